/*
 * Declares read-only statistics: three long values for start and ping times and seven int totals
 * covering subscriptions, map runs, delivery failures and consumes.
 */
package PrideTia;


public interface IConnStatisticsOperations 
{
  long startTime ();
  long lastPingTime ();
  long lastPingRespTime ();
  int totalSubDevFromConnector ();
  int totalSubDevToCollabs ();
  int totalMapExecutions ();
  int totalMapFailures ();
  int totalDeliveryFailures ();
  int totalConsumes ();
  int currentConsumesPending ();
} // interface IConnStatisticsOperations
