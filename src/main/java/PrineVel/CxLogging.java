/*
 * Writes formatted log lines to a log file or to standard output, rotates the file into numbered
 * archives once a configured size is reached, retries failed writes and can forward messages by
 * email. The constructors, resetLogFile and renameLogFile choose the file name.
 * openLogFileForWriting then reads the size and archive settings from the LOGGING subsystem,
 * archives old files and opens an appending PrintWriter. Most logMsg overloads build one bracketed
 * line through a getFormattedMessage variant and pass it to writeMsg, which prints to System.out
 * whenever no file is open. logSemaphore guards the writer and the running size count, and the
 * stack-trace settings decide when typed messages get a [Stack: ...] section.
 */
package PrineVel;

import PrineVel.Email.CxBaseEmail;
import PrineVel.Email.CxEmailFactory;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.SystemManagement.SystemManagementUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Defines the methods used for logging.
 */
public class CxLogging implements Configurable
{
    private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    /**
     * Attribute names looked up in the LOGGING subsystem of CxContext.config.
     */
    private static final String SUBSYSTEM_NAME              = "LOGGING";
    private static final String LOG_FILE                    = "LOG_FILE";
    private static final String STANDARD_OUT                = "STDOUT";
    private static final String MIRROR_LOG_TO_STDOUT        = "MIRROR_LOG_TO_STDOUT";
    private static final String MAX_LOG_FILE_SIZE           = "MAX_LOG_FILE_SIZE";
    private static final String NUMBER_OF_ARCHIVE_LOGS      = "NUMBER_OF_ARCHIVE_LOGS";
    private static final String SLEEP_TIME                  = "SLEEP_TIME";
    private static final String MAX_LOG_WRITE_TRIES         = "MAX_LOG_WRITE_TRIES";
    

	/**
	 * EMAIL_SUBSYSTEM_NAME must be defined in configuration before initializeEmailProvider will
	 * enable email; the stack-trace keys are read from CxConfig.LOGGING_SECTION.
	 */
	public static final String EMAIL_SUBSYSTEM_NAME    	= "EMAIL";
	public static final String MESSAGE_RECIPIENT            = "MESSAGE_RECIPIENT";
	public static final String STACK_TRACE_ENABLED          = "STACK_TRACE_ENABLED";
	public static final String STACK_TRACE_SEVERITY_LEVEL   = "STACK_TRACE_SEVERITY_LEVEL";
	
    /**
     * Unit suffixes recognised in MAX_LOG_FILE_SIZE, each a power of 1024; UNLIMITED turns
     * rotation off entirely.
     */
    public static final String SIZE_UNIT_KB                 = "KB";
    public static final String SIZE_UNIT_MB                 = "MB";
    public static final String SIZE_UNIT_GB                 = "GB";
    public static final String SIZE_UNLIMITED               = "UNLIMITED";

    /**
     * Upper bound for NUMBER_OF_ARCHIVE_LOGS, so archive suffixes never need more than two digits.
     */
    private static final int MAX_NUMBER_OF_ARCHIVE_LOGS    = 99;
    /**
     * Milliseconds to wait between write retries when SLEEP_TIME is absent or not an integer.
     */
    private static final int DEFAULT_SLEEP_TIME            = 20000;
    private static final int DEFAULT_NUMBER_OF_ARCHIVE_LOGS= 5;
    private static final int DEFAULT_LOG_WRITE_TRIES       = 3;
    private static final boolean DEFAULT_STACK_TRACE_ENABLE_STATUS = false;
    /**
     * 6 is the value the severity map gives to "error", which matches
     * DEFAULT_STACK_TRACE_SEVERITY_LEVEL_STRING.
     */
    private static final int DEFAULT_STACK_TRACE_SEVERITY_LEVEL = 6;
    private static final String DEFAULT_STACK_TRACE_SEVERITY_LEVEL_STRING = "Error";
    private static final int DEFAULT_SERVER_STACK_TRACE_PROLOG_LINES = 5;
    private static final int DEFAULT_AGENT_STACK_TRACE_PROLOG_LINES = 4;
    
    
    /**
     * Printed to System.err once write retries are exhausted; writeMsgWithCheck appends the
     * failing file name to it.
     */
    private static final String SYSTEM_ERROR_LOG_WARNING = (new StringBuffer()).append(CxMsgFormat.LINE_SEPARATOR)
    .append("  ### System Error : Operating system error when writing to log file. For example, the disk may be full.")
    .append(CxMsgFormat.LINE_SEPARATOR)
    .append("                     From now on, all log messages for this file will output to STDOUT. The log file that encountered the error is ").toString();
                                  
    /**
     * Written first into every newly opened log file; the time zone ID is the JVM default at the
     * moment the class is loaded.
     */
    public static final String LOG_VERSION_STRING     = "[Version:4.2.2.3][TZ:" + TimeZone.getDefault().getID() + "]";
    
    /**
     * The configured sleep time and "ms" are appended before each retry message is printed.
     */
    private static final String RETRY_FILE_LOGGING         =   " Unable to write to the log File. Attempting to rewrite based on current retry interval. To change the current retry interval modify cfg File. Retry interval is : ";                      
       
    /**
     * Null means messages go to standard output; getLogFileName reports that case as "standard
     * output".
     */
    private  String logFileName;
    /**
     * Index 0 holds the _Arc_01 name; the array is filled only when a size limit is in force.
     */
    private String[] archiveFileNames;
    /**
     * Null while no file is open, and writeMsg then falls back to System.out.
     */
    protected  PrintWriter logSession;
     
    private boolean unlimitedLogFileSize = false;
    private boolean teeToStdOut          = false;
    /**
     * Static, so the number of lines getStackTrace() drops is shared by every instance and by the
     * static formatters.
     */
    public static int prologLines = 5;

    /**
     * Guards logSession and logFileSize; synchronized methods take the instance monitor first and
     * this lock second.
     */
    private Object logSemaphore = new Object();

	// Email instance variables
	private CxBaseEmail email;
	private int numberOfArchiveLogs;
	private long maxLogFileSize;
	/**
	 * Starts at the file length when the file is opened and grows by msg.length() per message, so
	 * it counts characters and leaves out line separators.
	 */
	private long logFileSize = 0;

    protected boolean mStackTracingEnabled = false;
    protected int mStackTraceSeverityLevel = DEFAULT_STACK_TRACE_SEVERITY_LEVEL;

    private boolean sendEmail = false;
    protected boolean mInstallerUse = false;

