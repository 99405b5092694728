package PrineVel.Email;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The base of the e-mail providers that mail log messages. A provider delivers one mail in
 * send(); the base picks subjects and recipients. Recipients are read from the EMAIL section of
 * the configuration: ERROR_MESSAGE_RECIPIENT for errors, FATAL_MESSAGE_RECIPIENT for fatal
 * errors, each a comma-separated list of addresses.
 */
public abstract class CxBaseEmail
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public static final String ERROR_MESSAGE_RECIPIENT = "ERROR_MESSAGE_RECIPIENT";
    public static final String FATAL_MESSAGE_RECIPIENT = "FATAL_MESSAGE_RECIPIENT";

    /**
     * The recipient attributes of the EMAIL section.
     */
    public static final String[] EMAIL_RECIPIENTS_DEFAULT_TABLE = {
        ERROR_MESSAGE_RECIPIENT, FATAL_MESSAGE_RECIPIENT
    };

    private static final String DEFAULT_SUBJECT = "Interchange Server Notification";

    /**
     * Delivers one mail.
     */
    protected abstract void send(String subject, String body, Vector recipients);

    /**
     * Mails a message to the recipients of its severity.
     */
    public void sendEmailNotification(CxExceptionObject msgObj, String formattedMsg)
    {
        String attr = (msgObj.getMsgType() >= 8) ? FATAL_MESSAGE_RECIPIENT : ERROR_MESSAGE_RECIPIENT;
        sendEmailNotification(subject(msgObj), formattedMsg, configuredRecipients(attr));
    }

    public void sendEmailNotification(CxExceptionObject msgObj, String formattedMsg, String recipient)
    {
        sendEmailNotification(subject(msgObj), formattedMsg, toList(recipient));
    }

    /**
     * Mails a text to the error recipients.
     */
    public void sendEmailNotification(String body)
    {
        sendEmailNotification(DEFAULT_SUBJECT, body);
    }

    public void sendEmailNotification(String subject, String body)
    {
        sendEmailNotification(subject, body, configuredRecipients(ERROR_MESSAGE_RECIPIENT));
    }

    public void sendEmailNotification(String body, String subject, String recipient)
    {
        sendEmailNotification(subject, body, toList(recipient));
    }

    /**
     * Nothing is sent without recipients.
     */
    public void sendEmailNotification(String subject, String body, Vector recipients)
    {
        if (recipients == null || recipients.isEmpty())
            return;
        send(subject, body == null ? "" : body, recipients);
    }

    private static String subject(CxExceptionObject msgObj)
    {
        String type = (CxContext.msgs != null) ? CxContext.msgs.getMsgPrefix(msgObj.getMsgType()) : "";
        return DEFAULT_SUBJECT + ": " + type + " " + msgObj.getMsgNumber();
    }

    private static Vector configuredRecipients(String attr)
    {
        try
        {
            return toList(CxContext.config.getAttrValue(CxLogging.EMAIL_SUBSYSTEM_NAME, attr));
        }
        catch (CxConfigException e)
        {
            return new Vector();
        }
    }

    private static Vector toList(String recipients)
    {
        Vector list = new Vector();
        if (recipients == null)
            return list;
        StringTokenizer st = new StringTokenizer(recipients, ",; ");
        while (st.hasMoreTokens())
            list.addElement(st.nextToken());
        return list;
    }
}
