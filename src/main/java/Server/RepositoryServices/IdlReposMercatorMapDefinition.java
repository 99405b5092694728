package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposMercatorMapDefinitionPOA;
import PrideTia.MercatorMapInstanceAttributes;

/**
 * IDL servant exposing a repository Mercator map definition
 */

public class IdlReposMercatorMapDefinition extends IReposMercatorMapDefinitionPOA {

   /***********************************************************************************************
   * CLASS FIELDS
   ***********************************************************************************************/

   private static final String copyright = "(C) Copyright Acme Vendor 1997, 2003.";

   /***********************************************************************************************
   * INSTANCE FIELDS
   ***********************************************************************************************/

   // member variables
   private ReposMercMap reposMercMap;

   /***********************************************************************************************
   * CONSTRUCTORS
   ***********************************************************************************************/

   /**
    * Constructor
    */
   public IdlReposMercatorMapDefinition(ReposMercMap reposMercMap) {
      super();
      this.reposMercMap = reposMercMap;
   }
   /**
    * Constructor
    */
   public IdlReposMercatorMapDefinition(MercatorMapInstanceAttributes attrs)
                                          throws ICxServerError
   {
      super();

      try {
         // The map is built under the incoming name before any setter runs, because every IsetXxx
         // call below dereferences reposMercMap. A failure in either step reaches the IDL caller
         // as ICxServerError carrying the repository message number.
         reposMercMap = new ReposMercMap(attrs.name, true, false);
         IsetInstanceAttributes(attrs);
      } catch (RepositoryException re) {
         throw new ICxServerError(re.getMessage(),
                                  re.getExceptionObject().getMsgNumber());
      }
   }
   /**
    * Constructor
    */
   public IdlReposMercatorMapDefinition(String name) throws ICxServerError {
      super();

      try {
         reposMercMap = new ReposMercMap(name, true, false);
      } catch (InterchangeExceptions ex) {
         throw new ICxServerError(ex.getMessage(),
                                  ex.getExceptionObject().getMsgNumber());
      }
   }
   /**
    * Constructor
    */
   public IdlReposMercatorMapDefinition(String name, boolean pendingFlag)
                                        throws ICxServerError {
      super();

      try {
         // Unlike the other constructors, this one loads an existing map by name instead of
         // creating one. The boolean argument is not read here.
         reposMercMap = new ReposMercMap().retrieve(name);
         // Set on the retrieved object only; the constructors that build a new map do not call it.
         reposMercMap.setOldInterfaceEmulation(false);
      } catch (InterchangeExceptions ex) {
         throw new ICxServerError(ex.getMessage(),
                                  ex.getExceptionObject().getMsgNumber());
      }
   }

   /***********************************************************************************************
   * INSTANCE METHODS
   ***********************************************************************************************/

   /**
    * This method sets the local attribute by calling the persistent object's sets
    */
   public void IsetInstanceAttributes(MercatorMapInstanceAttributes attrs) throws ICxServerError {
      // Null in attrs.name is ignored by IsetName, so the existing name is kept. Null in the other
      // string fields is passed straight to the map.
      IsetName                 (attrs.name                 );
      IsetPathToMercMap        (attrs.pathToMercMap        );
      IsetStatus               (attrs.status               );
      IsetAuditOpt             (attrs.auditOpt             );
      IsetSrcOverride          (attrs.srcOverride          );
      IsetDestOverride         (attrs.destOverride         );
      IsetOutputOpt            (attrs.outputOpt            );
      IsetInputOpt             (attrs.inputOpt             );
      IsetTraceOpt             (attrs.traceOpt             );
      IsetODBCDataSrc          (attrs.odbcDataSrc          );
      IsetODBCUserName         (attrs.odbcUserName         );
      IsetODBCPassword         (attrs.odbcPassword         );
      IsetSrcBusObj            (attrs.srcBusObj            );
      IsetDestBusObj           (attrs.destBusObj           );
      IsetConsumeFailSupported (attrs.consumeFailSupported );
      IsetIsConfigured         (attrs.isConfigured         );
   }

