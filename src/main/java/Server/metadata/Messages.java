package Server.metadata;

/**
 * The messages of the SOAP session and of deployment (the classes that log them implement this).
 */
public interface Messages
{
}
