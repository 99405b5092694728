/*
 * Server-side dispatch base for the PrideTia/IRelationshipServices CORBA interface. The ORB hands
 * each incoming request to _invoke, which looks up the operation name in the static _methods table
 * to get an index. The matching case unmarshals that operation's arguments from the request stream
 * and calls the abstract method a subclass implements. It then marshals either the result or an
 * ICwServerException into the reply. The table's integer values must match the case labels in
 * _invoke, and each case must read arguments in the same order, and with the same string kinds,
 * that the caller wrote them. The class keeps no per-instance state; _methods and __ids are shared
 * static data.
 */
package PrideTia;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the 24 abstract operations below. An instance is reached remotely through the
 * reference that _this returns, typed as IRelationshipServices.
 */
public abstract class IRelationshipServicesPOA extends Servant
	implements PrideTia.IRelationshipServicesOperations, InvokeHandler
{

	// Get to CORBA Object
	public IRelationshipServices _this()
	{
		// _this_object() yields the plain CORBA reference for this servant, and
		// IRelationshipServicesHelper.narrow turns it into the typed interface.
		return IRelationshipServicesHelper.narrow(super._this_object());
	}

	/**
	 * Same as _this(), but the given ORB is passed to _this_object, so a reference can be obtained
	 * without an ORB already tied to this servant.
	 */
	public IRelationshipServices _this(org.omg.CORBA.ORB orb)
	{
		return IRelationshipServicesHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// Returns a copy so a caller that changes the array cannot alter the shared static __ids.
		// The POA and objectId arguments are ignored, and the same single repository ID is
		// returned for every object.
		return (String[])__ids.clone();
	}

	/**
	 * Repository IDs this servant supports; the only entry is the interface's own ID.
	 */
	private static String[] __ids =
	{ "IDL:PrideTia/IRelationshipServices:1.0" };

	/**
	 * Called by the ORB once per request with the operation name, the argument stream and a
	 * handler that builds the reply stream, which is returned to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method,
		org.omg.CORBA.portable.InputStream _input,
		org.omg.CORBA.portable.ResponseHandler _handler)
	{
		// Stays null only until a case creates a normal or exception reply.
		org.omg.CORBA.portable.OutputStream _out = null;
		// Unknown names give null here. Names are matched exactly, including case, so a request
		// for "IcountRelationshipInstances" would not find "ICountRelationshipInstances".
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		if (__method == null)
		{
			// Rejects operations not in the table with BAD_OPERATION, minor code 0 and
			// COMPLETED_MAYBE, before any argument is read.
			throw new org.omg.CORBA.BAD_OPERATION(0,
				org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// Each case reads its arguments in the declared order. read_string and read_wstring are
		// distinct encodings: RelName and ParticipantType are narrow strings, while the key and
		// value arguments are wide strings. Changing either the order or the kind of a read would
		// misread the rest of the request.
		switch (__method.intValue())
		{

			case 0: // PrideTia/IRelationshipServices/IcreateRelationshipInstance
			{
				// Only ICwServerException becomes an exception reply. Any other exception from the
				// implementation leaves _invoke without a reply being built here.
				try
				{
					// RelName is the first argument read in every case of this switch.
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					// ParticipantKey is a wide string, so it is read with read_wstring, unlike the
					// two names before it.
					String ParticipantKey = _input.read_wstring();

					RelationshipInstance ReturnValue = null;
					ReturnValue = this.IcreateRelationshipInstance(RelName,
						ParticipantType, ParticipantKey);
					// The reply is created only after the call returns, so an exception from the
					// implementation never leaves a half-written normal reply.
					_out = _handler.createReply();
					RelationshipInstanceHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					// createExceptionReply starts a user-exception reply, and the helper writes
					// the exception into it so the caller can rebuild it as ICwServerException.
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 1: // PrideTia/IRelationshipServices/IretrieveRelationshipInstances
			{
				try
				{
					String RelName = _input.read_string();
					// RelReqPkgHelper reads the whole filtering structure, which must follow
					// RelName to match the caller's order.
					RelReqPkg FilteringRequest = RelReqPkgHelper.read(_input);

					RelationshipInstance[] ReturnValue = null;
					ReturnValue = this.IretrieveRelationshipInstances(RelName,
						FilteringRequest);
					_out = _handler.createReply();
					// The array helper writes the result as a sequence of RelationshipInstance
					// values.
					RelationshipInstanceArrayHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 2: // PrideTia/IRelationshipServices/ICountRelationshipInstances
			{
				try
				{
					String RelName = _input.read_string();
					RelReqPkg FilteringRequest = RelReqPkgHelper.read(_input);

					// Cases 1 and 2 read identical arguments and differ only in the method called
					// and the type of reply.
					int ReturnValue = 0;
					ReturnValue = this.ICountRelationshipInstances(RelName,
						FilteringRequest);
					_out = _handler.createReply();
					// write_long sends the count as a 32-bit signed CORBA long, which matches Java
					// int.
					_out.write_long(ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 3: // PrideTia/IRelationshipServices/IretrieveRelationshipInstancesByName
			{
				try
				{
					// Only the relationship name is read for this operation.
					String RelName = _input.read_string();

					RelationshipInstance[] ReturnValue = null;
					ReturnValue = this.IretrieveRelationshipInstancesByName(RelName);
					_out = _handler.createReply();
					RelationshipInstanceArrayHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 4: // PrideTia/IRelationshipServices/IretrieveRelationshipInstanceByID
			{
				try
				{
					String RelName = _input.read_string();
					// RelID is a CORBA long, that is, a 32-bit Java int, read right after RelName.
					int RelID = _input.read_long();

					RelationshipInstance ReturnValue = null;
					ReturnValue = this.IretrieveRelationshipInstanceByID(RelName,
						RelID);
					_out = _handler.createReply();
					RelationshipInstanceHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 5: // PrideTia/IRelationshipServices/IretrieveRelationshipInstanceByIDRange
			{
				try
				{
					String RelName = _input.read_string();
					int FromRelID = _input.read_long();
					// For example, a caller sending RelName, then 10, then 20 gets FromRelID=10
					// and ToRelID=20. The range is passed through unchanged, and no check that
					// From does not exceed To is made here.
					int ToRelID = _input.read_long();

					RelationshipInstance[] ReturnValue = null;
					ReturnValue = this.IretrieveRelationshipInstanceByIDRange(RelName,
						FromRelID, ToRelID);
					_out = _handler.createReply();
					RelationshipInstanceArrayHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 6: // PrideTia/IRelationshipServices/IretrieveParticipantInstanceByName
			{
				try
				{
					String RelName = _input.read_string();
					// Cases 6 and 13 read the same two narrow strings, RelName and
					// ParticipantType.
					String ParticipantType = _input.read_string();

					RelationshipInstance[] ReturnValue = null;
					ReturnValue = this.IretrieveParticipantInstanceByName(RelName,
						ParticipantType);
					_out = _handler.createReply();
					RelationshipInstanceArrayHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 7: // PrideTia/IRelationshipServices/IretrieveParticipantInstanceByValue
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					// Cases 7 and 8 read the same three arguments and differ only in the method
					// they call, so their table entries must not be swapped.
					String ParticipantValue = _input.read_wstring();

					RelationshipInstance[] ReturnValue = null;
					ReturnValue = this.IretrieveParticipantInstanceByValue(RelName,
						ParticipantType, ParticipantValue);
					_out = _handler.createReply();
					RelationshipInstanceArrayHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 8: // PrideTia/IRelationshipServices/IretrieveRelationshipInstanceByValue
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					String ParticipantValue = _input.read_wstring();

					RelationshipInstance[] ReturnValue = null;
					ReturnValue = this.IretrieveRelationshipInstanceByValue(RelName,
						ParticipantType, ParticipantValue);
					_out = _handler.createReply();
					RelationshipInstanceArrayHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 9: // PrideTia/IRelationshipServices/IretrieveParticipantByID
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					// In the four-argument participant operations the ID sits between the type and
					// the value, so the wire order is string, string, long, wstring.
					int RelParticipantID = _input.read_long();
					String ParticipantValue = _input.read_wstring();

					RelationshipInstance ReturnValue = null;
					ReturnValue = this.IretrieveParticipantByID(RelName,
						ParticipantType, RelParticipantID, ParticipantValue);
					_out = _handler.createReply();
					RelationshipInstanceHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 10: // PrideTia/IRelationshipServices/IretrieveCurrentParticipantInstance
			{
				try
				{
					// Same argument layout as case 9; only the method called differs.
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					int RelParticipantID = _input.read_long();
					String ParticipantValue = _input.read_wstring();

					RelationshipInstance ReturnValue = null;
					ReturnValue = this.IretrieveCurrentParticipantInstance(RelName,
						ParticipantType, RelParticipantID, ParticipantValue);
					_out = _handler.createReply();
					RelationshipInstanceHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 11: // PrideTia/IRelationshipServices/IretrieveParticipantActivityToDate
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					// DateDefHelper.read consumes the whole date structure from the stream.
					DateDef ToDate = DateDefHelper.read(_input);

					ParticipantInstance[] ReturnValue = null;
					ReturnValue = this.IretrieveParticipantActivityToDate(RelName,
						ParticipantType, ToDate);
					_out = _handler.createReply();
					ParticipantInstanceArrayHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 12: // PrideTia/IRelationshipServices/IretrieveParticipantActivity
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					DateDef FromDate = DateDefHelper.read(_input);
					// FromDate is read before ToDate, matching the method's parameter order.
					DateDef ToDate = DateDefHelper.read(_input);

					ParticipantInstance[] ReturnValue = null;
					ReturnValue = this.IretrieveParticipantActivity(RelName,
						ParticipantType, FromDate, ToDate);
					_out = _handler.createReply();
					ParticipantInstanceArrayHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 13: // PrideTia/IRelationshipServices/IretrieveDeactivatedParticipantInstance
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();

					RelationshipInstance[] ReturnValue = null;
					ReturnValue = this.IretrieveDeactivatedParticipantInstance(RelName,
						ParticipantType);
					_out = _handler.createReply();
					RelationshipInstanceArrayHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 14: // PrideTia/IRelationshipServices/IaddParticipantInstance
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					// Cases 14 and 15 share this layout and both reply with one
					// RelationshipInstance.
					int RelParticipantID = _input.read_long();
					String ParticipantValue = _input.read_wstring();

					RelationshipInstance ReturnValue = null;
					ReturnValue = this.IaddParticipantInstance(RelName,
						ParticipantType, RelParticipantID, ParticipantValue);
					_out = _handler.createReply();
					RelationshipInstanceHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 15: // PrideTia/IRelationshipServices/IupdateParticipantInstance
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					int RelParticipantID = _input.read_long();
					String ParticipantValue = _input.read_wstring();

					RelationshipInstance ReturnValue = null;
					ReturnValue = this.IupdateParticipantInstance(RelName,
						ParticipantType, RelParticipantID, ParticipantValue);
					_out = _handler.createReply();
					RelationshipInstanceHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 16: // PrideTia/IRelationshipServices/IdeleteAllParticipantInstances
			{
				try
				{
					String RelName = _input.read_string();
					// read_boolean decodes a single CORBA boolean.
					boolean DeletePermanently = _input.read_boolean();

					this.IdeleteAllParticipantInstances(RelName, DeletePermanently);
					// A void operation still creates a reply, so the caller learns that the call
					// finished. No body is written after it.
					_out = _handler.createReply();
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 17: // PrideTia/IRelationshipServices/IdeleteASpecificParticipantInstance
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					int RelParticipantID = _input.read_long();
					String ParticipantValue = _input.read_wstring();
					// DeletePermanently is read last, after the participant's wide-string value.
					boolean DeletePermanently = _input.read_boolean();

					this.IdeleteASpecificParticipantInstance(RelName, ParticipantType,
						RelParticipantID, ParticipantValue, DeletePermanently);
					_out = _handler.createReply();
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 18: // PrideTia/IRelationshipServices/IreverseParticipantActivity
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					// Same layout as case 12, but this operation returns nothing, so only an empty
					// reply is built.
					DateDef FromDate = DateDefHelper.read(_input);
					DateDef ToDate = DateDefHelper.read(_input);

					this.IreverseParticipantActivity(RelName, ParticipantType, FromDate,
						ToDate);
					_out = _handler.createReply();
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 19: // PrideTia/IRelationshipServices/IreverseParticipantActivityToDate
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					// Only an end date is read here, unlike case 18, which reads both dates.
					DateDef ToDate = DateDefHelper.read(_input);

					this.IreverseParticipantActivityToDate(RelName, ParticipantType,
						ToDate);
					_out = _handler.createReply();
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 20: // PrideTia/IRelationshipServices/IdeleteDeActivatedParticipants
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					DateDef ToDate = DateDefHelper.read(_input);

					this.IdeleteDeActivatedParticipants(RelName, ParticipantType, ToDate);
					_out = _handler.createReply();
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 21: // PrideTia/IRelationshipServices/IactivateParticipantInstance
			{
				try
				{
					String RelName = _input.read_string();
					String ParticipantType = _input.read_string();
					int RelParticipantID = _input.read_long();
					// Named Value here, but read exactly like ParticipantValue in the other
					// four-argument cases.
					String Value = _input.read_wstring();

					RelationshipInstance ReturnValue = null;
					ReturnValue = this.IactivateParticipantInstance(RelName,
						ParticipantType, RelParticipantID, Value);
					_out = _handler.createReply();
					RelationshipInstanceHelper.write(_out, ReturnValue);
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 22: // PrideTia/IRelationshipServices/IreloadRelationshipCache
			{
				try
				{
					// The cache operations in cases 22 and 23 take only the relationship name and
					// reply with an empty body.
					String RelName = _input.read_string();

					this.IreloadRelationshipCache(RelName);
					_out = _handler.createReply();
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			case 23: // PrideTia/IRelationshipServices/IunloadRelationshipCache
			{
				try
				{
					String RelName = _input.read_string();

					this.IunloadRelationshipCache(RelName);
					_out = _handler.createReply();
				}
				catch (ICwServerException ex)
				{
					_out = _handler.createExceptionReply();
					ICwServerExceptionHelper.write(_out, ex);
				}
				break;
			}

			// Reached only for an index with no case. It raises the same BAD_OPERATION as an
			// unknown name.
			default:
			{
				throw new org.omg.CORBA.BAD_OPERATION(0,
					org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
			}

		}
		// Every case either assigns _out or throws, so a reply stream is always returned here.
		return _out;
	}

	/**
	 * Operations for a subclass to implement. Each may throw ICwServerException, which _invoke
	 * sends back to the caller as a user exception.
	 */
	public abstract void IunloadRelationshipCache(String RelName)
		throws ICwServerException;

	public abstract void IreloadRelationshipCache(String RelName)
		throws ICwServerException;

	public abstract RelationshipInstance IactivateParticipantInstance(String RelName,
		String ParticipantType, int RelParticipantID, String Value)
		throws ICwServerException;

	public abstract void IdeleteDeActivatedParticipants(String RelName,
		String ParticipantType, DateDef ToDate) throws ICwServerException;

	public abstract void IreverseParticipantActivityToDate(String RelName,
		String ParticipantType, DateDef ToDate) throws ICwServerException;

	public abstract void IreverseParticipantActivity(String RelName,
		String ParticipantType, DateDef FromDate, DateDef ToDate)
		throws ICwServerException;

	public abstract void IdeleteASpecificParticipantInstance(String RelName,
		String ParticipantType, int RelParticipantID, String ParticipantValue,
		boolean DeletePermanently) throws ICwServerException;

	public abstract void IdeleteAllParticipantInstances(String RelName,
		boolean DeletePermanently) throws ICwServerException;

	public abstract RelationshipInstance IupdateParticipantInstance(String RelName,
		String ParticipantType, int RelParticipantID, String ParticipantValue)
		throws ICwServerException;

	public abstract RelationshipInstance IaddParticipantInstance(String RelName,
		String ParticipantType, int RelParticipantID, String ParticipantValue)
		throws ICwServerException;

	public abstract RelationshipInstance[] IretrieveDeactivatedParticipantInstance(
		String RelName, String ParticipantType) throws ICwServerException;

	public abstract ParticipantInstance[] IretrieveParticipantActivity(String RelName,
		String ParticipantType, DateDef FromDate, DateDef ToDate)
		throws ICwServerException;

	public abstract ParticipantInstance[] IretrieveParticipantActivityToDate(
		String RelName, String ParticipantType, DateDef ToDate)
		throws ICwServerException;

	public abstract RelationshipInstance IretrieveCurrentParticipantInstance(
		String RelName, String ParticipantType, int RelParticipantID,
		String ParticipantValue) throws ICwServerException;

	public abstract RelationshipInstance IretrieveParticipantByID(String RelName,
		String ParticipantType, int RelParticipantID, String ParticipantValue)
		throws ICwServerException;

	public abstract RelationshipInstance[] IretrieveRelationshipInstanceByValue(
		String RelName, String ParticipantType, String ParticipantValue)
		throws ICwServerException;

	public abstract RelationshipInstance[] IretrieveParticipantInstanceByValue(
		String RelName, String ParticipantType, String ParticipantValue)
		throws ICwServerException;

	public abstract RelationshipInstance[] IretrieveParticipantInstanceByName(
		String RelName, String ParticipantType) throws ICwServerException;

	public abstract RelationshipInstance[] IretrieveRelationshipInstanceByIDRange(
		String RelName, int FromRelID, int ToRelID) throws ICwServerException;

	public abstract RelationshipInstance IretrieveRelationshipInstanceByID(
		String RelName, int RelID) throws ICwServerException;

	public abstract RelationshipInstance[] IretrieveRelationshipInstancesByName(
		String RelName) throws ICwServerException;

	public abstract int ICountRelationshipInstances(String RelName,
		RelReqPkg FilteringRequest) throws ICwServerException;

	public abstract RelationshipInstance[] IretrieveRelationshipInstances(
		String RelName, RelReqPkg FilteringRequest) throws ICwServerException;

	public abstract RelationshipInstance IcreateRelationshipInstance(String RelName,
		String ParticipantType, String ParticipantKey) throws ICwServerException;

	// Maps operation names to their dispatch index in _invoke
	private static java.util.Hashtable _methods = new java.util.Hashtable();
		/**
		 * Filled once when the class loads. Each index from 0 to 23 appears once and has a
		 * matching case in _invoke, so adding an operation needs both a new entry here and a new
		 * case.
		 */
		static
		{
			_methods.put("IcreateRelationshipInstance", new java.lang.Integer(0));
			_methods.put("IretrieveRelationshipInstances", new java.lang.Integer(1));
			_methods.put("ICountRelationshipInstances", new java.lang.Integer(2));
			_methods.put("IretrieveRelationshipInstancesByName",
				new java.lang.Integer(3));
			_methods.put("IretrieveRelationshipInstanceByID", new java.lang.Integer(4));
			_methods.put("IretrieveRelationshipInstanceByIDRange",
				new java.lang.Integer(5));
			_methods.put("IretrieveParticipantInstanceByName", new java.lang.Integer(6));
			_methods.put("IretrieveParticipantInstanceByValue",
				new java.lang.Integer(7));
			_methods.put("IretrieveRelationshipInstanceByValue",
				new java.lang.Integer(8));
			_methods.put("IretrieveParticipantByID", new java.lang.Integer(9));
			_methods.put("IretrieveCurrentParticipantInstance", new java.lang.Integer(
				10));
			_methods.put("IretrieveParticipantActivityToDate", new java.lang.Integer(
				11));
			_methods
				.put("IretrieveParticipantActivity", new java.lang.Integer(12));
			_methods.put("IretrieveDeactivatedParticipantInstance",
				new java.lang.Integer(13));
			_methods.put("IaddParticipantInstance", new java.lang.Integer(14));
			_methods.put("IupdateParticipantInstance", new java.lang.Integer(15));
			_methods.put("IdeleteAllParticipantInstances", new java.lang.Integer(16));
			_methods.put("IdeleteASpecificParticipantInstance", new java.lang.Integer(
				17));
			_methods.put("IreverseParticipantActivity", new java.lang.Integer(18));
			_methods.put("IreverseParticipantActivityToDate", new java.lang.Integer(19));
			_methods.put("IdeleteDeActivatedParticipants", new java.lang.Integer(20));
			_methods.put("IactivateParticipantInstance", new java.lang.Integer(21));
			_methods.put("IreloadRelationshipCache", new java.lang.Integer(22));
			_methods.put("IunloadRelationshipCache", new java.lang.Integer(23));
		}

}