   /**
    * This method gets the local attribute by calling the persistent object's gets
    */
   public MercatorMapInstanceAttributes IgetInstanceAttributes()
                                           throws ICxServerError,
                                                  ICwServerNullException
   {
      // Only this method checks for a missing map. The single accessors dereference reposMercMap
      // directly, which happens when the first constructor received null.
      if(reposMercMap == null) {
         throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
      }

      // Arguments are positional, so they must follow the field order of the
      // MercatorMapInstanceAttributes constructor. That order differs from the setter order above,
      // where outputOpt comes before inputOpt.
      return new MercatorMapInstanceAttributes(
         IgetName                 (),
         IgetPathToMercMap        (),
         IgetStatus               (),
         IgetAuditOpt             (),
         IgetSrcOverride          (),
         IgetDestOverride         (),
         IgetOutputOpt            (),
         IgetInputOpt             (),
         IgetTraceOpt             (),
         IgetODBCDataSrc          (),
         IgetODBCUserName         (),
         IgetODBCPassword         (),
         IgetSrcBusObj            (),
         IgetDestBusObj           (),
         IgetConsumeFailSupported (),
         IgetIsConfigured         ()
      );
   }

   /**
    * This method sets the name
    */
   public void IsetName(String name) throws ICxServerError {
      // A null name leaves the current name unchanged instead of clearing it.
      if(name != null) {
         reposMercMap.setEntityName(name);
      }
   }

