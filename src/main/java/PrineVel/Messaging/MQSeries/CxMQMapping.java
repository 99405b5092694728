package PrineVel.Messaging.MQSeries;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.DelimBasedStringMessage;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.SerializationVersionFormatException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.CxMsgHeader;
import PrineVel.Messaging.MessageMapping;
import PrineVel.Messaging.MsgObject;
import PrineVel.Messaging.TransactionBusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import com.ibm.mq.MQMessage;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * A mapping from BusObjMsgObject messages to a MQSeries MQMessage byte stream and back.
 *
 */


public class CxMQMapping implements MessageMapping {
        private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

        /**
         * Written into every outgoing header. Readers compare the incoming format version against
         * these three constants to choose how the return status and the body are encoded.
         */
        public static final CxVersion CURR_MESSAGE_VERSION =
                new CxVersion (1, 1, 2);

    public static final CxVersion OLD_MESSAGE_VERSION =
                new CxVersion (1, 1, 1);

// Format where the body is written as a string and the return status is not written.
    
        public static final CxVersion RETSTAT_AND_BYTE_VERSION =
                new CxVersion (1, 1, 0);

  /**
   * Maps BusObjMsgObject Messages to the MQSeries message type.
   *
   * @param msg A reference to a BusObjMsgObject message
   * @return Return a MQSeries message
   * @exception MsgDrvException The mapping could not be completed
   */
  public Object mapToMsg (BusObjMsgObject msg) throws MsgDrvException
  {
    MQMessage message = new MQMessage ();
	      
    // Only subscription deliveries are marked persistent. All other messages keep the MQMessage
    // default.
    if (msg.getMagicId().equals ("SubscriptionDelivery")) {
	message.persistence = 1; // persistent
    }

    Object data = msg.getMsg ();
    // The payload must be a String. Its first four tokens are taken, in order, as type, id, name
    // and version.
    StringMessage str = new StringMessage ((String) data);

    String boType, messageName;
    CxVersion version;

    try {
      boType = str.nextToken ();  // Get BusinessObject
      str.nextToken ();           // Get id -- unused
      messageName = str.nextToken (); // Get msg name
      try {
      version = new CxVersion (str.nextToken ()); // Get version
      } catch (CxVersionFormatException ex) {
        version = null;
      }
    }
    catch (SerializationVersionFormatException e) {
      throw new MsgDrvException (e.getExceptionObject ());
    }


    // The transaction check runs before the token test, so a TransactionBusObjMsgObject is sent as
    // type 3 whatever its first token says.
    if (msg instanceof TransactionBusObjMsgObject)
    {
      // type 3: transaction business object
      CxMQMsgHeader header =
        new CxMQMsgHeader (3,
                           CURR_MESSAGE_VERSION, messageName, version,
                           msg.getMagicId ());
      // The header goes first because getHeader reads these five fields before mapToTypedMsg
      // consumes the rest of the message.
      putHeader (message, header);
      try {
        putTypedData ((BusObjMsgObject)msg, message, header);
      }
      catch (IOException e) {
        throw new MsgDrvException
          (CxContext.msgs.generateMsg (9014, 7, e.toString ()));
      }
    }
    else if (boType.equals ("BusinessObject"))
    {
      // type 2: business object
      CxMQMsgHeader header =
        new CxMQMsgHeader (2,
                           CURR_MESSAGE_VERSION, messageName, version,
                           msg.getMagicId ());
      putHeader (message, header);
      try {
        putTypedData ((BusObjMsgObject)msg, message, header);
      }
      catch (IOException e) {
        throw new MsgDrvException
          (CxContext.msgs.generateMsg (9014, 7, e.toString ()));
      }
    }
    else
    {
      // Any other first token is rejected and no message is produced.
      CxVector params = new CxVector (2);
      params.addElement (boType);
      params.addElement ("TIB/RV");

      throw new MsgDrvException
        (CxContext.msgs.generateMsg (9017, 6, params));
    }

    return message;
  }

  /**
   * Maps UntypedMsgObject Messages to the MQSeries message type.
   *
   * @param msg A reference to a UntypedMsgObject message
   * @return Return a MQSeries message
   * @exception MsgDrvException The mapping could not be completed
   */
  public Object mapToMsg (UntypedMsgObject msg) throws MsgDrvException
  {
    // Untyped messages carry no version of their own
    CxVersion version = new CxVersion (0,0,0);

    MQMessage message = new MQMessage ();

    // type 1: untyped message
    CxMQMsgHeader header =
      new CxMQMsgHeader (1,
                         CURR_MESSAGE_VERSION, msg.getName (),
                         version, msg.getMagicId ());
    putHeader (message, header);

    try {
      // Written with writeUTF, so mapToUntypedMsg must read it back with readUTF. The two-byte
      // length prefix limits the encoded body to 65535 bytes.
      message.writeUTF ((String) msg.getMsg ());
    }
    catch (IOException e) {
      CxVector params = new CxVector (3);
      params.addElement (msg.getName ());
      params.addElement ("MQSERIES");
      params.addElement ((String)msg.getMsg ());
      params.addElement (e.toString ());

      throw new MsgDrvException
        (CxContext.msgs.generateMsg (9018, 6, params));
    }

    return message;
  }

