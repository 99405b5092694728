/*
 * Acts as the client proxy for a relationship-definition object. Each interface method either
 * marshals its arguments into a request and unmarshals the reply, or calls the servant's
 * IReposRelationshipDefinitionOperations method directly when the delegate says the target is in
 * this process. On the remote path, _request names the operation, Helper classes and stream
 * primitives write arguments and read results, and declared user exceptions that arrive as
 * ApplicationException are matched by repository id and rethrown as their Java types. A
 * RemarshalException, or a null ServantObject on the local path, makes the method call itself
 * again with the same arguments. Java serialization stores the stub as a stringified reference,
 * using one static ORB for both directions.
 */
package PrideTia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * All transport work goes through the delegate inherited from ObjectImpl. This class adds only the
 * per-operation marshalling order, the direct servant calls and the mapping of exceptions. An
 * instance can make calls only once a delegate is installed, since every method begins with
 * _is_local, which consults it.
 */
public class _IReposRelationshipDefinitionStub extends ObjectImpl implements IReposRelationshipDefinition {
  /**
   * Leaves the delegate unset. It must be installed later through _set_delegate, either by the ORB
   * or by readObject, before any operation is invoked on this stub.
   */
  public _IReposRelationshipDefinitionStub() {
    super();
  }
  
  /**
   * Binds the new stub to an existing delegate, so it reaches the same target as the reference
   * that delegate came from. The super() call runs first, so the delegate is set on a fully built
   * ObjectImpl.
   */
  public _IReposRelationshipDefinitionStub(Delegate delegate) {
    super();
    _set_delegate(delegate);
  }
  
  /**
   * Holds the repository id list that _ids hands out. It has one entry, for this interface only,
   * and no base interfaces are listed alongside it.
   */
  private static String[] __ids = { "IDL:PrideTia/IReposRelationshipDefinition:1.0" };
  
