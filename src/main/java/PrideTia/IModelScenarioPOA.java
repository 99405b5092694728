/*
 * Server-side CORBA skeleton for the IModelScenario interface. The ORB hands each incoming request
 * to _invoke by operation name. _invoke maps the name through a static table to a case index and
 * reads the arguments from the input stream in parameter order. It then calls the matching
 * abstract operation and writes either the result or a declared user exception into a reply
 * obtained from the ResponseHandler. Concrete behaviour comes from subclasses, which implement the
 * abstract operations; IModelScenarioPOATie does this by forwarding each call to a delegate.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Being a Servant, an instance receives requests only after it is activated in a POA.
 */
public abstract class IModelScenarioPOA extends Servant
	implements IModelScenarioOperations, InvokeHandler
{
/**
 * Narrows the reference produced by Servant._this_object to the typed IModelScenario interface
 * through IModelScenarioHelper.
 */
public IModelScenario _this()
	{
	return IModelScenarioHelper.narrow(super._this_object());
	}
/**
 * Same as _this(), but passes an explicit ORB to Servant._this_object(orb) so the reference can be
 * obtained for that ORB.
 */
public IModelScenario _this(org.omg.CORBA.ORB orb)
	{
	return IModelScenarioHelper.narrow(super._this_object(orb));
	}
/**
 * Returns a copy so that a caller who changes the array cannot alter the shared static list; poa
 * and objectId are ignored, so every object served here reports the same single repository id.
 */
public String[] _all_interfaces(POA poa, byte[] objectId)
	{
	return (String[])__ids.clone();
	}
/**
 * Repository id that _all_interfaces reports for every object this skeleton serves.
 */
private static String[] __ids = {"IDL:PrideTia/IModelScenario:1.0"};
/**
 * Maps each operation name to the case number used by the switch in _invoke; a name and its case
 * must carry the same number, or requests run the wrong operation.
 */
private static Hashtable _methods = new Hashtable();
/**
 * Filled once when the class loads and only read afterwards.
 */
static
	{
	_methods.put("IisUniqueId",new java.lang.Integer(0));
	_methods.put("IgetGraphicsIdFromUid",new java.lang.Integer(1));
	_methods.put("IgetUidFromGraphicsId",new java.lang.Integer(2));
	_methods.put("IgetNode",new java.lang.Integer(3));
	_methods.put("IgetLink",new java.lang.Integer(4));
	_methods.put("IaddNode",new java.lang.Integer(5));
	_methods.put("IaddNodeUnder",new java.lang.Integer(6));
	_methods.put("IremoveNode",new java.lang.Integer(7));
	_methods.put("IaddLink",new java.lang.Integer(8));
	_methods.put("IremoveLink",new java.lang.Integer(9));
	_methods.put("IsetOutgoingLink",new java.lang.Integer(10));
	_methods.put("IsetIncomingLink",new java.lang.Integer(11));
	_methods.put("IsetClientData",new java.lang.Integer(12));
	_methods.put("IgetClientData",new java.lang.Integer(13));
	_methods.put("IClientDataExists",new java.lang.Integer(14));
	_methods.put("IgetComposites",new java.lang.Integer(15));
	_methods.put("IsetDeclarationBlock",new java.lang.Integer(16));
	_methods.put("IgetDeclarationBlock",new java.lang.Integer(17));
	_methods.put("IserializeToByteArray",new java.lang.Integer(18));
	_methods.put("IdeserializeFromByteArray",new java.lang.Integer(19));
	_methods.put("IclearDiagram",new java.lang.Integer(20));
	}
public org.omg.CORBA.portable.OutputStream _invoke(String method,
		org.omg.CORBA.portable.InputStream input,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
	org.omg.CORBA.portable.OutputStream out = null;
	// An operation name missing from the table yields null and is rejected with BAD_OPERATION,
	// marked COMPLETED_MAYBE.
	java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
	if(__method == null)
		throw new org.omg.CORBA.BAD_OPERATION(0,
			org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	// Each case reads exactly the arguments it needs, in IDL parameter order, because the input
	// stream can only be read sequentially.
	switch(__method.intValue())
		{
		case 0: //IisUniqueId
			{
			// IisUniqueId declares no user exceptions, so there is no try block and the reply
			// always carries a boolean.
			int _arg1=input.read_long();boolean __result=false;
			__result=IisUniqueId(_arg1);
			out = rh.createReply();
			out.write_boolean(__result);
			break;
			}
		case 1: //IgetGraphicsIdFromUid
			{
			// The reply is created only after the operation returns, so an ICxServerError thrown
			// by the call switches the case to an exception reply with nothing already written.
			try
				{
				String _arg1=input.read_string();int __result=0;
				__result=IgetGraphicsIdFromUid(_arg1);
				out = rh.createReply();
				out.write_long(__result);
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 2: //IgetUidFromGraphicsId
			{
			try
				{
				int _arg1=input.read_long();String __result = null;
				__result=IgetUidFromGraphicsId(_arg1);
				out = rh.createReply();
				out.write_string(__result);
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 3: //IgetNode
			{
			try
				{
				int _arg1=input.read_long();IModelNode __result = null;
				__result=IgetNode(_arg1);
				out = rh.createReply();
				IModelNodeHelper.write(out,__result);
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 4: //IgetLink
			{
			try
				{
				int _arg1=input.read_long();IModelLink __result = null;
				__result=IgetLink(_arg1);
				out = rh.createReply();
				IModelLinkHelper.write(out,__result);
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 5: //IaddNode
			{
			try
				{
				int _arg1=input.read_long();
				int _arg2=input.read_long();
				IaddNode(_arg1,_arg2);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 6: //IaddNodeUnder
			{
			try
				{
				int _arg1=input.read_long();
				int _arg2=input.read_long();
				int _arg3=input.read_long();
				IaddNodeUnder(_arg1,_arg2,_arg3);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 7: //IremoveNode
			{
			try
				{
				int _arg1=input.read_long();
				IremoveNode(_arg1);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 8: //IaddLink
			{
			try
				{
				int _arg1=input.read_long();
				int _arg2=input.read_long();
				int _arg3=input.read_long();
				int _arg4=input.read_long();
				int _arg5=input.read_long();
				IaddLink(_arg1,_arg2,_arg3,_arg4,_arg5);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 9: //IremoveLink
			{
			try
				{
				int _arg1=input.read_long();
				IremoveLink(_arg1);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 10: //IsetOutgoingLink
			{
			try
				{
				int _arg1=input.read_long();
				int _arg2=input.read_long();
				IsetOutgoingLink(_arg1,_arg2);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 11: //IsetIncomingLink
			{
			try
				{
				int _arg1=input.read_long();
				int _arg2=input.read_long();
				IsetIncomingLink(_arg1,_arg2);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 12: //IsetClientData
			{
			try
				{
				// The int is read before the byte array because that is the order in which the
				// caller marshals them.
				int _arg1=input.read_long();byte _arg2[]=IByteArrayHelper.read(input);
				IsetClientData(_arg1,_arg2);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		// IgetClientData declares two user exceptions; each gets its own exception reply, written
		// by its own helper.
		case 13: //IgetClientData
			{
			try
				{
				int _arg1=input.read_long();byte __result[] = null;
				__result=IgetClientData(_arg1);
				out = rh.createReply();
				IByteArrayHelper.write(out,__result);
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			catch (ICwServerNullException __ex)
				{
				out = rh.createExceptionReply();
				ICwServerNullExceptionHelper.write(out,__ex);
				}
			break;
			}
		case 14: //IClientDataExists
			{
			try
				{
				int _arg1=input.read_long();boolean __result=false;
				__result=IClientDataExists(_arg1);
				out = rh.createReply();
				out.write_boolean(__result);
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 15: //IgetComposites
			{
			try
				{
				int _arg1=input.read_long();IStringEnumeration __result = null;
				__result=IgetComposites(_arg1);
				out = rh.createReply();
				IStringEnumerationHelper.write(out,__result);
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 16: //IsetDeclarationBlock
			{
			// Declaration-block text travels as a wide string (read_wstring/write_wstring), unlike
			// the plain strings of cases 1 and 2; neither this case nor case 17 has user
			// exceptions to catch.
			String _arg1=input.read_wstring();
			IsetDeclarationBlock(_arg1);
			out = rh.createReply();
			break;
			}
		case 17: //IgetDeclarationBlock
			{
			String __result = null;
			__result=IgetDeclarationBlock();
			out = rh.createReply();
			out.write_wstring(__result);
			break;
			}
		case 18: //IserializeToByteArray
			{
			try
				{
				// No arguments are read; the whole serialized form is returned as one byte
				// sequence.
				byte __result[] = null;
				__result=IserializeToByteArray();
				out = rh.createReply();
				IByteArrayHelper.write(out,__result);
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 19: //IdeserializeFromByteArray
			{
			try
				{
				byte _arg1[]=IByteArrayHelper.read(input);
				IdeserializeFromByteArray(_arg1);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		case 20: //IclearDiagram
			{
			try
				{
				int _arg1=input.read_long();
				IclearDiagram(_arg1);
				out = rh.createReply();
				}
			catch (ICxServerError __ex)
				{
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out,__ex);
				}
			break;
			}
		// Reached only if the table holds a number that has no case, which gives the same
		// BAD_OPERATION as an unknown name.
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0,
				org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
	// Every case that reaches here has set out to either a normal or an exception reply, which the
	// ORB then sends.
	return out;
	}
/**
 * Because dispatch goes by name through the table, the order in which these abstract operations
 * are declared does not matter.
 */
public abstract void IclearDiagram(int opt)
	throws ICxServerError;
public abstract void IdeserializeFromByteArray(byte[] data)
	throws ICxServerError;
public abstract byte[] IserializeToByteArray()
	throws ICxServerError;
public abstract String IgetDeclarationBlock();
public abstract void IsetDeclarationBlock(String decl);
public abstract IStringEnumeration IgetComposites(int graphicId)
	throws ICxServerError;
public abstract boolean IClientDataExists(int graphicId)
	throws ICxServerError;
public abstract byte[] IgetClientData(int graphicId)
	throws ICxServerError,ICwServerNullException;
public abstract void IsetClientData(int graphicId,byte[] data)
	throws ICxServerError;
public abstract void IsetIncomingLink(int graphicId,int nodeGraphicId)
	throws ICxServerError;
public abstract void IsetOutgoingLink(int graphicId,int nodeGraphicId)
	throws ICxServerError;
public abstract void IremoveLink(int graphicId)
	throws ICxServerError;
public abstract void IaddLink(int graphicId,int sourceNodeGraphicId,int sourcePort,int destNodeGraphicId,int destPort)
	throws ICxServerError;
public abstract void IremoveNode(int graphicId)
	throws ICxServerError;
public abstract void IaddNodeUnder(int graphicId,int parentGraphicId,int family)
	throws ICxServerError;
public abstract void IaddNode(int graphicId,int family)
	throws ICxServerError;
public abstract IModelLink IgetLink(int graphicId)
	throws ICxServerError;
public abstract IModelNode IgetNode(int graphicId)
	throws ICxServerError;
public abstract String IgetUidFromGraphicsId(int graphicId)
	throws ICxServerError;
public abstract int IgetGraphicsIdFromUid(String uid)
	throws ICxServerError;
public abstract boolean IisUniqueId(int graphicId);
}