  /**
   * Attempts to match the message type of the input message with a known type.
   * @param obj A reference to the message
   * @return the message type
   * @exception MsgDrvException the message type could not be ascertained.
   */
  public int getMsgType (Object obj) throws MsgDrvException
  {
    // Reading the header advances the message's read position past it.
    CxMsgHeader header = getHeader (obj);
    if (header.type == 2 ||
        header.type == 1 ||
        header.type == 3)
      return header.type;

    throw new MsgDrvException
      (CxContext.msgs.generateMsg (9010, 7, Integer.toString (header.type)));
  }

  /**
   * Maps the MQMessage to a UntypedMsgObject
   *
   * @param msg A reference to the message
   * @param h A reference to a header
   * @return a UntypedMsgObject
   * @exception MsgDrvException The mapping could not be completed
   */
  public UntypedMsgObject mapToUntypedMsg (Object msg, CxMsgHeader h) throws MsgDrvException
  {
    MQMessage message = (MQMessage) msg;
    UntypedMsgObject unMsg = null;

    try {
      // Expects the header to have been read already, leaving the read position at the writeUTF
      // body.
      Object data = message.readUTF ();
      unMsg = new UntypedMsgObject ((String) data, h.id, h.name);
    }
    catch (IOException e) {
      CxVector params = new CxVector (2);
      params.addElement (h.name);
      params.addElement ("MQSERIES");
      params.addElement (e.toString ());

      throw new MsgDrvException
        (CxContext.msgs.generateMsg (9012, 7, params));
    }

    return unMsg;
  }

  /**
   * Maps a MQSeries message to a TypedMsgObject.
   * @param m The message
   * @param h A reference to a header
   * @return a TypedMsgObject
   * @exception MsgDrvException The mapping could not be completed.
   */
  public MsgObject mapToTypedMsg (Object m, CxMsgHeader h)
    throws MsgDrvException
  {
    MQMessage message = (MQMessage) m;
    CxMQMsgHeader header = (CxMQMsgHeader) h;
    ReturnStatusDescriptor retObj = null;
    MsgObject rmsg = null; String body = null;

    boolean isMessageOlderThanThePreviousGASversion = false;

    if (header.formatVersion.compareTo(RETSTAT_AND_BYTE_VERSION) <= 0)
       isMessageOlderThanThePreviousGASversion = true;

    try {
      // Only type 2 carries a return-status string. Format 1.1.0 has none, so an empty descriptor
      // takes its place. Formats 1.1.1 and 1.1.2 write it with writeUTF ahead of the body.
      if (h.type == 2) {
        if (header.formatVersion.compareTo(RETSTAT_AND_BYTE_VERSION) == 0)
          retObj = new ReturnStatusDescriptor ();
        else {
        if (header.formatVersion.compareTo(OLD_MESSAGE_VERSION) == 0) {
          String retustatString = (String) message.readUTF ();
          try{
            // Tries the StringMessage form first and falls back to splitting on the \04 character
            // when that does not parse.
            retObj = new ReturnStatusDescriptor (new StringMessage (retustatString));
          }
          catch (SerializationVersionFormatException e) {
            retObj = new ReturnStatusDescriptor (new DelimBasedStringMessage(retustatString, "\04"));
          }
        }
        else if (header.formatVersion.compareTo(CURR_MESSAGE_VERSION) == 0) {
          String retustatString = (String) message.readUTF ();
          try{
            retObj = new ReturnStatusDescriptor (new StringMessage (retustatString));
          }
          catch (SerializationVersionFormatException e) {
            retObj = new ReturnStatusDescriptor (new DelimBasedStringMessage(retustatString, "\04"));
          }
        }
        }
      }
      // This must mirror putTypedData. Format 1.1.0 uses writeString, 1.1.1 uses two bytes per
      // char with the high byte first, and any other version uses UTF-8.
      if (header.formatVersion.compareTo(RETSTAT_AND_BYTE_VERSION) == 0)
        body = message.readString(message.getDataLength());
      else if (header.formatVersion.compareTo(OLD_MESSAGE_VERSION) == 0) {
          // getDataLength is the count of bytes not yet read, so this takes exactly the remainder
          // of the message.
          byte[] byteOfData = new byte[message.getDataLength()];
          message.readFully(byteOfData);
          body = getStringFromStream(byteOfData);
      }
      else {
          byte[] byteOfData = new byte[message.getDataLength()];
          message.readFully(byteOfData);
          body = getStringFromStreamUsingJava(byteOfData);
      }
    }
    catch (IOException e)
    {
      throw new MsgDrvException
        (CxContext.msgs.generateMsg (9019, 7, "MQSERIES", e.toString ()));
    }

    if( h.type == 2) {
      rmsg = new BusObjMsgObject (body, h.id);
      ((BusObjMsgObject)rmsg).setReturnObj (retObj);
    }
    else if(h.type == 3) {
      // No return object is set because putTypedData never writes one for type 3.
      rmsg = new TransactionBusObjMsgObject (body, h.id);

    }
    else {
      throw new MsgDrvException (CxContext.msgs.generateMsg (9010,
                               7, Integer.toString (h.type)));
    }

    return rmsg;
  }

