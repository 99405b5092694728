package PrineVel.Messaging.IIOP;

import JalvoDor.AgentSlaveController;
import JalvoDor.StringBucket;

import Connector.AgentProxyConsumer;
import Connector.Controller;
import Connector.ControllerEndConfig;

import PrineVel.BusObjSpec;
import PrineVel.BusinessObject;
import PrineVel.Connectors.AppStatus;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CwClientConnectionHandler;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxProperty;
import PrineVel.Exceptions.ClientException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.SerializationVersionFormatException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.RequestProxy;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.Tracing.TraceLevelChecker;
import PrineVel.TransactionBusinessObject;
import PrineVel.XMLServices.CxPropertyXMLDocHandler;

import PrideTia.IConnAgent;
import PrideTia.ICwServerException;
import PrideTia.byteArrayHolder;
import PrideTia.perfMonitorInfo;

import Server.InterchangeServerMain;

import java.io.UnsupportedEncodingException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IDLAgentProxy
   implements ClientProxy, RequestProxy, Runnable
{
   private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

   public static final String KEEPALIVE_THREAD_NAME = "ControllerKeepAlive";
   

   protected int state = 0; 
   protected static final int SLEEP_INTERVAL = 2000;
   protected Thread initThread;
   protected Object waitForAgentStartSemaphore = new Object();

   protected Object waitForeverSemaphore = new Object();

 
   protected IConnAgent[] connectorAgent;
   protected CwClientConnectionHandler clientConnection;
   
   
   protected Controller theController;
   protected AgentProxyConsumer theAgentProxyConsumer; 
   protected TraceLevelChecker config;
   protected ControllerEndConfig bomConfig; 



   public IDLAgentProxy(Controller controller, AgentProxyConsumer consumer)
   {
      theController = controller;
      theAgentProxyConsumer=consumer;
      config = (TraceLevelChecker)theController.getConfig();      
      bomConfig = ( ControllerEndConfig )theController.getConfig();
      initThread = new Thread(this,KEEPALIVE_THREAD_NAME);
     
   }

   public IDLAgentProxy()
   {
   }


   public void run()
   {
      
      
      try
      {
         if (config.isTraceEnabled())
         {
            myTrace(this.getClass() + " thread started");
         }

         while( true )
         {
               if ( getConnectedState() == 0 ){
                  getAgent();
                  if (config.isTraceEnabled())
                  {
                     theController.trace("Connected to connector agent successfully");
                  }
                  maintainConnection();
               }
            }

      }
      catch ( OutOfMemoryError e )
      {
         try
         {
            CxContext.log.logMsg(e);
         }
         catch ( OutOfMemoryError e0 )
         {
            //just drop this
         }

         while( true )
         {
            System.exit( -1 );
         }
      }
      catch ( Throwable e )
      {
         CxContext.log.logMsg(e);
      }
   }

   

   protected void getAgent()
   {
      if (config.isTraceEnabled())
         theController.trace("getAgent");

      boolean connected = false;
      int numFailedConnect = 0;
      int waitSec =0;
      
      //num of connection to agent
      int num = 0 ; 
      try
      {
         num = Integer.parseInt(bomConfig.getProperty("AgentConnections"));
      }
      catch ( Throwable e )
      {    
         num = Integer.parseInt("1"); 
      }  
      connectorAgent = new IConnAgent[num];
      
      String agentName = this.agentFactoryNameToBind();
      
      
      waitforAgentStart();
      while (!connected){
        for (int i=0 ; i<num ; ++i){
          try
            {
               if (config.isTraceEnabled()){
                  myTrace("Establising connection "+ (i+1) +" to " + agentName );
               }
       
               connectorAgent[i] = (IConnAgent) CxCorbaConfig.cxBind(agentName,
     								   PrideTia.IConnAgentHelper.class);
               // After the last one, all connections are bound.
               if (i == num-1) {
	               connected = true;  
	               setConnectedState(1);
	               clientConnection = new CwClientConnectionHandler(connectorAgent); 
	               theController.connectionEstablished();
              }
              // Log that this connection was successful
   	       logMsg( CxContext.msgs.generateMsg(17029, 2, theController.getName()) );
            }
            catch (SystemException e)
            {
            if (config.isTraceEnabled())
            {
               myTrace(CxContext.msgs.generateMsg(17126, 2, agentName).getMsg());
            }   
            connected = false;
            //if we have even one failure, we put the whole thing to wait state.
            wakeUpAgentAndPutControllerToWait( true);
            break;            
         }    }
     }
   }

   
   
   public void initDone(int hasFailed)
      throws TransportException
   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established. Defer the action
         if (config.isTraceEnabled())
         {
            myTrace("initdone: Not connected. Deferring initDone");
         }
         return;
      }    
      try
      {
         if (config.isTraceEnabled())
         {
            myTrace("Processing initDone");
         }      
         connectorAgent[0].IinitDone(hasFailed);        
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing initDone: "+e.toString());
         }
         setConnectedState(0);

         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "initdone", ConnStatus.getStatusString(hasFailed), e.toString() ) );
      }
   }

   public void suspend()
      throws TransportException
   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("suspend: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing suspend");
      }
      try
      {
         connectorAgent[0].Isuspend();
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing suspend: "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "suspend", "none", e.toString() ) );
      }
   }

   public void resume()
      throws TransportException
   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("resume: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing resume");
      }
      try
      {
         connectorAgent[0].Iresume();
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing resume: "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "resume", "none", e.toString() ) );
      }
   }

   public void deactivate()
      throws TransportException
   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("deactivate: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing deactivate");
      }
      try
      {
         connectorAgent[0].Ideactivate();
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing deactivate: "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "deactivate", "none", e.toString() ) );
      }
   }

   public void activate()
      throws TransportException
   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("activate: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing activate");
      }
      try
      {
         connectorAgent[0].Iactivate();
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing activate: "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "activate", "none", e.toString() ) );
      }
   }

   public void postNewBusObjSpec( BusObjSpec objectSpec )
      throws TransportException

   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("postNewBusObjSpec: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing postNewSub "+objectSpec.getName());
      }
      try
      {
         connectorAgent[0].IpostNewSubBOSpec( objectSpec.toStringMessage().toString() );
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing postNewSub: "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "posting new bsuiness object spec", objectSpec.toStringMessage().toString(), e.toString() ) );
      }
   }

   public void postNewSub( String boName, String sName, int connType )
      throws TransportException
   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("postNewSub: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing postNewSub "+boName+"."+sName);
      }
      try
      {
         connectorAgent[0].IpostNewSub( boName, sName, connType );
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing postNewSub: "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "posting new subscription", boName+"."+sName, e.toString() ) );
      }
   }

   public void postUpdateSub( String boName, String sName, int connType, int action )
      throws TransportException

   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("postUpdateSub: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing update subscription for "+boName+"."+sName);
      }
      try
      {
         connectorAgent[0].IpostUpdateSub( boName, sName, connType, action );         
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing postUpdateSub: "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "posting updated subscription", boName+"."+sName+"."+connType, e.toString() ) );
      }
   }

   public void cancelSub( String boName, String sName )
      throws TransportException
   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("cancelSub: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing cancelSub");
      }
      try
      {
         connectorAgent[0].IcancelSub( boName, "", sName );         
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing cancelSub: "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "cancel subscription", boName+"."+sName, e.toString() ) );
      }
   }

   public void postBusObj( BusinessObject businessObject,
                           String consumerName,
                           String connName,
                           int retryCount )
      throws TransportException
   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("postBusObj: Not connected");
         }
         throw new TransportException( CxContext.msgs.generateMsg( 14240, 6 ) );
      }    
      else
      {
         if (config.isTraceEnabled())
         {
            myTrace ("Agent process is running, Processing postBusObj");
         }      
         String strBusObj = businessObject.toStringMessage().toString();
      
         boolean isTransObj = false;
         if (businessObject instanceof TransactionBusinessObject)
            isTransObj = true;
      
         processPostBusObj( strBusObj, consumerName, isTransObj,
                              connName, retryCount );
      }
   }

   public void postBusObj( String businessObjectString,
                           String consumerName,
                           String connName,
                           int retryCount )
      throws TransportException
   {
      processPostBusObj( businessObjectString, consumerName, false,
                              connName, retryCount );
   }

   protected void processPostBusObj( String businessObjectString,
                                     String consumerName,
                                     boolean isTransObj,
                                     String connName,
                                     int retryCount )
      throws TransportException
   {
      byteArrayHolder boHolder;

      try
      {
         boHolder = new byteArrayHolder( businessObjectString.getBytes("UTF8") );
      }
      catch( UnsupportedEncodingException e )
      {
         throw new TransportException( CxContext.msgs.generateMsg( 14201, 6, e.getMessage() ) );
      }

      int exitCode = 0;
      BusinessObject busObj = null;
      
      CxContext.startTimeStamping( theController.getName(), "IIOPplusAGENT",
                                   true, 1 );
      ReturnStatusDescriptor status = new ReturnStatusDescriptor();

      
      StringHolder retState = new StringHolder( status.toStringMessage().toString() );

      try
      {
         exitCode = ((IConnAgent)clientConnection.getClientConnection()).IpostBusObj( boHolder, consumerName, 
            isTransObj, connName, retState );
         CxContext.finishTimeStamping( theController.getName(), "IIOPplusAGENT",
                                       true, 1 );
      }
      catch (org.omg.CORBA.SystemException e)
      {
         CxContext.finishTimeStamping( theController.getName(), "IIOPplusAGENT",
                                       true, 1 );
         setConnectedState(0);
         busObj = null;
         String busObjId = null;
         try
         {
            busObj = new BusinessObject( new StringMessage( businessObjectString, true ) );
            busObjId = busObj.getObjectEventId();
         }
         catch( InterchangeExceptions ie )
         {
            busObjId = "Unknown";
         }
         
         throw new TransportException( CxContext.msgs.generateMsg( 14201, 6, "ObjectEventId = "+busObjId ) );
      }

      StringMessage retStateMsg = new StringMessage( retState.value, "\u0004" );
      try
      {
         status = new ReturnStatusDescriptor( retStateMsg );
      }
      catch ( SerializationVersionFormatException e )
      {
         throw new TransportException( e.getExceptionObject() );
      }

      
      StringMessage busObjMsg = null;
      try
      {
         busObjMsg = new StringMessage( new String( boHolder.value, "UTF8" ),
                                        true );
      }
      catch( UnsupportedEncodingException e )
      {
         throw new TransportException( CxContext.msgs.generateMsg( 14201, 6, e.getMessage() ) );
      }

      try
      {
         if (isTransObj)
         {
            busObj = new TransactionBusinessObject( busObjMsg );
            busObjMsg = null;
         }
         else
         {
            busObj = new BusinessObject( busObjMsg );
            busObjMsg = null;
         }
      }
      catch (Exception e)
      {
         if (config.isTraceEnabled()) {
          myTrace("Malformed business object string: " + busObjMsg );
         }
         busObj = null;
         String busObjId = null;
         try
         {
            busObj = new BusinessObject( new StringMessage( businessObjectString, true ) );   
            busObjId = busObj.getObjectEventId() ;
         }
         catch( InterchangeExceptions ie )
         {
            busObjId = "Unknown";
         }
         busObj = null; 
         throw new TransportException( CxContext.msgs.generateMsg( 14201, 6, "ObjectEventId = "+busObjId ) );
      }

      // 1 and -5 deliver the object, -8 retries, anything else is acknowledged
      if ( exitCode == 1 ||
           exitCode == -5 )
      {
         busObjMsg = busObj.toStringMessage();
         String busObjMsg2 = busObjMsg.toString();
         BusObjMsgObject bmo = 
            new BusObjMsgObject( busObjMsg2, consumerName );
         busObjMsg = null;
         busObjMsg2 = null;

         bmo.setReturnObj( status );
         theAgentProxyConsumer.deliverBusObj( bmo );
      }
      else if ( exitCode == -8 )
      {
         if (config.isTraceEnabled ()) {
            theController.trace( "About to retry request identified by ObjectEventId:" +
                            busObj.getObjectEventId() );
         }
         theAgentProxyConsumer.retryRequest( busObj, consumerName, retryCount );
      }
      else
      {
         theAgentProxyConsumer.deliverAcknowledge( Integer.toString( exitCode ),  
						   consumerName, 
						   status );
      }
   }

   public synchronized int getConnectedState()
   {
      return state;
   }

   protected synchronized void setConnectedState( int state )
   {
      this.state = state;

      if ( this.state == 0 )
      {
         //connection just went down - tell Controller
         wakeupWaitingAgent();
         theController.setAgentDomainState(6);
         theController.setAppDomainState(0);
      }
      else
      {
         // connection is up, tell Controller the agent and application states
         ConnStatus cStat = new ConnStatus();
         AppStatus aStat = new AppStatus();
         try
         {
            getAppConnStatus(cStat);
            getAppConnectionStatus(aStat);
         }
         catch (TransportException e)
         {
            theController.setAgentDomainState(6);
            theController.setAppDomainState(0);
         }
         theController.setAgentDomainState(cStat.getStatus());
         theController.setAppDomainState(aStat.getStatus());
      }
   }

   public void terminate()
      throws TransportException
   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("terminate: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing terminate");
      }
      try
      {
         connectorAgent[0].Iterminate();
      }
      catch (NO_IMPLEMENT noi)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL terminate complete ");
         }
         setConnectedState(0);
      }
      catch (TRANSIENT noi)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL terminate complete ");
         }
         setConnectedState(0);
      }
      catch (OBJECT_NOT_EXIST noi)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL terminate complete ");
         }
         setConnectedState(0);
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing terminate: "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "terminate", "none", e.toString() ) );

      }
      catch (ICwServerException e) {
         if (config.isTraceEnabled()){
           myTrace("Client returned exception "+
                   " while processing terminate: "+e.toString());   
         }  
         throw new ClientException(new CxExceptionObject("",
									e.IerrorNumber, 
									6,
									e.IerrorMessage));            
      }      
   }


   public void getAppConnStatus(ConnStatus appStatus) throws TransportException
   {
      IntHolder connStatus = new IntHolder(0);
      IntHolder odaStatus = new IntHolder(0);
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("getAppConnStatus: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing getAppConnStatus");
      }
      try
      {
         connectorAgent[0].IgetStatus(connStatus, odaStatus);         
         appStatus.setStatus(connStatus.value);
        
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing getAppConnStatus: "+e.toString());
         }
         setConnectedState(0);
           appStatus.setStatus(10); 
         
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "get connector agent status", "none", e.toString() ) );
      }
      if (config.isTraceEnabled())
      {
         myTrace("getAppConnStatus = "+appStatus.getStatusString());
      }
   }
   
   protected void getAppConnectionStatus(AppStatus appStatus) throws TransportException
   {
      IntHolder connStatus = new IntHolder(0);
      IntHolder odaStatus = new IntHolder(0);
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("getConnectedState: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing getAppConnectionStatus");
      }
      try
      {
         connectorAgent[0].IgetStatus(connStatus, odaStatus);         
         appStatus.setStatus(odaStatus.value);
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing getAppConnectionStatus: "+e.toString());
         }
         setConnectedState(0);
         appStatus.setStatus(0);
      }
      if (config.isTraceEnabled())
      {
         myTrace("getAppConnectionStatus = "+appStatus.getStatus());
      }
   }

   public void updateAgentConfigProp( String propName, String propValue)
      throws TransportException

   {
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("updateAgentConfigProp: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing updateAgentConfigProp: "+propName+propValue);
      }
      try
      {
         connectorAgent[0].IupdateConfigProp(propName, propValue);
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing updateAgentConfigProp "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "update agent configuartion property", propName+" = "+propValue, e.toString() ) );
      }
   }

   public void updateAgentConfigProp( String propName, CxProperty prop)
      throws TransportException

   {
      CxPropertyXMLDocHandler propXML = new CxPropertyXMLDocHandler();
      String propValue = propXML.prop2XMLstring(prop, false);
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("updateAgentConfigProp: Not connected");
         }
         return;
      }    
      if (config.isTraceEnabled())
      {
         myTrace("Processing updateAgentConfigProp: "+propName);
      }
      try
      {
         connectorAgent[0].IupdateConfigProperty(propName, propValue);
      }
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
            myTrace("IDL error processing updateAgentConfigProp "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "update agent configuartion property", propName ) );
      }
   }

   public void maintainConnection(){
        
      if (config.isTraceEnabled())
      {
         myTrace("maintainConnection");
      }

      try {

          while (true)
	        {  
             connectorAgent[0].ImaintainAgentConnection();
              wakeUpAgentAndPutControllerToWait(false);
          }
      }catch (NO_IMPLEMENT imp){
          if (config.isTraceEnabled()){
            myTrace("waitforAgentExit:The Agent process probably exited");
          }
      }
      catch (org.omg.CORBA.SystemException sze){       
          if (config.isTraceEnabled()){
            myTrace("waitforAgentExit:Unknown Orb Error");
          }
      }
      catch ( ICwServerException se )
      {
          if (config.isTraceEnabled()){
            myTrace("waitforAgentExit:The Agent process probably exited");
          }
      }
      
      setConnectedState(0);
      theController.connectionDropped();
   }


   public void waitforAgentStart()
   {
      String agentName = theController.getName() + "Agent";
      //slave controller is shutting down, don't wait
      if (this instanceof IDLSlaveAgentProxy && ((AgentSlaveController) theController).isShuttingDown())
         return;

      if (config.isTraceEnabled())
      {
         myTrace("IDLAgentProxy waitforAgentStart: Beginning wait for Agent " + agentName + " to Start");
      }
      synchronized( waitForAgentStartSemaphore )
      {
         try
         {
            waitForAgentStartSemaphore.wait();
         } catch ( InterruptedException e )
         {
            if (config.isTraceEnabled())
            {
               myTrace("IDLAgentProxy waitforAgentStart interrupted");
            }
         }
      }
      if (config.isTraceEnabled())
      {
         myTrace("IDLAgentProxy waitforAgentStart: Agent Started ");
      }
   }


   protected String agentFactoryNameToBind()
   {
      return (InterchangeServerMain.getServerName() + theController.getName() + "Agent") ;
     
   }

 
   public void wakeupWaitingAgent(){
      synchronized(waitForeverSemaphore){
         try {
            waitForeverSemaphore.notify();
         }
         catch (Exception e){

         }
      }
   }
   



   public void maintainControllerConnection()
   {
      synchronized (waitForAgentStartSemaphore)
         {
           waitForAgentStartSemaphore.notify();
         }
      synchronized( waitForeverSemaphore )
         {
            try {
              waitForeverSemaphore.wait();
            } catch (InterruptedException intru){
            }
         }

   }



   public void wakeUpAgentAndPutControllerToWait(boolean doWait)
   {
      synchronized (waitForAgentStartSemaphore)
         {
          synchronized (waitForeverSemaphore)
            {
               waitForeverSemaphore.notify();
            }
            try
            {
               if (!doWait)
               {
              waitForAgentStartSemaphore.wait(60000);
           }
           else
           {
              waitForAgentStartSemaphore.wait();
           }
            } catch (InterruptedException intrup){;}
         }
   }

    public void createSession() throws TransportException
   {
      if (initThread.isAlive() == false)
      {
         initThread.start();
      }
   }

    public void stopSession() throws TransportException
   {
      throw new TransportException(null);
   }

   protected void myTrace(String str){
     theController.trace(str);
   }
   
   
    protected void trace(String str){
     myTrace(str);
   }

    protected void logMsg(CxExceptionObject eo){
     theController.logMsg(eo);
   }
   
    public byte[] getSerializedAgentMonitors()
       throws TransportException
    {
      byte[] serializedMonitors=null;
      if ( getConnectedState() == 0 )
      {
       //master connection not established.
       if (config.isTraceEnabled())
         {
           myTrace("getSerializedAgentMonitors: Not connected");
         }
         return null;
      } 
      
      try {
        serializedMonitors = connectorAgent[0].IgetSerializedAgentMonitors();
      }  
      catch (ICwServerException e){
        if (config.isTraceEnabled())
         {
           myTrace("IDL error processing getSerializedAgentMonitors "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "get serialized agent monitors", e.toString() ) );
      
      }    
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
           myTrace("IDL error processing getSerializedAgentMonitors "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "get serialized agent monitors", e.toString() ) );
      }   
  

      return serializedMonitors;
    }


     public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors()
       throws TransportException
     {
      perfMonitorInfo[] serializedMonitors=null;
      CwConnectorMonitorInfo[] result = null;
      
      if ( getConnectedState() == 0 )
      {
       //master connection not established.
       if (config.isTraceEnabled())
         {
           myTrace("getSerializedAgentMonitors: Not connected");
         }
         return null;
      } 
      
      try {
         serializedMonitors = connectorAgent[0].IgetSerializedAgentPerfMonitors();
      }  
      catch (ICwServerException e){
        System.err.println("ICwServerException is " + e.toString());
        if (config.isTraceEnabled())
         {
           myTrace("IDL error processing getPerfSerializedAgentMonitors "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "get serialized agent monitors", e.toString() ) );
      
      }    
      catch (org.omg.CORBA.SystemException e)
      {
         System.err.println("org.omg.CORBA.SystemException is " + e.toString());
         if (config.isTraceEnabled())
         {
           myTrace("IDL error processing getPerfSerializedAgentMonitors "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "get serialized agent Perf monitors", e.toString() ) );
      }   
      result = new CwConnectorMonitorInfo[serializedMonitors.length];
      for (int i = 0; i < serializedMonitors.length; i++)
      {
          result[i] = new CwConnectorMonitorInfo(serializedMonitors[i].agentMonitor); 
      }
      
      return result;
    }
    
    public void updateResources(byte[] classList)
       throws TransportException
    {
      
      if ( getConnectedState() == 0 )
      {
         //master connection not established.
         if (config.isTraceEnabled())
         {
            myTrace("updateResources: Not connected");
         }
         return;
      } 
      try {
              connectorAgent[0].IupdateResources(classList);
      }  catch (ICwServerException e){
        if (config.isTraceEnabled())
         {
           myTrace("IDL error processing updateResources "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "updateResources:", e.toString() ) );
      
      }    
      catch (org.omg.CORBA.SystemException e)
      {
         if (config.isTraceEnabled())
         {
           myTrace("IDL error processing updateResources "+e.toString());
         }
         setConnectedState(0);
         throw new TransportException( CxContext.msgs.generateMsg( 9047, 6, "updateResources:", e.toString() ) );
      }   
  
      
    }
    
   public int postBusObj( StringBucket  busObjectBucket, String consumerName, boolean isTransObject, String connName, int retryCount )
      throws TransportException{
      //TO be implemented
      return 0;
   }

   static Class classForName(String s)
   {    
      try
      {
         return Class.forName(s);
      }
      
      catch (ClassNotFoundException classnotfoundexception)
      {
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   
   }
   
}
