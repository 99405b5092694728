package PrineVel.Messaging;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.SerializationVersionFormatException;
import PrineVel.StringMessage;

/**
 * Messaging trace utilities.
 * If message trace is set to level 1 or above, these methods
 * trace certain parameters about the message being acted on.
 */

public class MsgUtil
{
	private static final String copyright = "(C) Copyright Example Corp 1997, 2003.";
	public static final String SUBSYSTEM_NAME = "MESSAGING";
  
  
	public MsgUtil(){
	}
	/**
	 * Traces the parameters relating to the message being sent,
	 * after checking for the trace message level.
	 * @param p3MsgObj UntypedMsgObject
	 */  
  	public void traceSend(UntypedMsgObject p3MsgObj){

		// Level 1 gates all tracing here, so the parameter vector and message text are built only
		// when the line will actually be written.
		if(MsgDriver.myTrace.isEnabled(1)){

			// generateMsg receives the values in the order name, magic ID, message body;
			// reordering them changes which value lands in each slot of message 9027.
			CxVector msgParams = new CxVector(2);
			msgParams.addElement(p3MsgObj.getName());
			msgParams.addElement(p3MsgObj.getMagicId());
			msgParams.addElement(p3MsgObj.getMsg());
			CxContext.trace.write(SUBSYSTEM_NAME,"   ",CxContext.msgs.generateMsg(9027,1,msgParams).getMsg());
		}

	}


	/**
	 * Traces the parameters relating to the typed message being sent,
	 * after checking for the trace message level.
	 * @param p3MsgObj BusObjMsgObject
	 */
  	public void traceSend(BusObjMsgObject p3MsgObj){

		if(MsgDriver.myTrace.isEnabled(1)){

			// The length comes from the StringMessage, so it is the size of the serialized form,
			// not of the parsed BusinessObject.
			int busobjsize = 0;
			BusinessObject busobj = null;
			StringMessage strmsg = null;

			// If the body cannot be parsed, the trace is skipped and nothing is thrown, so tracing
			// never fails the send.
			try
			{
				strmsg = new StringMessage((String) p3MsgObj.getMsg(),true);
				busobjsize = strmsg.getSizeInBytes();

				busobj = new BusinessObject(strmsg);
			}
			catch (BusObjSpecNameNotFoundException bonfe)
			{
				return;
			}
			catch (SerializationVersionFormatException svfe)
			{
				return;
			}
			catch (CxObjectInvalidAttrException coiae)
			{
				return;
			}

			// busobj is non-null here because every failed parse path has returned above.
			CxContext.trace.write(SUBSYSTEM_NAME,"   ",new StringBuffer().append("Sending typed message: Name = ").append(busobj.getName()).append(", ID = ").append(p3MsgObj.getMagicId()).append(", version = ").append((busobj.getVersion()).toString()).append(", length = ").append(busobjsize).append(" bytes").toString());
			// Dump the content if trace is set to level 2
			if(MsgDriver.myTrace.isEnabled(2))
			{
				CxContext.trace.write(SUBSYSTEM_NAME,"   ",busobj.dump());
			}
		}


  	}

	/**
	 * Traces the parameters relating to the message being received,
	 * after checking for the trace message level.
	 * @param p3MsgObj UntypedMsgObject
	 */
	public void traceListen(UntypedMsgObject p3MsgObj){

		// Same gate and parameter order as traceSend, with message 9029 in place of 9027.
		if(MsgDriver.myTrace.isEnabled(1)){

			CxVector msgParams = new CxVector(2);
			msgParams.addElement(p3MsgObj.getName());
			msgParams.addElement(p3MsgObj.getMagicId());
			msgParams.addElement(p3MsgObj.getMsg());
			CxContext.trace.write(SUBSYSTEM_NAME,"   ",CxContext.msgs.generateMsg(9029,1,msgParams).getMsg());
		}

	}


	/**
	 * Traces the parameters relating to the typed message being received,
	 * after checking for the trace message level.
	 * @param p3MsgObj BusObjMsgObject
	 */
  	public void traceListen(BusObjMsgObject p3MsgObj){

		if(MsgDriver.myTrace.isEnabled(1)){
			int busobjsize = 0;
			BusinessObject busobj = null;
			StringMessage strmsg = null;

			// A parse failure skips the trace silently, so tracing never fails the receive.
			try
			{
				strmsg = new StringMessage((String) p3MsgObj.getMsg(),true);
				busobjsize = strmsg.getSizeInBytes();

				busobj = new BusinessObject(strmsg);
			}
			catch (BusObjSpecNameNotFoundException bonfe)
			{
				return;
			}
			catch (SerializationVersionFormatException svfe)
			{
				return;
			}
			catch (CxObjectInvalidAttrException coiae)
			{
				return;
			}


			CxContext.trace.write(SUBSYSTEM_NAME,"   ",new StringBuffer().append("Received typed message: Name = ").append(busobj.getName()).append(", ID = ").append(p3MsgObj.getMagicId()).append(", version = ").append((busobj.getVersion()).toString()).append(", length = ").append(busobjsize).append(" bytes").toString());
			// Dump the content if trace is set to level 2
			if(MsgDriver.myTrace.isEnabled(2))
			{
				CxContext.trace.write(SUBSYSTEM_NAME,"   ",busobj.dump());
			}
		}


  	}

  	/**
  	 * Traces a message restored during recovery. Unlike traceListen, the full dump is written at
  	 * level 1, and no ID or size is reported.
  	 */
  	public void traceRecoveredMsg(BusObjMsgObject p3MsgObj){

		if(MsgDriver.myTrace.isEnabled(1)){
			BusinessObject busobj = null;

			try
			{
				// Any parse failure skips the trace without an error.
				busobj = new BusinessObject(new StringMessage((String) p3MsgObj.getMsg(), true));
			}
			catch (BusObjSpecNameNotFoundException bonfe)
			{
				return;
			}
			catch (SerializationVersionFormatException svfe)
			{
				return;
			}
			catch (CxObjectInvalidAttrException coiae)
			{
				return;
			}

			CxStringBuffer retBuff = new CxStringBuffer();
			retBuff.append("Recovered typed message: Name = ");
			retBuff.append(busobj.getName()).append(",Content = ").append(busobj.dump());
			CxContext.trace.write(SUBSYSTEM_NAME,"   ", retBuff.toString());
		}


  	}



}