  /**
   * Helper method to put header information.
   */
  private final void putHeader (Object obj, CxMQMsgHeader h)
    throws MsgDrvException
  {
    MQMessage message = (MQMessage) obj;
    try {

      // This order is the wire format. getHeader reads int, format version, name, version and id
      // in the same sequence.
      message.writeInt (h.type);

      message.writeUTF (h.formatVersion.toString ());

      message.writeUTF (h.name);

      message.writeUTF (h.version.toString ());

      message.writeUTF (h.id);
    }
    catch (IOException e) {
      throw new MsgDrvException (CxContext.msgs.generateMsg
                                 (9015, 7, e.toString ()));
    }

  }

  /**
   * Helper method to put typed data (either a return string or an object).
   */

  private final void putTypedData (BusObjMsgObject obj, MQMessage message,
                                     CxMQMsgHeader header)
    throws IOException
  {
     boolean isMessageOlderThanThePreviousGASversion = false;

    if (header.formatVersion.compareTo(RETSTAT_AND_BYTE_VERSION) <= 0)
       isMessageOlderThanThePreviousGASversion = true;


    // The return status is written only for type 2 at format 1.1.1 or later, and getReturnObj must
    // then be non-null.
    if (header.type == 2) {
      // We only put a return object if the header was a BO type
      if (header.formatVersion.compareTo(OLD_MESSAGE_VERSION) >= 0) {
        message.writeUTF (obj.getReturnObj().toStringMessage().toString ());
      }
    }

    // Put the data; its encoding depends on the format version
    if (header.formatVersion.compareTo(RETSTAT_AND_BYTE_VERSION) == 0)
      message.writeString((String)obj.getMsg ());
    else if (header.formatVersion.compareTo(OLD_MESSAGE_VERSION) == 0)
      message.write (getByteStream((String) obj.getMsg ()));
    else
      message.write (getByteStreamUsingJava((String) obj.getMsg ()));
  }

  // Writes each char as two bytes, high byte first
  private byte[] getByteStream(final String stringToBeConvertedToByte) {
      // Example: "Aé" (0x0041, 0x00E9) becomes 00 41 00 E9. The output is always twice the char
      // count, and a surrogate pair is written as two separate chars.
      int lengthOfTheString = stringToBeConvertedToByte.length();
      byte[] byteStream = new byte[lengthOfTheString * 2];
      int countOfByte=0;  int countOfChar=0;
      while(countOfByte < byteStream.length) {
        byteStream[countOfByte++] = (byte) (stringToBeConvertedToByte.charAt(countOfChar) >> 8);
        // The cast keeps only the low eight bits of the char.
        byteStream[countOfByte++] = (byte) (stringToBeConvertedToByte.charAt(countOfChar++));
      }
      return byteStream;
  }

  private byte[] getByteStreamUsingJava(final String stringToBeConvertedToByte)
      throws UnsupportedEncodingException {
      // getStringFromStreamUsingJava must decode with this same charset.
      return stringToBeConvertedToByte.getBytes ("UTF8");
  }

  private String getStringFromStreamUsingJava(byte[] byteStream)
    throws UnsupportedEncodingException {

      return new String(byteStream, "UTF8");
  }

  private String getStringFromStream(byte[] byteStream) {
      int countOfByte=0; int h;
      // Inverse of getByteStream: each pair of bytes becomes one char, so 00 41 yields 'A'.
      int lengthOfTheOutputStream = byteStream.length / 2;
      char[] outputStream = new char[lengthOfTheOutputStream];
      int countOfOutputStream=0;
      while(countOfByte < byteStream.length) {
        // The 0xff masks stop sign extension. Without them the byte E9 would read as -23 and
        // corrupt the result.
        h = ((byteStream[countOfByte++] & 0xff) << 8) + (byteStream[countOfByte++] & 0xff);
        outputStream[countOfOutputStream++] = (char)h;
      }
      return new String(outputStream);
  }


  /**
   * Extracts header information from a MQMessage object.
   */
  public final CxMsgHeader getHeader (Object obj) throws MsgDrvException
  {
    MQMessage message = (MQMessage) obj;
    try {
      // These reads must match putHeader field for field.
      int type = message.readInt ();
      String formatString = (String) message.readUTF ();
      String name = (String) message.readUTF ();
      String versionString = (String) message.readUTF ();
      CxVersion version; CxVersion formatVersion;

      String idString = (String) message.readUTF ();

      // Both versions are parsed together. If either is malformed both become null, and a header
      // is still returned.
      try {
        version = new CxVersion (versionString);
        formatVersion = new CxVersion (formatString);
      }
      catch (CxVersionFormatException e) {
        version = null;
        formatVersion = null;
      }

      CxMsgHeader header =
        new CxMQMsgHeader (type, formatVersion, name, version, idString);

      return header;
    }
    catch (IOException e) {
      throw new MsgDrvException (CxContext.msgs.generateMsg
                                 (9016, 7, e.toString ()));
    }
  }
}