    /**
     * Lower-case severity names mapped to the numeric levels that isStackTraceEnabled compares
     * against message types.
     */
    private static Map msStackTracingSeverities = new HashMap();
    static
    {
        msStackTracingSeverities.put("warning",  new Integer(4));
        msStackTracingSeverities.put("info",  new Integer(2));
        msStackTracingSeverities.put("error",  new Integer(6));
        msStackTracingSeverities.put("fatal",  new Integer(8));
    }

    
    /**
     * Initializes class variables.
     */
    public CxLogging()
    {
    }

    /**
     * Same as the three-argument constructor with installerUse false.
     */
    public CxLogging(String logFileName, boolean broker)
    {
        this(logFileName,broker,false);
    }

    /**
     * Creates a <code>CxLogging</code> object and opens the log file.
     *
     * @param	logFileName	The name of the log file.
     * @param	broker	  	True if the broker is communicating with this log.
     */
    public CxLogging(String logFileName, boolean broker, boolean installerUse)
    {
        // initialize the log file pathname
        
        mInstallerUse = installerUse;

        // Both branches first reset to standard output and then apply the given name; for a
        // broker, a LOG_FILE value in configuration then overrides that name, and STDOUT selects
        // standard output.
        if(broker)
        {
            setStdOutFileName();
            setLogFileName(logFileName);
            setInterChangeFileName();
        }
        else
        {
            setStdOutFileName();
            setLogFileName(logFileName);
        }

        // open the log file
        if (this.logFileName != null)
            openLogFileForWriting(true,true);
            
        // Stack-trace settings are loaded only when broker is true; otherwise tracing keeps its
        // field defaults.
        setupStackTracing(broker, true);
    }

	public void initializeEmailProvider()
	{
		// Email is enabled only when the EMAIL subsystem exists and the factory returns a
		// provider; every other path leaves sendEmail false, so the email field is never used.
		if ((CxContext.config != null) && CxContext.config.isSubSystemDefined(EMAIL_SUBSYSTEM_NAME))
		{
			// get the Email provider with the class name from the system
			email = CxEmailFactory.getEmailProvider();
			if (email == null)
				sendEmail = false;
			else
				sendEmail = true;
		}
		else
			sendEmail = false;
	}

    /**
     * Opens this.logFileName for appending. setupArchiveFileNames re-reads the size and archive
     * settings, and writeVersionString writes LOG_VERSION_STRING first. On any failure logging
     * switches to standard output.
     */
    private void openLogFileForWriting(boolean setupArchiveFileNames, boolean writeVersionString) 
    {
    	String localFileName = null;
        try 
        {
        	// The configured name is turned into a local path for the file open, while archiving
        	// works on this.logFileName itself.
        	localFileName = FormatFileName.getLocalFileName(this.logFileName);
            // Must run before archiveOldFiles, because it sets numberOfArchiveLogs, maxLogFileSize
            // and the archive names that archiveOldFiles uses.
            if (setupArchiveFileNames)
                setupArchiveLogs(this.logFileName);
            // Check if the archiving is enabled and if we have enough log files
            // If so, rename the log file to _Arc_nn 
            CxFileArchive.archiveOldFiles(numberOfArchiveLogs, 
            							 this.logFileName,
            							 this.archiveFileNames,
            							 this.maxLogFileSize);
                                        
            //Ensure that instance of PrintWriter is reset to null before user code can interact 
            
            logSession = null;
            // Mode "rw" creates the file if it is missing; seeking to its length makes the writer
            // append rather than overwrite.
            RandomAccessFile raf = new RandomAccessFile(localFileName, "rw");
            this.logFileSize = raf.length();
            raf.seek(this.logFileSize);
            
            // With the tee, each write also reaches System.out; both writers autoflush on println.
            if (teeToStdOut)
              logSession =  new PrintWriter(new CxTeeOutputStream(
                              new FileOutputStream(raf.getFD()), System.out), true);
            else
              logSession =  new PrintWriter(new OutputStreamWriter(new FileOutputStream(raf.getFD()),"UTF8"), true);

            // The version line goes through writeMsgWithCheck so that it gets the same retry
            // handling, but it is not added to logFileSize.
            if (writeVersionString)
            {
                synchronized(logSemaphore)
                {
                    writeMsgWithCheck(LOG_VERSION_STRING);
                }
            }
        } 
        catch (Exception e) 
        {
            // logFileName is cleared before logMsg is called, so the error report and every later
            // message go to standard output instead of back into the failing file.
            String oldPath = this.logFileName;
            this.logFileName = null;
            String errorMessage = CxContext.msgs.generateMsg(14, 6, oldPath).getMsg() + " " + e.toString();
            logMsg(errorMessage);
        }
    }

