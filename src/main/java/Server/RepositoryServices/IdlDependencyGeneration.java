package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.XMLException;

import PrideTia.ICwServerException;
import PrideTia.IDependencyGenerationPOA;

import java.io.IOException;

/**
 * Serves dependency requests by delegating to a generator chosen
 * by the parent document type.
 */
public class IdlDependencyGeneration extends IDependencyGenerationPOA
{
  private static final String copyright = "(C) Copyright Example Corporation 1997, 2003.";

  /**
   * Kept between calls. Only a NativeMap generator is reused; any other accepted type replaces it.
   */
  private DependencyGeneration delegate = null;
  private String previousParentType = null;

  /**
   * Message number passed to generateMsg when the parent type is unsupported.
   */
  private static final int NO_PARENT_TYPE = 0x8c1;

  /**
   * Returns the dependencies of a document.
   *
   * @param parentType is the type of the parent document for which the
   *                   dependency is required
   * @param parentName of the parent document for which the dependency is
   *                   required
   *
   * @return Dependencies, or an empty string if there are none
   * @exception ICwServerException if the parent type is unknown or the
   *                   dependencies cannot be generated
   */
   public String IgetDependency(String parentType, String parentName,
                                int locale, int version)
      throws ICwServerException
   {
      String dependencies=null;
      try
      {
        if(parentType==null)
        {
           // Replaced with the text "null" so the error message can show it. The call below always
           // throws.
           parentType="null";
           throwParentTypeException(parentType);
        }
        //Based on the parent document type create the object of
        //specific classes
        if(parentType.equals("NativeMap"))
        {
           // the map generator is reused while the parent type stays NativeMap
           if(delegate == null || !"NativeMap".equals(previousParentType))
           {
              delegate = new MapDependencyGeneration();
              previousParentType="NativeMap";
           }
        }
        else if(parentType.equals("BusinessObject"))
        {
           // a new generator is created for every business object request
           delegate = new BODependencyGeneration();
           previousParentType = "BusinessObject";
        }
        else
        {
           // Always throws, so the delegate call below only runs for NativeMap or BusinessObject.
           throwParentTypeException(parentType);
        }
        //Get the dependencies of the document
        dependencies = delegate.getDependency(parentType, parentName, locale, version);

     }
     catch(RepositoryException e)
     {
       throwWarningException(e);
     }
     catch(XMLException xe)
     {
        // XML and repository failures keep their message number. An IOException is reported with
        // number 0.
        throw new ICwServerException(xe.getMessage(),xe.getExceptionObject().getMsgNumber(),2,0);
     }
     catch(IOException ie)
     {
        throw new ICwServerException(ie.getMessage(),0,2,0);
     }
     // Callers always receive a String, because a null from the generator becomes an empty string.
     if (dependencies == null)
     {
         return "";
     }
     else
     {
        return dependencies;
     }
   }
   /**
    * Rethrows the RepositoryException as an ICwServerException carrying
    * its message number.
    * @param re is the RepositoryException to be converted
    */
   private void throwWarningException(RepositoryException re)
      throws ICwServerException
   {
      throw new ICwServerException(re.getMessage(),re.getExceptionObject().getMsgNumber(),
                                                 2,0);
   }
   /**
    * Called to throw the RepositoryException with the message for an
    * unsupported parent type
    */
   private void throwParentTypeException(String parentType)
   throws RepositoryException
   {
     String errorMsg = CxContext.msgs.generateMsg(NO_PARENT_TYPE, 6, parentType).getMsg();
     throw new RepositoryException(errorMsg);

   }
}
