/*
 * IsendEnvelope takes an XML envelope string and returns a String. deploy and export use PrineVel
 * metadata client types for service files, processing instructions and artifact sets.
 */
package PrideTia;


public interface ITransportSessionOperations 
{
  String IsendEnvelope (String envelopeXML) throws ICwServerException;
  PrineVel.metadata.client.ServiceRunReport deploy (PrineVel.metadata.client.FileContent serviceFile, PrineVel.metadata.client.ProcessingInstructions processingInstructions);
  PrineVel.metadata.client.ExportResult export (PrineVel.metadata.model.ArtifactSet artSetName, boolean commitToWorkspace);
} // interface ITransportSessionOperations
