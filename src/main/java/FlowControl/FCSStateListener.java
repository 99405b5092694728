package FlowControl;

/**
 * Told when the flow control state of its queue changes. state is "Available" or
 * "Unavailable"; mode is one of "BlkMode_Open", "BlkMode_Close", "NonBlkMode_Open",
 * "NonBlkMode_Saturated" (the constants of FCSConstants, compared by identity by listeners).
 */
public interface FCSStateListener {

	void flowControlstateChange(String state, String mode, Object info);
}
