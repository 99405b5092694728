package PrideTia;

/**
 * Out/inout carrier for one BenchConfig. Every call goes through PrideTia.BenchConfigHelper.
 */
public final class BenchConfigHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public BenchConfigHolder () {
    } // ctor

    public BenchConfigHolder (PrideTia.BenchConfig initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public PrideTia.BenchConfig value = null;

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value =PrideTia.BenchConfigHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        PrideTia.BenchConfigHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return PrideTia.BenchConfigHelper.type ();
    }

} // class BenchConfigHolder
