/*
 * Operations on one business object: its name and verb, typed get and set calls for named
 * attributes, and per-attribute facts such as application-specific info, default value, blank and
 * ignore marks, key and required flags, type and cardinality. Attributes are also reachable by
 * index through the count, name and type-at-index calls. Whole-object calls cover comparing,
 * copying, loading attributes from metadata and data strings, and producing text forms.
 */
package SydeFen;


public interface IBusinessObjectOperations 
{
  String IgetName ();
  /**
   * Reading the verb declares IVerbNotSetException, and setting one declares
   * IInvalidVerbException.
   */
  String IgetVerb () throws SydeFen.IVerbNotSetException;
  void IsetVerb (String verb) throws SydeFen.IInvalidVerbException;
  /**
   * Each typed getter declares four failures: attribute not set, unknown name, wrong type for this
   * getter, or blank value.
   */
  int IgetIntAttribute (String name) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException;
  float IgetFloatAttribute (String name) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException;
  double IgetDoubleAttribute (String name) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException;
  String IgetStringAttribute (String name) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException;
  String IgetLongTextAttribute (String name) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException;
  String IgetDateAttribute (String name) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException;
  boolean IgetBooleanAttribute (String name) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException;
  IBusinessObject IgetBusinessObjectAttribute (String name) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException;
  IBusinessObjectArray IgetBusinessObjectArrayAttribute (String name) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException;
  /**
   * The setters declare only the wrong-type and unknown-name failures. None of them declares the
   * not-set or blank errors.
   */
  void IsetFloatAttribute (String name, float value) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException;
  void IsetIntAttribute (String name, int value) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException;
  void IsetStringAttribute (String name, String value) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException;
  void IsetLongTextAttribute (String name, String value) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException;
  void IsetDateAttribute (String name, String value) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException;
  void IsetDoubleAttribute (String name, double value) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException;
  void IsetBooleanAttribute (String name, boolean value) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException;
  void IsetBusinessObjectAttribute (String name, IBusinessObject value) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException;
  void IsetBusinessObjectArrayAttribute (String name, IBusinessObjectArray value) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException;
  /**
   * Copying declares ICxAccessError, the same error IBusinessObjectArray.Iduplicate declares.
   */
  IBusinessObject Iduplicate () throws ICxAccessError;
  /**
   * These lookups declare IValueNotSetException for a value that is absent. The calls that take a
   * name also declare IInvalidAttributeNameException.
   */
  String IgetAppSpecificInfo (String name) throws SydeFen.IInvalidAttributeNameException, SydeFen.IValueNotSetException;
  String IgetBOAppSpecificInfo () throws SydeFen.IValueNotSetException;
  String IgetDefaultValue (String name) throws SydeFen.IInvalidAttributeNameException, SydeFen.IValueNotSetException;
  boolean IisIgnoreValue (String name) throws SydeFen.IInvalidAttributeNameException, SydeFen.IValueNotSetException;
  /**
   * IisBlankValue, unlike IisIgnoreValue, declares no IValueNotSetException.
   */
  boolean IisBlankValue (String name) throws SydeFen.IInvalidAttributeNameException;
  void IsetAttributeToBlank (String name) throws SydeFen.IInvalidAttributeNameException;
  void IsetAttributeToIgnore (String name) throws SydeFen.IInvalidAttributeNameException;
  String ItoString ();
  boolean IisKey (String name) throws SydeFen.IInvalidAttributeNameException;
  boolean IisRequired (String name) throws SydeFen.IInvalidAttributeNameException;
  /**
   * Iequals compares with another business object, and IequalsKeys makes the comparison limited to
   * key attributes, going by its name.
   */
  boolean Iequals (IBusinessObject otherBO);
  boolean IequalsKeys (IBusinessObject otherBO);
  /**
   * The attribute type is an int code looked up either by name or by index, each with its own
   * error for a bad argument.
   */
  int IgetAttributeType (String name) throws SydeFen.IInvalidAttributeNameException;
  int IgetAttributeTypeAtIndex (int index) throws SydeFen.IInvalidIndexException;
  boolean IisAttributeMultipleCardinality (String name) throws SydeFen.IInvalidAttributeNameException;
  /**
   * Attributes can be loaded from a metadata string and a data string, and an external form can be
   * produced for a named format; both declare IMalFormedDataException.
   */
  void IsetAttributes (String aMetadata, String aData) throws SydeFen.IMalFormedDataException;
  String ItoExternalForm (String format) throws SydeFen.IMalFormedDataException;
  String Iserialize ();
  /**
   * The count, together with IgetAttributeName, walks the attributes by index. A bad index raises
   * IInvalidIndexException.
   */
  int IgetAttributeCount ();
  String IgetAttributeName (int index) throws SydeFen.IInvalidIndexException;
} // interface IBusinessObjectOperations
