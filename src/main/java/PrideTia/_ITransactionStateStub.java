/*
 * Client-side CORBA stub for the ITransactionState interface. Each interface method either
 * marshals a request to a remote object through the ORB delegate or, when the object lives in the
 * same process, calls the servant's operations directly. Remote calls write any arguments, invoke,
 * read the result and release the reply in a finally block. A RemarshalException makes the method
 * call itself again, and application exceptions become ICxServerError or UNKNOWN. Local calls
 * bracket the servant call with _servant_preinvoke and _servant_postinvoke. Java serialization
 * stores the reference as a string made by one shared ORB.
 */
package PrideTia;

import org.omg.CORBA.UNKNOWN;

public class _ITransactionStateStub
  extends org.omg.CORBA_2_3.portable.ObjectImpl
  implements PrideTia.ITransactionState
{
  /**
   * Repository ids for this type, handed out by _ids as a copy so callers cannot change this
   * array.
   */
  private static String[] __ids =
  {
    "IDL:PrideTia/ITransactionState:1.0"
  };
  /**
   * Evaluated during class initialization, when cachedOpsClass still holds its default null, so
   * loadClass runs here and its result is stored in both fields.
   */
  public static final java.lang.Class _opsClass = 
 (_ITransactionStateStub.cachedOpsClass
   == null ? (_ITransactionStateStub.cachedOpsClass = loadClass("PrideTia.ITransactionStateOperations")) : _ITransactionStateStub.cachedOpsClass);
  static java.lang.Class cachedOpsClass;

  /**
   * Leaves the delegate unset; the stub must get one through _set_delegate or readObject before
   * any operation is called.
   */
  public _ITransactionStateStub()
  {
  }

  /**
   * The delegate carries the object reference and the ORB connection that every remote request
   * goes through.
   */
  public _ITransactionStateStub(org.omg.CORBA.portable.Delegate d)
  {
    _set_delegate(d);
  }

  public String IgetTransactionName()
  {
    java.lang.String IgetTransactionName_result;
    // _is_local decides between marshalling a request and calling the servant in this process.
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream in = null;
      try
      {

        // The true argument asks for a reply, which is needed to read back the returned string.
        org.omg.CORBA.portable.OutputStream out = _request("IgetTransactionName", true);
        in = _invoke(out);
        IgetTransactionName_result = in.read_string();
      }
      catch (org.omg.CORBA.portable.ApplicationException ex)
      {
        in = ex.getInputStream();
        // This operation declares no user exceptions, so any exception id is reported as UNKNOWN
        // with the id in its message.
        String _id = ex.getId();
        throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (org.omg.CORBA.portable.RemarshalException rm)
      {
        // The request is retried by recursion, with no limit on the number of retries; the finally
        // block still releases the reply of the failed attempt.
        return IgetTransactionName();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
        // The original exception is rethrown when it is an Error or RuntimeException, so callers
        // see the servant's own failure rather than the wrapper.
        Throwable orig_ex = ex.originalEx;
        if (orig_ex instanceof Error)
          throw (Error)orig_ex;
        else if (orig_ex instanceof RuntimeException)
          throw (RuntimeException)orig_ex;
        else
          throw ex;
      }
      finally
      {
        // Runs on every path, including the retry return, so each reply stream is given back to
        // the ORB.
        _releaseReply(in);
      }
    }
    else
    {
      // _opsClass lets the ORB check that the local servant implements
      // ITransactionStateOperations.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTransactionName", _opsClass);
      // A null ServantObject means the servant cannot be called directly; calling the method again
      // re-tests _is_local.
      if (_so == null)
        return IgetTransactionName();
      PrideTia.ITransactionStateOperations _servant = (PrideTia.ITransactionStateOperations)_so.servant;
      try
      {
        return _servant.IgetTransactionName();
      }
      finally
      {
        // Each successful _servant_preinvoke is paired with this call, even when the servant
        // throws.
        _servant_postinvoke(_so);
      }
    }

    // Reached only after the remote path has read the result.
    return IgetTransactionName_result;
  }

  public int IgetTotalSteps()
  {
    int IgetTotalSteps_result = (int)0;
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream in = null;
      try
      {

        org.omg.CORBA.portable.OutputStream out = _request("IgetTotalSteps", true);
        in = _invoke(out);
        // The IDL long result is read as a 32-bit Java int.
        IgetTotalSteps_result = in.read_long();
      }
      catch (org.omg.CORBA.portable.ApplicationException ex)
      {
        in = ex.getInputStream();
        String _id = ex.getId();
        throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (org.omg.CORBA.portable.RemarshalException rm)
      {
        return IgetTotalSteps();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
        Throwable orig_ex = ex.originalEx;
        if (orig_ex instanceof Error)
          throw (Error)orig_ex;
        else if (orig_ex instanceof RuntimeException)
          throw (RuntimeException)orig_ex;
        else
          throw ex;
      }
      finally
      {
        _releaseReply(in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTotalSteps", _opsClass);
      if (_so == null)
        return IgetTotalSteps();
      PrideTia.ITransactionStateOperations _servant = (PrideTia.ITransactionStateOperations)_so.servant;
      try
      {
        return _servant.IgetTotalSteps();
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }

    return IgetTotalSteps_result;
  }

  public PrideTia.ITransactionStepEnumeration IgetTransactionSteps() throws PrideTia.ICxServerError
  {
    PrideTia.ITransactionStepEnumeration IgetTransactionSteps_result = null;
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream in = null;
      try
      {

        org.omg.CORBA.portable.OutputStream out = _request("IgetTransactionSteps", true);
        in = _invoke(out);
        // The helper unmarshals the returned object reference into an enumeration stub.
        IgetTransactionSteps_result = PrideTia.ITransactionStepEnumerationHelper.read(in);
      }
      catch (org.omg.CORBA.portable.ApplicationException ex)
      {
        in = ex.getInputStream();
        String _id = ex.getId();
        // ICxServerError is the only declared user exception; its helper reads the exception body
        // from the reply stream, and any other id becomes UNKNOWN.
        if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
          throw PrideTia.ICxServerErrorHelper.read(in);
        else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (org.omg.CORBA.portable.RemarshalException rm)
      {
        return IgetTransactionSteps();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
        Throwable orig_ex = ex.originalEx;
        if (orig_ex instanceof Error)
          throw (Error)orig_ex;
        else if (orig_ex instanceof RuntimeException)
          throw (RuntimeException)orig_ex;
        else
          throw ex;
      }
      finally
      {
        _releaseReply(in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTransactionSteps", _opsClass);
      if (_so == null)
        return IgetTransactionSteps();
      PrideTia.ITransactionStateOperations _servant = (PrideTia.ITransactionStateOperations)_so.servant;
      try
      {
        return _servant.IgetTransactionSteps();
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }

    return IgetTransactionSteps_result;
  }

  public void IremoveStep(String stepName) throws PrideTia.ICxServerError
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream in = null;
      try
      {

        org.omg.CORBA.portable.OutputStream out = _request("IremoveStep", true);
        // The step name is the only argument, written as a CORBA string before the invocation.
        out.write_string(stepName);
        in = _invoke(out);
      }
      catch (org.omg.CORBA.portable.ApplicationException ex)
      {
        in = ex.getInputStream();
        String _id = ex.getId();
        if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
          throw PrideTia.ICxServerErrorHelper.read(in);
        else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (org.omg.CORBA.portable.RemarshalException rm)
      {
        // The retry sends the same stepName again; return stops the code below from running a
        // second time.
        IremoveStep(stepName);
        return;
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
        Throwable orig_ex = ex.originalEx;
        if (orig_ex instanceof Error)
          throw (Error)orig_ex;
        else if (orig_ex instanceof RuntimeException)
          throw (RuntimeException)orig_ex;
        else
          throw ex;
      }
      finally
      {
        _releaseReply(in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveStep", _opsClass);
      if (_so == null)
      {
        // The fallback re-enters the method with the same argument and then returns, so the
        // servant is not called here.
        IremoveStep(stepName);
        return;
      }
      PrideTia.ITransactionStateOperations _servant = (PrideTia.ITransactionStateOperations)_so.servant;
      try
      {
        _servant.IremoveStep(stepName);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }

  }

  public void IexecuteStep(String stepName) throws PrideTia.ICxServerError
  {
    if (!_is_local())
    {
      org.omg.CORBA.portable.InputStream in = null;
      try
      {

        org.omg.CORBA.portable.OutputStream out = _request("IexecuteStep", true);
        // Like IremoveStep, the single string argument is marshalled ahead of the invocation and
        // no result is read.
        out.write_string(stepName);
        in = _invoke(out);
      }
      catch (org.omg.CORBA.portable.ApplicationException ex)
      {
        in = ex.getInputStream();
        String _id = ex.getId();
        if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
          throw PrideTia.ICxServerErrorHelper.read(in);
        else
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (org.omg.CORBA.portable.RemarshalException rm)
      {
        // The retry resends the step name; when the step runs depends on which attempt the server
        // acts on.
        IexecuteStep(stepName);
        return;
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
        Throwable orig_ex = ex.originalEx;
        if (orig_ex instanceof Error)
          throw (Error)orig_ex;
        else if (orig_ex instanceof RuntimeException)
          throw (RuntimeException)orig_ex;
        else
          throw ex;
      }
      finally
      {
        _releaseReply(in);
      }
    }
    else
    {
      // The local path runs the step directly on the servant in this process.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IexecuteStep", _opsClass);
      if (_so == null)
      {
        IexecuteStep(stepName);
        return;
      }
      PrideTia.ITransactionStateOperations _servant = (PrideTia.ITransactionStateOperations)_so.servant;
      try
      {
        _servant.IexecuteStep(stepName);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }

  }

  // Type-specific CORBA::Object operations
  public String[] _ids()
  {
    // The clone keeps the shared __ids array unchanged by callers.
    return (String[])__ids.clone();
  }

  /**
   * Restores the stub by turning the stored string back into an object reference with the shared
   * ORB and adopting that reference's delegate.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The stub is serialised as a stringified object reference.
     String str = s.readUTF ();
     org.omg.CORBA.ORB orb = _sharedOrb();
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // The cast expects string_to_object to return an ObjectImpl, whose delegate this stub then
     // uses for its calls.
     org.omg.CORBA.portable.Delegate dlg = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
     _set_delegate(dlg);
   }

  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
     org.omg.CORBA.ORB orb = _sharedOrb();
     // writeObject and readObject must use the same writeUTF/readUTF pairing for the stored
     // reference.
     String str = orb.object_to_string(this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so that threads making their first call at the same moment create only one ORB.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init((String[]) null, null);
     return __orb;
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing operations
   * class fails the static initializer.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
