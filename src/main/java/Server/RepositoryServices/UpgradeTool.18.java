package Server.RepositoryServices;
import PrineVel.CxVector;

import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchConfig;
import PrideTia.BenchProperty;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposAttributeOperations;
import PrideTia.IReposBenchmark;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposCollaboration;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposConnector;
import PrideTia.IReposNativeMapDLMInfo;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposProperty;
import PrideTia.IReposRelationshipDefinition;
import PrideTia.IReposRelationshipDefinitionGlobalDefaults;
import PrideTia.IReposRelationshipDefinitionOperations;
import PrideTia.IReposSession;
import PrideTia.NativeMapId;
import PrideTia.RelationshipDefinitionId;
import PrideTia.ScheduleEntryDef;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.SystemException;

//
//  Filename:   UpgradeTool
//
//-------------------------------------------------------------------------------------------------

public class UpgradeTool
{
    //-------------------------------------------------------------------------------------------------
    // Fields
    //-------------------------------------------------------------------------------------------------
    private CxVector objectsAdded = new CxVector();
    private CxVector businessObjectsAdded = new CxVector();
    private CxVector busobjsSavedToAddAtTheEnd = new CxVector();
    private IReposSession session;
    private boolean converting = false;
    private static Console GenericUIConsole = new GenericUIConsole();
    private CxVector objectsDeleted = new CxVector();

    /**
     * Platform line separator used for every line written to the output file.
     */
    private final static  String LINE_SEPARATOR = System.getProperty("line.separator");
    private int traceLevel = 0;
    /**
     * Records a copied connection pool definition so undo can delete it again.
     */
    class ConnectionPoolInfo{
        String definition;
        boolean isCompressed;

        public ConnectionPoolInfo(String def, boolean comp){
            definition = def;
            isCompressed = comp;
        }

        public String getDefinition(){
            return definition;
        }

        public boolean isCompressed(){
            return isCompressed;
        }
    }

    /**
     * Records a created benchmark by name so undo can delete it.
     */
    private class BenchmarkInfo{
        private String name;

        public BenchmarkInfo(String n){
            name = n;
        }

