/*
 * Applies an upload of repository metadata, delivered as one or more zip packets of XML entries,
 * to the repository and to the running engine. The caller hands each packet to openPacketSession
 * and then calls process with that packet's number. Packet 0, or a -1 packet with no packet before
 * it, opens a session that clears the shared result list; -1 also closes the session. process
 * dispatches connector, map and collaboration entries to their update methods, and each method
 * takes a persistent session from getConnection, works in one transaction, commits and releases
 * it, or rolls back through abort on failure. Every exception that reaches process ends the call
 * with an UpdateHaltException; repository, metadata and stream errors first pass through
 * processError, which records an Artifact result for the failing entry.
 */
package Server.RepositoryServices;

import Collaboration.CollaborationException;
import Collaboration.CollaborationGroup;
import Collaboration.CollaborationManager;

import Connector.BusObjManager;
import Connector.ControllerEndConfig;

import PrineVel.Connectors.ConnUpgradeTemplate;
import PrineVel.ConstantDispenser;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxMsgFormat;
import PrineVel.CxProperty;
import PrineVel.CxVector;
import PrineVel.Dtp.DtpSplitString;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidMetadataException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Exceptions.UnsupportedZipEntryException;
import PrineVel.Exceptions.UpdateHaltException;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.Tracing.BaseTrace;
import PrineVel.XMLServices.CxPropertyXMLDocHandler;
import PrineVel.metadata.client.ConstantMaps;
import PrineVel.metadata.client.ReposAPIConstants;
import PrineVel.metadata.model.Artifact;

import Server.Engine;
import Server.metadata.XmlObjectHandler;
import Server.metadata.XmlZipEntry;
import Server.metadata.XmlZipReader;

