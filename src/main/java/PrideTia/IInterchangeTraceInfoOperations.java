/*
 * Declares trace-info calls: set tracing need and filters, remove a filter, and read the enabled
 * flag, name, type, level and all filters.
 */
package PrideTia;


public interface IInterchangeTraceInfoOperations 
{
  void IsetTraceFor (int traceNeed);
  void IsetFilter (String filter);
  void IremoveFilter (String filter);
  boolean IisEnabled ();
  String IgetName ();
  String IgetType ();
  int IgetLevel ();
  ITracingFilterEnum IgetAllFilters ();
} // interface IInterchangeTraceInfoOperations