        public String getName(){
            return name;
        }
    }
   //
    //  undo
    //
    private void undo() throws UIExitException
    {
        // While converting, undo does nothing at all: no rollback, no restore and the session
        // stays open.
        if(converting)
            return;

        try {
            // Collaboration templates are gathered here and deleted only after the first pass, so
            // every other added object, including collaborations, is removed before any template.
            List deleteCollaborationTempate = new ArrayList();

            Enumeration enumeration = objectsAdded.elements();
            if(enumeration.hasMoreElements())
                GenericUIConsole.printMessage(2,"Rolling back repository changes...");
            while(enumeration.hasMoreElements()) {
                Object obj = enumeration.nextElement();
                if(obj instanceof IReposCollaboration){
                    String name = ((IReposCollaboration) obj).Iname();
                    GenericUIConsole.printMessage(2,"Rolling back collaboration \"" + name + "\"");
                    session.IdeleteCollaboration(name);
                }else if (obj instanceof IReposCollaborationTemplate)
                    deleteCollaborationTempate.add(obj);
                else if (obj instanceof IReposConnector) {
                    String name = ((IReposConnector) obj).Iname();
                    GenericUIConsole.printMessage(2,"Rolling back connector \"" + name + "\"");
                    session.IdeleteConnector(name);                
                } else if (obj instanceof ScheduleEntryDef){
                    String name = ((ScheduleEntryDef)obj).componentName;
                    GenericUIConsole.printMessage(2,"Rolling back schedule \"" + name + "\"");
                    try{
                        session.IgetJobScheduler().IremoveScheduleEntry((ScheduleEntryDef) obj);
                    }catch(ICwServerException e) {
                        GenericUIConsole.printMessage(2,"undo: FATAL INTERNAL ERROR");
                        return; 
                    }
                } else if (obj instanceof IReposRelationshipDefinition)  {
                    String relationshipName = ((IReposRelationshipDefinition) obj).IgetName();
                    String relationshipVers = ((IReposRelationshipDefinition) obj).IgetVersionInfo().version; 
                    GenericUIConsole.printMessage(2,"Rolling back relationship definition \"" + relationshipName + "\"");
                    deleteRelationship(relationshipName, relationshipVers);
                } else if (obj instanceof IReposRelationshipDefinitionGlobalDefaults){
                    GenericUIConsole.printMessage(2,"Rolling back system default relationship definition");
                    // Global defaults are not looked up by name; they are always deleted as
                    // "System Global Defaults" version "1.0.0".
                    deleteRelationship("System Global Defaults","1.0.0");
                }else if(obj instanceof IReposNativeMapDefinition){
                    String mapName = ((IReposNativeMapDefinition) obj).IgetName();
                    // IDL string fields cannot carry null over CORBA, so a missing name or version
                    // becomes an empty string.
                    if(mapName == null  )
                    mapName = "";
                    GenericUIConsole.printMessage(2,"Rolling back native map definition \"" + mapName + "\"");
                    String mapVers = ((IReposNativeMapDefinition) obj).IgetVersionInfo().version;
                    if(mapVers == null  )
                    mapVers = "";
                    session.IdeleteNativeMap( new NativeMapId(mapName, mapVers, "") );
               }
                else if(obj instanceof ConnectionPoolInfo){
                    ConnectionPoolInfo copyInfo = (ConnectionPoolInfo)obj;
                    // The pool is removed with the same compression flag it was recorded with.
                    session.IsetReposCopyRuntimeEntityConfig("delete",copyInfo.getDefinition(),copyInfo.isCompressed());
                }
                else if(obj instanceof BenchmarkInfo){
                    BenchmarkInfo bInfo = (BenchmarkInfo)obj;
                    session.IgetBenchmark().Idelete(bInfo.getName());
                }
                else{
                    // An unrecognized entry in objectsAdded aborts the undo at this point, the
                    // same way a failed schedule removal does.
                    GenericUIConsole.printMessage(2,"undo: FATAL INTERNAL ERROR");
                    return;
                }

            }
            Iterator itr = deleteCollaborationTempate.iterator();
            Object obj;
            while(itr.hasNext()){
                obj = itr.next();
                if (obj instanceof IReposCollaborationTemplate) {
                    String name = ((IReposCollaborationTemplate) obj).Iname();
                    GenericUIConsole.printMessage(2,"Rolling back collaboration template \"" + name + "\"");
                    session.IdeleteCollaborationTemplate(name);                
                } else  {
                    GenericUIConsole.printMessage(2,"undo: FATAL INTERNAL ERROR");
                    return; 
                }
            }
        } catch( ICxServerError exc ) {
            GenericUIConsole.printMessage(2,"Server error during undo: "+ exc.IerrorMessage);
            return;
        } catch( ICwServerNullException exc ) {
            GenericUIConsole.printMessage(2,"Server  error during undo: "+ exc.IerrorMessage);
            return;
        } catch( ICwServerException exc ) {
            GenericUIConsole.printMessage(2,"Server  error during undo: "+ exc.IerrorMessage);
            return;
        } catch( SystemException exc ) {
            GenericUIConsole.printMessage(2,"ORB error during undo: "+ exc.toString());
            return;
        }

        try{
            //roll back added business objects, including those saved to add at the end
            businessObjectsAdded.addAll(busobjsSavedToAddAtTheEnd);
            Iterator itr = businessObjectsAdded.iterator();
            while(itr.hasNext()) {
                String name= ((IReposBusObjSpec )itr.next()).Iname();
                GenericUIConsole.printMessage(2,"Rolling back business object definition \"" + name + "\"");
                try {
                    session.IdeleteBusObjSpec(name);                
                } catch(ICwServerException ex) {
                    // Error 2011 is reported and the loop goes on with the next object. Any other
                    // server error leaves the loop and skips restore and the close.
                    if (ex.IerrorNumber == 2011)
                        GenericUIConsole.printMessage(2,"Unable to delete business object definition \"" + name + "\" " + "since there are scenarios which use the object as a triggering event.");
                    else {
                        throw ex;
                    }
                }
            }
            // Deleted objects are restored only after the added ones are gone, and the session is
            // closed last.
            restore();
            session.Iclose();
        }
        catch( ICwServerException exc ) {
            GenericUIConsole.printMessage(2,"Server error during undo: "+ exc.IerrorMessage);
            return;
        }       
        catch (SystemException exc) {
            GenericUIConsole.printMessage(2,"ORB error during undo: "+ exc.toString());
            return;
        }

    }

