/*
 * Server-side dispatch base for IScheduleEvent: _invoke maps the incoming operation name to a case
 * number via the static table, calls the abstract operation a subclass implements, and marshals
 * any result into the reply, while _this and _all_interfaces expose the typed reference and the
 * repository id.
 */
package PrideTia;

public abstract class IScheduleEventPOA extends org.omg.PortableServer.Servant
	implements IScheduleEventOperations, org.omg.CORBA.portable.InvokeHandler
{
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		_methods.put ("getDateDef", new java.lang.Integer (0));
		_methods.put ("IsetAction", new java.lang.Integer (1));
		_methods.put ("IgetAction", new java.lang.Integer (2));
		_methods.put ("IgetEventString", new java.lang.Integer (3));
	}

	public org.omg.CORBA.portable.OutputStream _invoke
			(String $method,
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// A null here means an operation name this servant does not know.
		java.lang.Integer __method = (java.lang.Integer) _methods.get ($method);
		if (__method == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch (__method.intValue ())
		{
			case 0:  // PrideTia/IScheduleEvent/getDateDef
			{
				DateDef $result = null;
				$result = this.getDateDef ();
				out = $rh.createReply ();
				// DateDef values are marshalled by DateDefHelper rather than by a primitive stream
				// call.
				DateDefHelper.write (out, $result);
				break;
			}

			case 1:  // PrideTia/IScheduleEvent/IsetAction
			{
				// The single int argument must be read from the request before the call; it
				// arrives as an IDL long.
				int _value = in.read_long ();
				this.IsetAction (_value);
				// IsetAction returns nothing, so the reply carries no value.
				out = $rh.createReply ();
				break;
			}

			case 2:  // PrideTia/IScheduleEvent/IgetAction
			{
				int $result = 0;
				$result = this.IgetAction ();
				out = $rh.createReply ();
				out.write_long ($result);
				break;
			}

			case 3:  // PrideTia/IScheduleEvent/IgetEventString
			{
				String $result = null;
				$result = this.IgetEventString ();
				out = $rh.createReply ();
				out.write_string ($result);
				break;
			}

			default:
				// Reached only if a table value lacks a case.
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	// _this()
	public IScheduleEvent _this ()
	{
		return IScheduleEventHelper.narrow (super._this_object ());
	}

	public IScheduleEvent _this (org.omg.CORBA.ORB orb)
	{
		return IScheduleEventHelper.narrow (super._this_object (orb));
	}

	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return (String[])__ids.clone ();
	}

	private static String[] __ids =
	{
		"IDL:PrideTia/IScheduleEvent:1.0"
	};

} // class IScheduleEventPOA
