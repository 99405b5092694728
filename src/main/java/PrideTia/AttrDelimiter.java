/*
 * IDL struct holding a delimiter string and an int position, which default to an empty string and
 * 0.
 */
package PrideTia;

public final class AttrDelimiter implements org.omg.CORBA.portable.IDLEntity {

    public AttrDelimiter() {
    } // ctor

    // Constructor
    public AttrDelimiter (String _Character, int _Position) {
        strCharacter = _Character;
        iPosition = _Position;
    } // ctor

    // Public Attributes
    public String strCharacter = "";
    public int    iPosition = 0;
} // struct AttrDelimiter
