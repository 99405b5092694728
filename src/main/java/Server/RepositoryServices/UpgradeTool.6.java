package Server.RepositoryServices;
import PrineVel.CxVector;
import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposConnector;
import PrideTia.IReposSession;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class UpgradeTool {
  private int currentLineNumber = 1;
  private CxVector objectsAdded = new CxVector ();
  private IReposSession session;
  private boolean converting = false;
  private java.io.PrintWriter conversionOutStream;
  private static Console GenericUIConsole = new GenericUIConsole ();
  private static boolean REPLACE = false;
  private static boolean IGNORE = false;
  private static boolean INTERACT = false;
  private CxVector objectsDeleted = new CxVector ();
  private final static String LINE_SEPARATOR = System.getProperty ("line.separator");
  private int traceLevel = 0;

  /**
   * Reads one connector block, which starts with a name line and ends at [End]. Depending on
   * converting, IGNORE and REPLACE, it echoes the block to conversionOutStream, creates the
   * connector, replaces it, or skips it. End of file and server or ORB errors call undo() and exit
   * with codes -37 to -41.
   */
  private void readConnector (BufferedReader bf)
    throws UIExitException
  {
    boolean endFound, skipConnector = false, replaced = false;
    String token, msg;
    StringTokenizer st;
    IReposConnector conn = null;
    String name, confStatus, tmpStr;

    if (traceLevel > 2) {
      GenericUIConsole.printMessage (2, "Loading connector");
    }

    try {
      st = readLine (bf);
      // Get name of connector
      if (st == null) {
        GenericUIConsole.printMessage (2, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
        undo ();
        GenericUIConsole.exitSystem (-37, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
      }

      token = getTrimmedToken (st);

      // The first field is compared ignoring case, so "Name" and "NAME" are both accepted.
      if (!token.equalsIgnoreCase ("name")) {
        genSyntaxError (bf, "Connectors must have the name as the first field");
      }

      name = getTillEndOfLine (st);
      if (name == null) {
        genSyntaxError (bf, "Null connector name encountered");
      }

      GenericUIConsole.printMessage (2, "Connector \"" + name + "\"");

      // Delete or create the connector
      if (converting) {
        conversionOutStream.print ("Name = " + name + LINE_SEPARATOR);
      }
      else if (!IGNORE && !REPLACE) {
        // Neither IGNORE nor REPLACE is set, so creation is attempted directly. A connector that
        // already exists raises a server error, which undoes the run and exits with -40.
        conn = session.IcreateConnector (name);
      }
      else {
        // Check to see if it exists and either delete it, skip it, or create it appropriately.
        try {
          // A server error from this lookup is taken to mean the connector does not exist, and the
          // outer catch creates it.
          conn = session.IgetConnector (name);
        
          // Connector Exists
          if (IGNORE) {
            skipConnector = true;
          }
          else {
            // assume REPLACE
            if (INTERACT) {
              try {
                tmpStr = getUserInput ("Connector ", name);
              }
              catch (IOException e) {
                tmpStr = "";
              }
            }
            else {
              tmpStr = "";
            }

            // Only an answer of "y" or "c", in any case, replaces an existing connector in
            // interactive mode. Any other answer skips it, and so does the empty string used when
            // reading the answer fails. Without prompting, the empty string goes on to replace.
            if (INTERACT && !tmpStr.equalsIgnoreCase ("y") && !tmpStr.equalsIgnoreCase ("c")) {
              skipConnector = true;
            }
            else {
              // INTERACT is static, so "c" replaces this connector and also stops prompting for
              // every later object in the run.
              if (tmpStr.equalsIgnoreCase ("c")) {
                INTERACT = false;
              }

              // If either the delete or the recreate throws ICxServerError, the connector is
              // skipped. Only a completed delete sets replaced, which decides whether the "is
              // replaced" message is printed.
              try {
                session.IdeleteConnector (name);
                // The existing connector is recorded in objectsDeleted before its replacement is
                // created.
                objectsDeleted.addElement (conn);
                replaced = true;
                conn = session.IcreateConnector (name);
              }
              catch (ICxServerError e) {
                GenericUIConsole.printMessage (2, "Unable to delete connector " + name + " from the repository");
                skipConnector = true;
              }
            }
          }
        }
        catch (ICxServerError e) {
          // Connector doesn't exist in the repository, so create a new one.
          conn = session.IcreateConnector (name);
        }
      }

      if (skipConnector == false) {
        endFound = false;
        while (endFound == false) {
          st = readLine (bf);
          if (st == null) {
            msg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
            GenericUIConsole.printMessage (2, msg);
            undo ();
            GenericUIConsole.exitSystem (-39, msg);
          }

          // Get the token
          token = getTrimmedToken (st);

          if (token.startsWith ("[")) {
            // Strips the brackets and spaces around a section name, for example "[Mapping]"
            // becomes "Mapping".
            token = (new StringTokenizer (token, "[] ", false)).nextToken ();

            if (token.equalsIgnoreCase ("SupportedBusObjSpecs")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[SupportedBusObjSpecs]" + LINE_SEPARATOR);
              }
              readSupportedBusObjSpecs (bf, conn);
            }
            else if (token.equalsIgnoreCase ("Mapping")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[Mapping]" + LINE_SEPARATOR);
              }
              readConnectorMapping (bf, conn);
            }
            else if (token.equalsIgnoreCase ("DeltaSupport")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[DeltaSupport]" + LINE_SEPARATOR);
              }
              readDeltaSupport (bf, conn);
            }
            else if (token.equalsIgnoreCase ("Property")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[Property]" + LINE_SEPARATOR);
              }
              readProperty (bf, conn);
            }
            else if (token.equalsIgnoreCase ("Resource")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[Resource]" + LINE_SEPARATOR);
              }
              readResource (bf, conn);
            }
            else if (token.equalsIgnoreCase ("End")) {
              if (converting) {
                conversionOutStream.print ("[End]" + LINE_SEPARATOR);
              }
              endFound = true;
            }
            else {
              genSyntaxError (bf, "Unknown token \"" + token + "\" encountered.");
            }
          }
          else if (token.equalsIgnoreCase ("Version")) {
            token = getTillEndOfLine (st);
            if (token != null) {
              if (converting) {
                conversionOutStream.print ("Version = " + token + LINE_SEPARATOR);
              }
              else {
                // conn stays null while converting, so every conn call here sits in the
                // non-converting branch.
                conn.Iversion (token);
              }
            }
          }
          else if (token.equalsIgnoreCase ("isConfigured") || token.equalsIgnoreCase ("ConfiguredStatus")) {
            token = getTillEndOfLine (st);
            // The comparison is case-sensitive. Only exactly "ACTIVE" or "true" becomes ACTIVE;
            // "True", any other value or a missing value (null) becomes "false". Both key names
            // are written out as ConfiguredStatus.
            if ("ACTIVE".equals (token) || "true".equals (token)) {
              confStatus = "ACTIVE";
            }
            else {
              confStatus = "false";
            }
            if (converting) {
              conversionOutStream.print ("ConfiguredStatus = " + confStatus + LINE_SEPARATOR);
            }
            else {
              conn.IConfiguredStatus (confStatus);
            }
          }
          else if (token.equalsIgnoreCase ("ListenQueue")) {
            token = getTillEndOfLine (st);
            if (token != null) {
              if (converting) {
                conversionOutStream.print ("ListenQueue = " + token + LINE_SEPARATOR);
              }
              else {
                conn.IlistenQueue (token);
              }
            }
          }
          else if (token.equalsIgnoreCase ("SendQueue")) {
            token = getTillEndOfLine (st);
            if (token != null) {
              if (converting) {
                conversionOutStream.print ("SendQueue = " + token + LINE_SEPARATOR);
              }
              else {
                conn.IsendQueue (token);
              }
            }
          }
          else if (token.equalsIgnoreCase ("MaxTranLevelSupported")) {
            // A missing value (NoSuchElementException) is silently ignored and the field stays
            // unset. A non-integer is a syntax error, but only when loading, because the
            // converting branch copies the token unchecked.
            try {
              if (converting) {
                conversionOutStream.print ("MaxTranLevelSupported = " + getTrimmedToken (st) + LINE_SEPARATOR);
              }
              else {
                conn.ImaxTranLevelSupported (new Integer (getTrimmedToken(st)).intValue());
              }
            }
            catch (NoSuchElementException e) {
            }
            catch (NumberFormatException e) {
              genSyntaxError (bf, "MaxTranLevelSupported must be a valid integer");
            }
          }
          else {
            genSyntaxError (bf, "Unknown field name \"" + token + "\" encountered.");
          }
        } 
      }
      else {
        // Skip connector
        try {
          // A skipped connector still has its remaining lines consumed, so reading continues after
          // its block.
          skipObject (bf);
        }
        catch (IOException e) {
          msg = "IOException encountered:" + e.getMessage ();
          GenericUIConsole.printMessage (2, msg);
          undo ();
          GenericUIConsole.exitSystem (-38, msg);
        }

        GenericUIConsole.printMessage (2, "Connector " + name + " skipped");
      }  

      // A connector is saved and added to objectsAdded only when it is loaded and not skipped, so
      // objectsAdded holds only saved connectors.
      if (!converting && skipConnector == false) {
        session.IsaveConn (conn);
        objectsAdded.addElement (conn);
        if (replaced != false) {
          GenericUIConsole.printMessage (2, "Connector " + name + " is replaced");
        }
      }
    }
    catch (ICxServerError se) {
      // Reports the line counter minus one, for example "Line 12" when currentLineNumber is 13.
      GenericUIConsole.printMessage (2,  LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + se.IerrorMessage);
      undo (); 
      GenericUIConsole.exitSystem (-40, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + se.IerrorMessage);
    }
    catch (org.omg.CORBA.SystemException ce) {
      msg = "ORB Error: " + ce.toString ();
      GenericUIConsole.printMessage (2, msg);
      undo (); 
      GenericUIConsole.exitSystem (-41, msg);
    }
  }


  /**
   * Reads one attribute block for busObj, which starts with Name and ends at [End]. attrType is
   * passed unchanged to IcreateEmptyAttribute. Failures undo and exit with codes -42 to -46.
   */
  private void readBusObjSpecAttribute (BufferedReader bf, IReposBusObjSpec busObj, int attrType)
    throws UIExitException
  {
    boolean attrEnded = false;
    String token, name, value, msg;
    StringTokenizer st;
    IReposBusObjSpecAttr attr = null;

    if (traceLevel > 2) {
      GenericUIConsole.printMessage (2, "Loading business object definition attribute");
    }

    try {
      st = readLine (bf);
      // Get name of business object definition attribute
      if (st == null) {
        msg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
        GenericUIConsole.printMessage (2, msg);
        undo ();
        GenericUIConsole.exitSystem (-42, msg);
      }

      token = getTrimmedToken (st);

      if (! token.equalsIgnoreCase ("Name")) {
        genSyntaxError (bf, "The first field of a business object definition must be its name.");
      }
      else {
        name = getTillEndOfLine (st);
        if (name == null) {
          genSyntaxError (bf, "Null \"Name\" field encountered");
        }

        if (converting) {
          conversionOutStream.print ("\tName = " + name + LINE_SEPARATOR);
        }
        else {
          attr = busObj.IcreateEmptyAttribute (name, attrType);
        }
      }

      while (attrEnded == false) {
        st = readLine (bf);
        if (st == null) {
          msg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
          GenericUIConsole.printMessage (2, msg);
          undo ();
          GenericUIConsole.exitSystem (-44, msg);
        }

        token = getTrimmedToken (st);

        // Unlike connector sections, a bracketed token other than [End] is ignored here rather
        // than reported as a syntax error.
        if (token.startsWith ("[")) {
          // Get the token
          token = (new StringTokenizer (token, "[] ", false)).nextToken ();
          if (token.equalsIgnoreCase ("End")) {
            if (converting) {
              conversionOutStream.print ("\t[End]" + LINE_SEPARATOR);
            }

            attrEnded = true;
          }
        }
        else {
          // The rest of the line is read before the field name is checked. A missing value (null)
          // leaves that field unchanged.
          value = getTillEndOfLine (st);
          if (token.equalsIgnoreCase ("Type")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tType = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IattrType (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("IsRequired")) {
            if (value != null) {
              // Boolean(String) is true only for "true" ignoring case. For example "Yes" gives
              // false, and the converted output is written as normalized true or false.
              Boolean val = new Boolean (value);
              if (converting) {
                conversionOutStream.print ("\tIsRequired = " + val.toString () + LINE_SEPARATOR);
              }
              else {
                attr.IisRequired (val.booleanValue ());
              }
            }
          }
          else if (token.equalsIgnoreCase ("IsKey")) {
            if (value != null) {
              Boolean val = new Boolean (value);
              if (converting) {
                conversionOutStream.print ("\tIsKey = " + val.toString () + LINE_SEPARATOR);
              }
              else {
                attr.IisKey (val.booleanValue ());
              }
            }
          }
          else if (token.equalsIgnoreCase ("IsForeignKey")) {
            if (value != null) {
              Boolean val = new Boolean (value);
              if (converting) {
                conversionOutStream.print ("\tIsForeignKey = " + val.toString () + LINE_SEPARATOR);
              }
              else {
                attr.IisForeignKey (val.booleanValue ());
              }
            }
          }
          else if (token.equalsIgnoreCase ("AppSpecificInfo")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tAppSpecificInfo = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IappSpecificInfo (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("Cardinality")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tCardinality = " + value + LINE_SEPARATOR);
              }
              else {
                attr.Icardinality (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("ContainedObjectVersion")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tContainedObjectVersion = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IbusObjRefVersion (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("MaxLength")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tMaxLength = " + value + LINE_SEPARATOR);
              }
              else {
                try {
                  // MaxLength is checked as an integer only when loading. Converting copies it
                  // unchecked.
                  attr.ImaxLength (new Integer (value).intValue ());
                }
                catch (NumberFormatException e) {
                  genSyntaxError (bf, "MaxLength must be a valid integer");
                }
              }
            }
          }
          else if (token.equalsIgnoreCase ("Relationship")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tRelationship = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IrelationshipType (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("DefaultValue")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tDefaultValue = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IdefaultValue (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("isRequiredServerBound")) {
            if (value != null) {
              if (converting) {
                // Unlike IsRequired, IsKey and IsForeignKey, this value is written out as given
                // rather than normalized.
                conversionOutStream.print ("\tisRequiredServerBound = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IisRequiredServerBound (new Boolean (value).booleanValue ());
              }
            }
          }
          else if (token.equalsIgnoreCase ("Comments")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tComments = " + value + LINE_SEPARATOR);
              }
              else {
                attr.Icomments (value);
              }
            }
          }
          else {
            genSyntaxError (bf, "Unknown field name \"" + token + "\" encountered.");
          }
        } 
      }

      // The attribute is added to busObj only after [End] is reached, so an attribute whose block
      // is aborted is never added.
      if (!converting) {
        busObj.IaddAttribute (attr);
      }
    }
    catch (ICxServerError se) {
      msg = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + se.IerrorMessage;
      GenericUIConsole.printMessage (2, msg);
      undo ();
      GenericUIConsole.exitSystem (-45, msg);
    }
    catch (org.omg.CORBA.SystemException ce) {
      msg = "ORB Error: " + ce.toString ();
      GenericUIConsole.printMessage (2, msg);
      undo ();
      GenericUIConsole.exitSystem (-46, msg);
    }
  }

}
