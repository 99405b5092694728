/*
 * Combines the IDependencyGenerationOperations methods with CORBA object reference behavior.
 */
package PrideTia;

public interface IDependencyGeneration extends IDependencyGenerationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IDependencyGeneration
