/*
 * Declares what a bus object reference offers: seven attributes (name, connector name, type,
 * binding rule, the required and configured flags, and remote port name), plus operations that
 * create, add, fetch, list and delete named properties and verbs and that add, list and remove
 * associated maps. Every operation other than the attribute accessors declares ICxServerError.
 * IgetAllProperties alone can also raise ICwServerNullException.
 */
package PrideTia;

/**
 * Is a bus object reference.
 */

public interface IReposBusObjReferenceOperations
{
   /**
    * Each attribute is an overloaded pair: the no-argument form reads and the one-argument form
    * writes. On the wire they travel as _get_ and _set_ followed by the attribute name.
    */
   String IbusObjName ();
   void IbusObjName (String aName);
   String IconnectorName ();
   void IconnectorName (String aName);
   String IbusObjType ();
   void IbusObjType (String aType);
   String IbindingRule ();
   void IbindingRule (String aRule);
   boolean IisRequired ();
   void IisRequired (boolean aBoolean);
   boolean IisConfigured ();
   void IisConfigured (boolean aBoolean);
   String IremotePortName ();
   void IremotePortName (String aName);
   PrideTia.IReposProperty IcreateEmptyProperty (String name)
      throws PrideTia.ICxServerError;
   void IaddProperty (PrideTia.IReposProperty property)
      throws PrideTia.ICxServerError;
   PrideTia.IReposProperty IgetProperty (String aName)
      throws PrideTia.ICxServerError;
   PrideTia.IReposPropEnum IgetAllProperties ()
      throws PrideTia.ICxServerError, 
             PrideTia.ICwServerNullException;
   void IdeleteProperty (String aName)
      throws PrideTia.ICxServerError;
   PrideTia.IReposBusObjSpecVerb IcreateEmptyVerb (String name)
      throws PrideTia.ICxServerError;
   PrideTia.IReposBusObjSpecVerb IgetVerb (String aName)
      throws PrideTia.ICxServerError;
   void IcreateVerb (String verbName)
      throws PrideTia.ICxServerError;
   void IaddVerb (PrideTia.IReposBusObjSpecVerb verb)
      throws PrideTia.ICxServerError;
   void IdeleteVerb (String aName)
      throws PrideTia.ICxServerError;
   PrideTia.IReposVerbEnum IgetAllVerbs ()
      throws PrideTia.ICxServerError;
   void IaddMaps (PrideTia.MapsAssociated[] maps)
      throws PrideTia.ICxServerError;
   void IdeleteMaps (PrideTia.MapsAssociated[] maps)
      throws PrideTia.ICxServerError;
   PrideTia.MapsAssociated[] IgetMaps ()
      throws PrideTia.ICxServerError;
   void IdeleteAllMaps ()
      throws PrideTia.ICxServerError;
}
