/*
 * Lookups the engine offers by name for connectors and collaborations, plus its submission
 * manager; each declares CxEngineObjectNotFound as its failure.
 */
package PrineVel;

import Collaboration.CollaborationManager;
import Connector.BusObjManager;
import PrineVel.Exceptions.CxEngineObjectNotFound;

/**
 * What the engine offers the services running in it.
 */
public interface EngineInterface
{
    public BusObjManager getConnector(String name) throws CxEngineObjectNotFound;

    public CollaborationManager getCollaboration(String name) throws CxEngineObjectNotFound;

    public SubmissionManagerInterface getSubmissionManager() throws CxEngineObjectNotFound;
}
