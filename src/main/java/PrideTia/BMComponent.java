/*
 * IDL struct of an int type, a name and an isWorkGenerator flag, which default to 0, an empty
 * string and false.
 */
package PrideTia;

public final class BMComponent implements org.omg.CORBA.portable.IDLEntity {

    // Constructors
    public BMComponent () {
    } // ctor

    public BMComponent (int _Type, String _Name, boolean _IsWorkGenerator) {
        type = _Type;
        name = _Name;
        isWorkGenerator = _IsWorkGenerator;
    } // ctor

    // Public Attributes
    public int type = 0;
    public String name = "";
    public boolean isWorkGenerator = false;

} // struct BMComponent
