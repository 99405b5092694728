package PrineVel.common;

import PrineVel.CxExceptionObject;
import PrineVel.io.LineReader;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Provides basic infrastructure for logging, tracing, and diagnostics.
 *
 */
public abstract class ExtendedObject  implements Tracer, Severity, TraceNotification {

   private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
   private static int STACKTRACE_BUFSIZE = 512;

	private Tracer trace = null;

	/**
	 * With no systemId there is no tracer. Every trace call then returns without output, and
	 * isTraceEnabled reports false.
	 */
	protected ExtendedObject() {
		trace = null;	
	}

	protected ExtendedObject(int systemId) {
		trace = Tracer.home.getTracer(systemId);	
	}

    /* reusable log dispatchers */
    public final void log( int msgId, int severity) {
        // A Logger is fetched from the home on every call; with the shown factory that is a new
        // CwLogger each time.
        Logger log = Logger.home.getLogger(this);
        log.log(msgId,severity,new String[0]);
    }

    public final void log( int msgId, int severity, String arg0) {
        Logger log = Logger.home.getLogger(this);
        log.log(msgId,severity,new String[] {arg0});
    }

    public final void log( int msgId, int severity, String arg0, String arg1) {
        Logger log = Logger.home.getLogger(this);
        log.log(msgId,severity,new String[] {arg0, arg1});
    }

    public final void log( int msgId, int severity, String arg0, String arg1, String arg2) {
        Logger log = Logger.home.getLogger(this);
        log.log(msgId,severity,new String[] {arg0, arg1, arg2});
    }

    public final void log( int msgId, int severity, String arg0, String arg1, String arg2, String arg3) {
        Logger log = Logger.home.getLogger(this);
        log.log(msgId,severity,new String[] {arg0, arg1, arg2, arg3});
    }

    public final void log( int msgId, int severity, String[] parms) {
        Logger log = Logger.home.getLogger(this);
        log.log(msgId,severity,parms);
    }

	public static final void log( Class c, int msgId, int severity, String arg0) {
	   Logger log = Logger.home.getLogger(c);
	   log.log(msgId,severity,new String[] {arg0});
	}
	
	public static final void log( Class c, int msgId, int severity, String arg0, String arg1) {
	   Logger log = Logger.home.getLogger(c);
	   log.log(msgId,severity,new String[] {arg0, arg1});
	}

	public static final void log( Class c, int msgId, int severity, String arg0, String arg1, String arg2) {
     Logger log = Logger.home.getLogger(c);
	   log.log(msgId,severity,new String[] {arg0, arg1, arg2});
	}

	public static final void log( Class c, int msgId, int severity, String[] parms) {
	   Logger log = Logger.home.getLogger(c);
	   log.log(msgId,severity,parms);
	}

   /* Reusable Trace dispatchers */
  	public boolean isTraceEnabled(int level) {
  		if (trace == null) 
  			return false;
  		else	
  			return trace.isTraceEnabled(level);
  	}

   public final void trace(String msg) {
   	if (trace == null) return;
  		trace.trace(msg);
  	}

   /**
    * All message-id overloads funnel into trace(int, String[]), which holds the only null-tracer
    * check for them.
    */
   public final void trace(int msgId) {
  	 	trace(msgId, new String[0]);
   }

   public final void trace(int msgId, String arg0) {
  	 	trace(msgId,new String[] {arg0});
   }

   public final void trace(int msgId, String arg0, String arg1) {
  		trace(msgId,new String[] {arg0, arg1});
   }

   public final void trace(int msgId, String arg0, String arg1, String arg2) {
	  trace(msgId,new String[] {arg0, arg1, arg2});
   }

   public final void trace(int msgId, String arg0, String arg1, String arg2, String arg3) {
	  trace(msgId,new String[] {arg0, arg1, arg2, arg3});
   }

   public final void trace(int msgId, String[] parms) {
   	if (trace == null) return;
  		trace.trace(msgId, parms);
   }

/* reusable message lookup helpers */
   public static final String getMessage( int msgId, int severity) {
   	return getMessage(msgId, severity, new String[0]);
   }
   
   public static final String getMessage( int msgId, int severity, String arg0) {
   	return getMessage(msgId, severity, new String[]{arg0});
   }
   
   public static final String getMessage( int msgId, int severity, String arg0, String arg1) {
   	return getMessage(msgId, severity, new String[]{arg0, arg1});
   }
   
   public static final String getMessage( int msgId, int severity, String arg0, String arg1, String arg2) {
   	return getMessage(msgId, severity, new String[]{arg0, arg1, arg2});
   }
   
   public static final String getMessage( int msgId, int severity, String[] parms) {
   	MessageGenerator gen = MessageGenerator.home.getMessageGenerator();
   	return gen.getMessage(msgId, severity, parms);
   }

