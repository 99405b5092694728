/*
 * Streamable carrier that lets a BenchConfig array be passed as an out or inout argument; _read,
 * _write and _type all go through BenchConfigSeqHelper.
 */
package PrideTia;

public final class BenchConfigSeqHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public BenchConfigSeqHolder () {
    } // ctor

    public BenchConfigSeqHolder (BenchConfig[] initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public BenchConfig[] value = null;

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = BenchConfigSeqHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        // value must be set first, because the helper writes its length before the elements.
        BenchConfigSeqHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return BenchConfigSeqHelper.type ();
    }

} // class BenchConfigSeqHolder