    /**
     * Reads the mirror flag, the maximum size and the archive count, then builds names such as
     * base_Arc_01.suffix. When the size is unlimited it returns before the archive count is read.
     */
    private void setupArchiveLogs(String logFileName) {
        Object recExc = null;
        // Check if we need to tee to stdout
        if(!CxContext.isConsoleFileSet()) {
            try {
                // The mirror flag is consulted only when no console file is set; new
                // Boolean(String) is true only for "true" in any case.
                teeToStdOut = (new Boolean(CxContext.config.getAttrValue(SUBSYSTEM_NAME, MIRROR_LOG_TO_STDOUT))).booleanValue();
            } catch (CxConfigException cce) {
                teeToStdOut = false;
            }
        }
        String fSize = null;
        try {
            fSize = CxContext.config.getAttrValue(SUBSYSTEM_NAME, MAX_LOG_FILE_SIZE);
            // A missing value makes equalsIgnoreCase throw, and the catch below then treats the
            // size as unlimited.
            if (fSize.equalsIgnoreCase(SIZE_UNLIMITED)) {
                unlimitedLogFileSize = true;
            } else {
                // check for KB, MB and GB
                int indexKB = fSize.indexOf(SIZE_UNIT_KB);
                if (indexKB >= 0) {
                    maxLogFileSize = Long.parseLong(fSize.substring(0,indexKB).trim());
                    maxLogFileSize = maxLogFileSize * 1024;
                } else {
                    int indexMB = fSize.indexOf(SIZE_UNIT_MB);
                    if (indexMB >= 0) {
                        maxLogFileSize = Long.parseLong(fSize.substring(0,indexMB).trim());
                        maxLogFileSize = maxLogFileSize * 1024 * 1024;
                    } else {
                        int indexGB = fSize.indexOf(SIZE_UNIT_GB);
                        if (indexGB >= 0) {
                            maxLogFileSize = Long.parseLong(fSize.substring(0,indexGB).trim());
                            maxLogFileSize = maxLogFileSize * 1024 * 1024 * 1024;
                        } else
                            maxLogFileSize = Long.parseLong(fSize);
                    }
                }
            }
        } catch (Exception binf) {
            // A non-numeric size is reported as invalid; whatever the error, the fallback is an
            // unlimited size, announced unless mInstallerUse is set.
            if (binf instanceof NumberFormatException)
                logMsg(CxContext.msgs.generateMsg(102, 4, fSize,
                    MAX_LOG_FILE_SIZE, SUBSYSTEM_NAME));
            if (!mInstallerUse)
                logMsg(CxContext.msgs.generateMsg(159, 
                                                  2, 
                                                  SIZE_UNLIMITED,
                                                  MAX_LOG_FILE_SIZE,
                                                  SUBSYSTEM_NAME));
            unlimitedLogFileSize = true;
        }

        // Unlimited size needs neither an archive count nor archive names.
        if (unlimitedLogFileSize) {
            // No more processing necessary
            return;
        }
        String numArc = null;
        try {
            numArc = CxContext.config.getAttrValue(SUBSYSTEM_NAME, NUMBER_OF_ARCHIVE_LOGS);
            numberOfArchiveLogs = Integer.parseInt(numArc);
        } catch (Exception e) {
            // A bad or missing count falls back to 5 archives, and the default is announced only
            // outside installer use.
            if (e instanceof NumberFormatException) 
            {
                logMsg(CxContext.msgs.generateMsg(102, 
                                               4, 
                                               numArc, 
                                               NUMBER_OF_ARCHIVE_LOGS, 
                                               SUBSYSTEM_NAME));
            }
            if (!this.mInstallerUse)
            {
                logMsg(CxContext.msgs.generateMsg(159, 
                                             2, 
                                             new Integer(DEFAULT_NUMBER_OF_ARCHIVE_LOGS).toString(), 
                                             NUMBER_OF_ARCHIVE_LOGS, 
                                             SUBSYSTEM_NAME));
            }
            numberOfArchiveLogs = DEFAULT_NUMBER_OF_ARCHIVE_LOGS;
        }

        // Counts above 99 are clamped; a count of 0 gives an empty array, and writeMsg then never
        // rotates because its numberOfArchiveLogs > 0 test fails.
        if (numberOfArchiveLogs > MAX_NUMBER_OF_ARCHIVE_LOGS)
            numberOfArchiveLogs = MAX_NUMBER_OF_ARCHIVE_LOGS;
        archiveFileNames = new String[numberOfArchiveLogs];
        // The suffix starts at the last dot: "logs/server.log" gives base "logs/server" and suffix
        // ".log", so the first archive is "logs/server_Arc_01.log".
        int processSplitIndex = logFileName.lastIndexOf(".");
        String base, suffix;
        if (processSplitIndex >= 0) {
            base = logFileName.substring(0,processSplitIndex);
            suffix = logFileName.substring(processSplitIndex);
        } else {
            base = logFileName;
            suffix = "";
        }
        String token;
        for (int i = 1; i <= numberOfArchiveLogs; i++) {
            // Numbers up to 9 are zero-padded to two digits: 7 gives "07", while 12 stays "12".
            if (i <= 9) {
                token = (new StringBuffer()).append("0").append(i).toString();
            }
            else {
                token = (new StringBuffer()).append("").append(i).toString();
            }
            String nf = (new StringBuffer()).append(base).append("_Arc_").append(token).append(suffix).toString();
            archiveFileNames[i-1] = nf;
        }
    }
    
    /**
     * A LOG_FILE value of STDOUT, in any case, selects standard output. If the attribute is absent
     * the name set earlier is kept.
     */
    private void setInterChangeFileName()
    {
        try
        {
            String tmpString = CxContext.config.getAttrValue(SUBSYSTEM_NAME, LOG_FILE);
            if(tmpString.equalsIgnoreCase(STANDARD_OUT))
                logFileName = null;
            else
                logFileName = tmpString;
        }
        catch(CxConfigException e)
        {
            //if the interchange log file name is not specified
            //use the standard output as the interchange log file
        }
    }

    private void setLogFileName(String filename)
    {
        // A null or blank name changes nothing, so callers that first reset through
        // setStdOutFileName end up on standard output.
        if(filename == null || filename.trim().equals(""))
            return;
            
        if(filename.equalsIgnoreCase(STANDARD_OUT))
            logFileName = null;
        else
            logFileName = filename;
    }
    
    private void setStdOutFileName()
    {
        // Callers run this first so that a name rejected by setLogFileName leaves logging on
        // standard output.
        logFileName = null;
    }

    /**
     * Writes a string message to the log file.
     *
     * @param	msg	The message to write.
     */
    public void logMsg(String msg)
    {
        // Null messages are dropped. System 0 with a null subsystem keeps the [SS: ] section out
        // of the line.
        if(msg != null)
        {
            String finalMsg = getFormattedMessage(0, null, msg);
            writeMsg(finalMsg);
        }
    }

    /**
     * Writes an exception to the log file.
     *
     * @param	e	The exception to write.
     */
    public void logMsg(Throwable e)
    {
        // Uses getExceptionString, so an InterchangeExceptions with a message is logged without a
        // stack trace.
        logMsg(getExceptionString(e));
    }

    /**
     * Writes an exception to the log file.
     *
     * @param	system	The system that generated the exception.
     * @param	ss		The subsistem where the exception occurred.
     * @param	e		The <code>Exception</code> to write.
     */
    public void logMsg(int system, String ss, Exception e)
    {
        // Logs only e.getMessage(); when email is enabled the line is mailed whatever its
        // severity.
        if(e != null)
        {
            String finalMsg = getFormattedMessage(system, ss, e.getMessage());
            writeMsg(finalMsg);
            if (sendEmail)
                email.sendEmailNotification(finalMsg);
        }
    }
    
    /**
     * Writes a message to the log file.
     *
     * @param	system	The system that logs the message.
     * @param	ss	The subsistem that logs the message.
     * @param	msg	The message to write.
     */
    public void logMsg(int system, String ss, String msg)
    {
        if(msg != null)
        {
            String finalMsg = getFormattedMessage(system, ss, msg);
            writeMsg(finalMsg);
        }
    }

    public void logMsg(int system, String ss, String msg, boolean append_prefix)
    {
        if(msg != null)
        {
            // The body goes in without the [Mesg: ] wrapper, so a caller can supply a preformatted
            // body.
            String finalMsg = getFormattedMessage(system, ss, msg, false);
            writeMsg(finalMsg);
        }
    }
      
