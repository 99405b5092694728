package Server.TransactionServices;

import PrineVel.BusinessObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * The party a transaction context compensates for: it sends a compensating business object to
 * the consumer the original step went to.
 */
public interface TransactionClient {

	String getName();

	void compensate(BusinessObject compensateObj, String consumerName) throws InterchangeExceptions;
}
