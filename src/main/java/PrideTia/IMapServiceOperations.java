/*
 * Declares map operations: running a map over an input string with input names, map type and
 * sub-event; listing map names by source and target business object paths or by connector and
 * destination; and choosing map attributes from partner profiles or a zip path. Every operation
 * can raise ICxServerError.
 */
package PrideTia;


public interface IMapServiceOperations 
{
  /**
   * Differs from IrunMap only by the extra map file name; both return a string array.
   */
  String[] IrunSpecificMap (String input, String mapFileName, String[] inputNames, String mapType, String subEvent) throws ICxServerError;
  String[] IrunMap (String input, String[] inputNames, String mapType, String subEvent) throws ICxServerError;
  DtpMapNameType[] IgetMapNames (String[] sourceBOPath, String[] targetBOPath) throws ICxServerError;
  DtpMapAttributes IgetRunTimeBoundMap (String[] basicPartnerProfile, String protocol) throws ICxServerError;
  DtpMapAttributes[] IgetRunTimeSameSrcBOsMaps (String[] basicPartnerProfile, String protocol) throws ICxServerError;
  DtpMapAttributes IchooseMap (String mapName, String[] basicPartnerProfile, String[] superPartnerProfile, boolean searchInSuperPartnerProfile) throws ICxServerError;
  DtpMapAttributes IgetImplicitMap (String sourceFramework, String[] basicPartnerProfile, String[] targetPartnerProfile) throws ICxServerError;
  DtpMapAttributes[] IgetSameSrcBOsMaps (String[] basicPartnerProfile) throws ICxServerError;
  DtpMapAttributes[] IgetAllToBeDeployedMaps (String pathToZipFile) throws ICxServerError;
  DtpMapNameType[] IgetMapsForConnectorDestBO (String connectorName, String destBOName) throws ICxServerError;
} // interface IMapServiceOperations
