package PrineVel.EventSequencing;

/**
 * An owner of an instance queue (a connector controller or a collaboration).
 */
public interface IQClient {

	InstanceQueue getInstanceQueue();
}
