/*
 * CORBA struct that bundles an integer bitMask with an InstanceIdRange and a participantValue;
 * both of the latter are null by default.
 */
package PrideTia;

public final class RelReqPkg implements org.omg.CORBA.portable.IDLEntity
{
  public int bitMask = (int)0;
  public PrideTia.InstanceIdRange idRangeReq = null;
  public PrideTia.participantValue partValueReq = null;

  public RelReqPkg ()
  {
  } // ctor

  public RelReqPkg (int _bitMask, PrideTia.InstanceIdRange _idRangeReq, PrideTia.participantValue _partValueReq)
  {
    bitMask = _bitMask;
    idRangeReq = _idRangeReq;
    partValueReq = _partValueReq;
  } // ctor

} // class RelReqPkg
