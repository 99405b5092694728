/*
 * Deploys one legacy content item by running it through a piped upgrade tool, with a repository
 * check before and after. process first requires that a non-design server's repository hold no
 * available components besides two allowed base entries. It then upgrades the first content item's
 * bytes, copying every line the tool writes into the log, and finally requires that no
 * prerequisites are missing. Errors go on the shared report: ServiceFailedException is rethrown
 * after its errors are reported, and any other exception becomes an upgrade-failed error. The
 * repository cache is loaded by these checks through the parent class, because initReposCache is
 * overridden to do nothing.
 */
package Server.metadata.management;

import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.metadata.model.Artifact;

import Server.RepositoryServices.PipedUpgradeTool;
import Server.RepositoryServices.ReposBusObjSpecification;
import Server.RepositoryServices.RepositoryEntity;
import Server.metadata.components.ComponentInSetInfo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class OldContentDeployer extends DeploymentManager
  {
    private final static String copyright = "(C) Copyright Example Vendor 1997, 2003.";
    /**
     * Compared against the first three bytes of the content; MINIMUM_LENGTH equals its length, 3,
     * so removeUTF8Signature can read indexes 0 to 2 without running past the array.
     */
    private final static byte[] UTF8ID = { -17, -69, -65 };
    private final static int MINIMUM_LENGTH = UTF8ID.length;

    //------------------------------------------------------------------------
    //Constructors
    //------------------------------------------------------------------------
    public OldContentDeployer(
      DeployContentReader reader,
      ProcessingInstructions pi,
      ExecutionReport report)
      throws InterchangeExceptions
      {
        super(reader, pi, report);
      }  

    //-----------------------------------------------------------------------
    protected void initReposCache() throws RepositoryException
      { }  
      
    //-----------------------------------------------------------------------
    public void process()
      {
        try
          {
            // The order matters: the emptiness check loads the cache before the upgrade, and
            // enforceCompleteRepository calls super.initReposCache again after it, so the
            // prerequisite check runs on a cache loaded once the upgrade has finished.
            enforceEmptyRepository();
            executeUpgrade();
            enforceCompleteRepository();
            // Reached only when all three steps return normally.
            report.setWarningServerNeedsReboot();
          }
        catch(ServiceFailedException e)
          {
          	//Errors already reported
        		throw e;
          }
        catch(Exception e)
          { 
            // Any other exception has its stack printed only when trace level 6 is enabled, and is
            // reported as an upgrade failure instead of being rethrown, so process returns
            // normally.
            if(isTraceEnabled(6))
              { e.printStackTrace(); }
            report.setErrorUpgradeFailed(e.getMessage());
          }  
      }
      
    //-----------------------------------------------------------------------
    private void executeUpgrade() throws Exception
      {
        // Only the first item from contents is read, and its data is cast to byte[]; any further
        // items are not looked at here.
        byte[] bytes = (byte[]) contents.next().getData();

        // Content of three bytes or fewer is rejected, for example a 3-byte array holding only the
        // signature; with 4 or more bytes the check below stays inside the array.
        if ( bytes.length <= MINIMUM_LENGTH )
          {
            report.setError(2845);
            throw new ServiceFailedException();
          }

        // Overwrites a leading signature in place, so bais below reads the changed array.
        removeUTF8Signature(bytes);
        
        //Upgrade the old content
        PipedUpgradeTool upgrade;
        PipedOutputStream pipedOutputStream = null;
        PipedInputStream pipedInputStream = null;
        BufferedReader reader = null;
        String currentLine = null;
        try
          {
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

            //Set up the piped streams for the messages
            pipedOutputStream = new PipedOutputStream();
            // The reader drains whatever the upgrade tool writes to pipedOutputStream; all three
            // streams are closed in the finally block even if the upgrade throws.
            pipedInputStream = new PipedInputStream(pipedOutputStream);
            reader = new BufferedReader(
              new InputStreamReader(pipedInputStream));
              
            //Start up the upgrader
            upgrade = new PipedUpgradeTool(
              bais,
              pipedOutputStream);
            // The tool reads the content from bais and writes its messages into the pipe; the loop
            // below logs them one line at a time.
            upgrade.upgrade(pi);

            //Get the messages on the piped streams and log them
            try
              {
                // readLine returns null once the writing side is closed, which ends the loop; an
                // IOException is rethrown as an unchecked IllegalStateException, which process
                // reports as an upgrade failure.
                while( (currentLine = reader.readLine()) != null)
                  { CxContext.log.logMsg(currentLine); }
              }
            catch(IOException ioe)
              { 
                ioe.printStackTrace();
                throw new IllegalStateException(ioe.getMessage()); }
          }
        finally
          {
            // Each stream is closed only if it was created, since a failure partway through leaves
            // the later ones null.
            if (pipedOutputStream != null)
              { pipedOutputStream.close(); }  
            if (pipedInputStream != null)
              { pipedInputStream.close(); }  
            if (reader != null)
              { reader.close(); }  
          }
        // Checked after the streams are closed; a non-zero code such as 1 gives the message
        // getErrMsg() + "; exit code: 1".
        int code = upgrade.getExitCode();
        if (code != 0)
          {
            String message = upgrade.getErrMsg() + "; exit code: " + code;
            report.setErrorUpgradeFailed(message);
            throw new ServiceFailedException();
          }

      }

    //-----------------------------------------------------------------------
    private void removeUTF8Signature(
      byte[] bytes)
      {
        // Only an exact three-byte match at the start is changed; each byte becomes a space, so
        // the array keeps its length and later offsets do not move.
        if (
          bytes[0] == UTF8ID[0]
            && bytes[1] == UTF8ID[1]
            && bytes[2] == UTF8ID[2])
          {
            bytes[0] = ' ';
            bytes[1] = ' ';
            bytes[2] = ' ';
          } 
      }
          
    //------------------------------------------------------------------------
    private void enforceEmptyRepository() throws RepositoryException
      {
        // Design servers skip the emptiness check entirely.
        if (isDesignServer())
          { return; }
          
        logExaminingRepository();
        
        // Loads m_reposCache through the parent, because this class's own initReposCache does
        // nothing.
        super.initReposCache();
        
        //Get all components and count errors
        Collection components = super.m_reposCache.getComponents();
        List errors = new ArrayList();
        ComponentInSetInfo info = null;
        String name, type;
        for (Iterator i = components.iterator(); i.hasNext();)
          {
            info = (ComponentInSetInfo) i.next();
            // Components that are not available are skipped and never counted as errors.
            if (!info.isAvailable()) { continue; }
       
            name = info.getComponentName();
            type = info.getComponentType();
      
            // && binds tighter than ||, so a component is exempt only when it is a BusinessObject
            // named BASE_BUSINESS_OBJECT or a Relationship named "System Global Defaults".
            if ("BusinessObject".equals(type)
              && ReposBusObjSpecification.BASE_BUSINESS_OBJECT.equals(name)
              || "Relationship".equals(type)
              && "System Global Defaults".equals(name))
              { continue; }
              
            // Each remaining component becomes its own artifact with error 2824, so the report
            // lists every offending component, not just the first.
            Artifact art = new Artifact(name, type);
            art.setErrorCode(2824);
            errors.add(art);
          }
          
        // All collected artifacts are added before the exception is thrown, which is why process
        // rethrows ServiceFailedException without adding more.
        if (!errors.isEmpty())
          {
            report.setError(2821);
            report.addErrors(errors);
            throw new ServiceFailedException();
          }
      }
    
    //------------------------------------------------------------------------
    private void logExaminingRepository()
      {
        CxContext.log.logMsg(
          CxContext.msgs.generateMsg(
            2796,
            2));
      }  
      
    //-----------------------------------------------------------------------
    private void enforceCompleteRepository()
      throws RepositoryException
      {
        // len is 6 on a production server and 4 on a design server, and is passed along with
        // message 2822.
        int len = isProductionServer() ? 6 : 4; 
        super.initReposCache();
        
        Set missing = m_reposCache.getMissingPrerequisites();
        if (!missing.isEmpty())
          {
            //log message
            report.addServerMessage(2822, len);
            //iterator list adding all missing prereqs (if exists) to report
            for (Iterator i = missing.iterator(); i.hasNext();)
              {
                ComponentInSetInfo info = (ComponentInSetInfo) i.next();
                addMissingPrerequisite(info);
              }
            // On a production server missing prerequisites are fatal: error 2820 is set, the
            // repository is deleted and the service fails. On a design server only the messages
            // are added, and process goes on.
            if (isProductionServer())
              {
	        // each missing prerequisite has already been added to the report
                report.setError(2820);
		// Delete the repository
		  try
		  {
		    // A failed delete is added as server error 2813, but ServiceFailedException is still
		    // thrown afterwards.
		    RepositoryEntity.deleteRepository();
		  }
		  catch(RepositoryException re)
		  {
			  // Report that deleting the repository failed
			  report.addServerError(2813, re.getExceptionObject());
		  }
                throw new ServiceFailedException();
              }  
          }
      }
    //-----------------------------------------------------------------------
    private boolean isProductionServer()
      { return !isDesignServer(); }

    //-----------------------------------------------------------------------
    private boolean isDesignServer()
      { return EngineGlobals.getEngine().isDesignMode(); }

    //-----------------------------------------------------------------------
    private void addMissingPrerequisite(ComponentInSetInfo info)
      {
        // Builds one message per missing component from its type, its name and its list of
        // dependents, using error code 2823 with 6 passed to getServerMessage.
        String name = info.getComponentName();
        String type = info.getComponentType();
        
        Artifact art = new Artifact(name, type);
        art.setErrorCode(2823);
        
        String dependentsStr = buildComponentString(info.getAllDependents().iterator());
        String[] optionsStr = new String[]{ type, name, dependentsStr };

        //set the errorString string
        String errorString = report.getServerMessage(art.getErrorCode(), 6, optionsStr);

        //add the message
        report.addMessage(art, errorString);
        
      }  

    //-----------------------------------------------------------------------
    private String buildComponentString(Iterator iter)
      {
        StringBuffer buf = new StringBuffer();

        // Writes each component as its type, a comma, then its quoted name, with "; " between
        // entries and none after the last. Two components give T1, "A"; T2, "B", and an empty
        // iterator gives an empty string.
        while(iter.hasNext())
          {
            //get the next componentkey
            ComponentInSetInfo nextComp = (ComponentInSetInfo) iter.next();
          
            //build component string
            buf.append(nextComp.getComponentType())   //add the type  
              .append(", ")                          //followed by a comma
              .append("\"")                          //and add the quotation marks
              .append(nextComp.getComponentName())   //before and after the name
              .append("\"");                          

            //if there is additional stuff add a semicolon and space
            if(iter.hasNext())
              { buf.append("; "); }  
          }

        return buf.toString();
      }  

  }