    private void deleteRelationship(String relationshipName, String relationshipVers)  throws ICxServerError, UIExitException {
     String name = relationshipName;
     String vers =relationshipVers;
     if(name == null  )
     name = "";
     if(vers == null  )
     vers = "";
     RelationshipDefinitionId id = new RelationshipDefinitionId(name, vers);
     IReposRelationshipDefinitionOperations relOp= session.IgetRelationshipDefinition(id);
// need to call Istop before deleting definition from database
     try{
           // A failed stop is only reported. The definition is still deleted.
           relOp.Istop();
     }catch( ICwServerException exc ) {
            GenericUIConsole.printMessage(2,"Server error during undo: "+ exc.IerrorMessage);
     }
     session.IdeleteRelationshipDefinition(id);

   }
   //
   //  Replace a substring in a string with another string
    public static String replaceSubstring(String s, String subStr, String replStr) {
        String newStr;
        int tempIdx = -1, subStrLen = subStr.length();
        while((tempIdx = s.indexOf(subStr)) >= 0){
            if(tempIdx == 0){
                s = new String( replStr + s.substring(subStrLen));
            }else{
                newStr = s.substring(0, tempIdx);
                s= new String(newStr + replStr + s.substring(tempIdx + subStrLen ));
            }
        }

        return s;
    } // replaceSubstring

    //-------------------------------------------------------------------------------------------------
    //
    //  restore
    //
    //-------------------------------------------------------------------------------------------------
    private void restore() throws UIExitException
    {
        // Restoring deleted objects
        try{
            // Only the six listed types are re-inserted. Any other entry in objectsDeleted is
            // passed over without a message.
            Enumeration enumeration = objectsDeleted.elements();

            while(enumeration.hasMoreElements())
            {
                Object obj = enumeration.nextElement();

                if(obj instanceof IReposBusObjSpec)
                {
                    String busobjName = ((IReposBusObjSpec)obj).Iname(); 
                    GenericUIConsole.printMessage(2,"Restoring business object definition \"" + busobjName + "\"");
                    ((IReposBusObjSpec)obj).IsaveInsert(true);
                }
                else if(obj instanceof IReposNativeMapDefinition)
                {
                    String natmapName = ((IReposNativeMapDefinition)obj).IgetName();
                    GenericUIConsole.printMessage(2,"Restoring native map definition \"" + natmapName + "\"");
                    ((IReposNativeMapDefinition)obj).IsaveInsert(true);
                }
                else if (obj instanceof IReposRelationshipDefinition){
                    String relationshipName =((IReposRelationshipDefinition)obj).IgetName();
                    GenericUIConsole.printMessage(2,"Restoring relationship definition \"" +relationshipName + "\"");
                    ((IReposRelationshipDefinition)obj).IsaveInsert(true, true, false);
                }
                else if (obj instanceof IReposCollaborationTemplate){
                    String templateName =((IReposCollaborationTemplate)obj).Iname();
                    GenericUIConsole.printMessage(2,"Restoring collaboration template definition \"" +templateName + "\"");
                    ((IReposCollaborationTemplate)obj).IsaveInsert(true);
                }
                else if (obj instanceof IReposCollaboration){
                    String collaborationName =((IReposCollaboration)obj).Iname();
                    GenericUIConsole.printMessage(2,"Restoring collaboration definition \"" +collaborationName + "\"");
                    ((IReposCollaboration)obj).IsaveInsert(true);
                }
                else if (obj instanceof IReposConnector){
                    String connectorName =((IReposConnector)obj).Iname();
                    GenericUIConsole.printMessage(2,"Restoring connector definition \"" +connectorName + "\"");
                    ((IReposConnector)obj).IsaveInsert(true);
                }
            }   // while
        }
        catch( ICwServerException exc ) {
            GenericUIConsole.printMessage(2,"Server error during restore: "+ exc.getMessage());
            GenericUIConsole.exitSystem(-1,"Server error during restore: "+ exc.getMessage());
        }
    }	/* restore() */

