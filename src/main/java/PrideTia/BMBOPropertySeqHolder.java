/*
 * Streamable carrier that lets a BMBOProperty array be passed as an out or inout argument; _read,
 * _write and _type all go through BMBOPropertySeqHelper.
 */
package PrideTia;

public final class BMBOPropertySeqHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public BMBOPropertySeqHolder () {
    } // ctor

    public BMBOPropertySeqHolder (BMBOProperty[] initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public BMBOProperty[] value = null;

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = BMBOPropertySeqHelper.read (i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        // value must be non-null, because the helper writes its length before the elements.
        BMBOPropertySeqHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return BMBOPropertySeqHelper.type ();
    }

} // class BMBOPropertySeqHolder
