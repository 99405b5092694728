package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.DomainStateException;

import PrideTia.ICxServerError;
import PrideTia.IDomainMemberDef;
import PrideTia.IDomainStateListenerDef;
import PrideTia.IDomainStateManagerPOA;

/**
 * This is the IDomainStateManager-knows-about-IDL version of the IDomainStateManager.
 * These are the functions that the CORBA clients can call
 */
public class IdlDomainStateManager extends IDomainStateManagerPOA
{
  private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
  /**
   * Every call delegates to this instance. This class only converts results to IDL structures and
   * turns errors into ICxServerError.
   */
  private DomainStateManager dsm;

  /**
   * Constructor.
   * Takes the DomainStateManager the calls are delegated to
   */
  public IdlDomainStateManager(DomainStateManager dsm)
  {
    this.dsm = dsm;
  }

  /**
   * This function returns an IDomainMember object. It gets an IDomainMember
   * object on the basis of service name, version and type. If the IDomainMember is
   * found it is returned else an exception is thrown
   */
  public IDomainMemberDef IgetMember(String service_name,
                                     String version,
                                     int type) throws ICxServerError
  {
    // A missing member is thrown as ICxServerError 26007 instead of being returned. This includes
    // a null name or version, which getMember treats as no match.
    DomainMember member = dsm.getMember(service_name, version, type);
    if (member == null)
    {
      Integer inttype = new Integer(type);
      CxExceptionObject exc = CxContext.msgs.generateMsg(26007,
                                                         2,
                                                         service_name,
                                                         version,
                                                         inttype.toString());
      throw new ICxServerError(exc.getMsg(), 26007);
    }
    String name = member.getName();
    String ver = member.getVersion();
    String cause = (member.getCause() == null) ? null : (member.getCause()).getMsg();
    String timeStamp = (member.getTimeStamp() == null) ? null : (member.getTimeStamp()).toString();
    // Null fields become empty strings before the IDL structure is built. Every method here
    // repeats this mapping, so clients see an empty string where the value is absent.
    if (name == null)
      name = "";
    if (ver == null)
      ver = "";
    if (cause == null)
      cause = "";
    if (timeStamp == null)
      timeStamp = "";
    return new IDomainMemberDef(name, ver, member.getType(), cause, timeStamp, member.getStatus());
  }

  /**
   * This function returns a reference to a single DomainMember based on the name and type of
   * the DomainMember. Since version numbers are ignored, there may exist
   * more than one member with the same name.
   * If a single member is found, this method returns a reference to it
   * If a single member is not found, this method throws an ICxServerError
   *
   * @param name the name of the DomainMember
   * @param type the type of the DomainMember
   *
   * @return DomainMember a reference to the DomainMember
   */
  public IDomainMemberDef IgetMemberIgnoreVersion(String name, int type) throws ICxServerError
  {
    DomainMember member = null;
    try {
      // If more than one member has this name and type, the DomainStateException is passed on with
      // its own message number. Finding none throws 26005.
      member = dsm.getMember(name, type);
    } catch ( DomainStateException dse ) {
      // generate the msg and send as ICxServerError
      throw new ICxServerError(dse.getMessage(), dse.getExceptionObject().getMsgNumber());
    }

    if (member == null) // no member with this name and type.
    {
      Integer inttype = new Integer(type);
      CxExceptionObject exc = CxContext.msgs.generateMsg(26005,
                                                         6,
                                                         name,
                                                         inttype.toString());
      throw new ICxServerError(exc.getMsg(), 26005);
    }
    String cname = member.getName();
    String ver = member.getVersion();
    String cause = (member.getCause() == null) ? null : (member.getCause()).getMsg();
    String timeStamp = (member.getTimeStamp() == null) ? null : (member.getTimeStamp()).toString();
    if (cname == null) cname = "";
    if (ver == null) ver = "";
    if (cause == null) cause = "";
    if (timeStamp == null) timeStamp = "";
    return new IDomainMemberDef(cname, ver, member.getType(), cause, timeStamp, member.getStatus());
  }

