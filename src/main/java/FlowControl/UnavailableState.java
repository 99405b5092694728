package FlowControl;

/**
 * The state of a flow controlled queue before its recovery has begun: nothing is delivered
 * until beginQueInit is called.
 */
public class UnavailableState {

	private final FCSQueController controller;

	public UnavailableState(FCSQueController controller) {
		this.controller = controller;
	}

	public FCSQueController getController() {
		return controller;
	}

	public String toString() {
		return FCSConstants.STATE_UNAVAILABLE;
	}
}