     public void logMsg(int system, String ss, int msgType, String msg)
    {
        if(msg != null)
        {
            // The typed formatter adds [Type: ] and, when tracing applies to msgType, a stack
            // trace.
            String finalMsg = getFormattedMessage(system, ss, msgType, msg);
            writeMsg(finalMsg);
        }
    }
 
    public void logMsg(int system, String ss, String logPrefix, BusinessObject bo)
    {
        // A null business object still logs the prefix, just without a [BOD: ] section.
        String buffer = null;
        if (bo != null)
            buffer = bo.dump();
        logMsg(buffer, null, system, ss , logPrefix);
    }
        
    public void logMsg(String buffer, String boType, int system, String ss, String logPrefix)
    {
        // Nothing is written when logPrefix is null, even if a buffer is present.
        if(logPrefix != null)
        {
            String finalMsg = getFormattedMessage(boType, system, ss, logPrefix, buffer);
            writeMsg(finalMsg);
        }
    }

    /**
     * Uses the message of an InterchangeExceptions and falls back to the full printed stack trace
     * when that message is null or the throwable is of another type.
     */
    static public String getExceptionString(Throwable ex)
    {
        String exceptionString = null;
        if (ex instanceof InterchangeExceptions) {
            InterchangeExceptions exc = (InterchangeExceptions)ex;
            exceptionString = exc.getMessage();
        }
        if (exceptionString == null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ex.printStackTrace(new PrintWriter(baos, true));
            exceptionString = baos.toString();
        }
        return exceptionString;
    }
    
    /**
     * Never prints a stack trace; other throwables give toString(), which is their class name plus
     * message.
     */
    static public String getExceptionStringWithoutStackTrace(Throwable ex) 
    {
        String exceptionString = null;
        if (ex instanceof InterchangeExceptions) {
            InterchangeExceptions exc = (InterchangeExceptions)ex;
            return (exc.getMessage());
        } else
        {
            exceptionString = ex.toString();
        }
        return (exceptionString);
    }

    static public String getStackTrace(Exception ex)
    {
        // The autoflushing PrintWriter pushes the trace into the byte stream before toString()
        // reads it.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ex.printStackTrace(new PrintWriter(baos, true));
        return (baos.toString());
    }

    static public String getStackTrace()
    {
        // The trace of a new exception begins with the exception line and then the frames of this
        // logging code.
        String st = getStackTrace(new Exception(""));
        int index = -1;
        // Skip the first prologLines lines, which belong to the logging code itself
        for (int j = 0; j < prologLines; j++)
        {
            // 10 is the newline character. Each pass moves index to the next newline: with
            // prologLines 5 it ends on the fifth newline, and the substring then starts there,
            // dropping five lines.
            index = st.indexOf(10,index + 1);
            if (index < 0)
                break;
        }
        // If the trace has fewer newlines, index falls to -1 and the whole trace is returned.
        return ((index > 0) ? st.substring(index) : st);
    }
    
    private static String getFormattedMessage(int system, String ss, String msgBody)
    {
        return getFormattedMessage(system, ss, msgBody, true);
    }

    /**
     * Line layout: [Time: ] [System: ] then, only for a non-zero system with a subsystem, [SS: ],
     * then [Thread: ] and the body, wrapped in [Mesg: ] when append_prefix is true.
     */
    private static String getFormattedMessage(int system, String ss, String msgBody, boolean append_prefix)
    {
        int msgBuffSize = 0;
        if (msgBody != null)
        {
            msgBuffSize = msgBody.length();
        }
        // Making the initial size of the string buffer bigger than would be ever used
        // to prevent future capacity changes.
        CxStringBuffer sb =  new CxStringBuffer(220 + msgBuffSize);
        sb.append("[Time: ");
        sb.append(getDate().toString());
        sb.append("] [");
        sb.append("System: ");
        sb.append(SystemManagementUtil.getComponentString(system));
        sb.append("] ");
        if (system != 0 && ss != null)  // if there's no system, don't log SS
        {
            sb.append("[SS: ");
            sb.append(ss);
            sb.append("] ");
        }
        sb.append("[");
        sb.append("Thread: ");
        // The thread's hash code tells apart threads that share a name.
        sb.append(Thread.currentThread().getName() + " (#" + Thread.currentThread().hashCode() + ")");
        sb.append("] ");
        if (append_prefix == false)
        {
            sb.append(msgBody);
        }
        else
        {
            sb.append("[Mesg: ");
            sb.append(msgBody);
            sb.append("] ");
        }
        return sb.toString();
    }

         /**
          * The typed variant shows [SS: ] whenever ss is non-null, even for system 0. It adds a
          * [Type: ] prefix looked up from msgType.
          */
         private static String getFormattedMessage(int system, String ss, int msgType, String msgBody)
    {
        int msgBuffSize = 0;
        if (msgBody != null)
        {
            msgBuffSize = msgBody.length();
        }
        CxStringBuffer sb =  new CxStringBuffer(256 + msgBuffSize);
        sb.append("[Time: ");
        sb.append(getDate().toString());
        sb.append("] [System: ");
        sb.append(SystemManagementUtil.getComponentString(system));
        sb.append("] ");

        if (ss != null)
        {
            sb.append("[SS: ");
            sb.append(ss);
            sb.append("] ");
        }

        sb.append("[Thread: ");
        sb.append(Thread.currentThread().getName() + " (#" + Thread.currentThread().hashCode() + ")");
        sb.append("] ");
        sb.append("[Type: ");
        sb.append(CxContext.msgs.getMsgPrefix(msgType));
        sb.append("] ");
        sb.append("[Mesg: ");
        sb.append(msgBody);
        sb.append("] ");

        // This static method takes its tracing settings from the global CxContext.log. System 3
        // never gets a stack trace.
        if ((CxContext.log != null) && CxContext.log.isStackTraceEnabled(msgType) && (system != 3)) 
        {
            sb.append("[Stack: ");
            String getStack = "";
            getStack = getStackTrace();
            sb.append(getStack);
            sb.append("] ");
        }
        return sb.toString();
    }

    
    private static String getFormattedMessage(int system, String ss, CxExceptionObject msgBody)
    {
        return getFormattedMessage(system, ss, msgBody, true);
    }
    
