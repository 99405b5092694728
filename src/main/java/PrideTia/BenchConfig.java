/*
 * IDL struct naming a bench by bmname, with int type, status and tracelevel fields; the no-arg
 * form leaves the name empty and the ints at 0.
 */
package PrideTia;

public final class BenchConfig implements org.omg.CORBA.portable.IDLEntity {

    public BenchConfig() {
    } // ctor

    // Constructor
    public BenchConfig (String _BMName, int _Type, int _Status, int _TraceLevel) {
        bmname = _BMName;
        type = _Type;
        status = _Status;
        tracelevel = _TraceLevel;
    } // ctor

    // Public Attributes
    public String bmname = "";
    public int    type = 0;
    public int    status = 0;
    public int    tracelevel = 0;
} // struct BenchConfig
