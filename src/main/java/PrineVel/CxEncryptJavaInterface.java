/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, and generates
 * Base64-encoded DES keys. Keys travel as Base64 text. Encrypt decodes the key, encrypts the UTF-8
 * bytes under a fixed class-wide initialization vector, Base64-encodes the result and appends the
 * version character '1'. Decrypt checks and strips that character, then reverses the same steps.
 * Each failure becomes an EncryptionException through one shared helper that uses the context
 * message catalog when one is present, while tracing goes through a subsystem handle looked up
 * lazily and cached in a static field.
 */
package PrineVel;

import PrineVel.Exceptions.EncryptionException;
import PrineVel.Tracing.TraceObject;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * Utility Interface for generating keys and for encrypting and
 * decrypting strings with Java Crypto
 */
public class CxEncryptJavaInterface
{
    private static final String copyright =
    "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Set afresh by every encrypt and decrypt call; no method reads them back from an earlier
     * call.
     */
    IvParameterSpec ivParamSpec = null;
    /**
     * Also replaced by genkey with the newly generated key.
     */
    SecretKey secretKey = null;
    /**
     * Created only by the caching constructor; when present, decrypt reuses it and re-initializes
     * it with init on each call instead of calling Cipher.getInstance again.
     */
    Cipher cachedDesDecrypter = null;
    /**
     * Shared by encrypt and decrypt as the CBC initialization vector, eight bytes to match the DES
     * block size; both sides must use the same bytes or decryption gives wrong output or a padding
     * failure.
     */
    static byte[]  initializationVector = {(byte) 0x03, (byte) 0xAD, (byte) 0x20, (byte) 0x8C,
                                          (byte) 0xB5, (byte) 0xC4, (byte) 0xA4, (byte) 0x39};

    private static final String TRACE_INDENT = "";

    public static final String TRACE_SUBSYSTEM_NAME = "SECURITY.ENCRYPTION";
    public static final int TRACE_NONE = 0;
    public static final int TRACE_CONFIG = 1;
    public static final int TRACE_INFO = 2;
    public static final int TRACE_WORK = 3;
    public static final int TRACE_ENCRYPT_INFO = 4;

    /**
     * Subsystem trace handle, fetched on first use by isTraceEnabled and then shared by all
     * instances.
     */
    private static TraceObject trace = null;
    /**
     * Cleared once the context returns no handle for this subsystem, after which isTraceEnabled
     * reports false for good without asking again.
     */
    private static boolean traceConfigured = true;

    public CxEncryptJavaInterface()
    {
    }

    public CxEncryptJavaInterface(boolean cacheDecrypter) throws EncryptionException
    {
      this();
      if (cacheDecrypter)
      {
         try {

            // A getInstance failure here is reported with the same error number that decrypt uses
            // for its own failures.
            cachedDesDecrypter = Cipher.getInstance("DES/CBC/PKCS5Padding");

         } catch (Exception e) {

            throwEncryptionException(13203, e.getMessage());

         }
      }
    }

