/*
 * Combines the ISequencedItem operations with CORBA object and IDL entity types.
 */
package PrideTia;

public interface ISequencedItem 
    extends ISequencedItemOperations,
            org.omg.CORBA.Object,
            org.omg.CORBA.portable.IDLEntity
{
} // interface ISequencedItem
