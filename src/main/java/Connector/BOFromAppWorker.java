package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Messaging.BusObjMsgObject;

public class BOFromAppWorker implements Runnable
{

    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	// name of this class, used for doc purposes
	private static final String name = "BOFromAppWorker";
	
	private MsgDrvInterface theMsgDrv;
	private BusObjMsgObject theBusObjMsg;

	public BOFromAppWorker(MsgDrvInterface theMsgDrv, BusObjMsgObject theBusObjMsg)
	{
		this.theMsgDrv = theMsgDrv;
		this.theBusObjMsg = theBusObjMsg;
	}


	public void run() 
	{
		try
		{
			
			theMsgDrv.gotBusObj(theBusObjMsg);
		}
		catch (RuntimeException re)
		{
			CxContext.log.logMsg(CxContext.msgs.generateMsg(
        	    14200,
				7,
				re.toString()) );
		}
		catch (Exception e)
		{
			if (e instanceof InterchangeExceptions) {
 				CxContext.log.logMsg(CxContext.msgs.generateMsg(
        	        14200,
					7,
					e.getMessage()) );
			}
			else {
 				CxContext.log.logMsg(CxContext.msgs.generateMsg(
        	        14200,
					7,
					e.toString()) );
			}
		}

	}

	/** return the name of this class
	 *  
	 * 	@return  java.lang.String -- name of this class
	 */				
	static public java.lang.String getName() {
		return name;
	} /* getName */


	/** accessor for member var theMsgDrv
	 *  
	 * 	@return  MsgDrvInterface
	 */		
	public MsgDrvInterface getTheMsgDrv()
	{
		return theMsgDrv;
	}
	/** accessor for member var theBusObjMsg
	 *  
	 * 	@return  BusObjMsgObject
	 */		
	public BusObjMsgObject getTheBusObjMsg()
	{
		return theBusObjMsg;
	}

}