  /**
   * This function returns an array of all IDomainMember objects.
   * Gets all the members - then puts them in an array of IDomainMember objects.
   */
  public IDomainMemberDef[] IgetAllMembers()
  {
    // getAllMembers never returns null; an empty registry gives a zero-length array.
    DomainMember[] dmmArr = dsm.getAllMembers();
    IDomainMemberDef[] idmArr = new IDomainMemberDef[dmmArr.length];
    for (int i = 0; i < dmmArr.length; i++)
    {
      String name = dmmArr[i].getName();
      String version = dmmArr[i].getVersion();
      String cause = (dmmArr[i].getCause() == null) ? null : (dmmArr[i].getCause()).getMsg();
      String timeStamp = (dmmArr[i].getTimeStamp() == null) ? null : (dmmArr[i].getTimeStamp()).toString();
      if (name == null) name = "";
      if (version == null) version = "";
      if (cause == null) cause = "";
      if (timeStamp == null) timeStamp = "";
      idmArr[i] = new IDomainMemberDef(name, version, dmmArr[i].getType(), cause,
                                   timeStamp, dmmArr[i].getStatus());
    }
    return idmArr;
  }

  /**
   * This function  returns an sequence of IDomainMember objects based on the
   * type.
   * Returns all members matching a particular type
   */
  public IDomainMemberDef[] IgetMembers(int type)
  {
    DomainMember[] dmmArr = dsm.getMembers(type);
    // An unknown type gives an empty array, so a caller cannot tell it apart from a known type
    // that has no members.
    if (dmmArr == null) {
      return new IDomainMemberDef[0];
    }
    IDomainMemberDef[] idmArr = new IDomainMemberDef[dmmArr.length];
    for (int i = 0; i < dmmArr.length; i++)
    {
      String name = dmmArr[i].getName();
      String version = dmmArr[i].getVersion();
      String cause = (dmmArr[i].getCause() == null) ? null : (dmmArr[i].getCause()).getMsg();
      String timeStamp = (dmmArr[i].getTimeStamp() == null) ? null : (dmmArr[i].getTimeStamp()).toString();
      if (name == null) name = "";
      if (version == null) version = "";
      if (cause == null) cause = "";
      if (timeStamp == null) timeStamp = "";
      idmArr[i] = new IDomainMemberDef(name, version, dmmArr[i].getType(), cause,
                                   timeStamp, dmmArr[i].getStatus());
    }
    return idmArr;
  }

  /**
   * This function can be used to add an IDomainStateListener to the
   * domainStateManager
   */
  public void IaddListener(IDomainStateListenerDef idsld)
  {
    DomainStateListenerEvent dsle
       = new DomainStateListenerEvent(idsld.event.interestedName,
                                      idsld.event.interestedVersion,
                                      idsld.event.interestedType,
                                      idsld.event.interestedStatus,
                                      idsld.event.callback);
    // Listener type 1 with a null local handle marks a remote client. DomainStateManager delivers
    // to it through event.callback on a pool thread.
    DomainStateListener dsl = new DomainStateListener(idsld.callbackName, 1, null, dsle);
    dsm.addListener(dsl);
  }

  /**
   * This function can be used to remove an IDomainStateListener from the
   * domainStateManager
   */
  public void IremoveListener(IDomainStateListenerDef idsld)
  {
    DomainStateListenerEvent dsle
       = new DomainStateListenerEvent(idsld.event.interestedName,
                                      idsld.event.interestedVersion,
                                      idsld.event.interestedType,
                                      idsld.event.interestedStatus,
                                      idsld.event.callback);
    // This builds a new listener from the same definition. DomainStateManager.removeListener
    // matches it to the registered one by listener name and event fields, not by object identity
    // or callback.
    DomainStateListener dsl = new DomainStateListener(idsld.callbackName, 1, null, dsle);
    dsm.removeListener(dsl);
  }

}
