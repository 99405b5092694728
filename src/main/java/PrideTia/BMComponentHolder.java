/*
 * Streamable carrier for one BMComponent in out or inout parameters. _read overwrites value with a
 * newly read struct, and _write and _type use BMComponentHelper.
 */
package PrideTia;

public final class BMComponentHolder implements org.omg.CORBA.portable.Streamable {

    public BMComponentHolder () {
    }

    public BMComponentHolder (BMComponent initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public BMComponent value  = null;

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = BMComponentHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        BMComponentHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return BMComponentHelper.type ();
    }

}
