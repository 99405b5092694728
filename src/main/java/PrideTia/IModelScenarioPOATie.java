/*
 * Tie form of the IModelScenario skeleton: each operation is forwarded unchanged to a delegate
 * implementing IModelScenarioOperations, so the implementation need not extend the servant base
 * class. IModelScenarioPOA._invoke calls these methods, and any ICxServerError or
 * ICwServerNullException from the delegate passes back to _invoke to be marshalled. A POA given at
 * construction replaces the default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IModelScenarioPOATie extends IModelScenarioPOA
{
/**
 * The delegate must be non-null before any request arrives, since every forwarded operation
 * dereferences it.
 */
public IModelScenarioPOATie(IModelScenarioOperations delegate)
	{
	this._delegate=delegate;
	}
public IModelScenarioPOATie(IModelScenarioOperations delegate,POA poa)
	{
	this._delegate=delegate;
	this._poa=poa;
	}
public IModelScenarioOperations _delegate(){return _delegate;}
/**
 * Replaces the target; requests dispatched after this call go to the new delegate.
 */
public void _delegate(IModelScenarioOperations delegate)
	{
	this._delegate=delegate;
	}
/**
 * Prefers the POA passed to the constructor; when none was given, it falls back to Servant's
 * default.
 */
public POA _default_POA()
	{
	if(_poa!=null)
		return _poa;
	else
		return super._default_POA();
	}
public boolean IisUniqueId(int graphicId)
	{
	return _delegate.IisUniqueId(graphicId) ;}
public int IgetGraphicsIdFromUid(String uid)
	throws ICxServerError
	{
	return _delegate.IgetGraphicsIdFromUid(uid) ;}
public String IgetUidFromGraphicsId(int graphicId)
	throws ICxServerError
	{
	return _delegate.IgetUidFromGraphicsId(graphicId) ;}
public PrideTia.IModelNode IgetNode(int graphicId)
	throws ICxServerError
	{
	return _delegate.IgetNode(graphicId) ;}
public PrideTia.IModelLink IgetLink(int graphicId)
	throws ICxServerError
	{
	return _delegate.IgetLink(graphicId) ;}
public void IaddNode(int graphicId,int family)
	throws ICxServerError
	{
	_delegate.IaddNode(graphicId,family) ;}
public void IaddNodeUnder(int graphicId,int parentGraphicId,int family)
	throws ICxServerError
	{
	_delegate.IaddNodeUnder(graphicId,parentGraphicId,family) ;}
public void IremoveNode(int graphicId)
	throws ICxServerError
	{
	_delegate.IremoveNode(graphicId) ;}
public void IaddLink(int graphicId,int sourceNodeGraphicId,int sourcePort,int destNodeGraphicId,int DestPort)
	throws ICxServerError
	{
	_delegate.IaddLink(graphicId,sourceNodeGraphicId,sourcePort,destNodeGraphicId,DestPort) ;}
public void IremoveLink(int graphicId)
	throws ICxServerError
	{
	_delegate.IremoveLink(graphicId) ;}
public void IsetOutgoingLink(int graphicId,int nodeGraphicId)
	throws ICxServerError
	{
	_delegate.IsetOutgoingLink(graphicId,nodeGraphicId) ;}
public void IsetIncomingLink(int graphicId,int nodeGraphicId)
	throws ICxServerError
	{
	_delegate.IsetIncomingLink(graphicId,nodeGraphicId) ;}
public void IsetClientData(int graphicId,byte[] data)
	throws ICxServerError
	{
	_delegate.IsetClientData(graphicId,data) ;}
public byte[] IgetClientData(int graphicId)
	throws ICxServerError,ICwServerNullException
	{
	return _delegate.IgetClientData(graphicId) ;}
public boolean IClientDataExists(int graphicId)
	throws ICxServerError
	{
	return _delegate.IClientDataExists(graphicId) ;}
public PrideTia.IStringEnumeration IgetComposites(int graphicId)
	throws ICxServerError
	{
	return _delegate.IgetComposites(graphicId) ;}
public void IsetDeclarationBlock(String decl)
	{
	_delegate.IsetDeclarationBlock(decl) ;}
public String IgetDeclarationBlock()
	{
	return _delegate.IgetDeclarationBlock() ;}
public byte[] IserializeToByteArray()
	throws ICxServerError
	{
	return _delegate.IserializeToByteArray() ;}
public void IdeserializeFromByteArray(byte[] data)
	throws ICxServerError
	{
	_delegate.IdeserializeFromByteArray(data) ;}
public void IclearDiagram(int opt)
	throws ICxServerError
	{
	_delegate.IclearDiagram(opt) ;}
/**
 * Object that actually carries out every operation.
 */
private IModelScenarioOperations _delegate;
/**
 * Null unless the two-argument constructor was used.
 */
private POA _poa;
}
