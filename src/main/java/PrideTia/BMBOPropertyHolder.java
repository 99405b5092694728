/*
 * Streamable carrier for one BMBOProperty in out or inout parameters. _read swaps in a freshly
 * read struct, and _write and _type delegate to BMBOPropertyHelper.
 */
package PrideTia;

public final class BMBOPropertyHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public BMBOPropertyHolder () {
    } // ctor

    public BMBOPropertyHolder (BMBOProperty initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public BMBOProperty value = null;

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = BMBOPropertyHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        BMBOPropertyHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return BMBOPropertyHelper.type ();
    }

} // class BMBOPropertyHolder
