package PrideTia;

//
// ConnAgent interface for controlling the Connector functions
//
public interface IConnectorAgentOperations 
{

    /**
    * Activate the connector.
    */
    void Iactivate () throws ICxServerError;

    /**
    * Suspend the connector.
    */
    void Isuspend ();

    /**
    * Resume the connector.
    */
    void Iresume ();

    /**
    * Deactivate the connector.
    */
    void Ideactivate ();

    /**
    * Terminate the connector.
    */
    void Iterminate ();

    /**
    * Restart the connector.
    */
    void Irestart () throws ICxServerError;

    /**
    * Get connector: operational status info.
    */
    PrideTia.IConnStatus IgetStatus () throws ICwServerNullException;
} // interface IConnectorAgentOperations
