package PrineVel;

import java.io.PrintWriter;
import java.io.StringWriter;

/*
 * Exception Object is used as a reference
 * to a message and holds the message itself.
 */
public class CxExceptionObject
{
    private static final String copyright =
    "(C) Copyright Sample Vendor 1997, 2003.";

    private String msgTag;
    private int msgNumber;
    private int msgType;
    private String msg;
    private String expl;
    protected String mExceptionStackString = null;
    protected int    mMaxExceptionLoggingCount    = 0;

    public CxExceptionObject(String aMsgTag, int aMsgNumber,
        int aMsgType, String aMsgStr)
    {
        msgTag    = aMsgTag;
        msgNumber = aMsgNumber;
        msgType   = aMsgType;
        msg       = aMsgStr;
        expl      = "";
    }

    public String getMsgTag()
    {
        return msgTag;
    }

    public int getMsgNumber()
    {
        return msgNumber;
    }

    public String getMsg()
    {
        return msg;
    }

    public String getFormattedMsg()
    {
        CxStringBuffer buf = new CxStringBuffer("[Type: ");

        buf.append(CxContext.msgs.getMsgPrefix(getMsgType())).append("] ");
           Integer theInt = new Integer (getMsgNumber ());
           buf.append ("[MsgID: ").append(theInt.toString())
               .append("] ");

        buf.append("[Mesg: ").append(getMsg()).append("] ");

        return buf.toString();
    }
    public String toString()
    {
        return msg;
    }

    public void setMsg(String aMsgStr)
    {
        msg  = aMsgStr;
    }

    public int getMsgType()
    {
        return msgType;
    }
     /*******************************************************************
      * This method allows for changing the type of a message after
      * its creation.
      ********************************************************************/
     public void setMsgType(int _type)
     {
         this.msgType = _type;
     }

    /*
     * Sets an optional explanation on a message.
     */
    public void setExpl(String aExpl)
    {
        expl = aExpl;
    }

    /**
     * Gets the explanation of an exception.
     */
    public String getExpl()
    {
        return expl;
    }

  /**
   * Gets the complete stack of exceptions until now.
   */
  public String getExceptionStackString()
  {
      return mExceptionStackString;
  }

  /**
     * Setter the complete stack of exceptions up until now.
     */
    public void setExceptionStackString( String stackTraceString )
    {
        mExceptionStackString = stackTraceString;
    }

  /**
   * Setter the complete stack of exceptions up until now.
   * This setter can be used to load up the thrown exception
   * and the helper function sets the stack-trace.
   * If the provided exception is null the stack-string is
   * also cleared.
   * @param ex the exception that identifies the stack-trace
   */
  public void setExceptionStackString( Exception ex )
  {
    if( null == ex )
    {
      mExceptionStackString = null;
      return;
    }

    // Open up a StringWriter to write the Stack trace
    StringWriter theSW   = new StringWriter();
    PrintWriter  thePW   = new PrintWriter(theSW, true);

    // Dump the stack-trace into thePW, which also fills
    // theSW
    ex.printStackTrace( thePW );


    mExceptionStackString = theSW.toString();
    // close off the print writer
    thePW.close();
  }

  /**
   * Setter for the number of logs for this exception.
   * To stop infinite loggings of this particular exception, use
   * this setter to identify the number logs for this exception.
   * @param successfulLoggingCount the count of number of times this
   *                    exception has been logged; ignored if negative
   * @return returns the current value of the logging count.
   */
  public int setLoggedCount(int successfulLoggingCount )
  {
    if( successfulLoggingCount >= 0 )
      mMaxExceptionLoggingCount = successfulLoggingCount;

    return mMaxExceptionLoggingCount;
  }

  /**
   * Increments the number of times this exception has been
   * successfully logged.
   * @return returns the current value of the logging count.
   */
  public int incrementLoggedCount()
  {
    mMaxExceptionLoggingCount += 1;
    return mMaxExceptionLoggingCount;
  }

  /**
   * Decrements the number of times this exception has been logged
   * successfully.
   * @return returns the current value of the logging count.
   */
  public int decrementLoggedCount()
  {
    mMaxExceptionLoggingCount -= 1;
    return mMaxExceptionLoggingCount;
  }
}
