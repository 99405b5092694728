/*
 * Serves flow tracing over the IDL interface. The constructor installs the given FlowTrace as the
 * shared CxContext.flowTrace, and the level getter and setter forward to it by business object
 * name, wrapping InterchangeExceptions as ICwServerException. IgetAllFlowExecStatusesArray
 * snapshots the shared flow context table into IDL structs: it walks each FlowExecContext, skips
 * those with an empty status stack, and copies each stacked FlowExecStatus into a struct with null
 * strings replaced by empty ones.
 */
package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Tracing.FlowTrace;

import PrideTia.ICwServerException;
import PrideTia.ICxFlowTracingPOA;
import PrideTia.IflowExecContextStruct;
import PrideTia.IflowExecStatusStruct;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * IDL servant for flow tracing: gets and sets business object flow trace
 * levels and reports the flow execution statuses of all active flows.
 */

public class IdlFlowTrace extends ICxFlowTracingPOA
{ 
  private static final String copyright    = "(C) Copyright Sample Vendor 1997, 2003.";
 
  public IdlFlowTrace (FlowTrace flowTrace)
  {
    // Overwrites the static field, so later uses of CxContext.flowTrace go to this instance.
    CxContext.flowTrace = flowTrace ;
  }


  public final int IgetBusObjFlowTraceLevel (String busObjName) throws ICwServerException
  {
    int curlvl = 0;
    
    try {
        curlvl = CxContext.flowTrace.getBusObjFlowTraceLevel (busObjName);
    } catch (InterchangeExceptions ex) {
        // convert exception to idl exception
    	throw new ICwServerException(ex.getMessage(), 0, 0, 0) ;
    }
      
    return curlvl;
  }
  
    
  public final void IsetBusObjFlowTraceLevel (String busObjName, int busObjFlowTraceLevel)
                                                  throws ICwServerException
  {
  	try {
    		CxContext.flowTrace.setBusObjFlowTraceLevel (busObjName, busObjFlowTraceLevel);
  	}  catch (InterchangeExceptions ex) { 
  	            throw new ICwServerException(ex.getMessage(), 0, 0, 0) ;  
  	}
  }
  
  public final IflowExecContextStruct [] IgetAllFlowExecStatusesArray()
						throws ICwServerException
    {
      Vector vFlowExecContext = new Vector() ;
      FlowExecContext flowContext = null ;
      Enumeration enumFlowExecStatus = null ;
      FlowExecStatus flowExecStatus = null ;

      // The result is cast to Collection and each element to FlowExecContext, so any other table
      // or element type fails with ClassCastException.
      Collection flowTable = (Collection) CxContext.getFlowContextTable () ;      
      
      IflowExecContextStruct tmpFlowExecContextStruct = null ;            
      IflowExecContextStruct[] arrFlowExecContextStruct ;
      
          for (Iterator iter = flowTable.iterator(); iter.hasNext();) {
               flowContext = (FlowExecContext) iter.next() ;
      
	      //get an enumeration of the flow status's contained the the stack
	      enumFlowExecStatus = flowContext.getFlowStatusStackElems ();
	
	      // getFlowStatusStackElems returns null for an empty stack, so such contexts are left
	      // out. With three contexts of which one has an empty stack, the array has two elements.
	      if(enumFlowExecStatus == null) {
		    // skip contexts without any status entries
		   continue ;
	       }
	       
		tmpFlowExecContextStruct = new IflowExecContextStruct() ;	      	

               // initialize Object Event ID;

		tmpFlowExecContextStruct.objectEventId = flowContext.getObjectEventId();

  		// A null object event id is sent as an empty string.
  		if (tmpFlowExecContextStruct.objectEventId == null)  
  		             tmpFlowExecContextStruct.objectEventId = "";

		//put the enum into a vector
              Vector vFlowStatuses = new Vector() ;
	      // Statuses are copied from the bottom of the stack first, so index 0 of flowStatusTable
	      // is the first entry pushed. Null entries are dropped, so the table can be shorter than
	      // the stack.
	      while (enumFlowExecStatus.hasMoreElements()) {

		  flowExecStatus = (FlowExecStatus) enumFlowExecStatus.nextElement () ;

		  // Vector should not contain a null value
		  if (flowExecStatus!=null)
			  vFlowStatuses.addElement (flowExecStatus) ;
	       }	      
		
	       //Populate IflowExecContextStruct

	       
	       tmpFlowExecContextStruct.flowStatusTable = new IflowExecStatusStruct [vFlowStatuses.size()];
	             
              
              FlowExecStatus status ;  
                         
 	      //create struct and populate
	      for (int j = 0; j < vFlowStatuses.size(); ++j)
	      {
		    status = (FlowExecStatus) vFlowStatuses.elementAt(j) ;
		    tmpFlowExecContextStruct.flowStatusTable [j] = new IflowExecStatusStruct () ;
		    String componentName = status.componentName ;
		    
		    // Do not return null values
		    if (componentName == null) componentName = "" ;
		    tmpFlowExecContextStruct.flowStatusTable [j].componentName = componentName ;
		    tmpFlowExecContextStruct.flowStatusTable [j].componentStartExecDateTime = new Long(status.componentStartExecDateTime);          

		    // Each string field gets the same null-to-empty replacement as componentName.
		    String componentType = status.componentType ;
		   	    if (componentType == null) 
		   		componentType = "" ;
		    tmpFlowExecContextStruct.flowStatusTable [j].componentType = componentType ;
		    
		    String initiator = status.initiator;
		        if (initiator == null)
		    	    initiator = "";
		    tmpFlowExecContextStruct.flowStatusTable [j].initiator= initiator;
		    
		    String relParticipantName = status.relParticipantName;
		       if (relParticipantName == null) 
		    	   relParticipantName = "";
		    tmpFlowExecContextStruct.flowStatusTable [j].relParticipantName = relParticipantName;
		    
	       }
    		   // Now make the vector contain flowExecContextStruct
    		vFlowExecContext.addElement(tmpFlowExecContextStruct);
    		tmpFlowExecContextStruct = null ;
    		status = null ;  
	   }
	       
      //create struct and populate
      arrFlowExecContextStruct = new IflowExecContextStruct [vFlowExecContext.size ()];
      // The array keeps the order in which the table's iterator returned the contexts.
      vFlowExecContext.copyInto (arrFlowExecContextStruct) ;
      
      return arrFlowExecContextStruct;
    }   
                          

}
