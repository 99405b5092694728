/*
 * Streamable carrier for one BenchProperty in out or inout parameters. _read replaces value with a
 * freshly read struct, and _write and _type delegate to BenchPropertyHelper.
 */
package PrideTia;

public final class BenchPropertyHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public BenchPropertyHolder () {
    } // ctor

    public BenchPropertyHolder (BenchProperty initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public BenchProperty value = null;

    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Any earlier value is discarded, not merged.
        value = BenchPropertyHelper.read (i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        BenchPropertyHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return BenchPropertyHelper.type ();
    }

} // class BenchPropertyHolder