    private String getUserInput (String objectType, String objectName)
                                throws IOException
    {
       if (GenericUIConsole.isUIEnabled()){
           String userAnswer =  GenericUIConsole.getUserInput(objectType+" "+objectName+" already exists in the repository." + "\n"
                   +"Do you want to replace it?"+"\n"
                   +"\n [Abort] to skip\n [Retry] to override\n [Ignore] to ovveride all\n"
           );
            // An unrecognized answer is mapped to "n" only when traceLevel is above 4. Otherwise
            // the UI answer is returned as given.
            if(traceLevel > 4){
               if(userAnswer.compareToIgnoreCase("y")== 0){
                    GenericUIConsole.printMessage(2, "Replacing the object");
               }else if(userAnswer.compareToIgnoreCase("n")== 0){
                    GenericUIConsole.printMessage(2, "Skiping the object");
               }else if (userAnswer.compareToIgnoreCase("c")== 0){
                    GenericUIConsole.printMessage(2, "Replacing all objects");
               }else{
                   GenericUIConsole.printMessage(2, "Wrong answer: default to skiping the object");
                    userAnswer = "n";
               }
            }
            return userAnswer;
       }else{
            System.out.print(objectType+" "+objectName+" already exists in the repository. ");
            System.out.print("Do you want to replace it? (Type y - to replace, n - to skip, c - to continue replacing all duplicate objects in non-interactive mode: ");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            // Returns null at end of standard input.
            return in.readLine();
        }
    }

