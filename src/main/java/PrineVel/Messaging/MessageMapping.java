/*
 * Declares how one transport converts between its native messages and this layer's message
 * objects. For a received native message, callers take its type and header first, then pass that
 * header to build the typed or untyped message.
 */
package PrineVel.Messaging;

import PrineVel.Exceptions.MsgDrvException;

/**
 * Maps message objects to and from one transport's native messages.
 */
public interface MessageMapping
{
	public Object mapToMsg(BusObjMsgObject msg) throws MsgDrvException;

	public Object mapToMsg(UntypedMsgObject msg) throws MsgDrvException;

	public int getMsgType(Object msg) throws MsgDrvException;

	public UntypedMsgObject mapToUntypedMsg(Object msg, CxMsgHeader header) throws MsgDrvException;

	public MsgObject mapToTypedMsg(Object msg, CxMsgHeader header) throws MsgDrvException;

	public CxMsgHeader getHeader(Object msg) throws MsgDrvException;
}