	public static final CxExceptionObject getMessageDetail( int msgId, int severity) {
		return getMessageDetail(msgId, severity, new String[0]);
	}
   
   public static final CxExceptionObject getMessageDetail( int msgId, int severity, String arg0) {
	return getMessageDetail(msgId, severity, new String[]{arg0});
   }
   
   public static final CxExceptionObject getMessageDetail( int msgId, int severity, String arg0, String arg1) {
	return getMessageDetail(msgId, severity, new String[]{arg0, arg1});
   }
   
   public static final CxExceptionObject getMessageDetail( int msgId, int severity, String arg0, String arg1, String arg2) {
	return getMessageDetail(msgId, severity, new String[]{arg0, arg1, arg2});
   }

   public static final CxExceptionObject getMessageDetail( int msgId, int severity, String arg0, String arg1, String arg2, String arg3) {
	return getMessageDetail(msgId, severity, new String[]{arg0, arg1, arg2, arg3});
   }

   public static final CxExceptionObject getMessageDetail( int msgId, int severity, String[] parms) {
	MessageGenerator gen = MessageGenerator.home.getMessageGenerator();
	return gen.getMessageDetail(msgId, severity, parms);
   }

   /**
 	* Finds and returns the code location of the caller of this method as a string.
	* The string is of the format:  <space> @<code location from the stack trace line>,
	* or empty if it cannot be determined.
	*/
 
static Class extendedObjectClass;
  /**
   * The result is read from this method's own stack trace text. Line one is the exception and line
   * two this method's frame. The fourth line, two frames above this method, is parsed. If that
   * frame is inside ExtendedObject, the next line is used instead.
   */
  public static String getCallerCodeLocation() {
		String codeLocation = null; // may remain this if any error are encountered
		
		Throwable tExc = new Exception();
		tExc.fillInStackTrace();

		// STACKTRACE_BUFSIZE only sets the starting capacity; longer traces still fit because the
		// stream grows.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(STACKTRACE_BUFSIZE);
		PrintWriter pw = new PrintWriter(baos);
		tExc.printStackTrace(pw);
		// Closing flushes the PrintWriter; without it baos could still be empty when read below.
		pw.close();
		
		StringReader stkTrace = new StringReader(baos.toString());
		LineReader lineReader = new LineReader(stkTrace);
		
		// A trace too short, or a line without two tokens, ends in the catch with codeLocation
		// still null.
		try {
			// skip the exception and 2 lines stack trace for this method call
			lineReader.readLine();
			lineReader.readLine();
			lineReader.readLine();
			// third line this is where the line numbers and file name located
			String callerTraceLine = lineReader.readLine();
			codeLocation = parseCodeLocation(callerTraceLine);
			// check if this is the an extended object call remove this trace as well.
			Class clazz = extendedObjectClass;
			if (clazz == null) {
				extendedObjectClass = clazz = classForName("PrineVel.common.ExtendedObject");
			}
			// Location strings begin with the fully qualified class name, so a frame from
			// ExtendedObject's own helpers is skipped once, one line further up.
			if(codeLocation.startsWith(clazz.getName())){
				callerTraceLine = lineReader.readLine();
				codeLocation = parseCodeLocation(callerTraceLine);
			}
		} catch (Exception e) {
			// ignore
		}
		
		// The result is empty when nothing was found; otherwise it is prefixed, e.g. "
		// @pkg.Caller.run(Caller.java:42)".
		if (codeLocation == null) {
			codeLocation = "";
		} else {
			codeLocation = " @" + codeLocation;
		}

		return codeLocation;   
	}
	
	// Parses out code location from the excpetion stack trace line 
	private static String parseCodeLocation(String traceLine){
		// Trace lines look like "\tat pkg.C.m(C.java:10)". Splitting on tab and space makes "at"
		// the first token and the frame the second.
		StringTokenizer stkTokens = new StringTokenizer(traceLine, " \t");	
		stkTokens.nextToken(); // skip the "at " part of sting
		// next token holds the code location of the call
		return stkTokens.nextToken();
	}
	
	/**
	 * Return a string representing a collection by joining elements in a comma separated list.
	 * @param collection Input collection of objects
	 * @return Comma separated list of the elements in the supplied collection.
	 */
	public static final String asCommaSeparatedList(Collection collection) {
		// Elements are cast to String, so a non-String element throws ClassCastException. An empty
		// collection gives "[]" and {"a","b"} gives "[a, b]".
		StringBuffer comsep = new StringBuffer();
		comsep.append('[');
		Iterator it = collection.iterator();
		while(it.hasNext()) {
			comsep.append((String)it.next());
			if (it.hasNext()) 
			  comsep.append(", ");
		}
		comsep.append(']');
		return comsep.toString();
	}
 
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {			
			// A missing class becomes an Error, so catch (Exception) blocks such as the one in
			// getCallerCodeLocation do not catch it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}	
}
