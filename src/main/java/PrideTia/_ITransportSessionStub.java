/*
 * A client-side CORBA proxy for ITransportSession that turns each of its three operations into
 * either a remote request or a direct call on a servant in the same ORB. On the remote path, the
 * arguments are marshalled into a request and the reply is unmarshalled. Reply errors are mapped:
 * a declared user exception is read back, other user exceptions become UNKNOWN, a remarshal signal
 * repeats the call, and wrapped runtime errors are unwrapped. On the local path, the servant is
 * used between _servant_preinvoke and _servant_postinvoke. Java serialization stores the stub as a
 * stringified reference, restored through one shared ORB.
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

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _ITransportSessionStub
	extends ObjectImpl
	implements ITransportSession
{

	/**
	 * Sends the envelope as a wide string and returns the reply as a wide string;
	 * ICwServerException is the one user exception this call recognises.
	 */
	public String IsendEnvelope(String envelope)
		throws ICwServerException
	{
		if(!_is_local()){
			InputStream $in = null;
			try {
				// The true flag asks for a reply, and the operation name must match the name the
				// servant side dispatches on.
				OutputStream $out = _request( "IsendEnvelope", true);
				$out.write_wstring( envelope);
				$in = _invoke( $out);
				String $result = $in.read_wstring();
				return $result;
			} catch( ApplicationException $ex) {
				// Reassigning $in lets the finally block release the exception's reply stream as
				// well.
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				// The repository id selects the helper able to unmarshal the exception body; any
				// other id cannot be read, so it is reported as UNKNOWN carrying that id.
				if(_id.equals( ICwServerExceptionHelper.id())){
					throw ICwServerExceptionHelper.read( $in);
				}  else  {
					throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
				}
			} catch( RemarshalException $rm) {
				// The ORB asks for the request to be sent again; the recursive call builds a fresh
				// request, and each retry adds a stack frame.
				return IsendEnvelope( envelope);
			} catch( UnknownException $ue) {
				// An unchecked throwable wrapped by the ORB is rethrown as it was, so callers see
				// its original type.
				Throwable $ex = $ue.originalEx;
				if ($ex instanceof RuntimeException) {
					throw (RuntimeException)$ex;
				} else if ($ex instanceof Error) {
					throw (Error)$ex;
				}  else  {
					throw $ue;
				}
			}  finally  {
				// This also runs when $in is still null because _request or _invoke failed before
				// any reply arrived.
				_releaseReply( $in);
			} 
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IsendEnvelope", _opsClass);
		// A null result means no usable local servant; the recursive call checks _is_local again
		// and may take the remote path.
		if($so == null)
			return IsendEnvelope( envelope);
		try {
			ITransportSessionOperations $self = (ITransportSessionOperations)$so.servant;
			return $self.IsendEnvelope( envelope);
		}  finally  {
			// This must run even if the servant throws, to end the call opened by
			// _servant_preinvoke.
			_servant_postinvoke($so);
		} 
	}

	/**
	 * No user exceptions are declared here, so any ApplicationException becomes UNKNOWN.
	 */
	public ServiceRunReport deploy(FileContent file, ProcessingInstructions dpi)
	{
		if(!_is_local()){
			InputStream $in = null;
			try {
				OutputStream $out = _request( "deploy", true);
				FileContentHelper.write($out, file);
				ProcessingInstructionsHelper.write($out, dpi);
				$in = _invoke( $out);
				ServiceRunReport $result = ServiceRunReportHelper.read($in);
				return $result;
			} catch( ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
			} catch( RemarshalException $rm) {
				return deploy( file, dpi);
			} catch( UnknownException $ue) {
				Throwable $ex = $ue.originalEx;
				if ($ex instanceof RuntimeException) {
					throw (RuntimeException)$ex;
				} else if ($ex instanceof Error) {
					throw (Error)$ex;
				}  else  {
					throw $ue;
				}
			} finally {
				_releaseReply( $in);
			} 
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("deploy", _opsClass);
		if($so == null)
			return deploy( file, dpi);
		try {
			ITransportSessionOperations $self = (ITransportSessionOperations)$so.servant;
			// pass copies of the arguments to the local servant by marshalling them through a stream
			OutputStream $out = _orb().create_output_stream();
            FileContentHelper.write($out, file);
            ProcessingInstructionsHelper.write($out, dpi);
            // The reads follow the write order, file then dpi, since the stream holds both values
            // back to back.
            InputStream $in = $out.create_input_stream();
            file = FileContentHelper.read($in);
            dpi = ProcessingInstructionsHelper.read($in);
			return $self.deploy(file,dpi);
		} finally {
			_servant_postinvoke($so);
		} 
	}

    public ExportResult export(ArtifactSet artifacts, boolean skipTypes)
	{
		if(!_is_local()){
			InputStream $in = null;
			try {
				OutputStream $out = _request( "export", true);
				ArtifactSetHelper.write($out, artifacts);
				// skipTypes follows the artifact set on the wire, in the order the server reads
				// its parameters.
				$out.write_boolean( skipTypes);
				$in = _invoke( $out);
				ExportResult $result = ExportResultHelper.read($in);
				return $result;
			} catch( ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
			} catch (RemarshalException $rm) {
				return export(artifacts, skipTypes);
			} catch( UnknownException $ue) {
				Throwable $ex = $ue.originalEx;
				if ($ex instanceof RuntimeException) {
					throw (RuntimeException)$ex;
				} else if ($ex instanceof Error) {
					throw (Error)$ex;
				}  else  {
					throw $ue;
				}
			} finally {
				_releaseReply( $in);
			} 
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("export", _opsClass);
		if($so == null)
			return export( artifacts, skipTypes);
		try {
			ITransportSessionOperations $self = (ITransportSessionOperations)$so.servant;
            // pass a copy of the artifact set to the local servant by marshalling it through a stream
            OutputStream $out = _orb().create_output_stream();
            ArtifactSetHelper.write($out, artifacts);
            InputStream $in = $out.create_input_stream();
            artifacts = ArtifactSetHelper.read($in);
            // skipTypes is a primitive and needs no copy.
            return $self.export(artifacts, skipTypes);
		} finally {
			_servant_postinvoke($so);
		} 
	}

	public _ITransportSessionStub()
	{
	}

	/**
	 * Binds the stub to a delegate, through which every _request, _invoke and _is_local call is
	 * routed.
	 */
	public _ITransportSessionStub(org.omg.CORBA.portable.Delegate d)
	{
		super();
		_set_delegate(d);
	}

	public String[] _ids()
	{
		// A clone is returned so callers cannot alter the shared static array.
		return (String[])__ids.clone();
	}

	private void readObject(java.io.ObjectInputStream is) throws java.io.IOException
	{
		// The string is the stringified reference written by writeObject; only the delegate of the
		// rebuilt object is kept.
		String str = is.readUTF();
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		org.omg.CORBA.portable.Delegate dele = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		_set_delegate(dele); 
	}

	private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
	{
		// Writing and reading both go through the shared ORB, so a stub written and read in this
		// JVM uses the same ORB.
		String str = _sharedOrb().object_to_string(this);
		os.writeUTF(str); 
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static ORB __orb;

	private static synchronized ORB _sharedOrb()
	{
		if (__orb == null)
			__orb = ORB.init((String[]) null, null);
		return __orb;
	}

	private static String[] __ids = {
		"IDL:PrideTia/ITransportSession:1.0"
	};
	/**
	 * opsClassCache is still null when this initialiser runs, so the operations interface is
	 * loaded here; it is the servant type passed to _servant_preinvoke.
	 */
	public static final Class _opsClass = _ITransportSessionStub.opsClassCache == null ? (_ITransportSessionStub.opsClassCache = loadClass("PrideTia.ITransportSessionOperations")) : _ITransportSessionStub.opsClassCache;
	static Class opsClassCache;

	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			// A missing class becomes an Error, so class initialisation of the stub fails with it.
			throw new NoClassDefFoundError(e.getMessage());
		} 
	}

}