    /**
     * For an exception object, append_prefix adds [Type: ], [MsgID: ] and [Mesg: ]; without it
     * only the raw text appears. A stack trace can be appended in both cases.
     */
    private static String getFormattedMessage(int system, String ss, CxExceptionObject msgBody, boolean append_prefix)
    {
        int msgBuffSize = 0;
        // msgBody itself must be non-null; the public callers check it before calling.
        if (msgBody.getMsg() != null)
        {
            msgBuffSize = msgBody.getMsg().length();
        }
        Integer msgNumb = new Integer(msgBody.getMsgNumber());
        CxStringBuffer sb =  new CxStringBuffer(256 + msgBuffSize);
        sb.append("[Time: ");
        sb.append(getDate().toString());
        sb.append("] [");
        sb.append("System: ");
        sb.append(SystemManagementUtil.getComponentString(system));
        sb.append("] ");
        
        if (system != 0 && ss != null)  // if there's no system, don't log SS
        {
            sb.append("[SS: ");
            sb.append(ss);
            sb.append("] ");
        }
        sb.append("[Thread: ");
        sb.append(Thread.currentThread().getName() + " (#" + Thread.currentThread().hashCode() + ")");
        sb.append("] ");
        
        if (append_prefix == true)
        {
            sb.append("[Type: ");
            sb.append(CxContext.msgs.getMsgPrefix(msgBody.getMsgType()));
            sb.append("] ");
            sb.append("[MsgID: ");
            sb.append(msgNumb.toString());
            sb.append("] ");
            sb.append("[Mesg: ");
            sb.append(msgBody.getMsg());
            sb.append("] ");
        }
        else
        {
            sb.append(msgBody.getMsg());
        }

        if ((CxContext.log != null) && CxContext.log.isStackTraceEnabled(msgBody.getMsgType()) && (system != 3)) 
        {
    
            sb.append("[Stack: ");
            String getStack = "";
            getStack = getStackTrace();
            sb.append(getStack);
            sb.append("] ");
        }
        return sb.toString();
    }

    private static String getFormattedMessage(String boType, int system, String ss, String logPrefix, String businessObjectDetails)
    {
        FlowExecContext context = CxContext.getFlowContext();
        int bodyBuffSize = 0;
        if (businessObjectDetails != null)
        {
            bodyBuffSize = businessObjectDetails.length();
        }
        if (logPrefix != null)
        {
            bodyBuffSize += logPrefix.length();
        }
        
        CxStringBuffer sb =  new CxStringBuffer(256 + bodyBuffSize);
        sb.append("[Time: ");
        sb.append(getDate().toString());
        sb.append("] [System: ");
        sb.append(SystemManagementUtil.getComponentString(system));
        sb.append("] ");
        // Unlike the other formatters, an empty subsystem string is also left out.
        if (system != 0 && (ss != null && !ss.equals(""))) {
            sb.append("[SS: ");
            sb.append(ss);
            sb.append("] ");
        }
        sb.append("[Thread: ");
        sb.append(Thread.currentThread().getName() + " (#" + Thread.currentThread().hashCode() + ")");
        sb.append("] ");
        // Reference comparison with the shared UNKNOWN_FLOW_CONTEXT constant picks the trace type
        // without a flow.
        if(context == CxConstant.UNKNOWN_FLOW_CONTEXT) {
            sb.append("[Type: ");
            sb.append("Trace");
            sb.append("] ");
        } else {
            sb.append("[Type: ");
            sb.append("Flow Trace");
            sb.append("] ");
            sb.append("[FID: ");
            sb.append(context.getObjectEventId());
            sb.append("] ");
            sb.append("[BO: ");
            // An explicit boType takes precedence over the flow's originator definition name.
            if (boType != null)
                sb.append(boType);
            else
                sb.append(context.getOriginatorDefinitionName());
            sb.append("] ");
        }
        sb.append("[Mesg: ");
        sb.append(logPrefix);
        sb.append("] ");
        if (businessObjectDetails != null) 
        {
            sb.append("[BOD: ");
            sb.append(businessObjectDetails);
            sb.append("] ");
        }
        return sb.toString();
    }
    
    /**
     * Writes an exception to the log file.
     *
     * @param	msgObj	The exception to write.
     */

    public void logMsg(CxExceptionObject msgObj)
    {
        if(msgObj != null)
        {
            String finalMsg = getFormattedMessage(0, null, msgObj);
            writeMsg(finalMsg);
            // Email goes out only for message types of 6 or more, the level the severity map names
            // "error".
            if ((msgObj.getMsgType() >= 6) && sendEmail)
                email.sendEmailNotification(msgObj, finalMsg);
        }
    }

	public void logMsg(CxExceptionObject msgObj, boolean send_email)
	{
		if(msgObj != null && send_email == true)
		{
			String finalMsg = getFormattedMessage(0, null, msgObj);
			writeMsg(finalMsg);
		}
	}

    public void logMsg(CxExceptionObject msgObj, boolean append_prefix, boolean noEmail)
    {
        if(msgObj != null)
        {
            String finalMsg = getFormattedMessage(0, null, msgObj, append_prefix);
            writeMsg(finalMsg);
            // noEmail suppresses the notification even for types of 6 or more.
            if ((msgObj.getMsgType() >= 6) && !noEmail &&  sendEmail )
                email.sendEmailNotification(msgObj, finalMsg);
        }
    }

    public void logMsg(String msgSubject, String msgBody, Vector addressRecipients)
    {
        // Sends email only and writes nothing to the log; addressRecipients must be non-null,
        // since its size is read.
        if( msgSubject != null && msgBody != null && (addressRecipients.size() != 0) )
        {
            if (sendEmail)
                email.sendEmailNotification(msgSubject, msgBody,addressRecipients);
        }
    }
    
    public void logMsg(int system, String ss,CxExceptionObject msgObj)
    {
        if(msgObj != null)
        {
            String finalMsg = getFormattedMessage(system, ss, msgObj);
            writeMsg(finalMsg);
            // Same as the single-argument form, but it names the reporting system and subsystem.
            if ((msgObj.getMsgType() >= 6) && sendEmail )
                email.sendEmailNotification(msgObj, finalMsg);
        }
    }

    public void logMsg(int system, String ss,CxExceptionObject msgObj, boolean append_prefix, boolean noEmail)
    {
        if(msgObj != null)
        {
            String finalMsg = getFormattedMessage(system, ss, msgObj, append_prefix);
            writeMsg(finalMsg);
	    	// Email needs type 6 or more, noEmail false and an enabled provider.
	    	if ((msgObj.getMsgType() >= 6) && !noEmail && sendEmail )
                email.sendEmailNotification(msgObj, finalMsg);
        }
    }
    public void logMsg(String ss, String msg) 
    {
        // This resolves to the four-argument String overload, so the first argument becomes the
        // email recipient rather than a subsystem name.
        logMsg(0, null, ss, msg);
    }
   

