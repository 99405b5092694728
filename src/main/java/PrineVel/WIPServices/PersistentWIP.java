/*
 * Reads and deletes the stored form of work-in-progress objects in the CxWIPObjects store, and
 * turns each store failure into a WIPException carrying the connector name and queue index. delete
 * removes the stored entry within the caller's PersistentSession, and also removes failed-event
 * keys when the key references them. readBusObj either loads the business object directly or, when
 * the key carries a message context, resolves the stored context through the DataCommSession and
 * rebuilds a BusinessObject from the returned string.
 */
package PrineVel.WIPServices;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.DelimBasedStringMessage;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentFailedEventKeysException;
import PrineVel.Exceptions.SerializationVersionFormatException;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDanglingMessageContextException;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentFailedEventKeys;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.StringMessage;

/**
 * Persistent WIPObjectHandler.
 * This handler, and its methods, are responsible for reading and purging the
 * persistent representation of the Object.
 */
class PersistentWIP implements WIPObjectHandler {

	private static final String copyright =
		"(C) Copyright Sample Vendor 1997, 2003.";

	public PersistentWIP() {}

	public void delete(WIPObject wipObject, PersistentSession persSes)
	throws WIPException
	{
		PersistentBusinessObject aPPB 
		= new PersistentBusinessObject("CxWIPObjects");
		// The business object itself is only deleted if this is not a message context
		boolean isThisBusObj = !(wipObject instanceof MsgContext);
		WIPKey aWIPKey = wipObject.getWIPKey();
		try {
			// The last argument is false for a MsgContext, so the store is told not to delete a
			// business object for that key; for any other WIPObject it is true.
			aPPB.deletePersistentObject( persSes, 
							aWIPKey.getConnectorName(),
							aWIPKey.getIndex(),
							/*delBO*/isThisBusObj
							);
			// Failed-key cleanup is best effort: its exception is only logged, so the method still
			// returns normally once the main delete has succeeded.
			if (aWIPKey.getFailedKeyReferenced() == true) {
				try {
					PersistentFailedEventKeys aPFEK = new PersistentFailedEventKeys("Delete Failed Event Keys: ");
					aPFEK.delete(persSes, aWIPKey);
				} catch (PersistentFailedEventKeysException pfeke) {
					CxContext.log.logMsg(pfeke.getMessage());
				}
			}
			return;
		} catch (PersistentBusinessObjectException e) {
			Integer tmpId = new Integer(aWIPKey.getIndex());
			CxVector msgParams = CxMsgFormat.createParamList( aWIPKey.getConnectorName(), tmpId.toString());
			throw new WIPException(CxContext.msgs.generateMsg(1709, 8, msgParams, e.getMessage() ));
		}
	}

	public Object readBusObj(WIPKey aWIPKey)
	throws WIPException {
		// The isBomo flag passed here is the one BOMEventReader sets when the persisted status was
		// 12.
		PersistentBusinessObject aPPB = new PersistentBusinessObject( "CxWIPObjects" );		
		try {			
			return aPPB.getThisBusObj( aWIPKey.getConnectorName(),
						   aWIPKey.getIndex(), aWIPKey.isBomo() );
		}
		catch( PersistentBusinessObjectException e ) {
			Integer tmpId = new Integer(aWIPKey.getIndex());
			CxVector msgParams = CxMsgFormat.createParamList(aWIPKey.getConnectorName(), tmpId.toString());
			throw new WIPException(CxContext.msgs.generateMsg(1710, 8, msgParams,
				e.getMessage() ));
		}
	}

	public Object readBusObj(WIPKey aWIPKey, DataCommSession aSessionHandle)
	throws WIPException {
		// A key whose getMsgContext is null goes straight to the direct read, and the session is
		// not used.
		if (aWIPKey.getMsgContext() == null) {
			return readBusObj(aWIPKey);
		}
		return readMsgUsingContext(aWIPKey, aSessionHandle);
	}

	// A helper readBusObj method
	private Object readMsgUsingContext(WIPKey aWIPKey, DataCommSession aSessionHandle)
	throws WIPException {

		BusinessObject resultBO = null;
		try {
			PersistentBusinessObject aPPB = new PersistentBusinessObject("CxWIPObjects");
			// The context bytes are read again from the store by connector and index rather than
			// taken from the key. A null result falls back to reading the business object itself.
			byte[] deMoniker = aPPB.getThisMsgContext(aWIPKey.getConnectorName(), aWIPKey.getIndex());
			if (deMoniker == null) {
				// No message context is persisted, read the business object itself
				return readBusObj(aWIPKey);
			}
			/* otherwise */
			MsgContext msgContext = new MsgContext(deMoniker);

			WIPObject stringWIP = null;
			try {
				// The session's WIPObject is expected to wrap a String, which is tried first as a
				// StringMessage with its second argument true.
				stringWIP = aSessionHandle.readThisWIPObject(msgContext);
				StringMessage aStringMessage = null;
				aStringMessage = new StringMessage((String)stringWIP.getWIPObject(), true);
				resultBO = new BusinessObject(aStringMessage);						 
				return resultBO;
			} catch (SerializationVersionFormatException se) {
				try {
					DelimBasedStringMessage delStringMsg = new DelimBasedStringMessage((String)stringWIP.getWIPObject());		
					return new BusinessObject(delStringMsg);
				} catch (InterchangeExceptions e) {
					Integer tmpId = new Integer(aWIPKey.getIndex());
					CxVector msgParams = CxMsgFormat.createParamList(aWIPKey.getConnectorName(), tmpId.toString());
					throw new WIPException(CxContext.msgs.generateMsg(1710, 8, msgParams,
							e.getMessage() ));					
				} 
			} catch (MsgDrvException e) {
				// A dangling message context is raised as its own exception type instead of the
				// generic error 1710, so callers can tell the two apart.
				if (e instanceof MsgDanglingMessageContextException) 
					throw new WIPDanglingMessageContextException (e.getExceptionObject());
				Integer tmpId = new Integer(aWIPKey.getIndex());
				CxVector msgParams = CxMsgFormat.createParamList(aWIPKey.getConnectorName(), tmpId.toString());
				throw new WIPException(CxContext.msgs.generateMsg(1710, 8, msgParams,
						e.getMessage() ));					
			}
		}
		catch (InterchangeExceptions e) {
			// The dangling-context exception thrown by the inner catch lands here too and is
			// rethrown unchanged; any other InterchangeExceptions is wrapped as error 1710.
			if (e instanceof WIPDanglingMessageContextException)
				throw (WIPDanglingMessageContextException)e;
			Integer tmpId = new Integer(aWIPKey.getIndex());
			CxVector msgParams = CxMsgFormat.createParamList(aWIPKey.getConnectorName(), tmpId.toString());
			throw new WIPException(CxContext.msgs.generateMsg(1710, 8, msgParams,
					e.getMessage() ));					
		}
	}

	public void setUUID( String uuid ) { }

	public String getUUID() {
		return null;
	}

}
