/*
 * Lets CORBA clients read and change a ReposResource through the IDL resource interface by
 * forwarding every call to a wrapped delegate. String getters return an empty string in place of
 * null, since IDL strings cannot carry null. Pool allocations are converted in both directions
 * between the repository's allocation types and IResourcePoolAllocation, adding the resource class
 * tag on the way out and the resource and owner names on the way in. Checked repository failures
 * are rethrown as ICwServerException, carrying the wrapped exception's message, message number and
 * message type. Isave asks the delegate to update itself.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.ResourceManagement.ResourceAllocationInfo;

import PrideTia.ICwServerException;
import PrideTia.IReposResourcePOA;
import PrideTia.IResourcePoolAllocation;

public class IdlReposResource extends IReposResourcePOA {

   private static final String copyright =
      "(C) Copyright Sample Vendor 1997, 2003.";

   /**
    * Set only by the constructor and used by every method, so a null raw object makes the first
    * call fail with a NullPointerException.
    */
   ReposResource delegate;

   public IdlReposResource( ReposResource raw ) {
      delegate = raw;
   }


   /**
    * The IownerName and IownerType getters below use the same null-to-empty mapping as this one.
    */
   public String Iname() {
      String result = delegate.getResourceName();
      if( result == null )
         return "";
      else
         return result;
   }


   public String IownerName() {
      String result = delegate.getOwnerName();
      if( result == null )
         return "";
      else
         return result;
   }


   public String IownerType() {
      String result = delegate.getOwnerType();
      if( result == null )
         return "";
      else
         return result;
   }


   public int Ivalue() {
      return delegate.getResourceValue();
   }


   /**
    * Writes straight through to the delegate. Storing the change through update is left to Isave.
    */
   public void Ivalue( int val ) {
      delegate.setResourceValue( val );
   }


   /**
    * Builds one IResourcePoolAllocation per delegate allocation, in the delegate's order. An empty
    * delegate array gives an empty result.
    */
   public IResourcePoolAllocation[] IgetResourcePoolAllocation()
         throws ICwServerException {

      IResourcePoolAllocation [] result = null;

      try {
         ResourceAllocationInfo [] resourceAllocations =
            delegate.getResourcePoolAllocations();
         // Only InterchangeExceptions is caught, so a null array from the delegate escapes as a
         // NullPointerException.
         int numAllocs = resourceAllocations.length;
         result = new IResourcePoolAllocation[numAllocs];
         for( int i=0 ; i<numAllocs ; i++ ) {
            // A fresh ReposResourceClass lookup runs for every allocation to fetch the class tag,
            // which is sent as the UID field.
            ReposResourceClass resourceClass =
               (new ReposResourceClass()).retrieve(
                  resourceAllocations[i].resourceClassName );
            String resourceClassTag = resourceClass.getResourceTag();
            String resourceClassName = null;
            String tmp = resourceAllocations[i].resourceClassName;
            if( tmp == null )
               resourceClassName = "";
            else
               resourceClassName = tmp;
            String resourceClassUID = null;
            if( resourceClassTag == null )
               resourceClassUID = "";
            else
               resourceClassUID = resourceClassTag;
        
            // For example, an allocation with class name null, tag "T", min 1 and max 5 becomes
            // ("", "T", 1, 5).
            result[i] = new IResourcePoolAllocation( resourceClassName,
                                                     resourceClassUID,
                                                     resourceAllocations[i].resourceMinAllocValue,
                                                     resourceAllocations[i].resourceMaxAllocValue );
         }

      } catch( InterchangeExceptions ie ) {
         // Same mapping as every other wrapper in this class, ending with the same fixed last
         // argument.
         throw new ICwServerException( ie.getMessage(),
                                       ie.getExceptionObject().getMsgNumber(),
                                       ie.getExceptionObject().getMsgType(),
                                       4);
      }

      return result;
   }


   /**
    * Turns each client allocation into a ReposResourcePoolAllocation stamped with this resource's
    * name and owner, then hands the full array to the delegate.
    */
   public void IsetResourcePoolAllocation( IResourcePoolAllocation[] allocs )
         throws ICwServerException {
      
      try {
         // A null array fails here with an uncaught NullPointerException. An empty array passes an
         // empty array to the delegate.
         int numAllocs = allocs.length;
         ReposResourcePoolAllocation [] resourcePoolAllocations =
            new ReposResourcePoolAllocation[numAllocs];

         String resourceName = delegate.getResourceName();
         String ownerName = delegate.getOwnerName();
         String ownerType = delegate.getOwnerType();

         // Missing resource and owner names are sent as empty strings. The owner type is passed on
         // as returned.
         if( resourceName == null )
            resourceName = "";
         if( ownerName == null )
            ownerName = "";
         
         for( int i=0 ; i<numAllocs ; i++ ) {
            IResourcePoolAllocation currAlloc = allocs[i];
            resourcePoolAllocations[i] = new ReposResourcePoolAllocation(
               resourceName,
               ownerName,
               ownerType,
               currAlloc.resourceClassName,
               currAlloc.minAllocValue,
               currAlloc.maxAllocValue );
         }

         // Called only after the whole array is built, so an error while reading allocs stops the
         // method before the delegate is touched.
         delegate.setResourcePoolAllocations( resourcePoolAllocations );

      } catch( InterchangeExceptions ie ) {
         throw new ICwServerException( ie.getMessage(),
                                       ie.getExceptionObject().getMsgNumber(),
                                       ie.getExceptionObject().getMsgType(),
                                       4);
      }
   }


   /**
    * Only RepositoryException from update is mapped to ICwServerException.
    */
   public void Isave() throws ICwServerException {
      try {
         delegate.update();
      } catch( RepositoryException re ) {
         throw new ICwServerException( re.getMessage(),
                                       re.getExceptionObject().getMsgNumber(),
                                       re.getExceptionObject().getMsgType(),
                                       4);
      }
   }
}
