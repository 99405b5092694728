/*
 * Exposes saving and loading of a business object string over the IDL interface. Each call passes
 * the string to a new NameFormatHandler, stored in the field, and returns its formatted result.
 */
package PrineVel;

import PrineVel.Exceptions.BusObjSpecNameNotFoundException;

import PrideTia.IBOFormatterPOA;
import PrideTia.ICxServerError;

/**
 * The class IdlBOFormatter extends IBOFormatterPOA to
 * provide interface for do the load saves.
 * 
 *
 */
public class IdlBOFormatter extends IBOFormatterPOA {
  
  private static final String copyright    = "(C) Copyright Sample Vendor 1997, 2003.";
 
  private NameFormatHandler boFormatHandler;
  
  public String Isave(String businessObjectAsString) throws ICxServerError {
    
    String formattedBusinessObject = "";
    
    boFormatHandler = new NameFormatHandler();
    
    try {
      formattedBusinessObject = boFormatHandler.saveBO(businessObjectAsString);
    } catch (BOFormatException e) {
      // Both checked exceptions from saveBO become ICxServerError with the original message and
      // code 0; Iload has only BOFormatException to map.
      throw new ICxServerError(e.getMessage(), 0);
    } catch (BusObjSpecNameNotFoundException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
      return formattedBusinessObject;
  }
  
  public String Iload(String businessObjectAsString) throws ICxServerError {
    
    String formattedBusinessObject = "";
    
    boFormatHandler = new NameFormatHandler();
    
    try {
      formattedBusinessObject = boFormatHandler.loadBO(businessObjectAsString);
    } catch (BOFormatException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    return formattedBusinessObject;  
  }
}
