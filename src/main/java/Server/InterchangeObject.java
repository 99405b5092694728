package Server;

import PrideTia.IInterchangeObjectHelper;
import PrideTia.IInterchangeObjectOperations;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Base of the engine's runtime objects (collaborations and the like) that are kept in the engine
 * registry and activated on the POA as IInterchangeObject. The interface has no operations of
 * its own.
 */
public abstract class InterchangeObject extends Servant
implements IInterchangeObjectOperations, InvokeHandler
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";

  private static final String[] __ids = { IInterchangeObjectHelper.id() };

  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids.clone();
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
  {
    throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_NO);
  }

  /**
   * Whether the object may be unloaded now. The base holds no work of its own; objects that do
   * override this.
   */
  public boolean readyToStop()
  {
    return true;
  }
}
