/*
 * Presents a ReposScenario to CORBA clients as an IReposScenario servant. Plain attributes are
 * read from and written to the wrapped scenario, with null strings returned as empty strings.
 * Properties and model scenarios handed out are each wrapped in a new servant, registered through
 * OrbObjActivator.registerObject and narrowed to a typed reference. Incoming property references
 * go the other way, through the root POA back to their IdlReposProperty servant. Failures become
 * ICxServerError with code 0, or are logged and reported as ICwServerNullException when no
 * reference could be made.
 */
package Server.RepositoryServices;

import Model.ModelScenario;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IModelScenario;
import PrideTia.IModelScenarioHelper;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposScenarioPOA;

import Server.OrbObjActivator;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class IdlReposScenario extends IReposScenarioPOA
{
   private static final String copyright =
   "(C) Copyright Sample Vendor 1997, 2003.";

   /**
    * Null after the no-argument constructor until setReposScenario is called. Every I-method
    * dereferences it, so the scenario must be set before the servant serves calls.
    */
   private ReposScenario reposScenario;

   public IdlReposScenario() throws SystemException
   {
      super();
   }

   public IdlReposScenario(ReposScenario rs) throws SystemException
   {
      reposScenario = rs;
   }


   // -------------------------------------------------------------------------
   //
   // name attribute methods
   //
   public final String Iname() {
      String result = reposScenario.getEntityName();
      if( result == null )
         return "";
      else
         return result;
   }
   //
   // name attribute methods
   //
   // -------------------------------------------------------------------------


   // -------------------------------------------------------------------------
   //
   // version attribute methods
   //
   public final String Iversion() {
      String result = reposScenario.getVersion();
      if( result == null )
         return "";
      else
         return result;
   }

   /**
    * The string is parsed into a CxVersion. If parsing or setEntityVersion throws
    * InterchangeExceptions, the call still returns normally and the client gets no error.
    */
   public final void Iversion( String version ) {
      try {
         reposScenario.setEntityVersion(new CxVersion(version) );
      } catch( InterchangeExceptions ie ) {
      } 
   }
   //
   // version attribute methods
   //
   // -------------------------------------------------------------------------


   // -------------------------------------------------------------------------
   //
   // description attribute methods
   //
   public final String Idescription() {
      String result = reposScenario.getDescription();
      if( result == null )
         return "";
      else
         return result;
   }

   public final void Idescription( String description ) {
      reposScenario.setDescription( description );
   }
   //
   // description attribute methods
   //
   // -------------------------------------------------------------------------


   // -------------------------------------------------------------------------
   //
   // content attribute methods
   //
   public final String Icontent() {
      // The content attribute is not backed by the scenario: reads always return an empty string
      // and writes are dropped.
      return "";
   }

   public final void Icontent( String content ) {
   }
   //
   // content attribute methods
   //
   // -------------------------------------------------------------------------


   // -------------------------------------------------------------------------
   //
   // create empty IReposProperty
   //
   public final IReposProperty IcreateEmptyProperty( String name)
      throws SystemException, ICxServerError
   {
      // The new property is created with the scenario's own message prefix. Each call registers a
      // new servant and returns a new reference.
      try
      {
         // Create the CORBA active object
         IdlReposProperty irp = new
            IdlReposProperty(reposScenario.createEmptyProperty( name, reposScenario.getMsgPrefix() ) );
         // Create the CORBA object reference
         return IReposPropertyHelper.narrow(
               OrbObjActivator.registerObject(irp)
               );
      }
      catch (CorbaActiveObjException e)
      {
         // Activation and repository failures both map to ICxServerError with code 0, as in the
         // other wrappers here.
         throw new ICxServerError( e.getMessage(), 0 );
      }
      catch (InterchangeExceptions ie)
      {
         throw new ICxServerError( ie.getMessage(), 0 );
      }
   }
   //
   // create empty IReposProperty
   //
   // -------------------------------------------------------------------------


   // -------------------------------------------------------------------------
   //
   // add property
   //
   public final void IaddProperty(IReposProperty property)
      throws ICxServerError
   {
      try
      {
         // Works only for references activated on the root POA. A reference whose servant is not
         // an IdlReposProperty fails the cast with an uncaught ClassCastException.
         IdlReposProperty irp = (IdlReposProperty)
            CxCorbaConfig.getRootPOA().
            reference_to_servant(property);
         // The scenario stores the underlying ReposProperty, not the servant or the reference.
         reposScenario.addProperty(irp.getReposProperty());
      }
      catch( ObjectNotActive ona )
      {
         throw new ICxServerError( ona.getMessage(), 0 );
      }
      catch( WrongAdapter ica )
      {
         throw new ICxServerError( ica.getMessage(), 0 );
      }
      catch( WrongPolicy it )
      {
         throw new ICxServerError( it.getMessage(), 0 );
      }
      catch( InterchangeExceptions ie )
      {
         throw new ICxServerError( ie.getMessage(), 0 );
      }
   }
   //
   // add property
   //
   // ------------------------------------------------------------------------


   // ------------------------------------------------------------------------
   //
   // delete property by name
   //
   public final void IdeleteProperty(String name)
      throws ICxServerError
   {
      try{
         // An InterchangeExceptions from deleteProperty, such as for a name the scenario rejects,
         // reaches the client as ICxServerError.
         reposScenario.deleteProperty(name);
      }catch(InterchangeExceptions ie) {
         throw new ICxServerError( ie.getMessage(), 0 );
      }
   }
   //
   // delete property by name
   //
   // -------------------------------------------------------------------------


   // -------------------------------------------------------------------------
   //
   // get a particular Property
   //
   public final IReposProperty IgetProperty(String name)
      throws SystemException, ICxServerError
   {
      // Each call wraps the looked-up property in a newly registered servant, so asking twice for
      // the same name yields two separate references.
      try
      {
         // Create the CORBA active object
         IdlReposProperty irp = new
            IdlReposProperty(reposScenario.getProperty(name));

         // Create the CORBA object reference
         return IReposPropertyHelper.narrow(
               OrbObjActivator.registerObject(irp)
               );
      }
      catch (CorbaActiveObjException e)
      {
         throw new ICxServerError( e.getMessage(), 0 );
      }
      catch (InterchangeExceptions ie)
      {
         throw new ICxServerError( ie.getMessage(), 0 );
      }
   }
   //
   // get a particular Property
   //
   // ------------------------------------------------------------------------


   // -------------------------------------------------------------------------
   //
   // get enum of Properties
   //
   public final IReposPropEnum IgetAllProperties()
      throws SystemException, ICwServerNullException
   {
      // Remains null unless every property and the enumeration itself were registered. That null
      // is what turns an activation failure into ICwServerNullException below.
      IReposPropEnum ipe = null;
      CxVector vec = new CxVector();
      // Read outside the try block, so only registration failures are caught and logged.
      Enumeration enum_ = reposScenario.getAllProperties();
      IReposProperty ip;
      ReposProperty rp;
      try
      { 
         while (enum_.hasMoreElements())
         {
            // Elements are cast to ReposProperty, so the scenario's enumeration must hold only
            // that type.
            rp = (ReposProperty)enum_.nextElement();
            // get CORBA object
            ip = IReposPropertyHelper.narrow(
                  OrbObjActivator.registerObject(new IdlReposProperty(rp))
                  );
            vec.addElement(ip);
         }
         // Create the CORBA active object
         ipe = IReposPropEnumHelper.narrow(
               OrbObjActivator.registerObject(new IdlReposPropEnum(vec.elements()))
               );
      }
      catch (CorbaActiveObjException e)
      {
         CxContext.log.logMsg(e.getMessage());
      }
      // A registration failure is only logged above. The client then gets ICwServerNullException
      // with message (40, 2) instead of a partial enumeration.
      if (ipe != null)
         return ipe;
      else
         throw new ICwServerNullException(
               CxContext.msgs.generateMsg(40, 2).getMsg(),
               0, 12, 0);
   }
   //
   // get enum of Properties
   //
   // ---------------------------------------------------------------------------


   public final ReposScenario getReposScenario()
   {
      return reposScenario;
   }

   public final void setReposScenario(ReposScenario rs)
   {
      reposScenario = rs;
   }


   /**
    * Follows the IgetAllProperties pattern: a failed registration is logged, leaves im null and
    * turns into ICwServerNullException.
    */
   public IModelScenario IcreateEmptyModelScenario()
                         throws ICwServerNullException {
      IModelScenario im = null; 

      try{
         ModelScenario cptr = reposScenario.createEmptyModelScenario();
         IdlModelScenario igen = new IdlModelScenario(cptr);
         im = IModelScenarioHelper.narrow(OrbObjActivator.registerObject(igen));
      }catch(CorbaActiveObjException e){
         CxContext.log.logMsg(e.getMessage());
      }

      if (im != null)
         return (im);
      else
         throw new ICwServerNullException(
               CxContext.msgs.generateMsg(40, 2).getMsg(),
                  0, 12, 0);
   }


   /**
    * Unlike IcreateEmptyModelScenario, registration and repository failures are thrown at once as
    * ICxServerError instead of being logged.
    */
   public IModelScenario IgetModelScenario()
          throws ICxServerError {
      IModelScenario im = null;
      try{
         ModelScenario ms = reposScenario.getModelScenario();
         im = IModelScenarioHelper.narrow(OrbObjActivator.registerObject(new IdlModelScenario(ms)));
      }catch(CorbaActiveObjException e){
         throw new ICxServerError(e.getMessage(), 0);
      }catch(InterchangeExceptions ie){
         throw new ICxServerError(ie.getMessage(), 0);
      }

      return im;
   }

}
