package PrineVel.SystemManagement;

/**
 * Callback of a listener inside the server (listener type other than 1). DomainStateManager calls
 * it on a pool thread with a copy of the member whose status changed or that left the domain.
 */
public interface DomainStateCallback {

	public void notify(DomainMember member);

	public void notifyDelete(DomainMember member);
}