import com.ibm.btools.entity.CWTypeLibrary.baseComponent;
import com.ibm.btools.entity.CWTypeLibrary.configProperties;
import com.ibm.btools.entity.CWTypeLibrary.propertySet;
import com.ibm.btools.entity.CWTypeLibrary.resource;
import com.ibm.btools.entity.CWTypeLibrary.simpleProperty;
import com.ibm.btools.entity.Collaboration.Collaboration_2;
import com.ibm.btools.entity.Collaboration.collaborationConfig;
import com.ibm.btools.entity.Connector.Connector_2;
import com.ibm.btools.entity.Connector.ContainerConfig;
import com.ibm.btools.entity.Connector.associatedMaps;
import com.ibm.btools.entity.Connector.mapDescription;
import com.ibm.btools.entity.Connector.resources;
import com.ibm.btools.entity.RepositoryAPI.zipfile;
import com.ibm.btools.orion.SerializationException;
import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class MetadataUpdateManager extends BaseTrace implements ReposAPIConstants
{
	private static final String copyright =
		"(C) Copyright Example Vendor 1997, 2003.";

	private final static String TRACE_SUBSYSTEM = "METADATA";
    
	/**
	 * These are the packet numbers that _process treats specially. 0 always opens a session. -1
	 * closes the session, and it also opens one when m_packetNumber is 0, so a single -1 packet is
	 * a complete upload.
	 */
	private final static int FIRST_PACKET = 0;
	private final static int LAST_PACKET = -1;
	/**
	 * Turns the int type of a zip entry into its type name for message arguments and Artifact
	 * results.
	 */
	private static final ConstantDispenser m_typeDispenser =  ConstantMaps.deployTypeDispenser;
	/**
	 * Only update_a_collab uses this format, to build the RepositoryException it throws for a
	 * CollaborationException.
	 */
	protected CxMsgFormat msg = CxContext.msgs;
	/**
	 * Only update_connector assigns this type name. The halt messages of update_map,
	 * update_a_collab and the connector helpers carry whatever value it currently holds.
	 */
	private String myType = null;


	/*
	 * Constructor
	 */
	public MetadataUpdateManager() 
	{
		super( TRACE_SUBSYSTEM );
		m_zipReader = new XmlZipReader();
		// closedFlag starts true so that no session counts as open until openSession runs. process
		// only advances m_packetNumber while closedFlag is false.
		closedFlag = true;
		reset();
		initZipReader();
	}

	/**
	 * Initialize the XmlZipReader
	 */
	private void initZipReader()
	{
		// A single XmlObjectHandler instance serves entry types 0 through 13; the loop stops when
		// i reaches 14.
		XmlObjectHandler handler = new XmlObjectHandler();
		// register the handler for every entry type.
		for (int i = 0; i != 14; i++) {
			m_zipReader.addZipEntryHandler(handler, i);
		}

		m_zipReader.setTypeDispenser(m_typeDispenser);
	}

    /**
     * Resets the packet counter and the error flag.
     */
    private final void reset()
    {
        // reset is called from openSession and from the finally block of abort. Both a new session
        // and every abort therefore restart the packet count and clear the skip flag.
        m_packetNumber = 0;
        m_wasErrorEntry = false;
    }
    
	/**
	 * Throw everything done so far away.
	 * 
	 * @throws PersistentSessionException if the rollback or the release fails
	 */
    private final void abort(boolean nothave) throws PersistentSessionException
	{
		// Does nothing when no session is held. With nothave true it also releases the connection
		// and drops the reference, so the next getConnection fetches a new one. openSession passes
		// false, which discards any open transaction but keeps the connection.
		if (m_ps != null)
		{
            try 
            {
                // Rollback runs only when a transaction is open. The finally block resets the
                // counters, and releases the connection when asked, even if the rollback throws.
                if(m_ps.inTransaction()) {
                    
				    m_ps.rollback();
                }
			}
            finally 
            {
				reset();
                
                if (nothave) {
					// release the connection.  
					m_ps.release();
					m_ps = null;
				}

            }
		}
	}

    public void openPacketSession(zipfile zipfile) throws IOException
    {
        // process closes the reader after every call, so each packet's zip is handed over here
        // before its process call.
        m_zipReader.setZipfile(zipfile);
    }
 

	
	/*
	 * Starts a new update session.
	 */
	private final void openSession(XmlZipEntry e)
		throws UpdateHaltException, InvalidMetadataException
	{
		CxContext.log.logMsg( CxContext.msgs.generateMsg(
			2775, 2 ));
		// start with fresh ArrayList.
		// KEEP same reference as the one returned
		// to external controller
		m_updateResults.clear();
	    reset();
        try {
			// A failure to roll back is only logged, so a transaction left over from an earlier
			// packet session cannot stop the new session from opening.
			abort(false);   
		} catch (PersistentSessionException ex) {
			CxContext.log.logMsg( ex.getExceptionObject() );
		}       // Invalidate Prior Packet Session
		
		// From here on, each process call increments m_packetNumber until closeSession runs.
		closedFlag = false;
		return;
	}

	/**
	 * Clean up from processing a packet.
	 */
	private final void closeSession()
	{
		// Zeroing the count and setting closedFlag makes process skip its increment. A later -1
		// packet then sees a count of 0 and opens a fresh session.
		m_packetNumber = 0;
		closedFlag = true;
	    CxContext.log.logMsg( CxContext.msgs.generateMsg(
			2776, 2 ));

	   return ;
	}
	
	/**
	 * m_packetNumber counts the calls made while a session is open. It rises even when _process
	 * throws, as long as the session stayed open, and the zip reader is closed in every case.
	 */
	public final List process(int packetNo)
		throws UpdateHaltException
	{
		List results;
		
		try {
			results = _process(packetNo);
		} finally {
			if (!closedFlag) m_packetNumber++;
				
			m_zipReader.close();
		}

		return results;
	}

	/**
	 * Iterate through the zip file and process each element in it.
	 */
	private final List _process(int iPacketNo)
		throws UpdateHaltException
	{
		trace(5, "Processing ... " + iPacketNo);
        // firstPacket limits the empty-zip check and the session opening to the first entry of
        // this call.
        boolean firstPacket = true;
		// One entry object is reused and overwritten by each read. It starts with a placeholder
		// name so the catch blocks can still name it when the first read fails.
		XmlZipEntry e = new XmlZipEntry("--empty--", 20);
        // The catch blocks collect the arguments for processError's message in this list; it is
        // created once per call.
        CxVector extraInfo = new CxVector(3);
        
        // Every catch below ends in a throw, either directly or through processError, so the loop
        // body completes at most once. The normal path leaves through the return.
        while (true) {
            try {
				// A packet with no entries at all halts with code 2765 and an empty result list,
				// before any session is opened.
				if (firstPacket && !m_zipReader.read(e)) {
					// An empty zip file is passed up to the caller
					// as an error.
					throw new UpdateHaltException(
                        CxContext.msgs.generateMsg(
						2767, 6 ),
						2765,
						Collections.EMPTY_LIST);
				}

				// For example, process(0) always opens a session. process(-1) opens one only when
				// m_packetNumber is 0, meaning no earlier packet counted in this session.
				// process(3) never opens one and keeps adding to the current results.
				if (firstPacket
					&& (iPacketNo == FIRST_PACKET
						|| iPacketNo == LAST_PACKET && m_packetNumber == 0)) {
					firstPacket = false;
					openSession(e);
				}
                    
                // The first entry was already read above, so the do-while applies it before
                // reading the next entry. When a previous call failed through processError,
                // m_wasErrorEntry is still true, and the first entry of this call skips
                // repositoryUpdate unless openSession cleared the flag.
                do {
					if (!m_wasErrorEntry) {
                        repositoryUpdate(e);
                    }
					m_wasErrorEntry = false;

				} while (m_zipReader.read(e));

				// Only the -1 packet closes the session. Other packet numbers leave it open for
				// the packets that follow.
				if (iPacketNo == LAST_PACKET) closeSession();
                // After all entries are applied, every element of reposBOSpecs gets
                // updateBOSpecDir(false).
                for (int i = 0; i < reposBOSpecs.size(); i++)
                {
                    ((ReposBusObjSpecification)reposBOSpecs.elementAt(i)).updateBOSpecDir(false);
                }
				trace(5, "Finished processing ... " + iPacketNo);
				// This is the shared results list, not a copy, so it also holds entries from
				// earlier packets of the same session.
				return m_updateResults;

            } catch (RepositoryException desc) {
                // A repository failure records result code 2768 with message 2768, using the
                // arguments type name, entry name and exception message.
                extraInfo.add(m_typeDispenser.int2type(e.getType()));
                extraInfo.add(e.getName());
                extraInfo.add(desc.getMessage());
desc.printStackTrace();
                processError(2768,
							 2768,
							 extraInfo, e);
            } catch (InvalidMetadataException desc) {
				// Errors that the metadata exception carries are added to the results before the
				// halt. In this case the arguments put the name before the type.
				m_updateResults.addAll(desc.getErrors());
				extraInfo.add(e.getName());
                extraInfo.add(m_typeDispenser.int2type(e.getType()));
                extraInfo.add(desc.getExceptionObject().getMsg());
desc.printStackTrace();
                processError(2751,
							 2768,
							 extraInfo, e);
            } catch (UpdateHaltException desc) {
				// A halt raised by an update method closes any open session and is passed on
				// unchanged, so its own result code and list reach the caller.
				if (!closedFlag) {
                    closeSession();
						closedFlag = true;

                }
                throw desc;     // pass it up
			} catch (UnsupportedZipEntryException desc) {
				// something in the stream I haven't comprehended...
				extraInfo.add(desc.getMessage());
desc.printStackTrace();
				// Unsupported entry kinds, serialization failures and I/O errors all record result
				// code 2752 with message 2769. The serialization case appends the message of the
				// inner exception after a colon.
				processError(2752,
							 2769,
							 extraInfo, e);
			}
			catch (SerializationException desc)
		{
				// something in the stream I might not have comprehended...
				extraInfo.add
			( desc.getMessage() + ": " + desc.innerException.getMessage() );
desc.printStackTrace();
				processError(2752,
							 2769,
							 extraInfo, e);
			}
			catch (IOException desc)
		{
				// something in the stream I haven't comprehended...
				extraInfo.add(desc.getMessage());
desc.printStackTrace();
desc.printStackTrace();
				processError(2752,
							 2769,
							 extraInfo, e);
			}
			catch (Exception desc)
			   {
				  // Any other exception, including runtime ones, closes the session and becomes a
				  // halt with code 2770 that carries the results gathered so far. For
				  // InterchangeExceptions, the text of the exception object is used instead of
				  // getMessage.
				  extraInfo.add(e.getName());
				  extraInfo.add(m_typeDispenser.int2type(e.getType()));
                  if (desc instanceof InterchangeExceptions) {
                        extraInfo.add(((InterchangeExceptions)desc).getExceptionObject().getMsg());
                   }
                  else {
                   extraInfo.add(desc.getMessage());
                  }
                  if (!closedFlag) {
                      closeSession();
                 closedFlag = true;
	             }
desc.printStackTrace();

                  throw new UpdateHaltException(
                         CxContext.msgs.generateMsg(
							 2770,
							 6, desc.getMessage() ),
					     2770,
					     m_updateResults);
            }
        }
    }

	private final void processError(int iResultCode, int iErrorMsg, CxVector extraInfo, XmlZipEntry e)
		throws UpdateHaltException
    {
		// Builds message iErrorMsg at severity 6 from extraInfo and logs it. It then records a
		// failed Artifact for the entry with result code iResultCode and the placeholder version
		// "*v" for both versions.
		CxExceptionObject exo  =
                CxContext.msgs.generateMsg(iErrorMsg, 6, extraInfo);
		CxContext.log.logMsg( exo );
		Artifact res = new Artifact(e.getName(),
				  m_typeDispenser.int2type(e.getType()),
				  "*v",  // pre-upgrade version
				  "*v",  // post-upgrade version
				  iResultCode,  
				  exo.getMsg());
		m_updateResults.add(res);
		// The flag stays true after the exception leaves. The next process call that does not open
		// a session skips repositoryUpdate for its first entry.
		m_wasErrorEntry = true;
		if (!closedFlag) {
			closeSession();
			closedFlag = true;
		}
		// This always throws, so _process never continues past a call to processError.
		throw new UpdateHaltException(exo, iResultCode, m_updateResults);
    }
	/**
	 * Actually update a single entry in a zip file.
	 * 
	 * @param e the entry to update.
	 * @throws RepositoryException  
	 * @throws UpdateHaltException
	 */  
 	private final void repositoryUpdate(XmlZipEntry e)
 		throws RepositoryException, UpdateHaltException
 	{
		trace(3, "updating ... " + e.getName());

        // Only entry types 1, 2 and 6 change anything. Every other type is traced and skipped, and
        // no result is added for it.
        switch (e.getType())
        {
			case 1:
				update_connector(e);
				break;
				
			case 2:
				update_map(e);
				break;
				
			case 6:
				update_collab(e);
				break;

            default:
				// other entry types are not updated
				trace(3, "... ignored");
				break;
        }
		trace(3, "Finished updating ... " + e.getName());
		
 	} 
	 
	/**
	 * update the map in this entry.
	 */
	private final void update_map(XmlZipEntry e)
		throws UpdateHaltException
	{
		trace(4, "updating map for " + e.getName());

		// The fresh instance serves only to call retrieve by entry name; the definition that
		// retrieve returns replaces it.
		ReposNativeMapDefinition reposMapDef = new ReposNativeMapDefinition();

		try {
			getConnection();
			m_ps.beginWork();
			reposMapDef = reposMapDef.retrieve(e.getName());
			CxContext.log.logMsg( CxContext.msgs.generateMsg(
				2835, 2, e.getName()));
			// A map entry's data is a String. The property update and setSyncCompiled both happen
			// before the single commit.
			reposMapDef.updateProperties((String)e.getData(), m_ps);
			reposMapDef.setSyncCompiled();
			// After the commit the connection is released and dropped, so each entry gets its own
			// session from getConnection.
			m_ps.commit();
			m_ps.release();
			m_ps = null;
		} catch (Exception ex) { 
			try {
				abort(true); 
			}
			catch (PersistentSessionException ex2)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
				2766, 6, ex2.getExceptionObject().getMsg()));
			}
			throw new UpdateHaltException(CxContext.msgs.
				generateMsg(2770, 6,
					myType, e.getName(), ex.getMessage()),
					 2765,
					Collections.EMPTY_LIST);
        }
		trace(4, "exiting updating map for " + e.getName());
	}

	/**
	 * update the connector in this entry, and any properties
	 */

    private final void update_connector(XmlZipEntry zipEntry)
    throws RepositoryException, UpdateHaltException
   {
		trace(4, "updating connector for " + zipEntry.getName());

		ReposConnector reposConnector = new ReposConnector();
				
		String connectorName = zipEntry.getName();
		CxVector msgArgs = new CxVector(1);
		msgArgs.add(connectorName);
		
		CxContext.log.logMsg( CxContext.msgs.generateMsg(
			2832, 2, msgArgs));
									
        BusObjManager busObjManager = null;
		myType = m_typeDispenser.int2type(zipEntry.getType());
        Engine engine = EngineGlobals.getEngine();
		// retrieve is called outside both try blocks, so an exception from it is not wrapped here
		// and propagates to process.
		reposConnector = reposConnector.retrieve(connectorName);
		try
		{
        // The engine's running connector is preferred. When the engine does not know the name, a
        // manager built from the repository record supplies the config, so the config updates
        // below still run.
        busObjManager = engine.getConnector(connectorName);
		}
		catch( CxEngineObjectNotFound ex)
		{
            busObjManager = new BusObjManager(reposConnector);
		}
						
		try {
			getConnection();
			m_ps.beginWork();

			// A connector entry's data is a ContainerConfig. Its ConnectorConfig carries the
			// associated maps, properties and resources, and each is applied only when it is
			// present.
			ContainerConfig containerConfig = (ContainerConfig)zipEntry.getData();
			Connector_2 connectorDef = containerConfig.ConnectorConfig;

            if (connectorDef.associatedMaps != null)
			{
				configureAssocMaps(connectorDef.associatedMaps,
								   reposConnector);
			}

			// configure the properties of the connector, and the agent	
			ControllerEndConfig config = (ControllerEndConfig)busObjManager.getConfig();

            if (connectorDef.properties != null)
			{
				// The header's installID value is passed as the GUID for the repository-side
				// property update.
				configureProperties(reposConnector, busObjManager, config,
					connectorDef.properties, 
					((XmlEntity)((baseComponent)connectorDef).header.installID).getValue());
			}

			// now configure the resources
            if (connectorDef.resources != null)
			{
                configureResources(connectorDef.resources, reposConnector, busObjManager);
			}

			trace(5, "write the connector " + reposConnector.getEntityName());
			// The connector record is written after maps, properties and resources are applied,
			// and then everything is committed together.
			reposConnector.write(m_ps);

			m_ps.commit();
			m_ps.release();
			m_ps = null;
		} catch (PersistentSessionException desc) {
			try {
				abort(true); 
			}
			catch (PersistentSessionException pex)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
				2766, 6, pex.getExceptionObject().getMsg()));
			}
			CxVector extraInfo = new CxVector(3);
			extraInfo.add(myType);
			extraInfo.add(reposConnector.getEntityName());
			extraInfo.add(desc.getExceptionObject().getMsg());
			throw new UpdateHaltException(CxContext.msgs.
										  generateMsg(2770, 6,
											  extraInfo),
										  2765,
										  Collections.EMPTY_LIST);
		} catch (Exception desc) {              
			try {
				abort(true); 
			}
			catch (PersistentSessionException ex)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
				2766, 6, ex.getExceptionObject().getMsg()));
			}
			CxVector extraInfo = new CxVector(3);
			extraInfo.add(myType);
			extraInfo.add(reposConnector.getEntityName());
			extraInfo.add(desc.getMessage());
			throw new UpdateHaltException(CxContext.msgs.
										  generateMsg(2770, 6,
											  extraInfo),
										  2765,
										  Collections.EMPTY_LIST);
		}
				
		trace(4, "exiting update of connector for " + zipEntry.getName());
   }
	
 	
 	 ///////////////////////////////////////////////////////////////////
     //              Configure Properties                            //
     ///////////////////////////////////////////////////////////////////
     public void configureProperties (ReposConnector reposConnector,
								 BusObjManager busObjManager,
                                 ControllerEndConfig config,
                                 configProperties propertiesDef,
                                 String GUID) throws RepositoryException 
   {
		trace(4, "configuring properties for " + reposConnector.getEntityName());

		String newVal = "";
		boolean doAgent = true;
				
		// The whole body runs inside one try. Any failure, including an agent TransportException
		// that was first turned into a halt, leaves this method as a RepositoryException with
		// message 2766.
		try {
		// set the properties in the connector - 					 
		reposConnector.configureProperties (propertiesDef, GUID);

		// redo the CxProperty stuff.
        XmlSerializer ser = new XmlSerializer();
        StringWriter writer = new StringWriter();
        // The property definition is serialized back to XML so that CxPropertyXMLDocHandler can
        // look up standard properties by name.
        ser.serialize(propertiesDef, writer);
        CxPropertyXMLDocHandler handler = new CxPropertyXMLDocHandler("Connector", reposConnector.getEntityName(), writer.toString());
		writer.close();
        ClientProxy clientProxy = null;
        ServerTransportManager serverTransportMgr = (ServerTransportManager)busObjManager.getTransportManager();
        
        // The agent is updated only when a transport manager exists and its client proxy is
        // connected; a connected state of 0 means no agent.
        if (serverTransportMgr == null) {
			trace(5,  "No transport Manager for connector " + reposConnector.getEntityName() );
            doAgent = false;
        } else {
			clientProxy = serverTransportMgr.getClientProxy();
			if (clientProxy.getConnectedState() == 0) {
				trace(5, "Agent not connected for connector " + reposConnector.getEntityName() );
            doAgent = false;  // not connected to agent, so nothing to update
        }
        }
		
		// Only properties in the template's runtime-updateable, no-refresh list are considered. A
		// listed name absent from the incoming XML gets handler.getStdProp null and is skipped.
		String[] properties = ConnUpgradeTemplate.getRuntimeUpdateableNoRefreshProps();
		CxProperty prop;
		for (int i = 0; i < properties.length; i++) {
                prop = handler.getStdProp(properties[i]);
			if (prop != null)
			{
                newVal = prop.getFirstValue();
				trace(5, "Updating property "
					  + properties[i]
					  + " for connector " + reposConnector.getEntityName()
					  + "with new value " + newVal  );
				CxVector es = new CxVector (3);
				es.add(reposConnector.getEntityName());
				es.add(properties[i]);
				es.add(newVal);
				
				CxContext.log.logMsg(
					CxContext.msgs.generateMsg(
						2834,
						2, es));
				
				config.updateConfigProperty(properties[i],
											newVal,
											5);
				// DeliveryTransport, matched ignoring case, is applied to the controller config
				// only and is never sent to the agent.
				if (doAgent)
				{
					// there is an agent, so configure the agent as well
						
					// If its "deliveryTransport" the we don't pass it on
					// since it has to be done on an agent restart only	
					if ( !properties[i].equalsIgnoreCase("DeliveryTransport"))
						{
							try {
								trace(5,
									  "Updating agent for connector "
									  + reposConnector.getEntityName()
									  + "'s  property "
									  + properties[i]
									  + " with value "
									  + newVal ); 
								// Each property goes to the agent separately, right after the
								// config update, so a transport failure stops the loop with
								// earlier properties already sent.
								clientProxy.updateAgentConfigProp(properties[i], newVal);
							} catch (TransportException e) {
								CxVector extraInfo = new CxVector(3);
								extraInfo.add(myType);
								extraInfo.add(reposConnector.getEntityName());
								extraInfo.add(e.getMessage());
								throw new UpdateHaltException(CxContext.msgs.
									generateMsg(2770, 6,
										extraInfo),
									 2765,
									Collections.EMPTY_LIST);

							}
						} // not deliverytransport update of agent
					
                    } // agent is to be updated
				}
					
                } // loop thru properties
        } catch (Exception e) {
            throw new RepositoryException(
                CxContext.msgs.
                generateMsg(2766, 6,
                   e.getMessage()));
			}
		
		trace(4,  "exiting configuration of properties for "
				  + reposConnector.getEntityName());
			
   }  
 
    public void configureResources(
         resources resourcesDef,
         ReposConnector reposConnector,
	     BusObjManager busObjManager)
         throws RepositoryException, UpdateHaltException {
          
		trace(4,  "Configuring resources  for "
				  + reposConnector.getEntityName());
		
		ControllerEndConfig config =
			(ControllerEndConfig)busObjManager.getConfig();

        int oldResourceValue = 0; // value of property from old properties
        int newResourceValue = 0; // value of property from new properties

        // Get the ResourceInfo interface for the old resources
		ResourceInfo resEntries [] = config.getAllResourceInfo();
		// The array is sized to the incoming resource count, or 0 when there are none, and is
		// filled with one ResourceInfo per incoming resource.
		ResourceInfo empty [] = new ResourceInfo[resourcesDef.resource != null ? resourcesDef.resource.size() : 0];

        // The old degree is the ParallelProcessDegree value in the current config, 0 when absent.
        // The name matches ignoring case, and the last match wins.
        for (int i = 0; i < resEntries.length; i++) {
            if (resEntries[i].resourceName.equalsIgnoreCase("ParallelProcessDegree")) {
                oldResourceValue = resEntries[i].resourceValue;
			}
		}

        if (resourcesDef.resource != null)
		{
            Enumeration e = resourcesDef.resource.elements();
            int counter = 0;
			while (e.hasMoreElements()) {

                resource myResource = (resource) e.nextElement();
				ResourceInfo tmp = new ResourceInfo(myResource);
				empty[counter] = tmp;
			
				counter ++;
				// The new degree comes from the incoming resources in the same way, 0 when absent.
				if (tmp.resourceName.equalsIgnoreCase("ParallelProcessDegree"))
				{
					newResourceValue = tmp.resourceValue;					
				}
			}
        }


        // Flag a situation in which not all agents can be
        // updated, so DC should not be performed.
        if (((oldResourceValue == 1) && (newResourceValue > 1))
            || ((oldResourceValue > 1) && (newResourceValue == 1)))
        {
            // Moving between a degree of 1 and a degree above 1 halts with 17520 before anything
            // changes. For example, old 1 and new 4 halts, old 3 and new 1 halts, while old 3 and
            // new 5, or old 0 and new 4, continue.
            throw new UpdateHaltException(CxContext.msgs.
                generateMsg(17520, 6),					
					 2765,
					Collections.EMPTY_LIST);
        }
		// Resources are replaced, not merged: all existing ones are deleted and then each incoming
		// one is added. An entry whose resources element has no resource list leaves the
		// repository with none.
		try {

			// first delete all Resources
            reposConnector.deleteAllResources(m_ps);

            if (resourcesDef.resource != null)
			{
                Enumeration e = resourcesDef.resource.elements();
				int counter = 0;
				trace(5,  "Adding Resources to connector"
						  + reposConnector.getEntityName());

                while (e.hasMoreElements()) {
                    resource myResource = (resource) e.nextElement();
					ResourceInfo tmp = new ResourceInfo(myResource);
					// The second pass rebuilds each slot of the array from the same definition
					// while the resources are added.
					empty[counter] = tmp;
					counter ++;
                    reposConnector.addResource(reposConnector, tmp, true, m_ps);
					}
				trace(5,  "Configuring Resources on connector "
						  + reposConnector.getEntityName());
			    reposConnector.configureResources(resourcesDef);

			    reposConnector.writeXmlResources(m_ps);
				trace(5,  "Updating the resources in the XML document for "
						  + reposConnector.getEntityName());
				reposConnector.updateResourcesInXmlDoc(m_ps, empty);
				}

        } catch (Exception e) {
            // Any failure in the repository steps halts with code 2765 and arguments type name,
            // connector name and exception message.
            CxVector extraInfo = new CxVector(3);
            extraInfo.add(myType);
            extraInfo.add(reposConnector.getEntityName());
            extraInfo.add(e.getMessage());
			throw new UpdateHaltException(CxContext.msgs.
				generateMsg(2770, 6,
					extraInfo),
				 2765,
				Collections.EMPTY_LIST);
        }
            
		// This runs even when no resources arrived, and then it hands the controller config a
		// zero-length array.
		config.updateResources(empty,m_ps);     

        ServerTransportManager serverTransportMgr = (ServerTransportManager)busObjManager.getTransportManager();

        // Without a transport manager, or with a disconnected agent, the method ends after the
        // repository and config updates.
        if (serverTransportMgr == null)
		{
            // No agent, so nothing to do
			trace(4,  "Finished configuring resources  for "
					  + reposConnector.getEntityName());
			return;
        }

        ClientProxy clientProxy = serverTransportMgr.getClientProxy();
        if (clientProxy.getConnectedState() == 0)
        {
            // agent not connected, so nothing to do
			trace(4,  "Finished configuring resources  for "
					  + reposConnector.getEntityName()); 
			return;
        }
        		
		byte[] b = null;
        ObjectOutputStream oostream = null;
        try
        {
            // The agent receives the whole array as Java-serialized bytes. Serialization and
            // stream-closing failures both halt with code 2765.
            ByteArrayOutputStream bStream = new ByteArrayOutputStream();
            oostream = new ObjectOutputStream(bStream);
            oostream.writeObject(empty);
			b = bStream.toByteArray();
			bStream.close();
        }
        catch (IOException e)
        {
			 CxVector extraInfo = new CxVector(3);
			 extraInfo.add(myType);
			 extraInfo.add(reposConnector.getEntityName());
			 extraInfo.add(e.getMessage());
			 throw new UpdateHaltException(CxContext.msgs.
										   generateMsg(2770, 6,
											   extraInfo),
										   2765,
										   Collections.EMPTY_LIST);
        }
        finally
		{
            if (oostream != null)
			{
				try {
					oostream.close();
				} catch (IOException e) {
					 CxVector extraInfo = new CxVector(3);
					 extraInfo.add(myType);
					 extraInfo.add(reposConnector.getEntityName());
					 extraInfo.add(e.getMessage());
					 throw new UpdateHaltException(CxContext.msgs.
												   generateMsg(2770, 6,
													   extraInfo),
												   2765,
												   Collections.EMPTY_LIST);
				}
			}
		}
		try
		{
			trace(5, "Updating the agent proxy");
            // A transport failure halts after the repository and config updates were already made;
            // update_connector's catch then aborts the open transaction.
            clientProxy.updateResources(b);
		}
		catch (TransportException e)
		{
            CxVector extraInfo = new CxVector(3);
            extraInfo.add(myType);
            extraInfo.add(reposConnector.getEntityName());
            extraInfo.add(e.getMessage());
			throw new UpdateHaltException(CxContext.msgs.
                                          generateMsg(2770, 6,
                                          extraInfo),
                                          2765,
                                          Collections.EMPTY_LIST);
		}			
		trace(4,  "Finished configuring resources  for "
				  + reposConnector.getEntityName());
	}

	
	public void configureAssocMaps(associatedMaps assocMapsDef,
												ReposConnector reposConnector)
	throws RepositoryException 
	{
		trace(4,  "Configuration of maps for "
				  + reposConnector.getEntityName());

        String newVal = "";
		// Associated maps are synced to the incoming list. Stored maps whose names are missing
		// from it are deleted, and each incoming map is then deleted and added again with its new
		// value and description.
		try {

            // Need to delete existing maps not in incoming XML
			// get the existing map names
            if (assocMapsDef.mapDescription != null
                && assocMapsDef.mapDescription.size() > 0)
            {
                CxVector maps = new CxVector();
                // get the new map name to compare with old
                Enumeration maps1 = assocMapsDef.mapDescription.elements();

                while (maps1.hasMoreElements()) {
                    mapDescription mapDef = (mapDescription) maps1.nextElement();
					trace(5,  "Adding associated map"
							  + ((XmlEntity)mapDef.name).getValue()
							  + " from connector "
							  + reposConnector.getEntityName());
					maps.add(((XmlEntity)mapDef.name).getValue());
                }

                Enumeration e = reposConnector.getAllAssocMaps();
                while ( e.hasMoreElements())
                {
                    String map = (String)e.nextElement();
                    // A stored map string holds the map name before the first '$', and only that
                    // part is compared with the incoming names.
                    DtpSplitString info = new DtpSplitString(map, "$");

                    if (info.getElementCount() >= 1)
                    {
                        String name =info.elementAt(0);
                        // For example, with stored "A$x" and "B$y" and incoming maps A and C, B is
                        // deleted here, A is deleted and re-added below, and C is added.
                        if (maps.indexOf(name) < 0)
                        {
							trace(5,  "Removing associated map" + name
									  + " from connector "
									  + reposConnector.getEntityName());
                            reposConnector.deleteAssociatedMap(name, m_ps);
						}
					}
				}

                maps1 = assocMapsDef.mapDescription.elements();

                while (maps1.hasMoreElements()) {
                    mapDescription mapDef = (mapDescription) maps1.nextElement();
					trace(5,  "Adding associated map"
							  + ((XmlEntity)mapDef.name).getValue()
							  + " to connector "
							  + reposConnector.getEntityName());
				   
					CxVector	es = new CxVector(2);
					es.add(((XmlEntity)mapDef.name).getValue());
					es.add(reposConnector.getEntityName());
					CxContext.log.logMsg(CxContext.msgs.
										 generateMsg(
											 2833,
											 2,
											 es));
										 
                    // first delete then add in case it exists
                    reposConnector.deleteAssociatedMap(((XmlEntity)mapDef.name).getValue(), m_ps);
					// Because of the preceding delete, an incoming map that already exists is
					// replaced by its new value and description.
					reposConnector.addAssociatedMapWithDescriptionAndPs(
						((XmlEntity)mapDef.name).getValue(),
						((XmlEntity)mapDef.value).getValue(),((XmlEntity)mapDef.description).getValue(),
						m_ps);
                } // add incoming
            } // maps exist
            else
            {
				// A missing or empty map list removes every associated map of the connector.
				Enumeration e = reposConnector.getAllAssocMaps();
                while ( e.hasMoreElements())
                {
                    String map = (String)e.nextElement();
                    DtpSplitString info = new DtpSplitString(map, "$");

                    if (info.getElementCount() >= 1)
                    {
                        String name =info.elementAt(0);

						trace(5,  "Removing associated map" + name
								  + " from connector "
								  + reposConnector.getEntityName());
                        reposConnector.deleteAssociatedMap(name, m_ps);
                    }
				}
			}

            // The connector's XML document is updated from the incoming definition in both
            // branches.
            reposConnector.updateAssocMapsInXmlDoc(assocMapsDef);

		} catch (Exception e) {
			CxVector params = new CxVector (2 );
			params.add(reposConnector.getEntityName());
			params.add(e.getMessage());

            CxContext.log.logMsg(
                    CxContext.msgs.generateMsg(
                            2773,
                            6, params));
            // The failure is logged and rethrown as a RepositoryException with message 2773,
            // carrying the connector name and the exception message.
            throw new RepositoryException(CxContext.msgs.
				generateMsg(
					2773,
					6, params));
		}

		trace(4,  "exiting configuration of associated maps for "
				  + reposConnector.getEntityName());

    } // method

    /**
	 * Update a collaboration entry in the zip file.
	 *
	 * 
	 * @param zipEntry  the collaboration to update.
	 * @throws RepositoryException there was a repository problem
	 * @throws UpdateHaltException we have to stop processing, either because of an error,
		   or because we're trying to stop the current upgrade.
	 */
	private final void update_collab(XmlZipEntry zipEntry)
	throws RepositoryException, UpdateHaltException
	{
		trace(4, "updating collaboration " + zipEntry.getName());

		CollaborationManager collabMan = null;
		ReposCollaboration myRC = new ReposCollaboration();
		String collabGroup = zipEntry.getName();
		Engine engine = EngineGlobals.getEngine();
		Enumeration e = null;
		
		try {
			// A missing running collaboration is not an error; collabMan stays null and the
			// repository is used instead.
			collabMan = engine.getCollaboration(collabGroup);
		} catch (CxEngineObjectNotFound ex) 
		{
			// that's OK -- it just means this collaboration doesn't exist
		}

		if (collabMan == null)
		{
			// not known to the engine, so retrieve the group
			// info from the repository.
			
			ReposCollaboration rLeader = myRC.retrieve(collabGroup);
			// Member names are looked up by the leader's name, whether that name comes from the
			// repository record or from the running manager.
			e = CollaborationGroup.memberNames(rLeader.getEntityName());
			
		}
		else
		{
			e = CollaborationGroup.memberNames(collabMan.getName());
		}

		// if there are followers, then make list
		// therefore include leader and followers in list
		if (e.hasMoreElements())
		{
			// All members are built and their properties loaded before any update. A failed load
			// therefore stops the group before any member is changed, although an update failure
			// part-way through leaves earlier members updated.
			CxVector	group = new CxVector();

			ReposCollaboration newCollab;
			while (e.hasMoreElements())
			{
				newCollab = new ReposCollaboration((String) e.nextElement());
				newCollab.loadProperties( new StringBuffer().append( "Collaboration \"" ).
											   append( newCollab.getEntityName() ).append( "\"" ).toString(), newCollab.getEntityName() );
				group.addElement(newCollab);
			}

			e = group.elements();
			while (e.hasMoreElements())
				update_a_collab(zipEntry, (ReposCollaboration)e.nextElement());
		}
		else // no group
		{
			// Without members, the single collaboration named by the entry is retrieved and
			// updated.
			ReposCollaboration newCollab =
					myRC.retrieve(collabGroup);
			update_a_collab(zipEntry, newCollab);

		}
	}

	
