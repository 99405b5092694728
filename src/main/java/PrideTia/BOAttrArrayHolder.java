/*
 * Streamable carrier that lets a BusObjAttr array be passed as an out or inout argument under the
 * BOAttrArray TypeCode; every call delegates to BOAttrArrayHelper.
 */
package PrideTia;

public final class BOAttrArrayHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public BOAttrArrayHolder () {
    } // ctor

    public BOAttrArrayHolder (BusObjAttr[] initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public BusObjAttr[] value = null;

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = BOAttrArrayHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        // value must be non-null, since the helper writes its length first.
        BOAttrArrayHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return BOAttrArrayHelper.type ();
    }

} // class BOAttrArrayHolder
