package PrineVel.EventSequencing;

/**
 * The unit (a collaboration) that sequenced events are delivered to.
 */
public interface EventSequencingDestination {

	String getName();
}
