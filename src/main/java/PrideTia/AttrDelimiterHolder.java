/*
 * Streamable carrier for one AttrDelimiter in out or inout parameters; reading, writing and the
 * TypeCode all come from AttrDelimiterHelper.
 */
package PrideTia;

public final class AttrDelimiterHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public AttrDelimiterHolder() {
    } // ctor

    public AttrDelimiterHolder (AttrDelimiter initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public AttrDelimiter value = null;

    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Replaces any earlier value with a newly read struct.
        value = AttrDelimiterHelper.read (i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        AttrDelimiterHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AttrDelimiterHelper.type ();
    }

} // class AttrDelimiterHolder