    /*
     * encrypt - encrypt the clear text with the given key
     *    Given:
     *      str, base64 encoded key
     *    Returns;
     *      encryptedStr - encrypted str with version suffix '1'
     */
    public String encrypt(String aStringToEncrypt, String aKey)
        throws EncryptionException
    {
        String encryptedTextWithVersion = null;

        Cipher encrypter = null;
        Object tempResults = null;
        byte[] tempEncryptedBytes = null;
        byte[] decodeBuffer = null;

        try {
            if (isTraceEnabled (TRACE_INFO)) {
                trace ("Encryption object instance " );
            }
             // A new cipher is obtained on every call; the cached decrypter is used only by
             // decrypt.
             encrypter = Cipher.getInstance("DES/CBC/PKCS5Padding");

            ivParamSpec = new IvParameterSpec(initializationVector);

            // Initialized the encryption object instance.
            if (isTraceEnabled (TRACE_INFO)) {
                trace ("Initializing encryption object " );
            }

            // Decode the Base64 key into a byte array
            decodeBuffer = Base64.decode(aKey, true);

            secretKey = new SecretKeySpec(decodeBuffer, 0, decodeBuffer.length,
                                          "DES");
            encrypter.init (Cipher.ENCRYPT_MODE, secretKey, ivParamSpec);

            // UTF-8 here must match the charset decrypt uses to rebuild the string.
            byte[] byteStringToEncrypt = aStringToEncrypt.getBytes ("UTF8");

            // With PKCS5 padding and an 8-byte block the output size rounds up to the next whole
            // block and always adds at least one byte: 5 input bytes give 8, and 8 give 16. The
            // whole buffer is later encoded, so this size sets the ciphertext length.
            tempEncryptedBytes = new byte [encrypter.getOutputSize
                 (byteStringToEncrypt.length)];

            int ctLength = encrypter.update (byteStringToEncrypt, 0,
                                         byteStringToEncrypt.length,
                                         tempEncryptedBytes, 0);
            // Get the results of the encryption function.
            if (isTraceEnabled (TRACE_INFO)) {
                trace ("Finalizing encryption. " );
            }
            // doFinal writes the padded last block after the ctLength bytes that update produced.
            encrypter.doFinal (tempEncryptedBytes, ctLength);

            // Convert the encrypted bytes into a string.
            encryptedTextWithVersion = Base64.encode(tempEncryptedBytes, false);
        }
        catch (Exception e1)
        {
            throwEncryptionException(13202, e1.getMessage());
        }
        // The '1' suffix marks the format version that decrypt checks; throwEncryptionException
        // always throws, so this line runs only after a successful encryption.
        return encryptedTextWithVersion.concat("1");
    }

    /*
     * decrypt - decrypt the encrypted text
     *    Given:
     *      encryptedStr
     *    Returns;
     *      str - Decrypted str
     */
    public String decrypt(String encryptedStrWithVersion, String aKey)
        throws EncryptionException
    {
       // Null and empty input are passed back unchanged before any key decoding, so aKey is not
       // checked in those cases.
       if (null == encryptedStrWithVersion)
         return null;

       if (encryptedStrWithVersion.length() == 0)
         return "";

       Cipher decrypter = null;
       String str = null;

       byte decodeEncryptedBytes[] = null;
       byte[] decryptedBytes = null;

       Object results = null;
       byte[] decodeBuffer = null;
       String encryptedStr = null;

       int charVersion;

       charVersion = (int)encryptedStrWithVersion.charAt(
                                    encryptedStrWithVersion.length() - 1);

       // 49 is the character '1' appended by encrypt; for input "abcd1" the suffix is stripped to
       // "abcd" and decoded, while any other final character leads to error 13205.
       if (charVersion == 49)  // The last byte after Base64Encoding is a '1'
                                //  version 1
       {
          encryptedStr = encryptedStrWithVersion.substring(0,
                                    encryptedStrWithVersion.length() - 1);

           /************************************************************
            * decrypt the encrypted string and store it in str.
            ***********************************************************/
          try {
             if (isTraceEnabled (TRACE_INFO)) {
                trace ("Decryption object instance." );
             }

             if (cachedDesDecrypter == null)
                decrypter = Cipher.getInstance("DES/CBC/PKCS5Padding");
             else
                decrypter = cachedDesDecrypter;

             // Decode the (Base64) key into a secret key (byte array)
             decodeBuffer = Base64.decode(aKey, true);

             // Initialized the decryption object instance.
             if (isTraceEnabled (TRACE_INFO)) {
                trace ("Initializing decryption object." );
             }


             ivParamSpec = new IvParameterSpec(initializationVector);
             secretKey = new SecretKeySpec(decodeBuffer, 0, decodeBuffer.length,
                                           "DES");

             decodeEncryptedBytes = Base64.decode(encryptedStr, true);

             decrypter.init (Cipher.DECRYPT_MODE, secretKey, ivParamSpec);
             // The decrypted output is at most this size, but padding removal makes it shorter, so
             // ctLength rather than the buffer length marks where the plaintext ends.
             decryptedBytes = new byte [decrypter.getOutputSize
                                       (decodeEncryptedBytes.length)];

             int ctLength = decrypter.update (decodeEncryptedBytes, 0,
                 decodeEncryptedBytes.length, decryptedBytes, 0);

             // Finalize the decrypted bytes.
             if (isTraceEnabled (TRACE_INFO)) {
                 trace ("Finalizing decryption. " );
             }
             // Adding doFinal's count to update's gives the total plaintext length; for 8
             // ciphertext bytes holding a 5-byte string the total is 5, and the rest of the 8-byte
             // buffer is ignored.
             ctLength += decrypter.doFinal (decryptedBytes, ctLength);

             // Convert the decrypted bytes into a string.
             str = new String(decryptedBytes, 0, ctLength, "UTF8");
          }
          catch (Exception e1) {
             throwEncryptionException(13203, e1.getMessage());
          }
       }
       else
          throwEncryptionException(13205,
                      "Invalid encrypted attribute Value.");
       // str stays null only when an exception path was taken, and those paths always throw, so
       // any returned value comes from a successful decryption.
       return str;
    }