    public void logMsg(int system, String ss, String msgReceiver,String msg)
    {
        if(msg != null)
        {
            String finalMsg = getFormattedMessage(system, ss, msg);
            writeMsg(finalMsg);
            // Every message logged this way is mailed to msgReceiver with a fixed subject,
            // whatever its severity.
            if (sendEmail)
                email.sendEmailNotification(finalMsg, "IBM WebSphere InterChange Server Error Notification", msgReceiver);
        }
    }

    public void logMsg(int system, String ss, String msgReceiver, CxExceptionObject msgObj)
    {
        if(msgObj == null)
            return;
        String finalMsg = getFormattedMessage(system, ss, msgObj);
        writeMsg(finalMsg);
        // Unlike the other exception-object overloads, this one mails whatever the message type.
        if (sendEmail)
            email.sendEmailNotification(msgObj, finalMsg, msgReceiver);
    }


    public void logMsg(int system, String ss, int msgType, String msgReceiver,String msg)
    {
        if(msg != null)
        {
            String finalMsg = getFormattedMessage(system, ss, msgType, msg);
            writeMsg(finalMsg);
            // The typed line is formatted once and the same text is both logged and mailed.
            if (sendEmail)
                email.sendEmailNotification(finalMsg, "IBM WebSphere InterChange Server Error Notification", msgReceiver);
        }
    }

    public void sendEmailNotification(String subject, String body,Vector recipients)
    {
       // Calls the provider directly, so initializeEmailProvider must already have found one or
       // this throws NullPointerException.
       email.sendEmailNotification(subject, body,recipients);
    }
    
    public void sendEmailNotification(String subject, String body)
    {
       email.sendEmailNotification(subject, body);
    }

    public static void logStdOut(String msg){
    	// Static helpers format like the instance methods but always print to System.out and never
    	// use a log file.
    	logStdOut(0, null, msg);
    }

    public static void logStdOut(int system, String ss, String msg)
    {
        logStdOut(system, ss ,msg, true);
    }
    
    public static void logStdOut(int system, String ss, String msg, int msgType)
    {
    
        // A null msg is not filtered here and appears as "null" in the line.
        String finalMsg = getFormattedMessage(system, ss, msgType, msg);
        System.out.println(finalMsg);

    }

    /**
     * Synchronized on the class, so lines from concurrent static calls do not interleave.
     */
    public static synchronized void logStdOut(int system, String ss, String msg, boolean append_prefix)
    {
        if(msg != null)
        {
            String finalMsg = getFormattedMessage(system, ss, msg, append_prefix);
            System.out.println(finalMsg);
        }
    }

    public void logStdOut(int system, String ss,CxExceptionObject msgObj) 
    {
        logStdOut(system,ss,msgObj, true);
    }

    /**
     * Synchronized on the instance, which is a different lock from the static logStdOut.
     */
    public synchronized void logStdOut(int system, String ss,CxExceptionObject msgObj, boolean append_prefix)
    {
        if(msgObj != null)
        {
            String finalMsg = getFormattedMessage(system, ss, msgObj, append_prefix);
            System.out.println(finalMsg);
        }
    }



    /**
     * Writes a message to the log file
     *
     * @param msg message to be written
     */
    public void logFormattedMsg(String msg)
    {
        // The message is written as given, with no time or thread prefix, though it still counts
        // toward rotation.
        writeMsg(msg);
    }

    /**
     * Writes the message to the log session.
     *
     * @param msg The message to write.
     */
    protected final synchronized void writeMsg(String msg)
    {
        // Without a file name or an open writer the message goes to standard output and never
        // counts toward rotation.
        if(null == logFileName || logSession == null)
        {
            System.out.println(msg);
        }
        else
        {
        	synchronized(logSemaphore)
        	{
				// Rotation runs only with a size limit and at least one archive. Example: with a
				// limit of 1048576, a size of 1048000 and a 600-character message, the total
				// 1048600 reaches the limit, so the file is reopened and archived and the message
				// lands in the new file.
				if (numberOfArchiveLogs > 0 && unlimitedLogFileSize == false)
				{
					this.logFileSize = this.logFileSize + msg.length();
					if (this.logFileSize >= this.maxLogFileSize)
					{
						// The writer is closed before reopening so that archiveOldFiles can rename
						// the full file; the existing archive names are reused.
						logSession.close();
						logSession = null;

						// Set the flag not to setup archive file names again
						// Write the version string as well.
						openLogFileForWriting(false,true);
					}
				}
				// A reopen that failed leaves logSession null, and the message then goes to
				// standard output.
				if (logSession == null)
					System.out.println(msg);
				else
					writeMsgWithCheck(msg);
        	}

        }
    }

    /**
     * Writes one line and, if the writer reports an error, closes and reopens the file up to
     * MAX_LOG_WRITE_TRIES times, sleeping SLEEP_TIME milliseconds before each attempt. Once every
     * attempt has failed it prints a warning and the message to the console and mails the message
     * if email is enabled.
     */
    private final synchronized void writeMsgWithCheck(String msg)
    {
        int max_retries = 0;
        String msgbody = null;
        int i = 0;
        boolean checkError = true;
        int sleepTime = 0;
        
        // PrintWriter does not throw on I/O failures; checkError() flushes and reports whether any
        // error has happened.
        logSession.println(msg);
        if(logSession.checkError())
        {
            max_retries  = getConfiguredMaxTries(MAX_LOG_WRITE_TRIES);
            sleepTime = getConfiguredRetryInterval(SLEEP_TIME);
            
            // checkError stays true until a retry succeeds, so a success ends the loop early. A
            // retry count of 0 skips straight to the console fallback.
            while(i < max_retries && checkError)
            {
                if(logSession !=null)
                {
                    // finalize() here closes the writer and sets it to null before the reopen.
                    finalize();
                }
                try
                 {
                    // The log file is failing, so tell the user on standard output,
                    // then reopen the log file after sleepTime and retry.
                    i++;
                    System.out.println(RETRY_FILE_LOGGING + sleepTime + "ms");
                    Thread.currentThread().sleep(sleepTime);                  
                    // The reopen neither archives nor writes a version string, and it reloads
                    // logFileSize from the file length.
                    openLogFileSession();
                    logSession.println(msg);
                    checkError = logSession.checkError();
                 }
                catch (InterruptedException ie) {
                } catch (Exception e)
                {
                    //If the retries fail include this condition with giving log file location that has error
                    logMsg(CxContext.msgs.generateMsg(202,4,logFileName,Integer.toString(max_retries)));
                            
                }
            }
         
            // A null writer means every reopen failed, and a writer with errors means the last
            // write failed; both end in the console fallback.
            if(logSession == null || logSession.checkError())
            {
                if(logSession != null)
                    finalize();
                if (sendEmail)
                    email.sendEmailNotification(msg);
                String warning = SYSTEM_ERROR_LOG_WARNING + this.logFileName;
                System.err.println(warning);
                System.out.println(msg);
            }
        }
    }


