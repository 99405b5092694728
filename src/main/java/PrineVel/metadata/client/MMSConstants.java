package PrineVel.metadata.client;

/**
 * The constants of the metadata services (the classes that serve them implement this).
 */
public interface MMSConstants
{
}
