/*
 * Declares a get and set of a trace level for each business object name and a call returning all
 * flow execution statuses, each able to throw ICwServerException.
 */
package PrideTia;


public interface ICxFlowTracingOperations 
{
  void IsetBusObjFlowTraceLevel (String busObjName, int traceLevel) throws ICwServerException;
  int IgetBusObjFlowTraceLevel (String busObjName) throws ICwServerException;
  IflowExecContextStruct[] IgetAllFlowExecStatusesArray () throws ICwServerException;
} // interface ICxFlowTracingOperations
