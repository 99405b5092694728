/*
 * A client-side CORBA proxy for IUtilityService whose single operation, IgetTranslator, either
 * sends an argument-less request and reads an ITranslator from the reply, or calls a servant in
 * the same ORB directly. It maps reply exceptions, retries on remarshal, serializes itself as a
 * stringified reference through a lazily made shared ORB, and loads its operations class by name
 * the same way the transport session stub does.
 */
package PrideTia;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IUtilityServiceStub extends ObjectImpl implements IUtilityService
{

	private static String[] __ids = {
			"IDL:PrideTia/IUtilityService:1.0"
	};
    /**
     * opsClassCache is still null when this initialiser runs, so the class is loaded once here.
     */
    public static final Class _opsClass = _IUtilityServiceStub.opsClassCache == null ? (_IUtilityServiceStub.opsClassCache = loadClass("PrideTia.IUtilityServiceOperations")) : _IUtilityServiceStub.opsClassCache;
	static Class opsClassCache;

	public ITranslator IgetTranslator() throws ICxServerError
	{
		if(!_is_local()){
			InputStream $in = null;
			try{
				// The call takes no arguments, so the request is sent without writing any body.
				OutputStream $out = _request("IgetTranslator", true);
				$in = _invoke($out);
				ITranslator $result = ITranslatorHelper.read($in);
				return $result;
			}catch(ApplicationException $ex){
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				// ICxServerError is the one declared user exception; any other id becomes UNKNOWN.
				if(_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read($in);
				else
					throw new UNKNOWN((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
			}catch(RemarshalException $rm){
				// Re-sends the request when the ORB signals a remarshal.
				return IgetTranslator();
			}catch(UnknownException $ue){
				java.lang.Throwable $ex = $ue.originalEx;
				if($ex instanceof RuntimeException)
					throw (RuntimeException)$ex;
				// A checked throwable that is neither unchecked kind leaves the original
				// UnknownException to be thrown.
				if($ex instanceof Error)
					throw (Error)$ex;
				else
					throw $ue;
			}finally{
				_releaseReply($in);
			}
		}else{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IgetTranslator", _opsClass);
			// A null result means no usable local servant; the retry checks _is_local again.
			if($so == null)
				return IgetTranslator();
			try{
				IUtilityServiceOperations $self = (IUtilityServiceOperations)$so.servant;
				return $self.IgetTranslator();
			}finally{
				_servant_postinvoke($so);
			}
		}
	}

	public _IUtilityServiceStub(){}

	public _IUtilityServiceStub(org.omg.CORBA.portable.Delegate d)
	{
		super();
		_set_delegate(d);
	}

	public String[] _ids()
	{
		return (String[])__ids.clone();
	}

	private void readObject(java.io.ObjectInputStream is) throws java.io.IOException
	{
		// The UTF string is the stringified reference written by writeObject, turned back into a
		// delegate through the shared ORB.
		String str = is.readUTF();
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		org.omg.CORBA.portable.Delegate dele = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		_set_delegate(dele);
	}

	private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
	{
		String str = _sharedOrb().object_to_string(this);
		os.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	private static synchronized org.omg.CORBA.ORB _sharedOrb()
	{
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	static Class loadClass(String str)
	{
		try{
			return Class.forName(str);
		}catch(ClassNotFoundException cnfe){
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