    // need to close the open descriptor to the file
    protected void finalize()
    {
        // Closes and clears the writer; it must only be called while logSession is non-null, which
        // the callers check first.
        logSession.close();
        logSession = null;
    }

    /** 
     * Used to Open the Log file
     * for PrintWriter session 
     */

    private void openLogFileSession() throws Exception
    {
        // Same open steps as openLogFileForWriting without archiving or a version string; any
        // failure is passed to the caller.
        try
        {
            RandomAccessFile raf = null;
            String localFileName = FormatFileName.getLocalFileName(this.logFileName);
            raf = new RandomAccessFile(localFileName, "rw");
            this.logFileSize = raf.length();
            raf.seek(this.logFileSize);

             
            if (teeToStdOut)
              logSession =  new PrintWriter(new CxTeeOutputStream(
                            new FileOutputStream(raf.getFD()), System.out), true);
            else
              logSession =  new PrintWriter(new FileOutputStream(raf.getFD()),true);
        }
        catch (Exception e) 
        {
            throw e;	
        }
        
    }
    /*
    * Used to get the configured/Default RetryInterval
    * Retry Interval, time in mili-seconds to wait to sleep thread
    * before re-trying to write to log file if error writing to file 
    * is encountered.
    * @param attr the RetryInterval  property value in cfg file.
    */
    private int getConfiguredRetryInterval(String attr)
    {
        // Reads SLEEP_TIME itself, whatever attr is; a missing or non-integer value gives 20000
        // ms.
        int sleepTime = 0;
        String propertyValue = null;
        try
        {
            propertyValue = CxContext.config.getAttrValue(SUBSYSTEM_NAME,SLEEP_TIME);
            if(propertyValue != null)
            {
                sleepTime = Integer.parseInt(propertyValue);
            }
            else
            {
                sleepTime = DEFAULT_SLEEP_TIME;
            }
        }
        catch(Exception e)
        {
            sleepTime = DEFAULT_SLEEP_TIME;
        }
        return sleepTime;    
    }

    /*
    * Used to get the configured/Default MaxTries
    * Maxtries, the number of times to retry,  to OPEN LOG FILE if error writing to file 
    * is encountered.
    * @param attr the MaxTries  property value in cfg file.
    */
    private int getConfiguredMaxTries(String attr)
    {
        // Reads MAX_LOG_WRITE_TRIES itself, whatever attr is; a missing or non-integer value gives
        // 3 attempts.
        int max_tries = 0;
        String propertyValue = null;
        try
        {
            propertyValue = CxContext.config.getAttrValue(SUBSYSTEM_NAME,MAX_LOG_WRITE_TRIES);
             if(propertyValue != null)
            {
                max_tries = Integer.parseInt(propertyValue);
            }
            else    
            {
                max_tries = DEFAULT_LOG_WRITE_TRIES;
            }
        }
        catch(Exception e)
        {
            max_tries = DEFAULT_LOG_WRITE_TRIES;
        }
        return max_tries;    
    } 



    /**
     * Builds the local time as yyyy/MM/dd HH:mm:ss.SSS; Calendar months start at 0, hence the +1.
     */
    public static final StringBuffer getDate()
    {
        Calendar temp = Calendar.getInstance();
        StringBuffer sb = new StringBuffer();
        sb.append(temp.get(Calendar.YEAR));sb.append("/");
        sb.append(formatNumber(temp.get(Calendar.MONTH)+1,2));sb.append("/");
        sb.append(formatNumber(temp.get(Calendar.DAY_OF_MONTH),2));sb.append(" ");
        sb.append(formatNumber(temp.get(Calendar.HOUR_OF_DAY),2));sb.append(":");
        sb.append(formatNumber(temp.get(Calendar.MINUTE),2));sb.append(":");
        sb.append(formatNumber(temp.get(Calendar.SECOND),2));sb.append(".");
        sb.append(formatNumber(temp.get(Calendar.MILLISECOND),3));
        temp = null;
        return sb;
    }

    private static final String formatNumber(int number, int numDigit)
    {
        // Left-pads with zeros to numDigit: (7, 3) gives "007", and longer numbers are returned
        // unchanged.
        String num = String.valueOf(number);
        int currDigit = num.length();
        StringBuffer sb = new StringBuffer();
        while (currDigit++ < numDigit)
        {
            sb.append("0");
        }
        return sb.append(num).toString();
    }

    public String getLogFileName()
    {
        String retval;
        // Null is reported by the readable text "standard output" instead of being returned.
        if(logFileName == null)
            retval = "standard output";
        else
            retval = logFileName;
        return retval;
    }

    public final void upgradeConfig(CxVersion fromVersion, CxVersion curVersion) 
									throws CxUpgradeFailureException
    {		
    	// Upgrade the e-mail settings from any version below 4.2.0.
        if (fromVersion.toString().compareTo("4.2.0") < 0)
    	{
        	String msgReceiver=null;
	        
            try
            {
                // A missing recipient leaves msgReceiver null, and no migration is done.
                msgReceiver = CxContext.config.getAttrValue(SUBSYSTEM_NAME, MESSAGE_RECIPIENT);
            }
            catch(CxConfigException e)
            {
            }
            
            try
            {
            	if (msgReceiver != null) // Only if there was one
            	{
                	// Add the new subsystem and set the values
	     	        CxContext.config.addSubsystem(EMAIL_SUBSYSTEM_NAME);
    	    		// The old single recipient is copied into every attribute listed in
    	    		// EMAIL_RECIPIENTS_DEFAULT_TABLE, and then the old key is removed.
    	    		CxContext.config.setAttrValue(EMAIL_SUBSYSTEM_NAME, "EMAIL_SEND_TYPE",
                                       	      "CONNECTORMAIL");
    	    		for (int table=0; table<CxBaseEmail.EMAIL_RECIPIENTS_DEFAULT_TABLE.length; table++)
	    	    	{
    		    		CxContext.config.setAttrValue(EMAIL_SUBSYSTEM_NAME, CxBaseEmail.EMAIL_RECIPIENTS_DEFAULT_TABLE[table],
                        	                      	  msgReceiver);
	    	    	}
                
	            	// Remove the old recipient setting
    	        	CxContext.config.removeAttrValue(SUBSYSTEM_NAME, MESSAGE_RECIPIENT);
        	    }
            }
            catch(CxConfigException e)
            {
                // Any configuration error during the migration is turned into an upgrade failure
                // that names both versions.
                throw new CxUpgradeFailureException(
                    CxContext.msgs.generateMsg(91, 6,
                    						   fromVersion.toString(), 
                                               curVersion.toString(), 
                                               e.toString()));
            }
        }
    }