   /**
    * This method gets the name
    */
   public String IgetName() {
      String ret = reposMercMap.getEntityName();
      // CORBA cannot marshal a null string, so the string getters return "" instead. A caller
      // therefore cannot tell an unset value from an empty one.
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the path to MercMap
    */
   public final void IsetPathToMercMap(String pathToMercMap) {
      // Null is stored as given; the matching getter reports it as "".
      reposMercMap.setPathToMercMap(pathToMercMap);
   }

   /**
    * This method gets the path to MercMap
    */
   public final String IgetPathToMercMap() {
      String ret = reposMercMap.getPathToMercMap();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the status
    */
   public final void IsetStatus(int status) {
      reposMercMap.setStatus(status);
   }

   /**
    * This method gets the status
    */
   public final int IgetStatus() {
      return reposMercMap.getStatus();
   }

   /**
    * This method sets the auditOpt
    */
   public final void IsetAuditOpt(String auditOpt) {
      reposMercMap.setAuditOpt(auditOpt);
   }

   /**
    * This method gets the auditOpt
    */
   public final String IgetAuditOpt() {
      String ret = reposMercMap.getAuditOpt();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the inputOpt
    */
   public final void IsetInputOpt(String inputOpt) {
      reposMercMap.setInputOpt(inputOpt);
   }

   /**
    * This method gets the inputOpt
    */
   public final String IgetInputOpt() {
      String ret = reposMercMap.getInputOpt();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the outputOpt
    */
   public final void IsetOutputOpt(String outputOpt) {
      reposMercMap.setOutputOpt(outputOpt);
   }

   /**
    * This method gets the outputOpt
    */
   public final String IgetOutputOpt() {
      String ret = reposMercMap.getOutputOpt();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the traceOpt
    */
   public final void IsetTraceOpt(String traceOpt) {
      reposMercMap.setTraceOpt(traceOpt);
   }

   /**
    * This method gets the traceOpt
    */
   public final String IgetTraceOpt() {
      String ret = reposMercMap.getTraceOpt();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the ODBCDataSrc
    */
   public final void IsetODBCDataSrc(String odbcDataSrc) {
      reposMercMap.setODBCDataSrc(odbcDataSrc);
   }

   /**
    * This method gets the ODBCDataSrc
    */
   public final String IgetODBCDataSrc() {
      String ret = reposMercMap.getODBCDataSrc();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the ODBCUserName
    */
   public final void IsetODBCUserName(String odbcUserName) {
      reposMercMap.setODBCUserName(odbcUserName);
   }

   /**
    * This method gets the ODBCUserName
    */
   public final String IgetODBCUserName() {
      String ret = reposMercMap.getODBCUserName();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the ODBCPassword
    */
   public final void IsetODBCPassword(String odbcPassword) {
      reposMercMap.setODBCPasswd(odbcPassword);
   }

   /**
    * This method gets the ODBCPassword
    */
   public final String IgetODBCPassword() {
      String ret = reposMercMap.getODBCPasswd();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the srcOverride
    */
   public final void IsetSrcOverride(String srcOverride) {
      reposMercMap.setSrcOverride(srcOverride);
   }

   /**
    * This method gets the srcOverride
    */
   public final String IgetSrcOverride() {
      String ret = reposMercMap.getSrcOverride();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the destOverride
    */
   public final void IsetDestOverride(String destOverride) {
      reposMercMap.setDestOverride(destOverride);
   }

   /**
    * This method gets the destOverride
    */
   public final String IgetDestOverride() {
      String ret = reposMercMap.getDestOverride();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the source business object
    */
   public final void IsetSrcBusObj(String srcBusObj) {
      reposMercMap.setSourceBusObj(srcBusObj);
   }

   /**
    * This method gets the source business object
    */
   public final String IgetSrcBusObj() {
      String ret = reposMercMap.getSourceBusObj();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the destination business object
    */
   public final void IsetDestBusObj(String destBusObj) {
      reposMercMap.setDestBusObj(destBusObj);
   }

   /**
    * This method gets the destination business object
    */
   public final String IgetDestBusObj() {
      String ret = reposMercMap.getDestBusObj();
      if (ret == null) {
         ret = "";
      }
      return ret;
   }

   /**
    * This method sets the consumeFailSupported
    */
   public final void IsetConsumeFailSupported(boolean consumeFailSupported) {
      reposMercMap.setConsumeFailSupported(consumeFailSupported);
   }

   /**
    * This method gets the consumeFailSupported
    */
   public final boolean IgetConsumeFailSupported() {
      return reposMercMap.getConsumeFailSupported();
   }

   /**
    * This method sets the isConfigured
    */
   public final void IsetIsConfigured(boolean isConfigured) {
      reposMercMap.setIsConfigured(isConfigured);
   }

   /**
    * This method gets the isConfigured
    */
   public final boolean IgetIsConfigured() {
      return reposMercMap.getIsConfigured();
   }

   /**
    * This method returns the persistent object
    */
   public ReposMercMap getReposMercMap() {
      // Returns the servant's own map reference, so changes made through it are seen by every
      // I-method and are written by Isave.
      return reposMercMap;
   }

   /**
    * This method commits the changes made
    */
   public void Isave() throws ICxServerError {
      try {
         // Persists whatever state the setters left. Errors are passed on as ICxServerError with
         // their message number.
         reposMercMap.write();
      } catch (InterchangeExceptions ex) {
         throw new ICxServerError(ex.getMessage(),
                                  ex.getExceptionObject().getMsgNumber());
      }
   }

   /**
    * This method commits the changes made
    */
   public final void IsaveInsert(boolean isNewObject) throws ICwServerException {
      // The flag is only ever raised here. A false argument does not clear a flag set earlier, so
      // a later call with false still writes as a new object.
      if(isNewObject) {
         reposMercMap.setIsNewObject(true);
      }

      try {
         Isave();
      } catch (ICxServerError ex) {
         // Re-wrapped for callers that expect ICwServerException. The message text is kept, but
         // the repository message number is replaced by the fixed 0, 4, 0 arguments.
         throw new ICwServerException(ex.getMessage(), 0, 4, 0);
      }
   }

}
