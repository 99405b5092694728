/*
 * IDL struct pairing a propertyName with a string value, both empty by default.
 */
package PrideTia;

public final class BenchProperty implements org.omg.CORBA.portable.IDLEntity {

    public BenchProperty() {
    } // ctor

    // Constructor
    public BenchProperty (String _PropertyName, String _Value) {
        propertyName = _PropertyName;
        value = _Value;
    } // ctor

    // Public Attributes
    public String propertyName = "";
    public String value = "";
} // struct BenchProperty
