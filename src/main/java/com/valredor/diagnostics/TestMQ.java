/*
 * Round-trip availability test for the MQ messaging layer. main reads the queue manager, host,
 * channel and port from the MESSAGING section of InterchangeSystem.cfg in the user's home
 * directory. The constructor then connects, puts a text message on the default local queue, gets
 * it back and prints it. Any config or MQ failure ends the JVM with System.exit(-1).
 */
package com.valredor.diagnostics;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.Messaging.MQSeries.CxMQTrace;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;

public class TestMQ {
    public TestMQ(String hostname, 
  		  int port,
  		  String channel, 
  		  String queueManager, 
  		  MQQueueManager qManager,
  		  String queueName) {
  		  
        try {
      	// MQEnvironment settings are static class fields, so these values stay set for later MQ
      	// connections made in the same JVM.
      	MQEnvironment.hostname = hostname;
  		// A port of 0 leaves MQEnvironment's existing port value in place.
  		if (port != 0)
  			MQEnvironment.port = port;

  		MQEnvironment.channel  = channel;
  		qManager = new MQQueueManager(queueManager);
  		// open the queue for both input and output
  		int openOptions = 17;
  	
  		MQQueue queue = qManager.accessQueue(queueName, openOptions, null,null, null);
  		MQMessage message = new MQMessage();
  		String str = "\nMQSeries ready for Interchange Srever...";
  	    message.writeUTF(str);
  	    MQPutMessageOptions pmo = new MQPutMessageOptions();
  	    queue.put(message, pmo);

        MQMessage inMessage = new MQMessage();
  		// Copying the ID the put assigned lets the get pick this message rather than one already
  		// waiting on the queue.
  		inMessage.messageId = message.messageId;
  		MQGetMessageOptions gmo = new MQGetMessageOptions();
  		queue.get(inMessage, gmo, 100);
  		String reply = inMessage.readUTF();
  		System.out.println(reply);
  		queue.close();
  		qManager.disconnect();
        } catch (MQException ex) {
        System.out.println("An MQ error occurred : Completion code "
                        + ex.completionCode +
                          " Reason code " + ex.reasonCode);
        System.exit(-1);
      } catch (IOException ex) {
        System.out.println("An error occurred while writing to the message buffer: " + ex);
        System.exit(-1);
      }
    }

    public static void main(String[] args) {
    	
  	String hostname 	= null;
  	int 	port		= 0;
  	String channel		= null;
  	String queueManager = null;
  	// The test always uses this queue; only the connection details come from configuration.
  	String queueName    = "SYSTEM.DEFAULT.LOCAL.QUEUE";
	  MQQueueManager qManager = null;	  

	System.out.println("\n**********************  Begin MQ Availability Test **********************");

	String usrHome = System.getProperty("user.home");
	String fileSep = System.getProperty("file.separator");
	String configFile =	usrHome + fileSep + "InterchangeSystem.cfg";          
	String msgFile =  usrHome + fileSep + "messages" + fileSep + "InterchangeSystem.txt"; 
	  
  	//Get the values from cfg file.
  	try {
  		CxContext.setGlobalMessaging(msgFile, "");
  		CxContext.setGlobalConfig(configFile, CxContext.getInfrastructureVersion());
		queueManager = CxContext.config.getAttrValue("MESSAGING", "QUEUE_MANAGER");
		hostname = CxContext.config.getAttrValue("MESSAGING", "HOST_NAME");
		channel = CxContext.config.getAttrValue("MESSAGING", "CLIENT_CHANNEL");
  	} catch (CxConfigException e) {
  	  	CxLogging.logStdOut(e.getMessage());
	  	  System.exit(-1);
  	}
    	    
    	// A missing PORT attribute falls back to 0, which keeps the default port. A non-numeric
    	// value ends the test.
    	try {
		  	port = Integer.parseInt(CxContext.config.getAttrValue("MESSAGING", "PORT"));
	  	} catch (CxConfigException e) {
		    port = 0;
	  	} catch(NumberFormatException e) {
	  	  CxLogging.logStdOut("MQ port number is not right, port = " + e.getMessage());
	    	  System.exit(-1);
	  	}
  	
  	// Tracing setup failures of any kind are ignored so the availability test still runs.
  	try { 
		CxMQTrace.setupMQSeriesTracing();
	  } catch (Throwable t) { }; 

  	new TestMQ(hostname, port, channel, queueManager, qManager, queueName);

	System.out.println("\n***********************  End MQ Availability Test ***********************");
     }
   
}
