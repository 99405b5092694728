package PrineVel.PersistentServices;

/**
 * Implemented by the classes named as a pool's initializer. Every new session of the pool hands
 * itself to registerDBAccessors so the statements the pool's entities use are prepared on it.
 */
public interface ConnectionInitializer
{
    public void registerDBAccessors(PersistentSession session) throws AccessorRegistrationException;
}
