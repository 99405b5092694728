package PrineVel;

import PrineVel.Exceptions.SubmissionClientException;
import PrineVel.WIPServices.WIPObject;

/**
 * The owner of failed events, through which the submission manager drops or resubmits them.
 */
public interface SubmissionClientInterface
{
	public void dropEvent(WIPObject event) throws SubmissionClientException;

	public void resubmitEvent(WIPObject event, int status) throws SubmissionClientException;
}
