package PrineVel.metadata.client;

/**
 * The messages deployment reports carry (the classes that report them implement this).
 */
public interface ErrorMessages
{
}