    /*
     * genkey - generate a key
     *    Given:
     *      none
     *    Returns;
     *      aKey - a base64 encoded DES key
     */
    public String genkey()
        throws EncryptionException
    {
        SecureRandom secureRandom = null;
        KeyGenerator keyGenerator = null;
        String aKey = null;

        try {

            if (isTraceEnabled (TRACE_INFO)) {
                trace ("Getting random algorithm object instance -- seeding random");
                    }
            // Let the platform seed the generator itself
            secureRandom = new SecureRandom();
            keyGenerator = KeyGenerator.getInstance ("DES");
                    // 56 is the DES effective key length; the encoded key that gets Base64-encoded
                    // is eight bytes, including parity bits.
                    keyGenerator.init (56, secureRandom);
            secretKey = keyGenerator.generateKey ();
            aKey = Base64.encode(secretKey.getEncoded(), false);

          } catch (Exception ex) {
            throwEncryptionException(13201, ex.getMessage());
          }

          return aKey;
    }

    /**
     * Reports whether tracing at the given level is on, looking up the subsystem handle once and
     * caching it. A NullPointerException during lookup returns false but leaves traceConfigured
     * set, so the lookup is tried again on the next call; a null handle instead clears
     * traceConfigured and ends all later lookups.
     */
    private boolean isTraceEnabled (int level) {
       // Has the trace object been set.
       if (CxContext.trace == null)
          return false;

       boolean returnVal = false;

       if (traceConfigured) {
        if (null == trace)
        {
            try
            {
                trace = CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM_NAME);
            }
            catch( NullPointerException e )
            {
                trace = null;
                return returnVal;
            }
        }

          if (trace != null) {
           returnVal = trace.isEnabled ( level);
        } else
           traceConfigured = false;
       }

       return returnVal;
    }

    /**
     * Writes through the context trace object directly rather than the cached handle, so it only
     * needs CxContext.trace to be set.
     */
    private void trace (String traceStr) {
      if (CxContext.trace != null) {
        CxContext.trace.write (TRACE_SUBSYSTEM_NAME, TRACE_INDENT, traceStr);
      }
    }

 /**
  * Never returns normally: with a message catalog it builds a numbered message object for the
  * exception, otherwise it wraps only the raw message text.
  */
 private void throwEncryptionException(int errNumber, String message)
            throws EncryptionException
 {
  if (CxContext.msgs != null)
  {
   CxExceptionObject exceptionObj = null;

   /* Generate a message */
   exceptionObj =  CxContext.msgs.generateMsg(errNumber,
                        8, message);
   // And throw an exception
   throw new EncryptionException(exceptionObj);
  }
  else
  {
   throw new EncryptionException(message);
  }
 }
}
