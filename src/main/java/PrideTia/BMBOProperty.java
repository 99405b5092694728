/*
 * IDL struct holding collaboration, port, busobj, verb, an int size and componentName; the strings
 * default to empty and size to 0.
 */
package PrideTia;

public final class BMBOProperty implements org.omg.CORBA.portable.IDLEntity {

    // Constructors
    public BMBOProperty() {
    } // ctor

    public BMBOProperty(String _Collaboration, String _Port, String _BOName,
                        String _Verb, int _Size, String _ComponentName) {
        collaboration = _Collaboration;
        port = _Port;
        // The _BOName argument is stored in the field named busobj.
        busobj = _BOName;
        verb = _Verb;
        size = _Size;
        componentName = _ComponentName;
    } // ctor

    // Public Attributes
    public String collaboration = "";
    public String port = "";
    public String busobj = "";
    public String verb = "";
    public int    size = 0;
    public String componentName = "";

} // struct BMBOProperty
