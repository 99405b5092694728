/*
 * Server-side skeleton that receives remote calls for ITransportSession and routes them to three
 * abstract operations that a subclass implements. _invoke looks the incoming operation name up in
 * the static _methods table and reads the arguments from the request stream in their declared
 * order. It then calls the matching abstract method and writes the result into a reply obtained
 * from the ResponseHandler. The _this methods and _all_interfaces expose the typed object
 * reference and the single repository id.
 */
package PrideTia;

import PrineVel.metadata.client.ExportResult;
import PrineVel.metadata.client.ExportResultHelper;
import PrineVel.metadata.client.FileContent;
import PrineVel.metadata.client.FileContentHelper;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.metadata.client.ProcessingInstructionsHelper;
import PrineVel.metadata.client.ServiceRunReport;
import PrineVel.metadata.client.ServiceRunReportHelper;
import PrineVel.metadata.model.ArtifactSet;
import PrineVel.metadata.model.ArtifactSetHelper;

import org.omg.CORBA.portable.InvokeHandler;

public abstract class ITransportSessionPOA extends org.omg.PortableServer.Servant
 implements ITransportSessionOperations, InvokeHandler
{

  public ITransportSession _this() 
  {
    return ITransportSessionHelper.narrow(
    super._this_object());
  }

  public ITransportSession _this(org.omg.CORBA.ORB orb) 
  {
    return ITransportSessionHelper.narrow(
    super._this_object(orb));
  }


  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot change the shared static id array.
    return (String[])__ids.clone ();
  }

  private static String[] __ids = {
    "IDL:PrideTia/ITransportSession:1.0"};

  /**
   * Maps each operation name received on the wire to the case number used by the switch in
   * _invoke, so a name added here needs a matching case.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IsendEnvelope", new java.lang.Integer (0));
    _methods.put ("deploy", new java.lang.Integer (1));
    _methods.put ("export", new java.lang.Integer (2));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // A name missing from the table, such as a misspelled or unsupported operation, fails with
    // BAD_OPERATION before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

  //  IsendEnvelope
       case 0:  
         try {
           String envelope = in.read_wstring ();
           String $result = null;
           // Only ICwServerException is turned into an exception reply; any other exception from
           // the implementation propagates out of _invoke.
           $result = this.IsendEnvelope (envelope);
           // The reply is created only after the call returns, so a thrown exception never leaves
           // a half-written normal reply.
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;

  //  deploy
       case 1:  
       {
         // deploy declares no user exception, so no exception reply is built here; the file
         // content is read before the processing instructions, matching the argument order.
         FileContent serviceFile_in = FileContentHelper.read (in);
         ProcessingInstructions processingInstructions_in = ProcessingInstructionsHelper.read (in);
         ServiceRunReport $result = null;
         $result = this.deploy (serviceFile_in, processingInstructions_in);
         out = $rh.createReply();
         ServiceRunReportHelper.write (out, $result);
         break;
       }

  //  export
       case 2:  
       {
         ArtifactSet artSetName_in = ArtifactSetHelper.read (in);
         // The boolean follows the artifact set on the stream, and reading them in another order
         // would misread the bytes.
         boolean commitToWorkspace_in = in.read_boolean ();
         ExportResult $result = null;
         $result = this.export (artSetName_in, commitToWorkspace_in);
         out = $rh.createReply();
         ExportResultHelper.write (out, $result);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

	public abstract ExportResult export(ArtifactSet artSetName,
			boolean commitToWorkspace);

	public abstract ServiceRunReport deploy(FileContent serviceFile,
			ProcessingInstructions processingInstructions);

	public abstract String IsendEnvelope(String envelopeXML) throws ICwServerException;
} // class ITransportSessionPOA