    /**
     * Consumes lines up to and including the first one equal to "[End]", ignoring case but not
     * leading whitespace. Nested closers such as "\t[End]" written by printBenchComponents
     * therefore do not end the skip.
     */
    private void skipObject (BufferedReader in)
                                throws IOException, UIExitException
    {
        String s = null;
        boolean foundEnd = false;
        while (!foundEnd)
        {
            // Reaching end of input before "[End]" rolls back this run's changes and exits with
            // -1.
            if ((s=in.readLine()) == null)
            {
                GenericUIConsole.printMessage(2,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
            }
            if (s.equalsIgnoreCase("[End]"))
            {
                foundEnd = true;
            }
        }
    }

    /**
     * Pairs a relationship definition with a flag saying whether it replaced an existing one.
     */
    class ReposCopyRelationships {
         private IReposRelationshipDefinition newRelationship = null;
         private boolean isOverwritten;
         public ReposCopyRelationships (IReposRelationshipDefinition relationship, boolean overwritten){
             newRelationship = relationship;
             isOverwritten = overwritten;
         }

         public IReposRelationshipDefinition getIReposRelDef(){
             return newRelationship;
         } 
         public boolean isReposRelDefOverwritten(){
             return isOverwritten;
         }
    }

    /**
     * Sets one attribute of a named property on dlmInfo. The property is created if missing, and
     * the attribute is updated if present or added if not. Any server or ORB error rolls back the
     * run and exits with -1.
     */
    private void readNativeMapProperty(String propName,
                                       String attrName,
                                       String attrVal,
                                       int attrType,
                                       String desc,
                                       IReposNativeMapDLMInfo dlmInfo)
                                       throws UIExitException
    {
        IReposProperty prop = null;
        boolean found = false;
        if(traceLevel > 2)
            GenericUIConsole.printMessage(2,"Loading native map property");
        try
        {
            try {
                prop = dlmInfo.IgetProperty(propName);
                found = true;
            } catch (ICxServerError ex){
                prop = dlmInfo.IcreateEmptyProperty(propName);
            }

            if(found){
                try {
                    IReposAttributeOperations attrOp = prop.IfindAttribute(attrName);
                    attrOp.IattrType(attrType);
                    attrOp.Ivalue(attrVal);
                    attrOp.Idescription(desc);
                } catch (ICxServerError ex){
                        prop.IaddAttrWithDescription(attrName, attrType, attrVal,desc);
                }
            }else{
                prop.IaddAttrWithDescription(attrName, attrType, attrVal,desc);
            }

            // A new property is attached to dlmInfo only after its attribute is in place.
            if(!found)
                dlmInfo.IaddProperty(prop);

        } catch( ICxServerError exc ) {
             GenericUIConsole.printMessage(1,"Server error: "+ exc.IerrorMessage);
             undo();
             GenericUIConsole.exitSystem(-1,"Server error: "+ exc.IerrorMessage);
        } catch (SystemException exc) {
             GenericUIConsole.printMessage(1,"ORB exception: "+ exc.toString());
             undo();
             GenericUIConsole.exitSystem(-1,"ORB exception: "+ exc.toString());
        }
    }

    //
    // Find out the attributes of a specific BENCHMARK and write them to file
    //
    private void printBenchmark(IReposBenchmark bench, BenchConfig config, PrintWriter printWriter) throws UIExitException{
        BenchProperty[] benchProps = null;
        BMComponent[] components = null;
        BMBOProperty[] boProps = null;
        
        if(traceLevel > 3)
            GenericUIConsole.printMessage(2,"Printing Benchmark Config to output file");
        
        printWriter.print("[Benchmark]");
        printWriter.print(LINE_SEPARATOR);
        printWriter.print("\tName = " + config.bmname);
        printWriter.print(LINE_SEPARATOR);
        printWriter.print("\tType = " + config.type);
        printWriter.print(LINE_SEPARATOR);
        printWriter.print("\tStatus = " + config.status);
        printWriter.print(LINE_SEPARATOR);
        
        // Gather Global Properties for the Benchmark
        try{
            benchProps = bench.IgetGlobalProperty(config.bmname);
        }catch (ICwServerNullException e){
            // Do nothing!
        }
        
        for (int i=0; benchProps != null && i < benchProps.length; i++){
            printWriter.print("\tPropertyName = " + benchProps[i].propertyName + LINE_SEPARATOR);
            printWriter.print("\tPropertyValue = " + benchProps[i].value + LINE_SEPARATOR);
        }
        
        // Gather Components for the BENCHMARK
        try{
            components = bench.IgetAllComponents(config.bmname);
        }catch (ICwServerException e){
            GenericUIConsole.printMessage(1,"Encountered unexpected exception :"+e.getMessage());
            undo();
            GenericUIConsole.exitSystem(-82,"Encountered unexpected exception :"+e.getMessage());
        }
        
        for (int i=0; i < components.length; i++){
            // Write out each component with its properties
            printBenchComponents(bench, components[i], config.bmname, printWriter);
        }
        
        // Gather values for the BENCHMARK Business Objects
        boProps     = bench.IgetAllBO(config.bmname);
        
        for (int i=0; i < boProps.length; i++){
            printWriter.print("\t[BenchBusinessObject]"+LINE_SEPARATOR);
            printWriter.print("\t\tName = "+boProps[i].busobj+LINE_SEPARATOR);
            printWriter.print("\t\tVerb = "+boProps[i].verb+LINE_SEPARATOR);
            printWriter.print("\t\tSize = "+boProps[i].size+LINE_SEPARATOR);
            // The collaboration and port lines are written only when both values are present.
            if(boProps[i].collaboration != null && boProps[i].port != null){
                printWriter.print("\t\tCollaborationName = "+ boProps[i].collaboration +LINE_SEPARATOR);
                printWriter.print("\t\tPort = "+boProps[i].port+LINE_SEPARATOR);
            }

            printWriter.print("\t\tComponentName = "+boProps[i].componentName+LINE_SEPARATOR);
            // Nested sections are indented with a tab, so skipObject does not mistake their
            // closers for the end of the benchmark.
            printWriter.print("\t[END]"+LINE_SEPARATOR);
        }
        
        printWriter.print("[End]"+LINE_SEPARATOR);
        
    }
    
    
    //
    //Find out the attributes of a specific BENCHMARK COMPONENT and write them to file
    //
    private void printBenchComponents(IReposBenchmark bench, BMComponent comp, String bmName, PrintWriter printWriter){
        BenchProperty[] compProps = null;
        printWriter.print("\t[BenchComponent]"+LINE_SEPARATOR);
        printWriter.print("\t\tName = "+ comp.name);
        printWriter.print(LINE_SEPARATOR);
        printWriter.print("\t\tType = "+ comp.type);
        printWriter.print(LINE_SEPARATOR);
        
        // Gather Component Properties for the given BENCHMARK Component
        try{
            compProps = bench.IgetComponentProperty(bmName, comp.name, comp.type);
        }catch (ICwServerNullException e){
            // Do nothing
        }
        
        for (int j=0; compProps != null && j < compProps.length; j++){
            printWriter.print("\t\tPropertyName = "+compProps[j].propertyName+LINE_SEPARATOR);
            printWriter.print("\t\tPropertyValue = "+compProps[j].value+LINE_SEPARATOR);
        }
        printWriter.print("\t[End]"+LINE_SEPARATOR);
    }
    
}
