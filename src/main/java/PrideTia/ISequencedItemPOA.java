/*
 * Server-side dispatch base for ISequencedItem: the ORB passes each request to _invoke by
 * operation name, the static table gives a case number, and the switch calls one of eight
 * argument-free operations that a subclass implements, writing its String result into a reply from
 * the ResponseHandler. Unknown names raise BAD_OPERATION. _this returns the servant's reference
 * narrowed through ISequencedItemHelper, and _all_interfaces reports its one repository id.
 */
package PrideTia;

public abstract class ISequencedItemPOA extends org.omg.PortableServer.Servant
	implements ISequencedItemOperations, org.omg.CORBA.portable.InvokeHandler
{

	/**
	 * Filled once during class initialisation and only read afterwards; the numbers must match the
	 * case labels below, and a name added here without a case falls to the default branch.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		_methods.put ("IgetName", new java.lang.Integer (0));
		_methods.put ("IgetExecUnitName", new java.lang.Integer (1));
		_methods.put ("IgetVerb", new java.lang.Integer (2));
		_methods.put ("IgetBusObjKeys", new java.lang.Integer (3));
		_methods.put ("IgetSleepingThread", new java.lang.Integer (4));
		_methods.put ("IgetRunningThread", new java.lang.Integer (5));
		_methods.put ("IgetIsSync", new java.lang.Integer (6));
		_methods.put ("IgetTime", new java.lang.Integer (7));
	}

	public org.omg.CORBA.portable.OutputStream _invoke
			(String $method,
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		// An unmatched name fails before any servant code runs.
		if (__method == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch (__method.intValue ())
		{
			case 0:  // PrideTia/ISequencedItem/IgetName
			{
				String $result = null;
				$result = this.IgetName ();
				// The reply stream is only created once the operation has returned, so an
				// exception from the subclass leaves _invoke without starting a reply.
				out = $rh.createReply ();
				out.write_string ($result);
				break;
			}

			case 1:  // PrideTia/ISequencedItem/IgetExecUnitName
			{
				String $result = null;
				$result = this.IgetExecUnitName ();
				out = $rh.createReply ();
				out.write_string ($result);
				break;
			}

			case 2:  // PrideTia/ISequencedItem/IgetVerb
			{
				String $result = null;
				$result = this.IgetVerb ();
				out = $rh.createReply ();
				out.write_string ($result);
				break;
			}

			case 3:  // PrideTia/ISequencedItem/IgetBusObjKeys
			{
				String $result = null;
				$result = this.IgetBusObjKeys ();
				out = $rh.createReply ();
				out.write_string ($result);
				break;
			}

			case 4:  // PrideTia/ISequencedItem/IgetSleepingThread
			{
				String $result = null;
				$result = this.IgetSleepingThread ();
				out = $rh.createReply ();
				out.write_string ($result);
				break;
			}

			case 5:  // PrideTia/ISequencedItem/IgetRunningThread
			{
				String $result = null;
				$result = this.IgetRunningThread ();
				out = $rh.createReply ();
				out.write_string ($result);
				break;
			}

			case 6:  // PrideTia/ISequencedItem/IgetIsSync
			{
				String $result = null;
				$result = this.IgetIsSync ();
				out = $rh.createReply ();
				out.write_string ($result);
				break;
			}

			case 7:  // PrideTia/ISequencedItem/IgetTime
			{
				String $result = null;
				$result = this.IgetTime ();
				out = $rh.createReply ();
				out.write_string ($result);
				break;
			}

			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	// _this()
	public ISequencedItem _this ()
	{
		// Converts the reference the base servant associates with this servant into the typed
		// interface.
		return ISequencedItemHelper.narrow (super._this_object ());
	}

	public ISequencedItem _this (org.omg.CORBA.ORB orb)
	{
		return ISequencedItemHelper.narrow (super._this_object (orb));
	}

	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// A clone is returned so callers cannot change the shared static array.
		return (String[])__ids.clone ();
	}

	private static String[] __ids =
	{
		"IDL:PrideTia/ISequencedItem:1.0"
	};

} // class ISequencedItemPOA