  /**
   * Sends the whole attributes struct in one request, written by its Helper in the field order the
   * server reads. Only ICxServerError and ICwServerException are mapped back to Java types; any
   * other user-exception id becomes UNKNOWN.
   */
  public void IsetInstanceAttributes(RelationshipDefinitionInstanceAttributes attributes) throws ICxServerError, ICwServerException {
    // _is_local asks the delegate whether the target lives in this process. False takes the
    // marshalling path; true tries the direct servant call in the else branch.
    if (!_is_local()) {
      // Starts as null so the finally block can hand back whichever reply stream this attempt
      // obtained, whether from _invoke or from an ApplicationException.
      InputStream inputStream = null;
      try {
        // The true argument asks for a response, so _invoke waits for the server's reply or
        // exception instead of sending one-way.
        OutputStream outputStream = _request("IsetInstanceAttributes", true);
        RelationshipDefinitionInstanceAttributesHelper.write(outputStream, attributes);
        // A normal return from _invoke means the operation succeeded. The void method reads
        // nothing from the reply but keeps the stream so it can be released.
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        // The exception's stream carries the marshalled user exception, and the matching Helper
        // reads it from there.
        inputStream = applicationException.getInputStream();
        // The repository id chooses the Helper. For example, an id equal to
        // ICwServerExceptionHelper.id() fails the first test and passes the second, so an
        // ICwServerException is thrown.
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        if (id.equals(ICwServerExceptionHelper.id()))
          throw ICwServerExceptionHelper.read(inputStream); 
        // An id not declared for this operation cannot be mapped to a Java type, so it is reported
        // as the CORBA system exception UNKNOWN with the id in its message.
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // RemarshalException tells the stub the request must be sent again, for instance after a
        // location forward. Calling the method anew builds a fresh request from the same argument;
        // once that returns, this attempt's finally runs and the method returns normally.
        IsetInstanceAttributes(attributes);
      } catch (UnknownException unknownException) {
        // originalEx is the Java throwable reported from the server side. Error and
        // RuntimeException are rethrown as themselves so callers see the real type, while any
        // checked throwable stays wrapped in the UnknownException.
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        // Runs on every exit from the remote path, including after a retry or a mapped exception,
        // so the reply buffer of this attempt is released.
        _releaseReply(inputStream);
      } 
    } else {
      // Requests the local servant for this operation, checked against _opsClass. The returned
      // ServantObject must later be passed to _servant_postinvoke.
      ServantObject servantObject = _servant_preinvoke("IsetInstanceAttributes", _opsClass);
      // A null result means the direct call cannot be used right now. The method starts over, so
      // _is_local is evaluated again and the remote path may be taken.
      if (servantObject == null) {
        IsetInstanceAttributes(attributes);
        return;
      } 
      // The servant receives the caller's own object reference with no marshalling, so it works on
      // the same instance the caller holds.
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsetInstanceAttributes(attributes);
      } finally {
        // Placed in finally so that every successful preinvoke is paired with a postinvoke, even
        // when the servant throws one of the declared exceptions.
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Reads the attributes struct from the reply through its Helper. It recognises ICxServerError
   * and ICwServerNullException, a different pair from the setter, which declares
   * ICwServerException instead of the null variant.
   */
  public RelationshipDefinitionInstanceAttributes IgetInstanceAttributes() throws ICxServerError, ICwServerNullException {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        // With no arguments to write, the request is built and sent in one expression.
        inputStream = _invoke(_request("IgetInstanceAttributes", true));
        // The Helper must read the struct here, before the finally block releases the reply stream
        // it comes from.
        RelationshipDefinitionInstanceAttributes result = RelationshipDefinitionInstanceAttributesHelper.read(inputStream);
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        if (id.equals(ICwServerNullExceptionHelper.id()))
          throw ICwServerNullExceptionHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // The retry's value becomes this call's result; this attempt's finally block still runs
        // before it is returned.
        return IgetInstanceAttributes();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IgetInstanceAttributes", _opsClass);
      // No local servant is available, so the recursive call re-checks _is_local and may fall back
      // to the remote path.
      if (servantObject == null)
        return IgetInstanceAttributes(); 
      try {
        // The servant's return value reaches the caller without marshalling. postinvoke runs after
        // the value has been produced and before control leaves the method.
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetInstanceAttributes();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Writes the name as a single CORBA string. Only ICxServerError is declared, so every other
   * user-exception id turns into UNKNOWN.
   */
  public void IsetName(String name) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsetName", true);
        // The string is the whole request body; the server reads exactly one string for this
        // operation.
        outputStream.write_string(name);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // Re-sends the same name after a remarshal request; the finally below then releases the
        // reply of the abandoned attempt.
        IsetName(name);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      // The operation name passed here must be the exact IDL name, the same one used for the
      // remote request.
      ServantObject servantObject = _servant_preinvoke("IsetName", _opsClass);
      if (servantObject == null) {
        IsetName(name);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsetName(name);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Declares no user exceptions, so any ApplicationException, whatever its id, ends as UNKNOWN.
   */
  public String IgetName() {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("IgetName", true));
        // Consumes the one string the server placed in the reply.
        String result = inputStream.read_string();
        return result;
      } catch (ApplicationException applicationException) {
        // The reply stream is captured only so finally can release it, since no Helper reads an
        // exception body for this operation.
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IgetName();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IgetName", _opsClass);
      if (servantObject == null)
        return IgetName(); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetName();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Sends a VersionRelatedInformation struct through its Helper. ICxServerError is the only mapped
   * exception.
   */
  public void IsetVersionInfo(VersionRelatedInformation versionInfo) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsetVersionInfo", true);
        // The Helper fixes the wire layout of the struct; both ends must use the same struct
        // definition for the fields to line up.
        VersionRelatedInformationHelper.write(outputStream, versionInfo);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // Rebuilds the request from the same versionInfo object after a remarshal; it is not
        // re-read or altered between attempts.
        IsetVersionInfo(versionInfo);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IsetVersionInfo", _opsClass);
      if (servantObject == null) {
        IsetVersionInfo(versionInfo);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsetVersionInfo(versionInfo);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Returns the struct read by VersionRelatedInformationHelper. No user exceptions are declared,
   * so every ApplicationException becomes UNKNOWN.
   */
  public VersionRelatedInformation IgetVersionInfo() {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("IgetVersionInfo", true));
        // The read must happen before finally releases the reply stream.
        VersionRelatedInformation result = VersionRelatedInformationHelper.read(inputStream);
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IgetVersionInfo();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IgetVersionInfo", _opsClass);
      if (servantObject == null)
        return IgetVersionInfo(); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetVersionInfo();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Writes one IDL boolean and expects no result. For example, IsetIsIdentity(true) sends a
   * request whose whole body is that single true value. Only ICxServerError is mapped.
   */
  public void IsetIsIdentity(boolean isIdentity) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsetIsIdentity", true);
        outputStream.write_boolean(isIdentity);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // Retries with the same flag value; because the body is rebuilt each time, the flag is
        // sent once per attempt.
        IsetIsIdentity(isIdentity);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IsetIsIdentity", _opsClass);
      if (servantObject == null) {
        IsetIsIdentity(isIdentity);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsetIsIdentity(isIdentity);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Reads one boolean from the reply. Any user exception is reported as UNKNOWN, since none is
   * declared.
   */
  public boolean IgetIsIdentity() {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("IgetIsIdentity", true));
        // The reply body is a single boolean, read before the stream is released.
        boolean result = inputStream.read_boolean();
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IgetIsIdentity();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IgetIsIdentity", _opsClass);
      if (servantObject == null)
        return IgetIsIdentity(); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetIsIdentity();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Same scheme as IsetIsIdentity: the body is one boolean and only ICxServerError is mapped.
   */
  public void IsetIsStatic(boolean isStatic) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsetIsStatic", true);
        // The flag is the only value written, so the server reads exactly one boolean for this
        // operation.
        outputStream.write_boolean(isStatic);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        IsetIsStatic(isStatic);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IsetIsStatic", _opsClass);
      if (servantObject == null) {
        IsetIsStatic(isStatic);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsetIsStatic(isStatic);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Reads a single boolean result. With no declared exceptions, every ApplicationException becomes
   * UNKNOWN.
   */
  public boolean IgetIsStatic() {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("IgetIsStatic", true));
        boolean result = inputStream.read_boolean();
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IgetIsStatic();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      // The local path needs a servant implementing the Operations interface; otherwise the call
      // goes back through the top of the method.
      ServantObject servantObject = _servant_preinvoke("IgetIsStatic", _opsClass);
      if (servantObject == null)
        return IgetIsStatic(); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetIsStatic();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Sends one boolean with ICxServerError as the only mapped exception. For example,
   * IsetIsCached(false) writes a single false before _invoke.
   */
  public void IsetIsCached(boolean isCached) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsetIsCached", true);
        outputStream.write_boolean(isCached);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // Retries with the unchanged flag after a remarshal request.
        IsetIsCached(isCached);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IsetIsCached", _opsClass);
      if (servantObject == null) {
        IsetIsCached(isCached);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsetIsCached(isCached);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Reads one boolean reply. Any user exception turns into UNKNOWN.
   */
  public boolean IgetIsCached() {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("IgetIsCached", true));
        // The single boolean is the whole reply body.
        boolean result = inputStream.read_boolean();
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IgetIsCached();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IgetIsCached", _opsClass);
      if (servantObject == null)
        return IgetIsCached(); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetIsCached();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Marshals a DataSourceDef through its Helper. ICxServerError is the one mapped exception.
   */
  public void IsetDataSource(DataSourceDef dataSource) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsetDataSource", true);
        // Writing must finish before _invoke, since the request body cannot be extended once it is
        // sent.
        DataSourceDefHelper.write(outputStream, dataSource);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        IsetDataSource(dataSource);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IsetDataSource", _opsClass);
      if (servantObject == null) {
        IsetDataSource(dataSource);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsetDataSource(dataSource);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Returns the DataSourceDef read by its Helper. No user exceptions are declared.
   */
  public DataSourceDef IgetDataSource() {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("IgetDataSource", true));
        // The Helper reads the struct from the reply before finally releases it.
        DataSourceDef result = DataSourceDefHelper.read(inputStream);
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IgetDataSource();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IgetDataSource", _opsClass);
      if (servantObject == null)
        return IgetDataSource(); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetDataSource();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Sends the whole array of role attribute structs in one request through the array Helper. Only
   * ICxServerError is mapped.
   */
  public void IsetRoleList(RelationshipRoleInstanceAttributes[] roleAttributes) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsetRoleList", true);
        // The array Helper writes the array elements in index order, so the server receives the
        // roles in the caller's order.
        RelationshipRoleInstanceAttributeArrayHelper.write(outputStream, roleAttributes);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // Re-marshals the same array object after a remarshal request.
        IsetRoleList(roleAttributes);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IsetRoleList", _opsClass);
      if (servantObject == null) {
        IsetRoleList(roleAttributes);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsetRoleList(roleAttributes);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Writes the role name and reads back an IReposRelationshipRole object reference through its
   * Helper. The caller therefore gets a proxy for a role object rather than a copy of its data.
   * Only ICxServerError is mapped.
   */
  public IReposRelationshipRole IcreateEmptyRelationshipRole(String roleName) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IcreateEmptyRelationshipRole", true);
        outputStream.write_string(roleName);
        // The argument is written before _invoke and the result is read after it, both within the
        // same attempt.
        inputStream = _invoke(outputStream);
        // The Helper turns the marshalled reference into a typed IReposRelationshipRole usable for
        // further calls.
        IReposRelationshipRole result = IReposRelationshipRoleHelper.read(inputStream);
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IcreateEmptyRelationshipRole(roleName);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IcreateEmptyRelationshipRole", _opsClass);
      if (servantObject == null)
        return IcreateEmptyRelationshipRole(roleName); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IcreateEmptyRelationshipRole(roleName);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Takes a role attribute struct instead of a bare name and returns a role reference. The
   * exception mapping is the same as for IcreateEmptyRelationshipRole.
   */
  public IReposRelationshipRole IcreateRelationshipRole(RelationshipRoleInstanceAttributes roleAttributes) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IcreateRelationshipRole", true);
        // The struct is written through its Helper in the layout the server expects.
        RelationshipRoleInstanceAttributesHelper.write(outputStream, roleAttributes);
        inputStream = _invoke(outputStream);
        IReposRelationshipRole result = IReposRelationshipRoleHelper.read(inputStream);
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // The retry's reference becomes this call's result.
        return IcreateRelationshipRole(roleAttributes);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IcreateRelationshipRole", _opsClass);
      if (servantObject == null)
        return IcreateRelationshipRole(roleAttributes); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IcreateRelationshipRole(roleAttributes);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Marshals an object reference, so the server receives a handle to the role, not its state. Only
   * ICxServerError is mapped.
   */
  public void IaddRole(IReposRelationshipRole role) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IaddRole", true);
        // The reference Helper writes the reference itself; nothing is read from the role object
        // to do this.
        IReposRelationshipRoleHelper.write(outputStream, role);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        IaddRole(role);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IaddRole", _opsClass);
      if (servantObject == null) {
        IaddRole(role);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IaddRole(role);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Sends an array of role references in one request, in array order. ICxServerError is the only
   * mapped exception.
   */
  public void IaddRoles(IReposRelationshipRole[] roles) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IaddRoles", true);
        // The array Helper writes each element as a reference, in index order.
        IReposRelationshipRoleArrayHelper.write(outputStream, roles);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        IaddRoles(roles);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IaddRoles", _opsClass);
      if (servantObject == null) {
        IaddRoles(roles);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IaddRoles(roles);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Identifies the role by name with one string argument. Only ICxServerError is mapped.
   */
  public void IremoveRole(String roleName) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IremoveRole", true);
        outputStream.write_string(roleName);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // Retries with the same name after a remarshal request.
        IremoveRole(roleName);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IremoveRole", _opsClass);
      if (servantObject == null) {
        IremoveRole(roleName);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IremoveRole(roleName);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Sends all the names in one string-array argument, so the server receives them in a single
   * request. ICxServerError is the only mapped exception.
   */
  public void IremoveRoles(String[] roleNames) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IremoveRoles", true);
        // The names are written in array order by StringArrayHelper.
        StringArrayHelper.write(outputStream, roleNames);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        IremoveRoles(roleNames);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IremoveRoles", _opsClass);
      if (servantObject == null) {
        IremoveRoles(roleNames);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IremoveRoles(roleNames);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Writes the role name and reads a role reference from the reply. Only ICxServerError is mapped.
   */
  public IReposRelationshipRole IgetRole(String roleName) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IgetRole", true);
        outputStream.write_string(roleName);
        inputStream = _invoke(outputStream);
        // The reference is read before finally releases the stream, and is returned as a usable
        // proxy.
        IReposRelationshipRole result = IReposRelationshipRoleHelper.read(inputStream);
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IgetRole(roleName);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IgetRole", _opsClass);
      if (servantObject == null)
        return IgetRole(roleName); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetRole(roleName);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Reads an array of role references from the reply. No user exceptions are declared, so every
   * ApplicationException becomes UNKNOWN.
   */
  public IReposRelationshipRole[] IgetRoles() {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("IgetRoles", true));
        // The array Helper reads the whole array from the reply in one step.
        IReposRelationshipRole[] result = IReposRelationshipRoleArrayHelper.read(inputStream);
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IgetRoles();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IgetRoles", _opsClass);
      if (servantObject == null)
        return IgetRoles(); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetRoles();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Writes one boolean argument and expects no result. ICxServerError is the only mapped
   * exception.
   */
  public void Isave(boolean flag) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("Isave", true);
        outputStream.write_boolean(flag);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        Isave(flag);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("Isave", _opsClass);
      if (servantObject == null) {
        Isave(flag);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).Isave(flag);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Writes three booleans in parameter order. The only mapped exception is ICwServerException,
   * unlike Isave and IsaveIgnore, which map ICxServerError.
   */
  public void IsaveInsert(boolean flag1, boolean flag2, boolean flag3) throws ICwServerException {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsaveInsert", true);
        // The order flag1, flag2, flag3 must match the order in which the server reads them;
        // swapping two writes would swap their meanings at the servant.
        outputStream.write_boolean(flag1);
        outputStream.write_boolean(flag2);
        outputStream.write_boolean(flag3);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICwServerExceptionHelper.id()))
          throw ICwServerExceptionHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // Retries with all three flags unchanged after a remarshal request.
        IsaveInsert(flag1, flag2, flag3);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IsaveInsert", _opsClass);
      if (servantObject == null) {
        IsaveInsert(flag1, flag2, flag3);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsaveInsert(flag1, flag2, flag3);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Writes two booleans and returns an IDL long read from the reply, which maps to a Java int.
   * Only ICxServerError is mapped.
   */
  public int IsaveIgnore(boolean flag1, boolean flag2) throws ICxServerError {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsaveIgnore", true);
        // flag1 goes first and flag2 second, the order the server reads them in.
        outputStream.write_boolean(flag1);
        outputStream.write_boolean(flag2);
        inputStream = _invoke(outputStream);
        // IDL long and Java int are both 32-bit signed, so any value the server sends, for example
        // -1 or 2147483647, arrives unchanged.
        int result = inputStream.read_long();
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IsaveIgnore(flag1, flag2);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IsaveIgnore", _opsClass);
      if (servantObject == null)
        return IsaveIgnore(flag1, flag2); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IsaveIgnore(flag1, flag2);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Takes no arguments and reads one boolean. No user exceptions are declared.
   */
  public boolean IhasCompatibleRuntimeSchema() {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("IhasCompatibleRuntimeSchema", true));
        // The result is the single boolean in the reply body.
        boolean result = inputStream.read_boolean();
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IhasCompatibleRuntimeSchema();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IhasCompatibleRuntimeSchema", _opsClass);
      if (servantObject == null)
        return IhasCompatibleRuntimeSchema(); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IhasCompatibleRuntimeSchema();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Sends a request with no body and ignores the reply body. ICwServerException is the only mapped
   * exception.
   */
  public void Istart() throws ICwServerException {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        // Building and sending happen in one expression, since there are no arguments to write in
        // between.
        inputStream = _invoke(_request("Istart", true));
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICwServerExceptionHelper.id()))
          throw ICwServerExceptionHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        Istart();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("Istart", _opsClass);
      if (servantObject == null) {
        Istart();
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).Istart();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Same scheme as Istart: no arguments, no result, and only ICwServerException mapped.
   */
  public void Istop() throws ICwServerException {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("Istop", true));
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        if (id.equals(ICwServerExceptionHelper.id()))
          throw ICwServerExceptionHelper.read(inputStream); 
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        // Re-sends the empty request after a remarshal request.
        Istop();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("Istop", _opsClass);
      if (servantObject == null) {
        Istop();
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).Istop();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Writes the int as an IDL long; the full Java int range fits, for example IsetState(-5) sends
   * -5. With no declared exceptions, every ApplicationException becomes UNKNOWN.
   */
  public void IsetState(int state) {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("IsetState", true);
        // The single long is the whole request body.
        outputStream.write_long(state);
        inputStream = _invoke(outputStream);
        return;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        IsetState(state);
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IsetState", _opsClass);
      if (servantObject == null) {
        IsetState(state);
        return;
      } 
      try {
        ((IReposRelationshipDefinitionOperations)servantObject.servant).IsetState(state);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Reads one IDL long as the result. Any user exception is reported as UNKNOWN.
   */
  public int IgetState() {
    if (!_is_local()) {
      InputStream inputStream = null;
      try {
        inputStream = _invoke(_request("IgetState", true));
        // The value is read as signed 32-bit, matching the type IsetState writes.
        int result = inputStream.read_long();
        return result;
      } catch (ApplicationException applicationException) {
        inputStream = applicationException.getInputStream();
        String id = applicationException.getId();
        throw new UNKNOWN("Unexpected User Exception: " + id);
      } catch (RemarshalException remarshalException) {
        return IgetState();
      } catch (UnknownException unknownException) {
        Throwable throwable = unknownException.originalEx;
        if (throwable instanceof Error)
          throw (Error)throwable; 
        if (throwable instanceof RuntimeException)
          throw (RuntimeException)throwable; 
        throw unknownException;
      } finally {
        _releaseReply(inputStream);
      } 
    } else {
      ServantObject servantObject = _servant_preinvoke("IgetState", _opsClass);
      if (servantObject == null)
        return IgetState(); 
      try {
        return ((IReposRelationshipDefinitionOperations)servantObject.servant).IgetState();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
  }
  
  /**
   * Returns a copy of the id array, so callers that change the returned array cannot alter the
   * static list other stubs use.
   */
  public String[] _ids() {
    return (String[])__ids.clone();
  }
  
  /**
   * Java deserialization hook. The stream holds a single UTF string, the stringified object
   * reference that writeObject stored. The default ORB this class keeps turns
   * the string back into a reference. Only the delegate of the resolved object
   * is copied into this stub, so this instance takes over its binding. The read must mirror
   * writeObject exactly: one readUTF and nothing else.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    String ior = in.readUTF();
    org.omg.CORBA.Object object = _sharedOrb().string_to_object(ior);
    // If string_to_object yields an object that is not an ObjectImpl, this cast throws
    // ClassCastException out of readObject.
    Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate();
    _set_delegate(delegate);
  }
  
  /**
   * Java serialization hook. Only the stringified reference is written and no other stub fields
   * reach the stream, which is why readObject reads back exactly one UTF string.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    ORB orb = _sharedOrb();
    // The shared ORB converts this stub's reference into its string form.
    String ior = orb.object_to_string(this);
    // writeUTF limits the encoded string to 65535 bytes; a longer reference string makes it throw
    // UTFDataFormatException.
    out.writeUTF(ior);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static ORB __orb;

  /**
   * Synchronized so that two threads serializing stubs at once cannot both see null and create two
   * ORBs.
   */
  private static synchronized ORB _sharedOrb() {
    // ORB.init receives no arguments and no properties, so the ORB is configured from the
    // environment's defaults.
    if (__orb == null)
      __orb = ORB.init((String[]) null, null);
    return __orb;
  }
  
  /**
   * Passed to every _servant_preinvoke call as the type the local servant must support. The
   * direct-call branches cast servantObject.servant to this same Operations interface.
   */
  public static final Class _opsClass = IReposRelationshipDefinitionOperations.class;
}
