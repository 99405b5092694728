package Server.RepositoryServices;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposBusObjReference;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposConnector;
import PrideTia.IReposResource;
import PrideTia.IResourcePoolAllocation;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

public class UpgradeTool {
    /**
     * Starts at 1. Error messages subtract one from it to name the offending line.
     */
    private int currentLineNumber = 1;
    /**
     * When true, the parsed fields are echoed to conversionOutStream and no repository calls are
     * made.
     */
    private boolean converting = false;
    private PrintWriter conversionOutStream;
    private static Console GenericUIConsole = new GenericUIConsole();
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private int traceLevel = 0;

    /*************************************************************************/
    /**
     * Read a business object reference from the input file.
     */
    /*************************************************************************/

    private void readBusObjRef(BufferedReader input, IReposCollaborationTemplate t, boolean NEW)
            throws UIExitException {
        boolean newBusObjRef = true;
        boolean busObjTypeFound = false;
        IReposBusObjReference busObjRef = null;
        boolean done = false;
        StringTokenizer tokens;
        String token;
        String busObjRefName;

        // Progress messages are printed only at trace level 3 and above.
        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2,
                    "Loading business object reference");
        }

        try {
            // get name of bus object reference.
            tokens = readLine(input);
            // A null from readLine means the input has ended. Every error path calls undo() before
            // exitSystem.
            if (tokens == null) {
                // Nothing left to read, but weren't expecting EOF
                GenericUIConsole.printMessage(2,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
                undo();
                // Exit codes -64 to -68 belong to this method, -69 to -73 to readResource, and -74
                // to -77 to readResourcePoolAllocation.
                GenericUIConsole.exitSystem(-64,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(tokens);
            // The name must be the first field, and the rest of that line is taken as the name.
            if (!token.equalsIgnoreCase("name")) {
                genSyntaxError(input,
                        "Business Object References must have the name as the first field");
            }
            busObjRefName = getTillEndOfLine(tokens);
            if (busObjRefName == null) {
                genSyntaxError(input, "Null business object reference name encountered");
            }
            if (converting) {
                conversionOutStream.print("\tName = "
                        + busObjRefName + LINE_SEPARATOR);
            }

            // Now, see if business object reference exists in template
            try {
                // When NEW is set or in conversion mode the lookup is skipped, so newBusObjRef
                // stays true and the reference counts as new. A lookup that throws ICxServerError
                // also counts as new.
                if (!NEW && !converting) {
                    busObjRef = t.IgetBusObjRef(busObjRefName);
                    newBusObjRef = false;
                }
            } catch (ICxServerError e) {
                newBusObjRef = true;
            }

            // business object reference doesn't exist, create it.
            if (busObjRef == null) {
                if (!converting) {
                    busObjRef = t.IcreateEmptyBusObjRef(busObjRefName);
                }
            }

            // now fill in the business object reference's fields
            while (!done) {
                // A new line is read only when the current line's tokens are used up. The rest of
                // the name line is therefore examined first.
                if (!tokens.hasMoreElements()) {
                    tokens = readLine(input);
                }
                if (tokens == null) {
                    // Nothing left to read, but weren't expecting EOF
                    GenericUIConsole.printMessage(2,
                            LINE_SEPARATOR + "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(-65,
                            LINE_SEPARATOR + "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                }
                token = getTrimmedToken(tokens);
                if (token.startsWith("[")) {
                    // Brackets and spaces are both delimiters, so "[Property]" and "[ End ]"
                    // reduce to "Property" and "End".
                    StringTokenizer tk = new StringTokenizer(token, "[] ", false);
                    token = tk.nextToken();
                    if (token.equalsIgnoreCase("Property")) {
                        if (converting) {
                            conversionOutStream.print
                                    (LINE_SEPARATOR + "\t[Property]" + LINE_SEPARATOR);
                        }
                        readProperty(input, busObjRef);
                    } else if (token.equalsIgnoreCase("Verb")) {
                        if (converting) {
                            conversionOutStream.print(
                                    LINE_SEPARATOR + "\t[Verb]" + LINE_SEPARATOR);
                        }
                        readBusObjSpecVerb(input, null, busObjRef);
                    } else if (token.equalsIgnoreCase("end")) {
                        if (converting) {
                            conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                        }
                        done = true;
                    } else {
                        genSyntaxError(input, "Unknown token \"" + token +
                                "\" encountered.");
                    }
                } else {
                    // Field names match without regard to case, so "busobjtype" is accepted. In
                    // conversion mode they are written back with fixed capitalization, e.g.
                    // "connectorName" becomes "ConnectorName".
                    if (token.equalsIgnoreCase("BusObjType")) {
                        String busObjType = getTillEndOfLine(tokens);
                        if (busObjType != null) {
                            if (converting) {
                                conversionOutStream.print("\tBusObjType = " + busObjType + LINE_SEPARATOR);
                            } else {
                                busObjTypeFound = true;
                                busObjRef.IbusObjType(busObjType);
                            }
                        }
                    } else if (token.equalsIgnoreCase("IsRequired")) {
                        try {
                            // new Boolean(String) is true only for "true" in any case. Any other
                            // text, such as "yes" or "1", gives false.
                            Boolean b = new Boolean(getTrimmedToken(tokens));
                            if (converting) {
                                conversionOutStream.print("\tIsRequired = " + b.toString() + LINE_SEPARATOR);
                            } else {
                                busObjRef.IisRequired(b.booleanValue());
                            }
                        } catch (java.util.NoSuchElementException e) {
                            // skip this property.
                        }
                    } else if (token.equalsIgnoreCase("IsConfigured")) {
                        try {
                            Boolean b = new Boolean(getTrimmedToken(tokens));
                            if (converting) {
                                conversionOutStream.print("\tIsConfigured = " + b.toString() + LINE_SEPARATOR);
                            } else {
                                busObjRef.IisConfigured(b.booleanValue());
                            }
                        } catch (java.util.NoSuchElementException e) {
                            // skip this property.
                        }
                    } else if (token.equalsIgnoreCase("connectorName")) {
                        String connectorName = getTillEndOfLine(tokens);
                        if (connectorName != null) {
                            if (converting) {
                                conversionOutStream.print("\tConnectorName = " + connectorName + LINE_SEPARATOR);
                            } else {
                                busObjRef.IconnectorName(connectorName);
                            }
                        }

                    } else if (token.equalsIgnoreCase("BindingRule")) {
                        String bindingRule = getTillEndOfLine(tokens);
                        if (bindingRule != null) {
                            busObjRef.IbindingRule(bindingRule);
                        }

                    } else if (token.equalsIgnoreCase("RemotePort")) {
                        String remotePort = getTillEndOfLine(tokens);
                        if (remotePort != null) {
                            busObjRef.IremotePortName(remotePort);
                        }
                    } else {
                        genSyntaxError(input, "Unknown field name \"" + token +
                                "\" encountered.");
                    }
                }
            } // while !done
            // BusObjType is required only for a new reference, because an existing one already
            // carries its type. Only new references are added to the template, since an existing
            // one was changed in place through the object the lookup returned.
            if (!converting) {  // verify input if not converting
                if (newBusObjRef && !busObjTypeFound) {
                    genSyntaxError(input,
                            "All business object references must contain a BusObjType field");
                }
                if (newBusObjRef) {
                    t.IaddBusObjRef(busObjRef);
                }
            }
        } catch (ICxServerError e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR + "Line " + (currentLineNumber - 1)
                    + " Server error: " +
                    e.IerrorMessage);
            undo();
            GenericUIConsole.exitSystem(-66,
                    LINE_SEPARATOR + "Line " + (currentLineNumber - 1)
                    + " Server error: " +
                    e.IerrorMessage);
        } catch (org.omg.CORBA.SystemException e) {
            GenericUIConsole.printMessage(2,
                    "ORB Error: " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-67,
                    "ORB Error: " + e.toString());
        } catch (java.util.NoSuchElementException e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-68, LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
        }
    }  // end of readBusObjRef


    /*************************************************************************/
    /**
     * Read a resource from the input file.
     */
    /*************************************************************************/

    private void readResource(BufferedReader input, Object connector) throws UIExitException {
        boolean done = false;
        boolean valueFound = false;
        StringTokenizer tokens;
        String token;
        String resourceName;

        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2,
                    "Loading resource");
        }

        try {
            // get name of resource
            tokens = readLine(input);
            if (tokens == null) {
                // Nothing left to read, but weren't expecting EOF
                GenericUIConsole.printMessage(2,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-69,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(tokens);
            if (!token.equalsIgnoreCase("Name")) {
                genSyntaxError(input, "Resources must have the name as the first field");
            }
            resourceName = getTillEndOfLine(tokens);
            if (resourceName == null) {
                genSyntaxError(input, "Null resource name encountered");
            }
            if (converting) {
                conversionOutStream.print("\tName = "
                        + resourceName + LINE_SEPARATOR);
            }
            IReposResource resource = null;

            done = false;

            if (connector instanceof IReposConnector) {
                ((IReposConnector) connector).Iname();
            }

            // The resource is filled locally and is not stored until Isave below.
            resource = ((IReposConnector) connector).IgetEmptyResource(resourceName);
            ArrayList resourcePoolLst = new ArrayList();
            // now fill in the Resource fields
            while (!done) {
                if (!tokens.hasMoreElements()) {
                    tokens = readLine(input);
                }
                if (tokens == null) {
                    // Nothing left to read, but weren't expecting EOF
                    GenericUIConsole.printMessage(2,
                            LINE_SEPARATOR +
                            "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(-70,
                            LINE_SEPARATOR +
                            "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                }
                token = getTrimmedToken(tokens);
                if (token.startsWith("[")) {
                    StringTokenizer tk = new StringTokenizer(token, "[] ", false);
                    token = tk.nextToken();
                    if (token.equalsIgnoreCase("ResourcePoolAllocation")) {
                        if (converting) {
                            conversionOutStream.print
                                    (LINE_SEPARATOR + "\t[ResourcePoolAllocation]" + LINE_SEPARATOR);
                        }
                        // In conversion mode readResourcePoolAllocation returns null, so nulls
                        // collect here. The list is read only when not converting.
                        resourcePoolLst.add(readResourcePoolAllocation(input, resource));
                    } else if (token.equalsIgnoreCase("End")) {
                        if (converting) {
                            conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                        }
                        done = true;
                    } else {
                        genSyntaxError(input, "Unknown token \"" + token +
                                "\" encountered.");
                    }
                } else {
                    if (token.equalsIgnoreCase("Value")) {
                        String value = getTillEndOfLine(tokens);
                        if (value != null) {
                            if (converting) {
                                conversionOutStream.print("\tValue = " + value + LINE_SEPARATOR);
                            } else {
                                valueFound = true;
                                // Value must parse as a decimal int. NumberFormatException is not
                                // among the exceptions caught in this method.
                                resource.Ivalue(Integer.parseInt(value));
                            }
                        }
                    } else {
                        genSyntaxError(input, "Unknown field name \"" + token +
                                "\" encountered.");
                    }
                } // else field value
            } // while !done
            if (!converting) {   // verify input if not converting
                // When not converting, a section without Value is a syntax error. Pool allocations
                // are optional.
                if (!valueFound) {
                    genSyntaxError(input,
                            "All resources must contain a Value field");
                }

                // The raw list holds Objects, so it is copied element by element into a typed
                // array. With no [ResourcePoolAllocation] sections the array has length zero.
                int arrSize = resourcePoolLst.size();
                IResourcePoolAllocation[] poolAllocArr = new IResourcePoolAllocation[arrSize];
                System.arraycopy(resourcePoolLst.toArray(), 0, poolAllocArr,
                        0, arrSize);
                // Allocations are attached before Isave so that the saved resource includes them.
                resource.IsetResourcePoolAllocation(poolAllocArr);
                resource.Isave();
            } // if !converting
        } catch (ICwServerException e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR + "Line " + (currentLineNumber - 1)
                    + " Server error: " +
                    e.IerrorMessage);
            undo();
            GenericUIConsole.exitSystem(-71,
                    LINE_SEPARATOR + "Line " + (currentLineNumber - 1)
                    + " Server error: " +
                    e.IerrorMessage);
        } catch (org.omg.CORBA.SystemException e) {
            GenericUIConsole.printMessage(2,
                    "ORB Error: " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-72,
                    "ORB Error: " + e.toString());
        } catch (java.util.NoSuchElementException e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-73, LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
        }
    }

    /*************************************************************************/
    /**
     * Read a resource pool allocation from the input file.
     */
    /*************************************************************************/
    private IResourcePoolAllocation readResourcePoolAllocation(BufferedReader input,
                                                               IReposResource resource)
            throws UIExitException {
        boolean done = false;
        boolean tagFound = false;
        boolean maxAllocFound = false;
        boolean minAllocFound = false;

        StringTokenizer tokens;
        String token;
        String resClsNm;

        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2,
                    "Loading resource pool allocation");
        }

        try {
            tokens = readLine(input);
            if (tokens == null) {
                // Nothing left to read, but weren't expecting EOF
                GenericUIConsole.printMessage(2,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-74,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(tokens);
            // The class name is the rest of this first line.
            if (!token.equalsIgnoreCase("ResourceClassName")) {
                genSyntaxError(input, "Resource pool allocation must have the resource class name as the first field");
            }
            resClsNm = getTillEndOfLine(tokens);
            if (resClsNm == null) {
                genSyntaxError(input, "Null resource class name encountered");
            }
            if (converting) {
                conversionOutStream.print("\tResourceClassName = "
                        + resClsNm + LINE_SEPARATOR);
            }

            done = false;
            String tag_s = null;
            String max_s = null;
            String min_s = null;

            while (!done) {
                if (!tokens.hasMoreElements()) {
                    tokens = readLine(input);
                }
                if (tokens == null) {
                    // Nothing left to read, but weren't expecting EOF
                    GenericUIConsole.printMessage(2,
                            LINE_SEPARATOR +
                            "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(-75,
                            LINE_SEPARATOR +
                            "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                }
                token = getTrimmedToken(tokens);
                if (token.startsWith("[")) {
                    StringTokenizer tk = new StringTokenizer(token, "[] ", false);
                    token = tk.nextToken();
                    if (token.equalsIgnoreCase("End")) {
                        if (converting) {
                            conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                        }
                        done = true;
                    } else {
                        genSyntaxError(input, "Unknown token \"" + token + "\" encountered.");
                    }
                } else {
                    if (token.equalsIgnoreCase("Tag")) {
                        String value = getTillEndOfLine(tokens);
                        if (value != null) {
                            if (converting) {
                                conversionOutStream.print("\tTag = " + value + LINE_SEPARATOR);
                            } else {
                                tagFound = true;
                                tag_s = value;
                            }
                        }
                    } else if (token.equalsIgnoreCase("MinAlloc")) {
                        String value = getTillEndOfLine(tokens);
                        if (value != null) {
                            if (converting) {
                                conversionOutStream.print("\tMinAlloc = " + value + LINE_SEPARATOR);
                            } else {
                                minAllocFound = true;
                                min_s = value;
                            }
                        }
                    } else if (token.equalsIgnoreCase("MaxAlloc")) {
                        String value = getTillEndOfLine(tokens);
                        if (value != null) {
                            if (converting) {
                                conversionOutStream.print("\tMaxAlloc = " + value + LINE_SEPARATOR);
                            } else {
                                maxAllocFound = true;
                                max_s = value;
                            }
                        }
                    } else {
                        genSyntaxError(input, "Unknown field name \"" + token + "\" encountered.");
                    }
                }
            }
            // Tag, MinAlloc and MaxAlloc are kept as strings and parsed only here, after [End].
            // Their order in the file is therefore free, and a repeated field replaces the earlier
            // value.
            if (!converting) {   // verify input if not converting
                if (!tagFound || !maxAllocFound || !minAllocFound) {
                    genSyntaxError(input,
                            "All resource allocations must contain a Tag field, a MinAlloc field and a MaxAlloc field");
                }
                // The constructor takes min before max. With min_s "1" and max_s "5" this builds
                // an allocation with minimum 1 and maximum 5. No check relates the two values
                // here.
                IResourcePoolAllocation re_PayOff =
                        new IResourcePoolAllocation(resClsNm, tag_s, Integer.parseInt(min_s), Integer.parseInt(max_s));
                return re_PayOff;
            }
        } catch (org.omg.CORBA.SystemException e) {
            GenericUIConsole.printMessage(2,
                    "ORB Error: " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-76,
                    "ORB Error: " + e.toString());
        } catch (java.util.NoSuchElementException e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-77, LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
        }
        // This is reached in conversion mode, and after a caught error if exitSystem returns.
        return null;
    }

}