    public void closeLogFile()
    {
    	synchronized(logSemaphore)
    	{
        	// logFileName stays set, so later writes see a null logSession and go to standard
        	// output until a reset or rename.
        	if (null != logFileName && !logFileName.equals(STANDARD_OUT) && logSession != null)
        	{
            	logSession.close();
        	}

        	logSession = null;
    	}
    }

    public void resetLogFile(String newLogFileName)
    {
    	resetLogFile(newLogFileName, true);
    }

    public synchronized void renameLogFile(String newName)
    {
    	// This method is used by the console to rename a log file. We want
    	// to add a version string to be written.
    	synchronized(logSemaphore)
    	{
    		// Closes the current file, renames it on disk to newName and reopens it under that
    		// name with a fresh version line and rebuilt archive names.
    		File file  = new File(newName);
       		closeLogFile();
       		File oldFile = new File(logFileName);
       		oldFile.renameTo(file);
    		// A blank newName leaves logging on standard output after the rename.
    		setStdOutFileName();
    		setLogFileName(newName);
    		if (logFileName != null)
    			openLogFileForWriting(true,true);
    	}
    }
    
    public synchronized void resetLogFile(String newLogFileName, boolean versionStringChange)
    {
    	synchronized(logSemaphore)
    	{
            // Switches to newLogFileName, or to standard output when it is blank or STDOUT;
            // versionStringChange decides whether a version line starts the reopened file.
            closeLogFile();
            setStdOutFileName();
            setLogFileName(newLogFileName);
            if (logFileName != null)
            {
            	if (versionStringChange)
            		openLogFileForWriting(true,true);
            	else
            		openLogFileForWriting(true,false);
            }
    	}
    }

    public void setupStackTracing(boolean serverLogEnabled, boolean init)
    {
        // Non-server logs never read the stack-trace settings.
        if(false == serverLogEnabled)
            return;
        
        // Without configuration, tracing is switched off and the severity level is left unchanged.
        if(CxContext.config == null) 
        {
            mStackTracingEnabled = false;
            return;
        }


        // The level is read only when tracing ends up enabled.
        setStackTracingEnabled(init);
        
        if(isStackTracingEnabled())
            setStackTracinglevel(init); 
    }
    
    public void setStackTracingEnabled(boolean init)
    {   
        String status = null;
        boolean prevStatus = isStackTracingEnabled();
        try
        {
            // Only the value "true", in any case, enables tracing; null or any other value
            // disables it. init picks the message for start-up rather than reload, and a reload
            // reports the old and new values.
            status = CxContext.config.getAttrValue(CxConfig.LOGGING_SECTION, STACK_TRACE_ENABLED);
			// default to disabled in case its specified on an unexpected value
            mStackTracingEnabled = (status == null) ? DEFAULT_STACK_TRACE_ENABLE_STATUS : status.equalsIgnoreCase("true");            
            if (init)
                logMsg(CxContext.msgs.generateMsg(121, 2, new Boolean(mStackTracingEnabled).toString()));
            else
                logMsg(CxContext.msgs.generateMsg(122, 2, new Boolean(prevStatus).toString(),status));
        }
        catch (Exception e)
        {
            mStackTracingEnabled = DEFAULT_STACK_TRACE_ENABLE_STATUS;
            // A configuration error disables tracing and is reported with message 123 at start-up
            // or 124 on reload.
            logMsg(CxContext.msgs.generateMsg(init ? 123 : 124, 2, new Boolean(mStackTracingEnabled).toString()));
        }
    }

    public boolean isStackTracingEnabled()
    {
        return (mStackTracingEnabled);
    }
    public boolean isStackTraceEnabled(int exceptionLevel)
    {
        // Example with level 6: a message of type 8 gets a trace, while type 4 does not; with
        // tracing off nothing does.
        return( isStackTracingEnabled() && (exceptionLevel >= getStackTracingLevel()) );
    }
    
    public void setStackTracinglevel(boolean init)
    {   
        int prevLevel = getStackTracingLevel();
        String prevLevelString = getStackTracingLevelString();
        String level = null;
        int newLevel = DEFAULT_STACK_TRACE_SEVERITY_LEVEL;

        try
        {
            // Names are matched without regard to case, so "WARNING" sets level 4; an unknown name
            // falls back to 6 ("error").
            level = CxContext.config.getAttrValue(CxConfig.LOGGING_SECTION, STACK_TRACE_SEVERITY_LEVEL);
            if(level == null) 
                throw new Exception();
            
            Integer temp = (Integer)(msStackTracingSeverities.get(level.toLowerCase()));
            if(temp == null)
            {
                mStackTraceSeverityLevel = DEFAULT_STACK_TRACE_SEVERITY_LEVEL; 
                if (init)
                    logMsg(CxContext.msgs.generateMsg(129, 2,level, DEFAULT_STACK_TRACE_SEVERITY_LEVEL_STRING));
                else
                    logMsg(CxContext.msgs.generateMsg(130,
                                                      2,level, DEFAULT_STACK_TRACE_SEVERITY_LEVEL_STRING));
            }
            else 
            {
                mStackTraceSeverityLevel = temp.intValue();
                if (init)
                    logMsg(CxContext.msgs.generateMsg(125, 2,level)); 
                else
                    logMsg(CxContext.msgs.generateMsg(126, 2, prevLevelString, level)); 
            }   
            
        }
        catch (Exception e)
        {
            level = DEFAULT_STACK_TRACE_SEVERITY_LEVEL_STRING;
            newLevel = DEFAULT_STACK_TRACE_SEVERITY_LEVEL;
            // The default level is only reported here, not assigned.
            if (init)
            {
              logMsg(CxContext.msgs.generateMsg(127, 2, level));
            }
            else
            {
               logMsg(CxContext.msgs.generateMsg(128, 2, level));
            }
           
        }
    }

    public int getStackTracingLevel()
    {
            return (mStackTraceSeverityLevel);
    }
    public String getStackTracingLevelString()
    { 
        // Reverses the severity map; any level not in it is reported as "error".
        if (getStackTracingLevel() == 4)
          { return "warning";}
       else {
	       if (getStackTracingLevel() == 2)
	          { return "info";}
	       else {
	           if (getStackTracingLevel() == 6)
	            { return "error";}
	            else {
	               if (getStackTracingLevel() == 8)
	               { return "fatal";}
	               else {
	               	return "error";
	               }
	            }
	       }
       }
    }
    
}
