/*
 * Declares read-only accessors for a name, a version and a subscriber count.
 */
package PrideTia;


public interface IConnBOStatisticsOperations 
{
  String name ();
  String version ();
  int totalSubscribers ();
} // interface IConnBOStatisticsOperations
