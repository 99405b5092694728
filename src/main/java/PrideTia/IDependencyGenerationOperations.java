/*
 * Declares one call that returns a dependency string for a named, versioned node and may throw
 * ICwServerException.
 */
package PrideTia;


public interface IDependencyGenerationOperations 
{
  String IgetDependency (String nodeName, String nodeVersion, int depType, int filetype) throws PrideTia.ICwServerException;
} // interface IDependencyGenerationOperations
