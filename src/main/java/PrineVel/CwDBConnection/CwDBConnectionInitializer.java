package PrineVel.CwDBConnection;

import PrineVel.PersistentServices.AccessorRegistrationException;
import PrineVel.PersistentServices.ConnectionInitializer;
import PrineVel.PersistentServices.PersistentSession;

/**
 * The initializer of the session pools of user databases. Their sessions run the statements
 * collaborations give them, so no accessors are registered on them.
 */
public class CwDBConnectionInitializer implements ConnectionInitializer
{
    public void registerDBAccessors(PersistentSession session) throws AccessorRegistrationException
    {
    }
}
