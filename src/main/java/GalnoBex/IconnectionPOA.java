/*
 * Server-side base for a connection object: _invoke looks up the operation name in _methods and
 * runs the matching case. That case reads any argument, calls one of four abstract operations
 * implemented by a subclass, and writes the result into a reply from the handler. An ISQLException
 * from IexecuteSQL, IgetNext or ImoreElements is sent back as an exception reply instead.
 */
package GalnoBex;

public abstract class IconnectionPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IconnectionOperations
{
  public Iconnection _this() 
  {
    return IconnectionHelper.narrow(_this_object());
  }
  public Iconnection _this(org.omg.CORBA.ORB orb) 
  {
    return IconnectionHelper.narrow(_this_object(orb));
  }
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Cloned so that the static id array cannot be changed through the returned value.
    return (String[])__ids.clone();
  }

  private static String[] __ids = {
    "IDL:GalnoBex/Iconnection:1.0"};

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Do something based on the method string

    Integer __method = (Integer)_methods.get (method);
    // Unknown operation names fail with BAD_OPERATION before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       // Only the SQL text is read. The operation returns nothing, so a successful call produces
       // an empty reply.
       case 0:  // GalnoBex/Iconnection/IexecuteSQL
       {
         try {
           String ISQLString = _input.read_string ();
 
           this.IexecuteSQL (ISQLString);
           _out = handler.createReply();
         } catch (ISQLException ISQLE) {
           _out = handler.createExceptionReply ();
           ISQLExceptionHelper.write (_out,ISQLE);
         }
         break;
       }

       // Irelease declares no user exception, so this case has no exception-reply path.
       case 1:  // GalnoBex/Iconnection/Irelease
       {
 
         this.Irelease ();
         _out = handler.createReply();
         break;
       }

       // The String array result is written by SQLResultsHelper. The null initial value is
       // overwritten whenever IgetNext returns.
       case 2:  // GalnoBex/Iconnection/IgetNext
       {
         try {
           String _result[] = null;
 
           _result = this.IgetNext ();
           _out = handler.createReply();
           SQLResultsHelper.write (_out,_result);
         } catch (ISQLException ISQLE) {
           _out = handler.createExceptionReply ();
           ISQLExceptionHelper.write (_out,ISQLE);
         }
         break;
       }

       // The boolean goes back with write_boolean, and an ISQLException produces an exception
       // reply instead.
       case 3:  // GalnoBex/Iconnection/ImoreElements
       {
         try {
           boolean _result;
 
           _result = this.ImoreElements ();
           _out = handler.createReply();
           _out.write_boolean (_result);
         } catch (ISQLException ISQLE) {
           _out = handler.createExceptionReply ();
           ISQLExceptionHelper.write (_out,ISQLE);
         }
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return _out;
  }

  /**
   * Name-to-index table whose numbers must match the case labels in _invoke.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IexecuteSQL", new Integer (0));
    _methods.put ("Irelease", new Integer (1));
    _methods.put ("IgetNext", new Integer (2));
    _methods.put ("ImoreElements", new Integer (3));
  }

  //	Methods from GalnoBex::Iconnection
  public abstract void IexecuteSQL (String ISQLString) throws ISQLException;
  public abstract void Irelease ();
  public abstract String[] IgetNext () throws ISQLException;
  public abstract boolean ImoreElements () throws ISQLException;

} // class IconnectionPOA
