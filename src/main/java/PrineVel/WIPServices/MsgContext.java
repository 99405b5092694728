/*
 * Holds a persisted message-context byte array with its WIPKey and presents it as a WIPObject
 * whose object and persistent object are the instance itself. BOMEventReader attaches one to a
 * WIPKey when recovery data carries context bytes. PersistentWIP builds one from the stored bytes
 * to ask the session for the message, and treats it as a context rather than a business object
 * when deleting.
 */
package PrineVel.WIPServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.MethodNotImplementedException;

public class MsgContext implements WIPObject {

	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	protected byte[] msgContext;
	private WIPKey wipKey;

	/**
	 * Lookup table for convertToHexString; its letters are uppercase, so the output uses A-F.
	 */
	private static final char hexChars[] = {
		'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	};

	private int wipObjectStatus; // set by the user
	private String wipObjectMessage; // set by the user

	/**
	 * Leaves wipKey null; PersistentWIP uses this form when it only needs the context to read the
	 * message through the session.
	 */
	public MsgContext (byte[] msgContext) {
		this.msgContext = msgContext;
		this.wipObjectStatus = 1;
		this.wipObjectMessage = null;
	}

	public MsgContext (byte[] msgContext, WIPKey wipKey) {
		this.msgContext = msgContext;
		this.wipKey = wipKey;
		this.wipObjectStatus = 1;
		this.wipObjectMessage = null;
	}

	public void setWIPKey (WIPKey wipKey) {
		this.wipKey = wipKey;
	}

	public WIPKey getWIPKey () {
		return wipKey;
	}

	public Object getWIPObject () {
		return this;
	}

	public Object getPersistentWIPObject () {
		return this;
	}

	/**
	 * Writes two digits per byte, high nibble first, so the result is twice the array length.
	 * Masking keeps each index in 0..15 even for negative bytes: 0x3C gives "3C", and -1 (0xFF)
	 * gives "FF".
	 */
	private static String convertToHexString (byte[] byteArray) {
		StringBuffer s = new StringBuffer();

		for (int i = 0; i < byteArray.length; i++) {
			int c = (byteArray[i] & 0xf0) / 0x10;
			s.append(hexChars[c]);
			c = byteArray[i] & 0x0f;
			s.append(hexChars[c]);
		}

		return s.toString();
	}

	/** Returns the moniker
	 * as a hexadecimal representation.
	 */
	public String getMsgContextAsHexString () {
		return convertToHexString(this.msgContext);
	} 

	public static String getMsgContextAsHexString (byte[] byteArray) {
		return convertToHexString(byteArray);
	} 

	/**
	 * Returns the moniker as a byte array 
	 */
	public byte[] getMsgContext () {
		return this.msgContext;
	}

	public void setWIPObjectStatus (int status) {
		this.wipObjectStatus = status;
	}

	public int getWIPObjectStatus () {
		return this.wipObjectStatus;
	}

	public void setUUID (String uuid) { }

	public String getUUID () {
		return null;
	}

	public void setWIPObjectMessage (String message) {
		this.wipObjectMessage = message;
	}

	public String getWIPObjectMessage () {
		return this.wipObjectMessage;
	}

	/**
	 * Both queue-handle accessors always throw, passing the class name as the message parameter.
	 */
	public Object getWIPQHandle() throws MethodNotImplementedException {
		CxVector params =  new CxVector(1);
		params.addElement("MsgContext");
		throw new MethodNotImplementedException(CxContext.msgs.generateMsg(200, 7, params));
	} 

	public void setWIPQHandle (Object handle) throws MethodNotImplementedException {
		CxVector params =  new CxVector(1);
		params.addElement("MsgContext");
		throw new MethodNotImplementedException(CxContext.msgs.generateMsg(201, 7, params));
	} 
}
