/*
 * Streamable carrier that lets a BMComponent array be passed as an out or inout argument; all
 * three Streamable calls delegate to BMComponentSeqHelper.
 */
package PrideTia;

public final class BMComponentSeqHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public BMComponentSeqHolder () {
    } // ctor

    public BMComponentSeqHolder (BMComponent[] initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public BMComponent[] value = null;

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = BMComponentSeqHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        // value must be set first, because writing starts from its length.
        BMComponentSeqHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return BMComponentSeqHelper.type ();
    }

}
