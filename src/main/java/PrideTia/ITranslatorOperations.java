/*
 * IconversionLevel returns an int for a pair of input and output type names. IcallSubMap, Icopy,
 * Ijoin and Isplit each take busObjAttrs and srcBusObjAttrs arrays and return a String. Every call
 * can throw ICxServerError.
 */
package PrideTia;


public interface ITranslatorOperations 
{
  int IconversionLevel (String inputTypeName, String outputTypeName) throws ICxServerError;
  String IcallSubMap (BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs, String info1, String info2, String mapName) throws ICxServerError;
  String Icopy (BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs) throws ICxServerError;
  String Ijoin (BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs) throws ICxServerError;
  String Isplit (BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs) throws ICxServerError;
} // interface ITranslatorOperations
