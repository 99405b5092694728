package PrineVel;

import PrineVel.Exceptions.SerializationVersionFormatException;

public class ReturnStatusDescriptor {

    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private int status;

    private String errorString;

    public static final String RETURN_DELIM = "\u0004";

    public ReturnStatusDescriptor() {
        this(4, null);
    }

    public ReturnStatusDescriptor(int status, String errorString) {
        this.status = status;
        this.errorString = errorString;
    }

    public ReturnStatusDescriptor(StringMessage msg) throws SerializationVersionFormatException {
        deserialize(msg);
    }

    public ReturnStatusDescriptor(DelimBasedStringMessage msg) {
        deserialize(msg);
    }

    public int getStatus() {
        return status;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorString(String errString) {
        this.errorString = errString;
    }

    public StringMessage toStringMessage() {
        StringMessage msg = new StringMessage();
        msg.appendField("ReturnStatusDescriptor");
        msg.appendField("4.2.0.0");
        msg.appendField(Integer.toString(status));
        msg.appendField(errorString);
        return msg;
    }

    public void fromStringMessage(StringMessage msg) throws SerializationVersionFormatException {
        deserialize(msg);
    }

    private void deserialize(StringMessage msg) throws SerializationVersionFormatException {
        String token = msg.nextToken();
        if (!token.equals("ReturnStatusDescriptor")) {
        }
        String newVersion = msg.nextToken();
        status = new Integer(msg.nextToken()).intValue();
        errorString = msg.nextToken();
        if (errorString.equals("null")) {
            errorString = null;
        }
    }

    private void deserialize(DelimBasedStringMessage msg) {
        String token = msg.nextToken();
        if (!token.equals("ReturnStatusDescriptor")) {
        }
        status = new Integer(msg.nextToken()).intValue();
        errorString = msg.nextToken();
        if (errorString.equals("null")) {
            errorString = null;
        }
    }
}
