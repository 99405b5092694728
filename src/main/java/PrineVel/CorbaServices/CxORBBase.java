package PrineVel.CorbaServices;

import PrineVel.CxConfigException;
import PrineVel.CxContext;

import java.util.Properties;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * ORB and POA references are static, so all subclass instances in a process share one ORB, one
 * root POA and one named POA, and cleanOrb resets them for all.
 */
public abstract class CxORBBase
{

   private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

   /** The Object Request Broker (ORB) */
   protected static org.omg.CORBA.ORB orb;

   /** The root POA for this system */
   protected static POA rootPOA;

   /** The naming POA for this system */
   protected static POA namedPOA;

   /*******************************************************************************
    * Constructs a CORBA ORB and stores in a static variable in the class for
    * later reference (or does nothing if ORB has already been created). This
    * accepts arguments that may affect ORB initialization. If profile is non-null,
    * reads ORB initialization values from the matching CORBA configuration node.
    * All error messages will be logged if an output stream was otherwise set in
    * the class, otherwise to stdout.
    * 
    * @param profile Optional name selecting the CORBA configuration node.
    * @param args Any CORBA ORB arguments to be used in initialization.
    ******************************************************************************/
   protected abstract void setOrb(String profile, String[] args);

   /*******************************************************************************
    * Constructs a root POA for this system.
    *                
    ******************************************************************************/
   protected abstract void setPOA();

   /*******************************************************************************
    * Get the ORB for this system. If not set, will construct the ORB with default
    * values. If set to an empty value, will construct orb with default values.
    * NOTE: must initialize the system class before calling.
    *                
    ******************************************************************************/
   protected abstract org.omg.CORBA.ORB getOrb();

   /*******************************************************************************
    * Get the Root POA for this system. If not set, will construct the POA. If set
    * to an empty value, will construct the POA.
    *                
    ******************************************************************************/
   protected POA getRootPOA()
   {
      // Built lazily on first call and cached after that. The ORB must already exist, because
      // setPOA resolves the root POA from it.
      if (rootPOA != null)
         return rootPOA;

      setPOA();

      return rootPOA;
   }

   /*******************************************************************************
    * Get the Named POA for this system. If not set, will construct the POA. If set
    * to an empty value, will construct the POA.
    *                
    ******************************************************************************/
   protected abstract POA getNamedPOA();

   /**
    *  Sets a ORB property from the configuaration file if it is not set
    *  already. If the local node does not contain the property and a fall back is
    *  allowed, the "CORBA" node is checked.
    *
    * @param  p  Properties list
    * @param  client	Name of the property to look for first
    * @param  alias        Alias name. The format is different in the CX configuration file
    * @param  node	Node to look for the property
    * @param  fallBackNode  If this is null, no fall back is checked
    * @param  useDefaultvalue true if the "CORBA" node is to be checked when the property
    *                         is not found in the local node
    * @return The property value sets in the property list p
    *
    */
   protected static String setConfigORBProperty(Properties p, String client, String alias, String node,
      String fallBackNode, boolean useDefaultvalue)
   {
      // Lookup order, first hit wins: client in p, alias in p, client then alias in the config
      // node, then client then alias in the "CORBA" node. The "CORBA" node is used only when
      // fallBackNode is non-null and useDefaultvalue is true. Returns null and leaves p unchanged
      // when nothing is found.
      String value = null;
      String value_alias = null;
      // An entry already in p wins over the config file, and is returned without being written
      // again.
      value = p.getProperty(client);

      if (alias != null)
         value_alias = p.getProperty(alias);

      if (value == null)
      {
         if (value_alias != null)
         {
            value = value_alias;
         }
         else if (CxContext.config != null)
         {
            try
            {
               // try getting the Client name from the specified node
               value = CxContext.config.getAttrValue(node, client);
            } catch (CxConfigException e)
            {
               try
               {
                  // Reached only when the client lookup throws. A null returned without an
                  // exception ends the search.
                  value = CxContext.config.getAttrValue(node, alias);
               } catch (CxConfigException e1)
               {
                  // If we have fall back check the general CORBA node
                  if (fallBackNode != null && useDefaultvalue == true)
                  {
                     try
                     {
                        value = CxContext.config.getAttrValue("CORBA", client);
                     } catch (CxConfigException e2)
                     {
                        try
                        {
                           value = CxContext.config.getAttrValue("CORBA", alias);
                        } catch (CxConfigException e3)
                        {
                           //do nothing
                        }
                     }
                  }
               }
            }
         }
         if (value != null)
         {
            // Stored under client even when found under the alias, so the ORB sees its standard
            // key.
            p.put(client, value);
         }
      }
      return value;
   }

   /*******************************************************************************
    * Returns the remote object.
    * 
    * 
    * @param name_to_bind
    *           This is the name under which the object is accessible to
    *           clients.
    * @param narrowMethod
    *           This is a class. ClassName.class whose narrow method is used on the
    *           resolved object.
    ******************************************************************************/

   protected abstract org.omg.CORBA.Object cxBind(String name_to_bind, Class narrowMethod)
      throws org.omg.CORBA.SystemException;

   /*******************************************************************************
    * Exports the object implementation and associate it with a name so that remote
    * clients can locate it using the name.
    * 
    * 
    * @param nameToBind
    *           This is the name under which you want this object to be accessible to
    *           clients.
    ******************************************************************************/
   protected abstract void cxExport(String nameToBind, Servant objectRef);

   /*******************************************************************************
    * cleanOrb shuts down and destroys the current orb and POAs and resets the
    * class variables to null.
    * 
    * Typically use this if you've shut down the current orb and need to re-initialize
    * with a different one.
    * 
    *                
    ******************************************************************************/
   public static void cleanOrb()
   {
      //only clean if orb has been initialized 
      if (orb == null)
         return;

      // The named POA is a child of the root POA, so destroying the root below also destroys it.
      // Only the reference needs clearing here.
      namedPOA = null;

      if (rootPOA != null)
      {
         org.omg.PortableServer.POAManager poaMgr = rootPOA.the_POAManager();
         if (poaMgr != null)
         {
            try
            {
               // Both flags false, so this neither etherealizes servants nor waits for requests in
               // progress. A failure is only logged so teardown goes on.
               poaMgr.deactivate(false, false);
            } catch (Exception e)
            {
               CxContext.log.logMsg("poaMgr.deactivate threw exception " + e.toString());
            }
         }
         rootPOA.destroy(false, false);
         rootPOA = null;
      }
      // shutdown(false) does not wait for pending requests. orb is cleared last so the next setOrb
      // builds a fresh ORB.
      orb.shutdown(false);
      orb.destroy();
      orb = null;
   }

}
