package FlowControl;

/**
 * Describes a bounded queue under flow control: its depth, whether a full queue blocks its
 * feeders ("Blocking") or keeps the surplus in the store ("NonBlocking"), the fill ratio under
 * which waiting feeders are woken, the reader of stored events and the listener of state changes.
 */
public class FCSQueDescriptor extends FCSDescriptor {

	public static final String BLOCKING = "Blocking";
	public static final String NONBLOCKING = "NonBlocking";

	private int maxDepth = Integer.MAX_VALUE;
	private String mode = BLOCKING;
	private double thresh = 1.0;
	private FCSEventReader eventRdr;
	private FCSStateListener stateListener;

	public FCSQueDescriptor(String name) {
		super(name);
	}

	public FCSQueDescriptor(FCSQueDescriptor other) {
		super(other);
		this.maxDepth = other.maxDepth;
		this.mode = other.mode;
		this.thresh = other.thresh;
		this.eventRdr = other.eventRdr;
		this.stateListener = other.stateListener;
	}

	public int getMaxDepth() {
		return maxDepth;
	}

	public void setMaxDepth(int maxDepth) {
		this.maxDepth = (maxDepth <= 0) ? Integer.MAX_VALUE : maxDepth;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = NONBLOCKING.equalsIgnoreCase(mode) ? NONBLOCKING : BLOCKING;
	}

	public boolean isBlocking() {
		return mode == BLOCKING;
	}

	public double getThresh() {
		return thresh;
	}

	public void setThresh(double thresh) {
		this.thresh = (thresh <= 0 || thresh > 1) ? 1.0 : thresh;
	}

	public FCSEventReader getEventRdr() {
		return eventRdr;
	}

	public void setEventRdr(FCSEventReader eventRdr) {
		this.eventRdr = eventRdr;
	}

	public FCSStateListener getStateListener() {
		return stateListener;
	}

	public void setStateListener(FCSStateListener stateListener) {
		this.stateListener = stateListener;
	}

	public boolean isEqual(FCSDescriptor other) {
		if (!(other instanceof FCSQueDescriptor) || !super.isEqual(other))
			return false;
		FCSQueDescriptor o = (FCSQueDescriptor) other;
		return maxDepth == o.maxDepth && mode == o.mode && thresh == o.thresh;
	}

	public String toString() {
		return name + "(" + queClass + ", max depth " + maxDepth + ", " + mode + ", threshold " + thresh + ")";
	}

	/** True when the value is accepted for the given setting (its type and range). */
	public static boolean validateCFGValue(FCSConstants.CfgParam param, Object value) {
		return param != null && param.isValid(value);
	}
}
