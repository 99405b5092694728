package PrineVel.metadata.client;

/**
 * The constants of repository updates sent by packets (the classes that apply them implement this).
 */
public interface ReposAPIConstants
{
}
