/*
 * Runs one deployment request from a ZIP export file and collects its outcome in a single
 * ExecutionReport, which getServiceRunReport returns. deploy feeds the file's entries into a
 * DeployContentReader. createDeploymentService then picks a validator, a legacy-content deployer
 * or a regular content deployer, and deploy runs it. Exceptions are recorded on the report instead
 * of reaching the caller.
 */
package Server.metadata.management;

import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.metadata.client.ErrorMessages;
import PrineVel.metadata.client.MMSConstants;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.metadata.client.ServiceRunReport;

import Server.metadata.Messages;

import com.ibm.btools.orion.SerializationException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipInputStream;

public final class RequestProcessor
implements ErrorMessages, Messages, MMSConstants
{
	private final static String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	//====================================================================
	private final ExecutionReport report = new ExecutionReport();

	//====================================================================
	public ServiceRunReport getServiceRunReport()
	{ return report; }

	//--------------------------------------------------------------------------------
	public RequestProcessor()
	{}

	//--------------------------------------------------------------------------------
	public void deploy(File exportFile, ProcessingInstructions pi)
	{
		CxContext.log.logMsg(CxContext.msgs.generateMsg(
				2755,
				2));
        // If no file is passed, use a new temporary file in the deploy work directory
        File exportFile_withDirectoryAndName = exportFile;
        try {
        	DeployContentReader r = new DeployContentReader();
            if(exportFile == null) {
                String home = System.getProperty("user.home") +
                File.separator;                     

                // The temp file is named export…jar in the deploy work directory under the user's
                // home; File.createTempFile throws IOException if that directory does not exist,
                // and the generic catch reports it.
                exportFile_withDirectoryAndName =
                         File.createTempFile("export", ".jar" , new File(home+CxConstant.DEPLOY_WORK_DIRECTORY));
            }
            r.feedContents(new ZipInputStream(
					new BufferedInputStream(
					new FileInputStream(exportFile_withDirectoryAndName))));

			DeploymentService deploymentService = createDeploymentService(r, pi);
	        // ServiceFailedException from process is caught with nothing added, because the
	        // deployers record their errors before throwing it.
	        deploymentService.process(); 
		}
		catch (SerializationException e) { report.setError(2752,
											   e.getMessage()
											   + ": "
											   + e.innerException); }
		catch (ServiceFailedException e) { }
		catch (InterchangeExceptions e)  { report.setError(e); }
		catch (Exception e) { report.setError(e);
      e.printStackTrace();  }
    finally {
			// Only a temp file created here is deleted; a file passed in by the caller is left in
			// place.
			if(exportFile == null && exportFile_withDirectoryAndName != null) {
        exportFile_withDirectoryAndName.delete();
      }
		}
	}

  //------------------------------------------------------------------------
	private DeploymentService createDeploymentService(
		DeployContentReader r,
		ProcessingInstructions pi
	)
	throws InterchangeExceptions
	{
		// A validate operation gets a validator even when the reader holds no contents. Otherwise
		// empty contents fail with error 2750, and the type of the first item, peeked without
		// consuming it, chooses the legacy deployer when it is 15.
		if(pi.getOperation().equals("validate"))
		{ return DeploymentService.home.newDeploymentValidator(r, pi, report); }
		else if(!r.hasNext())
			{
				report.setError(2750);
				throw new ServiceFailedException();
			}
		else if(r.peek().getType() == 15)
			{ return DeploymentService.home.newOldContentDeployer(r, pi, report); }
		else
			{ return DeploymentService.home.newContentDeployer(r, pi, report); }
	}
}
