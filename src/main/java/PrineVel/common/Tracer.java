package PrineVel.common;

public interface Tracer {

		/**
		 * A Copyright notice.
		 */

	public static final String copyright =
	  "(C) Copyright IBM Corporation 1997, 2003.";

	/** 
		 * Tracer Factory for this component.
		 */
		public static final Home home = new CwTrace.Factory();

		/*------------------------ public interface ---------------------------*/

		public boolean isTraceEnabled(int level);
		/**
		 * CwTrace passes the text on without a level test of its own, so callers guard with
		 * isTraceEnabled first to avoid building text.
		 */
		public void trace(String traceString);
		public void trace(int MessageId, String[] parms);
		

	/*--------------------------------------------------------------------------
	 ------------------------- Home Interface -------------------------
	 --------------------------------------------------------------------------*/

	public interface Home {
		/**
		 * Obtain an trace pointer to share with the caller.
		 */
		public Tracer getTracer(int systemId);
	}
}
