package Server.RepositoryServices;
import PrineVel.CxVector;

import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchProperty;
import PrideTia.CollabId;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposBenchmarkOperations;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposCollaborationTemplateOperations;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposNativeMapDefinitionOperations;
import PrideTia.IReposSession;
import PrideTia.NativeMapId;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

/**
 *
 *  This is the UpgradeTool class, which is used to upgrade the
 *  repository.
 */
public class UpgradeTool {

    /**
     * Holds every object this tool records as added. The compile methods pick out only
     * collaboration templates and native map definitions by type, so BenchmarkInfo entries are
     * never compiled.
     */
    private CxVector objectsAdded = new CxVector();
    private IReposSession session;
    private boolean converting = false;
    private PrintWriter conversionOutStream;
    /**
     * This static console is shared by all instances. Because the field has the same name as the
     * class, calls written as GenericUIConsole.printMessage go through this instance.
     */
    private static Console GenericUIConsole = new GenericUIConsole();
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private int traceLevel = 0;
	
	/**
	 * Records only the name of a benchmark that has been saved to the repository.
	 */
	private class BenchmarkInfo{
		private String name;
		public BenchmarkInfo(String name){
			this.name = name;	
		}
		
		public String getName(){
			return name;
		}
	}

//****************************************************************************
    private void readBenchmark(BufferedReader in) throws UIExitException {

        String benchName = null;
        String type = null;
        int status = 0;
        String propertyName = null;
        String propertyValue = null;

        Vector bench_property = new Vector();
        Vector bench_component = new Vector();
        Vector bench_businessobject = new Vector();
        Hashtable propertiesTable = new Hashtable();

        int traceLevel = 0;

        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2, "\n Loading benchmark Definitions ... ");
        }
        try {
            StringTokenizer st = readLine(in);
            if (st == null) {
                GenericUIConsole.printMessage(1, LINE_SEPARATOR +
                                                        "Unexpected end of file encountered" +
                                                        LINE_SEPARATOR);
                UpgradeTool.this.undo();
                GenericUIConsole.exitSystem(-82,
                                            LINE_SEPARATOR +
                                            "Unexpected end of file encountered" +
                                            LINE_SEPARATOR);
            }

            // The first line must begin with the name keyword, followed by the benchmark name.
            if (!getTrimmedToken(st).equalsIgnoreCase("name")) {
                genSyntaxError(in, "The first field in a Benchmark definition must be its name");
            }

            benchName = getTrimmedToken(st);
            if (benchName == null) {
                genSyntaxError(in, "Null benchmark name encountered");
            }

            GenericUIConsole.printMessage(2, "Benchmark " + "\"" + benchName + "\"");

            if (converting) {
                conversionOutStream.print("[Benchmark]" + LINE_SEPARATOR);
                conversionOutStream.print("\tName = "+benchName + LINE_SEPARATOR);
            }
            boolean processdone = false;
            while (!processdone) {
                st = readLine(in);
                if (st == null) {
                    GenericUIConsole.printMessage(1, LINE_SEPARATOR +
                                                            "Unexpected end of file encountered" +
                                                            LINE_SEPARATOR);
                    UpgradeTool.this.undo();
                    GenericUIConsole.exitSystem(-83,
                                                LINE_SEPARATOR +
                                                "Unexpected end of file encountered" +
                                                LINE_SEPARATOR);
                }
                String token = getTrimmedToken(st);

                // Keywords are matched without regard to case.
                if (token.equalsIgnoreCase("Tracelevel")) {
                    String value = getTrimmedToken(st);
                    int intValue;
                    if (value == null) {
                        // A missing or non-numeric Tracelevel becomes 0. It is stored as an
                        // ordinary global property named "Tracelevel".
                        intValue = 0;
                    } else {
                        try {
                            intValue = (Integer.parseInt(value));
                        } catch (NumberFormatException e) {
                            intValue = 0;
                        }
                    }

                    if (converting) {
                        conversionOutStream.print("\tTracelevel"  + " = " + intValue + LINE_SEPARATOR);
                    }
                    bench_property.addElement(new BenchProperty("Tracelevel", (new Integer(intValue)).toString()));
                }
                else if (token.equalsIgnoreCase("type")) {
                    type = getTrimmedToken(st);

                    if (type == null) {
                        genSyntaxError(in, "Null Benchmark Type Encountered");
                    }
                    else {
                        try {
                            // The type is only validated here. It stays a string until it is
                            // converted when the benchmark is created.
                            Integer.parseInt(type);
                        } catch (NumberFormatException e) {
                            genSyntaxError(in, "Invalid benchmark type specified ");
                        }
                    }

                    if (converting) {
                        conversionOutStream.print("\tType" + " = " + type + LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("status")) {
                    String value = getTrimmedToken(st);
                    try {
                        // Integer.parseInt also throws NumberFormatException for null, so a
                        // missing or non-numeric status becomes 1. If there is no status line at
                        // all, status stays 0.
                        status = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        status = 1 ;
                    }

                    if (converting) {
                        conversionOutStream.print("\tStatus" + " = " + status + LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("PropertyName")) {
                    propertyName = getTrimmedToken(st);
                    if (propertyName == null) {
                        genSyntaxError(in, " Benchmark PropertyName if present, cannot be null ");
                    }
                }
                else if (token.equalsIgnoreCase("PropertyValue")) {
                    // The value is paired with the most recent PropertyName. That name is kept for
                    // any later values until another PropertyName line replaces it.
                    propertyValue = getTrimmedToken(st);

                    bench_property.addElement(new BenchProperty(propertyName, propertyValue));
                }
                else if (token.equalsIgnoreCase("[BenchComponent]")) {
                    // This vector will hold the properties of the benchmark component that is
                    // being read.
                    Vector v = new Vector();
                    BMComponent tempValue = readBenchComponent(in, benchName, v);
                    // readBenchComponent returns null while converting, so no component or
                    // properties are collected then.
                    if (tempValue != null) {
                        bench_component.addElement(tempValue);
                        // Put v into hashtable keyed by the component's name followed by its type
                        propertiesTable.put(tempValue.name+(new Integer(tempValue.type)).toString(), v);
                    }
                }
                else if (token.equalsIgnoreCase("[BenchBusinessObject]")) {
                    BMBOProperty tempValue = readBenchBusObj(in, benchName);
                    if (tempValue != null) {
                        bench_businessobject.addElement(tempValue);
                    }
                }
                else if (token.equalsIgnoreCase("[End]")) {
                    processdone = true;
                }
                else { // Invalid parameter
                    // An unrecognised keyword is an error at benchmark level. In the component and
                    // business object sections, unrecognised lines are skipped.
                    genSyntaxError(in,"Invalid token " +
                                                    token +
                                                    " encountered for Benchmark " +
                                                    benchName);
                    UpgradeTool.this.undo();
                    GenericUIConsole.exitSystem(-83,
                                                "Invalid token " +
                                                token +
                                                " encountered for Benchmark " +
                                                benchName);
                }
            }

			// The repository is written only when not converting, and only after the whole
			// section, including nested ones, has been parsed.
			if(!converting){
				IReposBenchmarkOperations benchmark = session.IgetBenchmark();
			
            	if (benchmark == null) {
                	return;
            	}
            
            	benchmark.Icreate(benchName);
            	// Here the type string checked during parsing becomes the numeric benchmark type.
            	benchmark.IsetType(benchName, new Integer(type));
            
            	benchmark.IsetStatus(benchName, status);
            	benchmark.IsetGlobalProperty(benchName, (BenchProperty[]) bench_property.toArray(new BenchProperty[1]));
            
            	BMComponent[] benchmarks = (BMComponent[]) bench_component.toArray(new BMComponent[1]);

            	// Components must be added before their properties are set in the loop below.
            	benchmark.IaddComponent(benchName, benchmarks);
            
            	for (int b = 0; b < benchmarks.length; b++) {
                	String component_name = benchmarks[b].name;
                	int component_type = benchmarks[b].type;
                	benchmark.IsetComponentProperty(benchName,
                                                component_name,
                                                component_type, (BenchProperty[]) ((Vector) propertiesTable.get(component_name+(new String(String.valueOf(component_type))))).toArray(new BenchProperty[1]));
            	}
            
            	benchmark.IsetAllBO(benchName, (BMBOProperty[]) bench_businessobject.toArray(new BMBOProperty[1]));

            	benchmark.Isave();
            	// The benchmark is recorded only after Isave returns, so a failure before this
            	// point leaves it out of objectsAdded.
            	objectsAdded.add(new BenchmarkInfo(benchName));
			}

        }
        catch (ICwServerException e) {
            GenericUIConsole.printMessage(1, "Exception encountered  " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-84, "Exception encountered  "+  e.toString());
        }
        catch (ICwServerNullException e) {
            GenericUIConsole.printMessage(1, "Exception encountered  " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-104, "Exception encountered  "+ e.toString());
        }
        catch (org.omg.CORBA.SystemException ex) {
            GenericUIConsole.printMessage(1, "ORB error: " + ex.toString());
            UpgradeTool.this.undo();
            GenericUIConsole.exitSystem(-85,
                                        "ORB error: " +
                                        ex.toString());
        }
        catch (NoSuchElementException ex2) {
            GenericUIConsole.printMessage(1, LINE_SEPARATOR +
                                                    "Unexpected end of file encountered" +
                                                    LINE_SEPARATOR);
            UpgradeTool.this.undo();
            GenericUIConsole.exitSystem(-86,
                                        LINE_SEPARATOR +
                                        "Unexpected end of file encountered" +
                                        LINE_SEPARATOR);
        }
    }


//****************************************************************************
    private BMComponent readBenchComponent(BufferedReader in, String benchName, Vector v) throws UIExitException {

        String componentName = null;
        String type = null;
        int componentType = 0;
        String propertyName = null;
        String propertyValue = null;

        try {
        	StringTokenizer st = readLine(in);
        	if (st == null) {
            	genSyntaxError(in, "Unexpected End of File encountered while reading Benchmark components");
            	GenericUIConsole.exitSystem(-87,"Unexpected End of File encountered while reading" +
                                                			 " Benchmark components");
        	}
        	if (!getTrimmedToken(st).equalsIgnoreCase("name")) {
            	genSyntaxError(in, "Benchmak Component Definition must begin with name of the component");
            	GenericUIConsole.exitSystem(-88,"Benchmak Component Definition must begin " +
                                                			 "with name of the component");
        	}
        	componentName = getTrimmedToken(st);
        	if (componentName == null) {
            	genSyntaxError(in, "Benchmark component name cannot be null ");
            	GenericUIConsole.exitSystem(-89,"Benchmark component name cannot be null ");
        	}

        	if (converting) {
            	conversionOutStream.print("\t[BenchComponent]" + LINE_SEPARATOR);
            	conversionOutStream.print("\t\tName = "+componentName + LINE_SEPARATOR);
        	}

        	boolean processdone = false;
        	while (!processdone) {
            	st = readLine(in);
            	if (st == null) {
                	genSyntaxError(in,"Unexpected End of File encountered reading benchmark component ddefinition ");
                	GenericUIConsole.exitSystem(-90,
                                            	"Unexpected End of File encountered reading benchmark" +
                                            	" component ddefinition ");
            	}
            
            	String token = getTrimmedToken(st);

            	// A missing type falls back to 4. A non-numeric type is reported and also falls
            	// back to 4.
            	if (token.equalsIgnoreCase("type")) {
                	type = getTrimmedToken(st);

                	if (type == null) {
                    	componentType = 4;
                	}
                	else {
                    	try {
                        	componentType = Integer.parseInt(type);
                    	} catch (NumberFormatException e) {
                        	genSyntaxError(in, "Invalid value specified for a benchmark component type " +
                                                componentName);
                        	componentType = 4;
                    	}
                	}

                	if (converting) {
                    	conversionOutStream.print("\t\tType" + " = " + componentType + LINE_SEPARATOR);
                	}
            	}
            	else if (token.equalsIgnoreCase("PropertyName")) {
                	propertyName = getTrimmedToken( st);
                	if (propertyName == null) {
                    	genSyntaxError(in, "No property name specified for Benchmark component ");
                    	GenericUIConsole.exitSystem(-91,"No property name specified for " +
                                                			 "Benchmark component ");
                	}
            	}
            	else if (token.equalsIgnoreCase("PropertyValue")) {
                	propertyValue = getTrimmedToken(st);
                	// A property with no value is not stored, though it is still echoed when
                	// converting.
                	if (propertyValue != null) {
                    	v.addElement(new BenchProperty(propertyName, propertyValue));
                	}
                
                	if (converting) {
                    	conversionOutStream.print("\t\tPropertyName = " + propertyName + LINE_SEPARATOR);
                    	conversionOutStream.print("\t\tPropertyValue = " + propertyValue + LINE_SEPARATOR);
                	}
            	}
            	else if (token.equalsIgnoreCase("[End]")) {
                	processdone = true;
                	if (converting) {
                    	conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                	}
            	}
        	}
        
			// While converting, null is returned so the caller records nothing.
			if (!converting)
                return new BMComponent(componentType, componentName, false);
        
			return null;
        }
        catch (org.omg.CORBA.SystemException ex) {
        	GenericUIConsole.printMessage(1, "ORB error: " + ex.toString());
        	undo();
        	GenericUIConsole.exitSystem(-91,
                                    	"ORB error: " + ex.toString());
        }
        catch (NoSuchElementException ex2) {
        	GenericUIConsole.printMessage( 1, LINE_SEPARATOR +
                                                	"Unexpected end of file encountered" +
                                                	LINE_SEPARATOR);
        	undo();
        	GenericUIConsole.exitSystem(-92,
                                    	LINE_SEPARATOR +
                                    	"Unexpected end of file encountered" +
                                    	LINE_SEPARATOR);
        }
        // Reached only through a catch branch.
        return null;
    }


//****************************************************************************
    private BMBOProperty readBenchBusObj(BufferedReader in, String benchName) throws UIExitException
    {
        String name = null;
        String verb = null;
        String size = null;
        int size_int = 0;
        String collaborationName = null;
        String port = null;
        String componentname = null;

        BMBOProperty tempLocal = null;

        if (traceLevel > 3) {
            GenericUIConsole.printMessage(2, "Loading Benchmark business Objects ... ");
        }
        try {
            boolean processdone = false;

            while (!processdone) {
                StringTokenizer st = readLine(in);
                if (st == null) {
                    genSyntaxError(in, "Unexpected End of File Encountered");
                    UpgradeTool.this.undo();
                    GenericUIConsole.exitSystem(-93,
                                                "Unexpected End of File Encountered");
                }


                String token = getTrimmedToken(st);
                if (token == null) {
                    genSyntaxError(in, "Benchmark Business Object Definition must begin with business object name ");
                    UpgradeTool.this.undo();
                    GenericUIConsole.exitSystem(-94,
                                                "Benchmark Business Object Definition must begin with business object name ");
                }

                if (token.equalsIgnoreCase("name")) {
                    name = getTrimmedToken(st);

                    if (name == null) {
                        genSyntaxError(in, "Benchmark Business Object Name cannot be null ");
                        UpgradeTool.this.undo();
                        GenericUIConsole.exitSystem(-95,
                                                    "Benchmark Business Object Name cannot be null ");
                    }

                    if (converting) {
                        conversionOutStream.print("\t[BenchBusObj]" + LINE_SEPARATOR);
                        conversionOutStream.print("\t\tName = " + name +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("verb")) {
                    verb = getTrimmedToken(st);
                    
                    // "create" is used only when a Verb line is present without a value. With no
                    // Verb line, verb stays null.
                    if (verb == null) {
                        verb = "create";
                    }

                    if (converting) {
                        conversionOutStream.print("\t\tVerb = " + verb +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("size")) {
                    size = getTrimmedToken(st);
                    // Size is required to be numeric. A Size line without a value also fails here,
                    // because parseInt rejects null.
                    try {
                        size_int = Integer.parseInt(size);
                    }
                    catch (NumberFormatException e) {
                        genSyntaxError(in, "Unable to read business object Size for " +
                                                        name);
                        UpgradeTool.this.undo();
                        GenericUIConsole.exitSystem(-96,
                                                    "Unable to read business object Size for " +
                                                    name);
                    }

                    if (converting) {
                        conversionOutStream.print("\t\tSize = " + size_int +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("collaborationname")) {
                    collaborationName = getTrimmedToken(st);

                    if (converting) {
                        conversionOutStream.print("\t\tCollaborationName = " + collaborationName +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("port")) {
                    port = getTrimmedToken(st);

                    if (converting) {
                        conversionOutStream.print("\t\tPort = " + port +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("ComponentName")) {
                    componentname = getTrimmedToken(st);
                    if (componentname == null) {
                        genSyntaxError(in, " Name of component associated with benchmark business " +
                                                        "object not specified");
                        UpgradeTool.this.undo();
                        GenericUIConsole.exitSystem(-97,
                                                    " Name of component associated with benchm" +
                                                    "ark business object not specified");
                    }

                    if (converting) {
                        conversionOutStream.print("\t\tComponentName = " + componentname +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("[End]")) {
                    processdone = true;

                    if (converting) {
                        conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                    }
                }
            }

            if (!converting) {
                tempLocal = new BMBOProperty(collaborationName,
                                             port,
                                             name,
                                             verb,
                                             size_int,
                                             componentname);
            }
        }
        catch (NoSuchElementException nseex) {
            GenericUIConsole.printMessage(1, nseex);
            UpgradeTool.this.undo();
            GenericUIConsole.exitSystem(-98,
                                        nseex.toString());
        }
        catch (org.omg.CORBA.SystemException ex) {
            GenericUIConsole.printMessage(1, "ORB error: " +
                                                    ex.toString());
            UpgradeTool.this.undo();
            GenericUIConsole.exitSystem(-99,
                                        "ORB error: " +
                                        ex.toString());
        }
        return tempLocal;
    }


//****************************************************************************
    /**
     * Compiles collaboration templates within the repository.
     */
    public void compileCollaborationTemplates(boolean compileAll, boolean compileAdded, String name) {

        try {
            // Sorted by name. A template recorded twice under one name keeps the later object.
            TreeMap tempImports = new TreeMap();

            if (compileAdded) {
                Enumeration addedObjects = objectsAdded.elements();
                while (addedObjects.hasMoreElements()) {
                    Object nextObject = addedObjects.nextElement();
                    if (nextObject instanceof IReposCollaborationTemplate) {
                        IReposCollaborationTemplateOperations tempLocal = (IReposCollaborationTemplate) nextObject;
                        tempImports.put(tempLocal.Iname(), tempLocal);
                    }
                }
            }

            Collection tempClasses = getCompileCollabNames(compileAll, tempImports.keySet(), name);

            // When nothing is selected, nothing is compiled and no completion message is printed.
            if (!(tempClasses.isEmpty())) {
                compileCollabs(tempClasses, tempImports);
                GenericUIConsole.printMessage(2,
                                              "\nFinished compiling Collaboration templates\n");
            }
        }
        catch (ICxServerError ex2) {
            GenericUIConsole.printMessage(1, ex2.IerrorMessage);
        }
        catch (ICwServerException ex3) {
            GenericUIConsole.printMessage(1, ex3.IerrorMessage);
        }
    }
    // compileCollaborationTemplates 


//****************************************************************************
    /**
     * Compiles native map definitions within the repository.
     */
    public void compileNativeMapDefinitions(boolean compileAll, boolean compileAdded, String name) {

        try {
            // Sorted by name. A map recorded twice under one name keeps the later object.
            TreeMap tempImports = new TreeMap();

            if (compileAdded) {
                Enumeration addedObjects = objectsAdded.elements();

                while (addedObjects.hasMoreElements()) {
                    Object nextObject = addedObjects.nextElement();
                    if (nextObject instanceof IReposNativeMapDefinition) {
                        IReposNativeMapDefinitionOperations tempLocal = (IReposNativeMapDefinition) nextObject;
                        tempImports.put(tempLocal.IgetName(), tempLocal);
                    }
                }
            }

            Collection tempClasses = getCompileMapNames(compileAll, tempImports.keySet(), name);

            if (!(tempClasses.isEmpty())) {
                compileMaps(tempClasses, tempImports);
                GenericUIConsole.printMessage(2,
                                              "\nFinished compiling Native Maps\n");
            }
        }
        catch (ICxServerError ex2) {
            GenericUIConsole.printMessage(1, ex2.IerrorMessage);
        }
        catch (ICwServerException ex3) {
            GenericUIConsole.printMessage(1, ex3.IerrorMessage);
        }
    }
    // compileNativeMapDefinitions


//****************************************************************************
    /**
     * Extract a collection of collaboration names to be compiled.
     */
    private Collection getCompileCollabNames(boolean compileAll, Set addedCollabNames, String name)
                                        throws ICxServerError, ICwServerException {

        TreeMap tempClasses = new TreeMap();
        // With nothing requested, this returns an empty collection without contacting the server.
        if ((compileAll != true) && addedCollabNames.isEmpty() && (name == null)) {
            return tempClasses.values();
        }

        CollabId[] tempAllClasses = session.IgetAllCollabTemplateNames();
        for (int i = 0; i < tempAllClasses.length; i++) {
            CollabId tempLocal = tempAllClasses[i];
            // Ids that share a name collapse to the last one returned by the server.
            tempClasses.put(tempLocal.name, tempLocal);
        }

        // compileAll returns every template in the repository, ignoring the added names and name.
        if (compileAll) {
            return tempClasses.values();
        }

        // Otherwise the full name map is passed to extractCompileNames, together with the added
        // names and the requested name.
        return extractCompileNames("Collaboration template", tempClasses, addedCollabNames, name);
    }
    // getCompileCollabNames


//****************************************************************************
    /**
     * Extract a collection of map names to be compiled.
     */
    private Collection getCompileMapNames(boolean compileAll, Set addedMapNames, String name)
                                                throws ICxServerError, ICwServerException {

        TreeMap tempClasses = new TreeMap();

        // With nothing requested, this returns an empty collection without contacting the server.
        if ((compileAll != true) && addedMapNames.isEmpty() && (name == null)) {
            return tempClasses.values();
        }

        NativeMapId[] tempAllClasses = session.IgetAllNativeMapNames();
        for (int i = 0; i < tempAllClasses.length; i++) {
            NativeMapId tempLocal = tempAllClasses[i];
            tempClasses.put(tempLocal.name, tempLocal);
        }

        // compileAll returns every native map in the repository, ignoring the added names and
        // name.
        if (compileAll) {
            return tempClasses.values();
        }

        return extractCompileNames("Native map", tempClasses, addedMapNames, name);
    }
    // getCompileMapNames

} //UpgradeTool
