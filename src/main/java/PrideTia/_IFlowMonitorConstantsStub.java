package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Stub for an interface with no operations. It carries only the repository id, the delegate, and
 * serialization as a stringified object reference.
 */
public class _IFlowMonitorConstantsStub extends ObjectImpl implements IFlowMonitorConstants {

    public _IFlowMonitorConstantsStub() {
    }

    public _IFlowMonitorConstantsStub(Delegate delegate) {
        this._set_delegate(delegate);
    }

    private static String[] __ids = {
        "IDL:PrideTia/IFlowMonitorConstants:1.0"};

    @Override
    public String[] _ids() {
        // Cloned so callers cannot change the shared static array.
        return __ids.clone();
    }

    @SuppressWarnings("unused")
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        org.omg.CORBA.Object objRef = _sharedOrb().string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) objRef)._get_delegate();
        _set_delegate(delegate);
    }

    @SuppressWarnings("unused")
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String str = _sharedOrb().object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }
    // operations interface used for local servant dispatch, loaded once and cached
    public static final java.lang.Class _opsClass = (_IFlowMonitorConstantsStub.opsClassCache == null)
            ? _IFlowMonitorConstantsStub.opsClassCache = PrideTia._IFlowMonitorConstantsStub.classForName("PrideTia.IFlowMonitorConstantsOperations")
            :  _IFlowMonitorConstantsStub.opsClassCache;
    /**
     * Declared after _opsClass without an initializer, so it keeps the value stored while
     * _opsClass is initialized.
     */
    static java.lang.Class opsClassCache;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
