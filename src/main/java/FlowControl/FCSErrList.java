package FlowControl;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;

/**
 * Builds the flow control messages (numbers 460xx of the message file) from their parameters.
 * GetEx is the single instance in use.
 */
public class FCSErrList {

	public static final FCSErrList GetEx = new FCSErrList();

	private FCSErrList() {
	}

	private static CxVector params(String[] args) {
		CxVector v = new CxVector();
		if (args != null)
			for (int i = 0; i < args.length; i++)
				v.addElement(args[i] == null ? "" : args[i]);
		return v;
	}

	/** An error message (severity 6). */
	public CxExceptionObject getErr(int msgNum, String[] args) {
		return CxContext.msgs.generateMsg(msgNum, 6, params(args));
	}

	/** A warning (severity 4). */
	public CxExceptionObject getWarn(int msgNum, String[] args) {
		return CxContext.msgs.generateMsg(msgNum, 4, params(args));
	}
}
