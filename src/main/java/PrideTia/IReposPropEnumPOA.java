/*
 * Server-side skeleton for the IReposPropEnum CORBA interface: a subclass supplies
 * IhasMoreElements and InextElement, and the ORB hands each request to _invoke. _invoke looks the
 * operation name up in the static _methods table, calls the matching abstract method and writes
 * its result into a reply stream. _this gets a typed reference to the servant through
 * IReposPropEnumHelper, and _all_interfaces reports the single repository ID in __ids. An
 * ICxServerError thrown by InextElement is sent back as a user-exception reply instead of escaping
 * to the ORB.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposPropEnumPOA extends Servant
    implements InvokeHandler, IReposPropEnumOperations
{


    // ----------------------------------------------------------------------
    //   IReposPropEnum _this()
    // ----------------------------------------------------------------------
    public IReposPropEnum _this()
    {
        // Gets the servant's object reference from the POA machinery and converts the plain
        // org.omg.CORBA.Object into the typed interface through the helper.
        return IReposPropEnumHelper.narrow(super._this_object());
    }

    // ----------------------------------------------------------------------
    //   IReposPropEnum _this(ORB orb)
    // ----------------------------------------------------------------------
    public IReposPropEnum _this(ORB orb)
    {
        // Same as _this(), but the ORB is passed in, so the servant can be activated outside a
        // request context.
        return IReposPropEnumHelper.narrow(super._this_object(orb));
    }

    // ----------------------------------------------------------------------
    //   String[] _all_interfaces(POA poa, byte[] objectID)
    // ----------------------------------------------------------------------
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // Returns a clone so that a caller who edits the array cannot change the shared static
        // __ids; poa and objectId are ignored, so every object served by this class reports the
        // same one interface.
        return (String[]) __ids.clone();
    }

    // ----------------------------------------------------------------------
    //  private static String[] __ids
    // ----------------------------------------------------------------------
    private static String[] __ids = { "IDL:PrideTia/IReposPropEnum:1.0"};

    // ----------------------------------------------------------------------
    //  private static Hashtable _methods
    // ----------------------------------------------------------------------
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    static
    {
        // Maps wire operation names to the case numbers in _invoke's switch, so adding an
        // operation needs both an entry here and a matching case.
        _methods.put ("IhasMoreElements", new java.lang.Integer (0));
        _methods.put ("InextElement", new java.lang.Integer (1));
    }

    // ----------------------------------------------------------------------
    //   OutputStream _invoke (String method, InputStream input, ResponseHandler rh)
    // ----------------------------------------------------------------------
    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
        // An unknown operation name fails with BAD_OPERATION and COMPLETED_MAYBE before any reply
        // stream is created.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue ())
        {
            // IhasMoreElements
            case 0:
                {
                    boolean $result = false;
                    // IhasMoreElements declares no user exception, so there is no try block and
                    // any runtime exception goes straight to the ORB.
                    $result = IhasMoreElements ();
                    out = rh.createReply();
                    out.write_boolean($result);
                    break;
                }

            // InextElement
            case 1:
                try {
                    IReposProperty $result = null;
                    $result = InextElement ();
                    out = rh.createReply();
                    IReposPropertyHelper.write(out,$result);
                    break;
                } catch (ICxServerError $e) {
                    // ICxServerError is the only declared exception; it is written into an
                    // exception reply through its helper, so the client receives it as a typed
                    // user exception.
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // Reached only if _methods holds a number that has no case here.
            default:
                throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    } // _invoke

    public abstract boolean IhasMoreElements ();
    public abstract IReposProperty InextElement () throws ICxServerError ;
} // class IReposPropEnumPOA
