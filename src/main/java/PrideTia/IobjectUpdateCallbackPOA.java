/*
 * Server-side base for callback objects: the ORB calls _invoke with an operation name, which is
 * looked up in a static table and dispatched to one of the two abstract methods a subclass
 * implements. Results and arguments are marshalled here, so subclasses only see Java values.
 */
package PrideTia;

import java.util.Hashtable;

public abstract class IobjectUpdateCallbackPOA
	extends org.omg.PortableServer.Servant
	implements IobjectUpdateCallbackOperations,org.omg.CORBA.portable.InvokeHandler
{
	public IobjectUpdateCallback _this()
	{
		return IobjectUpdateCallbackHelper.narrow(super._this_object());
	}

	public IobjectUpdateCallback _this(org.omg.CORBA.ORB orb)
	{
		return IobjectUpdateCallbackHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa,byte[] id)
	{
      // Returns a copy so callers cannot change the shared id list.
      return (String[]) __ids.clone();
	}

    private static String[] __ids =
	{
		"IDL:PrideTia/IobjectUpdateCallback:1.0"
    };

	/**
	 * Operation name to case number; these entries and the switch in _invoke must stay in step.
	 */
	private static Hashtable _methods = new Hashtable();

    static
	{
		_methods.put("IgetClientID", new Integer(0));
		_methods.put("InotifyCallback", new Integer(1));
    }

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		Integer __method = (Integer)_methods.get(method);
		// An unknown operation name fails before any argument is read.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{
			case 0:
			{
				String _result;
				_result = IgetClientID();
				_output = handler.createReply();
				_output.write_string (_result);
				break;
			}

			case 1:
			{
				IobjectUpdateDef iobjectUpdateDefParm;
				// The argument is unmarshalled before the call; afterwards an empty reply is
				// created since the operation returns nothing.
				iobjectUpdateDefParm = IobjectUpdateDefHelper.read(_input);
				InotifyCallback(iobjectUpdateDefParm);
				_output = handler.createReply();
				break;
			}

			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return _output;
	}

	abstract public void InotifyCallback(IobjectUpdateDef iobjectUpdateDefParm);
	abstract public String IgetClientID();
}
