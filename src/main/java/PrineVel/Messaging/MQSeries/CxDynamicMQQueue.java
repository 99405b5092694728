package PrineVel.Messaging.MQSeries;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

/**
 * This class provides access to dynamically allocated MQ Series Queues.
 * It creates a queue from a permanent or temporary model queue and
 * deletes it again.
 */
public class CxDynamicMQQueue {

  private static final String copyright =
    "(C) Copyright Sample Vendor Inc. 1997, 2003."; 

   private int queueType;
   public static final int DYNAMIC_QUEUE_PERMANENT = 1;
   public static final int DYNAMIC_QUEUE_TEMPORARY = 2;
   /**
    * These fields are static, so every defineQ call overwrites them for all instances.
    */
   private static String hostname;
   private static int	port = 0;	// use 0 to indicate we want to use the default port
   private static String channel;
   private static String qManager;
   private MQQueueManager qMgr;
   private MQQueue queue;
   
   /**
    * Default Constructor
    */
   public CxDynamicMQQueue() {
   }

   /**
    * Create the dynamic queue.
    * @param queueName a String
    * @param type      an int stating the queue type permanent or temporary
    */
   public CxDynamicMQQueue(String queueName, int type) throws MQException, CxConfigException {
        defineQ(queueName, type);
   }


   
   
   public void defineQ(  String queueName, int type  ) throws MQException, CxConfigException{
       String modelName = null;
       String tmpFolder = System.getProperty( "user.home" ) +
                          System.getProperty( "file.separator" ) +
                          "InterchangeSystem.cfg";
       
	    String portString = null;
       
       // The global config is reloaded from the user's home directory on every defineQ call.
       CxContext.setGlobalConfig(tmpFolder, CxContext.getInfrastructureVersion());
        // get the queue manager name from the config file
       try {
	    qManager = CxContext.config.getAttrValue("MESSAGING","QUEUE_MANAGER"); 
	    hostname = CxContext.config.getAttrValue("MESSAGING","HOST_NAME");
	    channel = CxContext.config.getAttrValue("MESSAGING","CLIENT_CHANNEL");
      } catch (CxConfigException e) {
	  CxVector args = new CxVector(1);
	  args.addElement("MQSERIES");
	  throw new CxConfigException(CxContext.msgs.generateMsg(9001,8, args, e.getMessage()));
      }
//		Only get the port value if it exists
	    try {
	    	portString = CxContext.config.getAttrValue("MESSAGING","PORT");
	    	// A missing PORT falls back to 0. A non-numeric value is a config error.
	    	port = Integer.parseInt(portString);
	    } catch (CxConfigException e_cx) {
	    	//Port number should not be mandatory, so don't bother with any message or exception, just use a default value
	    	port = 0;
	    } catch (NumberFormatException e) {
	        //parsing error if the port number is not valid
	        CxVector args = new CxVector(4);
	        args.addElement(qManager);
	        args.addElement(channel);
	        args.addElement(hostname);
	        args.addElement(portString);
	        throw new CxConfigException(CxContext.msgs.generateMsg(9032,8, args, e.getMessage()));	
      }

	  // Set the server side address that we are connecting to
	  MQEnvironment.hostname = hostname;
	  
	  // Only set the port if we have a valid value to use, otherwise, just use the default
	  if(port != 0) {
		MQEnvironment.port = port;
	  }
	  
	  // Set the client channel name that we are using to connect
	  MQEnvironment.channel = channel;
      
            
      // Create the current queue manager as it was defined in the config file
      qMgr = new MQQueueManager (qManager);
       
       // try to create the model queue
       queueType = type;
       int modelQOptions = 32; // MQOO_INQUIRE
       switch(queueType) {
          case DYNAMIC_QUEUE_PERMANENT:
              modelName = "IC_MODEL_PERM";
              break;
          case DYNAMIC_QUEUE_TEMPORARY:
              modelName = "IC_MODEL_TEMP";
              break;
          // An unknown type leaves modelName null when the queue is opened.
          default:
              break;
       }
       
       // The dynamic queue is created from the model queue under the upper-cased name.
       queue = new MQQueue(qMgr, modelName, modelQOptions, null, queueName.toUpperCase(), null);
   }
   
   public void deleteQ ( boolean commit ) throws MQException {
       
       // The purge-and-delete close applies only to permanent queues when commit is true.
       if(queueType == DYNAMIC_QUEUE_PERMANENT) {
          if(commit) {
            queue.closeOptions = 2; // MQCO_DELETE_PURGE
          }
       }
       queue.close();
       // defineQ must have run first, otherwise queue and qMgr are null.
       qMgr.disconnect();

   }
}
