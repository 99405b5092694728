/*
 * Server-side base for IReposBenchmark: a subclass implements IReposBenchmarkOperations, and
 * _invoke maps each incoming request onto one of those methods. The request name is looked up in a
 * static table. The matching case reads the arguments from the input stream in declared order,
 * calls the servant, and writes the result into a normal reply. If the servant throws the user
 * exception declared for that operation, the case writes it into an exception reply instead; any
 * other exception leaves _invoke for the ORB to handle.
 */
package PrideTia;

abstract public class IReposBenchmarkPOA extends org.omg.PortableServer.Servant
                                 implements IReposBenchmarkOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Maps operation names to dispatch indices for _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Filled once when the class loads and only read afterwards. The indices 0 to 21 must match the
   * case labels in _invoke, so adding an operation needs both a new entry here and a new case
   * there.
   */
  static
  {
    _methods.put ("IgetAllBenchMarks", new java.lang.Integer (0));
    _methods.put ("Icreate", new java.lang.Integer (1));
    _methods.put ("Idelete", new java.lang.Integer (2));
    _methods.put ("IgetStatus", new java.lang.Integer (3));
    _methods.put ("IsetStatus", new java.lang.Integer (4));
    _methods.put ("IgetType", new java.lang.Integer (5));
    _methods.put ("IsetType", new java.lang.Integer (6));
    _methods.put ("IgetAllComponents", new java.lang.Integer (7));
    _methods.put ("IaddComponent", new java.lang.Integer (8));
    _methods.put ("IremoveComponent", new java.lang.Integer (9));
    _methods.put ("IsetGlobalProperty", new java.lang.Integer (10));
    _methods.put ("IgetGlobalProperty", new java.lang.Integer (11));
    _methods.put ("IremoveGlobalProperty", new java.lang.Integer (12));
    _methods.put ("IsetComponentProperty", new java.lang.Integer (13));
    _methods.put ("IremoveComponentProperty", new java.lang.Integer (14));
    _methods.put ("IgetComponentProperty", new java.lang.Integer (15));
    _methods.put ("IgetAllBO", new java.lang.Integer (16));
    _methods.put ("IsetAllBO", new java.lang.Integer (17));
    _methods.put ("IdeleteBO", new java.lang.Integer (18));
    _methods.put ("IgenerateWorkload", new java.lang.Integer (19));
    _methods.put ("IgetBenchOutputFile", new java.lang.Integer (20));
    _methods.put ("Isave", new java.lang.Integer (21));
  }

  /**
   * Returns the stream the ORB sends back, either a normal or an exception reply. For example,
   * "IsetType" maps to 6, so a string and a long are read, IsetType(bm, type) runs, and an empty
   * reply is created. Had the servant thrown ICwServerException, the reply would carry that
   * exception instead.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name gives null here, which leads to BAD_OPERATION with COMPLETED_MAYBE below,
    // before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // IReposBenchmark/IgetAllBenchMarks
       {
         // IgetAllBenchMarks takes no arguments and declares no user exception, so its array
         // result is written by BenchConfigSeqHelper into a normal reply.
         BenchConfig $result[] = null;
         $result = this.IgetAllBenchMarks ();
         out = $rh.createReply();
         BenchConfigSeqHelper.write (out, $result);
         break;
       }

       case 1:  // IReposBenchmark/Icreate
       {
         // Only Icreate declares ICwServerException, so only the servant call can reach this
         // catch; failures while reading arguments pass through unchanged.
         try {
           String bm = in.read_string ();
           this.Icreate (bm);
           // The reply is created only after the servant returns, so when the servant throws, the
           // catch can still choose an exception reply instead.
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // IReposBenchmark/Idelete
       {
         try {
           String bm = in.read_string ();
           this.Idelete (bm);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // IReposBenchmark/IgetStatus
       {
         // There is no try here because IgetStatus declares no user exception; the result always
         // goes into a normal reply as a 32-bit long.
         String bm = in.read_string ();
         int $result = (int)0;
         $result = this.IgetStatus (bm);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 4:  // IReposBenchmark/IsetStatus
       {
         try {
           String bm = in.read_string ();
           // Arguments must be read in the order the caller wrote them, string first and then
           // long; swapping these reads would misparse the request.
           int status = in.read_long ();
           this.IsetStatus (bm, status);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // IReposBenchmark/IgetType
       {
         String bm = in.read_string ();
         int $result = (int)0;
         $result = this.IgetType (bm);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 6:  // IReposBenchmark/IsetType
       {
         try {
           String bm = in.read_string ();
           int type = in.read_long ();
           this.IsetType (bm, type);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // IReposBenchmark/IgetAllComponents
       {
         try {
           String bm = in.read_string ();
           BMComponent $result[] = null;
           $result = this.IgetAllComponents (bm);
           out = $rh.createReply();
           BMComponentSeqHelper.write (out, $result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // IReposBenchmark/IaddComponent
       {
         try {
           String bm = in.read_string ();
           // The component array is read as a BMComponent sequence right after the string and
           // handed to the servant as one array.
           BMComponent comp[] = BMComponentSeqHelper.read (in);
           this.IaddComponent (bm, comp);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // IReposBenchmark/IremoveComponent
       {
         try {
           String bm = in.read_string ();
           BMComponent comp[] = BMComponentSeqHelper.read (in);
           this.IremoveComponent (bm, comp);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // IReposBenchmark/IsetGlobalProperty
       {
         try {
           String bm = in.read_string ();
           BenchProperty prop[] = BenchPropertySeqHelper.read (in);
           this.IsetGlobalProperty (bm, prop);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       // IgetGlobalProperty declares ICwServerNullException instead, so this case catches that
       // type and writes it with its own helper.
       case 11:  // IReposBenchmark/IgetGlobalProperty
       {
         try {
           String bm = in.read_string ();
           BenchProperty $result[] = null;
           $result = this.IgetGlobalProperty (bm);
           out = $rh.createReply();
           BenchPropertySeqHelper.write (out, $result);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // IReposBenchmark/IremoveGlobalProperty
       {
         try {
           String bm = in.read_string ();
           BenchProperty prop[] = BenchPropertySeqHelper.read (in);
           this.IremoveGlobalProperty (bm, prop);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // IReposBenchmark/IsetComponentProperty
       {
         try {
           String bm = in.read_string ();
           // Four arguments are read in order: the benchmark string, the component string, the
           // type as a long, then the property sequence. Cases 14 and 15 read the same leading
           // three.
           String comp = in.read_string ();
           int type = in.read_long ();
           BenchProperty prop[] = BenchPropertySeqHelper.read (in);
           this.IsetComponentProperty (bm, comp, type, prop);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // IReposBenchmark/IremoveComponentProperty
       {
         try {
           String bm = in.read_string ();
           String comp = in.read_string ();
           int type = in.read_long ();
           BenchProperty prop[] = BenchPropertySeqHelper.read (in);
           this.IremoveComponentProperty (bm, comp, type, prop);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // IReposBenchmark/IgetComponentProperty
       {
         try {
           String bm = in.read_string ();
           String comp = in.read_string ();
           int type = in.read_long ();
           BenchProperty $result[] = null;
           $result = this.IgetComponentProperty (bm, comp, type);
           out = $rh.createReply();
           BenchPropertySeqHelper.write (out, $result);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // IReposBenchmark/IgetAllBO
       {
         // Like IgetStatus, IgetAllBO declares no user exception, so there is no catch and the
         // sequence is always written to a normal reply.
         String bm = in.read_string ();
         BMBOProperty $result[] = null;
         $result = this.IgetAllBO (bm);
         out = $rh.createReply();
         BMBOPropertySeqHelper.write (out, $result);
         break;
       }

       case 17:  // IReposBenchmark/IsetAllBO
       {
         try {
           String bm = in.read_string ();
           BMBOProperty bo[] = BMBOPropertySeqHelper.read (in);
           this.IsetAllBO (bm, bo);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // IReposBenchmark/IdeleteBO
       {
         try {
           String bm = in.read_string ();
           BMBOProperty bo[] = BMBOPropertySeqHelper.read (in);
           this.IdeleteBO (bm, bo);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // IReposBenchmark/IgenerateWorkload
       {
         try {
           String bm = in.read_string ();
           BenchWorkloadGen wl[] = BenchWorkloadGenSeqHelper.read (in);
           this.IgenerateWorkload (bm, wl);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // IReposBenchmark/IgetBenchOutputFile
       {
         try {
           String bm = in.read_string ();
           // This operation returns a single BenchmarkResultProperty, written with its own helper
           // rather than a sequence helper.
           BenchmarkResultProperty $result = null;
           $result = this.IgetBenchOutputFile (bm);
           out = $rh.createReply();
           BenchmarkResultPropertyHelper.write (out, $result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // IReposBenchmark/Isave
       {
         // Isave takes no arguments, so nothing is read from the input stream before the call.
         try {
           this.Isave ();
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Reached only if the table held an index with no case above it.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposBenchmark:1.0"};

  /**
   * A copy is returned, so callers cannot change the shared id array for this servant.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Gets this servant's object reference from the servant base class and narrows it through
   * IReposBenchmarkHelper; the ORB form ties the servant to the given ORB first.
   */
  public IReposBenchmark _this() 
  {
    return IReposBenchmarkHelper.narrow(
    super._this_object());
  }

  public IReposBenchmark _this(org.omg.CORBA.ORB orb) 
  {
    return IReposBenchmarkHelper.narrow(
    super._this_object(orb));
  }


} // class IReposBenchmarkPOA
