/*
 * Extends the template operations with per-collaboration settings. These are the read-only origin
 * template, configured status and delegated-transaction pairs, connector renaming, transaction and
 * trace levels, in-transit persistence, the message recipient, and named property values at
 * collaboration and system scope. Setters for trace levels, the recipient and properties can raise
 * ICwServerException as well as ICxServerError.
 */
package PrideTia;


public interface IReposCollaborationOperations extends PrideTia.IReposCollaborationTemplateOperations
{
  String IfromTemplate ();
  String IConfiguredStatus ();
  void IConfiguredStatus (String status);
  boolean IisDelegatedTransaction ();
  void IisDelegatedTransaction (boolean delegated);
  void IupdateConnectorNames (String name, String newName) throws ICxServerError;
  void IsetTranLevel (int newLevel) throws ICxServerError;
  int IgetTranLevel () throws ICxServerError;
  /**
   * Has no matching getter here; IgetTranLevel reads the level set by IsetTranLevel.
   */
  void IsetEffectiveTranLevel (int newEffLevel) throws ICxServerError;
  void IsetCollaborationTraceLevel (int level) throws ICxServerError, ICwServerException;
  int IgetCollaborationTraceLevel () throws ICxServerError;
  void IsetInTransitPersistence (boolean value) throws ICxServerError;
  boolean IgetInTransitPersistence () throws ICxServerError;
  void IsetSystemTraceLevel (int level) throws ICxServerError, ICwServerException;
  void IsetMessageRecipient (String recipient) throws ICxServerError, ICwServerException;
  String IgetMessageRecipient () throws ICxServerError, ICwServerException;
  String IgetPropertyValue (String name) throws ICxServerError;
  /**
   * Reads at system scope, alongside IgetPropertyValue for the collaboration's own properties.
   */
  String IgetSystemPropertyValue (String name) throws ICxServerError;
  void IsetProperty (String item, String value) throws ICxServerError, ICwServerException;
  void IsetSystemProperty (String name, String value) throws ICxServerError, ICwServerException;
} // interface IReposCollaborationOperations