/**
* Actually update a single collaboration
*/
    
private final void update_a_collab(XmlZipEntry zipEntry, ReposCollaboration myRC )
	throws RepositoryException, UpdateHaltException
{
	trace(4, "updating a collaboration " + zipEntry.getName());

	CollaborationManager collabMan = null;
	String collabName = myRC.getEntityName();
	Engine engine = EngineGlobals.getEngine();


	CxVector msgArgs = new CxVector(1);
	msgArgs.add(collabName);

	CxContext.log.logMsg( CxContext.msgs.generateMsg(
		2825, 2, msgArgs ));
	
	// A collaboration entry's data is a Collaboration_2. The same definition is applied to each
	// member of a group.
	Collaboration_2 colDef = (Collaboration_2) zipEntry.getData();
	collaborationConfig collabConfig = colDef.configuration;

	myRC.setIsNewObject( false );
	try {
		// The running manager is looked up per member name. When one exists, every setting below
		// is applied to it as well as to the repository.
		collabMan = engine.getCollaboration(collabName);
	} catch (CxEngineObjectNotFound ex) 
	{
		// that's OK -- it just means this collaboration doesn't exist
	}
	
	try {
		getConnection();
		m_ps.beginWork();
		if (collabConfig.effectiveTranLevel != null)
		{
			int tranLevel =
			((XmlEntity)collabConfig.effectiveTranLevel).getIntValue();
			// Levels below 1 become 0; for example, -3 and 0 give 0, and 2 stays 2. The same rule
			// applies to both trace levels below.
			if (tranLevel < 1) tranLevel = 0;
			
			trace(5, "Setting effective transaction level of collaboration "
					  + collabName
					  + " to "
					  + tranLevel);

			CxVector	es = new CxVector(2);
			es.add(collabName);
			es.add(new Integer(tranLevel));
			CxContext.log.logMsg(CxContext.msgs.
								 generateMsg(
									 2826,
									 2,
									 es));
								 
			myRC.setEffectiveTranLevel(tranLevel, m_ps);
			if (collabMan != null)
				collabMan.setEffectiveTranLevel(tranLevel);
		}

		if (collabConfig.traceLevel != null)
		{
			int tLevel =
			((XmlEntity)collabConfig.traceLevel).getIntValue();
			if (tLevel < 1) tLevel = 0;
			CxVector	es = new CxVector(2);
			es.add(collabName);
			es.add(new Integer(tLevel));
			CxContext.log.logMsg(CxContext.msgs.
								 generateMsg(
									 2827,
									 2,
									 es));
			trace(5, "Setting system trace level level of collaboration "
					  + collabName
					  + " to "
					  + tLevel);

			myRC.setSystemTraceLevel(tLevel, m_ps);
			if (collabMan != null)
				collabMan.setSystemTraceLevel(tLevel);

		}

		if (collabConfig.collaborationTraceLevel != null)
		{
			int tLevel =
			((XmlEntity)collabConfig.collaborationTraceLevel).getIntValue();
			if (tLevel < 1) tLevel = 0;
			CxVector	es = new CxVector(2);
			es.add(collabName);
			es.add(new Integer(tLevel));
			CxContext.log.logMsg(CxContext.msgs.
								 generateMsg(
									 2828,
									 2,
									 es));
			trace(5, "Setting collaboration trace level of collaboration "
					  + collabName
					  + " to "
					  + tLevel);

			myRC.setCollaborationTraceLevel(tLevel, m_ps);
			if (collabMan != null)
				collabMan.setCollaborationTraceLevel(tLevel);
		}

		if (collabConfig.messageRecipient != null)
		{
			
			String val =
				((XmlEntity)collabConfig.messageRecipient).getValue();
			trace(5, "Setting email address  of collaboration "
					  + collabName
					  + " to "
					  + val );

			CxVector	es = new CxVector(2);
			es.add(collabName);
			es.add(val);
			CxContext.log.logMsg(CxContext.msgs.
								 generateMsg(
									 2829,
									 2,
									 es));

			myRC.setMessageRecipientValue(val, m_ps);
			if (collabMan != null)
				collabMan.setMessageRecipient(val);
		}

		else
		{
			// A missing message recipient is not left unchanged; it is set to the empty string in
			// the repository and on a running manager.
			String val = "";
			trace(5, "Setting effective transaction level of collaboration "
					  + collabName
					  + " to empty string" );

			CxVector	es = new CxVector(2);
			es.add(collabName);
			es.add("");
			CxContext.log.logMsg(CxContext.msgs.
								 generateMsg(
									 2829,
									 2,
									 es));

			myRC.setMessageRecipientValue(val, m_ps);
			if (collabMan != null)
			{
				CxVector	es2 = new CxVector(2);
				collabMan.setMessageRecipient(val);
			}
		}

			
		// Each property set is merged into myRC and the running manager, and then all properties
		// are written once with updateAllProperties.
		if (colDef.propertySet != null)
		{
			Iterator pIt = colDef.propertySet.iterator ();
			while (pIt.hasNext ())
			{
				propertySet propertySet = (propertySet) pIt.next ();
				addProperty (propertySet, collabMan, myRC);
			}

			// now have all the properties in myRc - just update
			// into persistent store
			myRC.updateAllProperties (m_ps );
		}

		// One commit covers every setting for this member, so a failure rolls all of them back
		// together.
		m_ps.commit();
		m_ps.release();
		m_ps = null;
		} catch (PersistentSessionException desc) {
            // Every failure aborts with release first. Session errors become a halt with code 2765
            // and an empty list, collaboration errors become RepositoryException 2770, and
            // repository and runtime exceptions are rethrown as they are.
            try {
                abort(true);    
            }
			catch (PersistentSessionException ex)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
				2766, 6, ex.getExceptionObject().getMsg()));
			}
            
			CxVector extraInfo = new CxVector(3);
			extraInfo.add(myType);
			extraInfo.add(collabName);
			extraInfo.add(desc.getExceptionObject().getMsg());
			throw new UpdateHaltException(CxContext.msgs.
				generateMsg(2770, 6,
					extraInfo),
					 2765,
					Collections.EMPTY_LIST);
		} catch (CollaborationException desc) {
            try {
                abort(true);    
            }
			catch (PersistentSessionException ex)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
				2766, 6, ex.getExceptionObject().getMsg()));
			}
            
			CxVector extraInfo = new CxVector(3);
			extraInfo.add(m_typeDispenser.int2type(zipEntry.getType()));
			extraInfo.add(zipEntry.getName());
                 extraInfo.addElement(desc.toString());
			throw new RepositoryException(msg.generateMsg(2770, 6, extraInfo));
		} catch (RepositoryException desc) {
            try {
                abort(true);    
            }
			catch (PersistentSessionException ex)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
				2766, 6, ex.getExceptionObject().getMsg()));
			}
			throw desc;
		} catch (RuntimeException desc) {
            try {
                abort(true);    
            }
			catch (PersistentSessionException ex)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
				2766, 6, ex.getExceptionObject().getMsg()));
			}
			throw desc;
		}
		trace(4, "exiting updating of collaboration " + zipEntry.getName());
	}
			          
	/**
	 * addProperty for new collaboration.
     * @param property   the property set representing the collaboration properties
     * @param collabMan  the running collaboration, or null
     * @param myRC       the ReposCollaboration that we are running the import on
	 */
            
	private void addProperty (propertySet property, CollaborationManager collabMan, ReposCollaboration myRC)
			 throws RepositoryException, CollaborationException
			{
		trace(4, "Adding properties to collaboration " +myRC.getEntityName());

		String newVal = null;

		// Only the sets named SystemProperty and PropertyValues are applied; a set with any other
		// name is ignored.
		if ("SystemProperty".equals ((((XmlEntity)property.name)). getValue () ))
		{
			trace(5,  "Setting system properties for Collaboration " + myRC.getEntityName() );
			for(Iterator pIt = property.property.iterator (); pIt.hasNext ();)
			{
				simpleProperty sProp = (simpleProperty) pIt.next ();
				newVal = "";
				// A property without a value is set to the empty string.
				if (sProp.value != null)
				{
					newVal = ((XmlEntity)sProp.value).getValue ();
				}

				// LongLivedBusinessProcess is never changed by an update.
				if (!((XmlEntity)sProp.name).getValue ().equals ("LongLivedBusinessProcess"))
				{
					trace(5,  "Setting system property for Collaboration "
							  + myRC.getEntityName() +
							  ", property name = "
							  + ((XmlEntity)sProp.name).getValue ()
							  + ", value = "
							  + newVal );

					CxVector	es = new CxVector(3);
					es.add(myRC.getEntityName());
					es.add(((XmlEntity)sProp.name).getValue());
					es.add(newVal);
					CxContext.log.logMsg(CxContext.msgs.
										 generateMsg(
											 2830,
											 2,
											 es));
										 
					myRC.setSystemProperty (((XmlEntity)sProp.name).getValue (), newVal);
					if (collabMan != null)
						collabMan.setSystemProperty (((XmlEntity)sProp.name).getValue (), newVal);
				}
			}
		} // system property
    	
		else if ("PropertyValues".equals ((((XmlEntity)property.name)). getValue () ))
		{
			// The incoming names are collected first so that stored attributes missing from the
			// entry can be found and deleted before the new values are set.
			CxVector newPropNames = new CxVector();
			CxVector propsToRemove = new CxVector();
			
			Iterator pIt = property.property.iterator ();
			while (pIt.hasNext ())
			{
				simpleProperty sProp = (simpleProperty) pIt.next ();
                newPropNames.add(((XmlEntity)sProp.name).getValue ());
			}

			String propsName = null;
			ReposProperty reposProp;
			ReposAttribute reposAttr;
			Enumeration relatedProps = myRC.getAllProperties();
			
			while (relatedProps.hasMoreElements())
			{
				reposProp = (ReposProperty)relatedProps.nextElement();
				propsName = reposProp.getEntityName();
				// Only the stored property named PropertyValues is pruned; attributes whose names
				// are absent from the incoming set are deleted.
				if (propsName.equals("PropertyValues"))
				{
					Enumeration existingProps = 
						reposProp.getAttrEnumerator(false);
					while (existingProps.hasMoreElements())
					{
						reposAttr =
							(ReposAttribute)existingProps.nextElement();
						propsName = reposAttr.getAttributeName();
						if (!newPropNames.contains(propsName))
							propsToRemove.add(propsName);
					} // loop thru existing attributes
					if (!propsToRemove.isEmpty())
					{
						for (Iterator itNames = propsToRemove.iterator();
						itNames.hasNext();)
						{
							propsName = (String)itNames.next();
							trace(5,  "Removing property for Collaboration "
										  + myRC.getEntityName() +
										  ", property name = "
										  + propsName );
							reposProp.deleteAttribute((String)propsName);
						} // loop thru attributes to remove
					} // found some to remove

				} // right property
			} // loop thru properties


			// A second pass over the incoming set writes every property to myRC. Only when a
			// collaboration is running is the change logged and applied to it.
			pIt = property.property.iterator ();
			while (pIt.hasNext ())
			{
				simpleProperty sProp = (simpleProperty) pIt.next ();
				newVal = "";
				if (sProp.value != null)
				{
					newVal = ((XmlEntity)sProp.value).getValue ();
				}
				myRC.setProperty (((XmlEntity)sProp.name).getValue (), newVal);
				if (collabMan != null) 
				{
					trace(5,  "Adding property for Collaboration "
							  + myRC.getEntityName() +
							  ", property name = "
							  + ((XmlEntity)sProp.name).getValue ()
							  + ", value = "
							  + newVal );
					CxVector	es = new CxVector(3);
					es.add(myRC.getEntityName());
					es.add(((XmlEntity)sProp.name).getValue());
					es.add(newVal);
					CxContext.log.logMsg(CxContext.msgs.
										 generateMsg(
											 2831,
											 2,
											 es));
										 
					collabMan.setProperty (((XmlEntity)sProp.name).getValue(), newVal);
				}
			}
		} // regular property
			        
		trace(4,  "Exiting adding properties to collaboration "
				  +myRC.getEntityName()); 
	}

	/**
	 * The session is fetched lazily and kept until an update releases it or abort drops it. A
	 * failure to get it halts with code 206 and an empty list.
	 */
	private final void getConnection()
		throws UpdateHaltException
	{
		try {
			if (m_ps == null)
				m_ps = EngineGlobals.getPersistentSession(2);
		} catch (InterchangeExceptions desc)
			{
	throw new UpdateHaltException(CxContext.msgs.
			generateMsg(206, 6,
			 desc.getMessage()),
			 206,
			Collections.EMPTY_LIST);
		}
	}

	/**
	 * This is true whenever no packet session is open, from construction until openSession and
	 * again after closeSession.
	 */
	private boolean closedFlag;

	/**
	 * processError sets this flag so the next process call skips its first entry, and reset clears
	 * it.
	 */
	private boolean m_wasErrorEntry;

	/**
	 * This single list is returned by process and carried by halts from processError and the
	 * general exception branch; openSession clears it but never replaces it.
	 */
	private List m_updateResults = new ArrayList();

    /**
     * Counts the process calls completed while the current session is open. A value of 0 lets a -1
     * packet open a new session.
     */
    private int m_packetNumber;
	
	/**
	 * This holds the session for the entry being updated and is null between entries after a
	 * commit or an abort that released it.
	 */
	private PersistentSession m_ps;

	private XmlZipReader m_zipReader;
     

    private CxVector reposBOSpecs = new CxVector();
}
