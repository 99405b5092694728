/*
 * Declares one operation, which returns the controller or raises ICwServerNullException.
 */
package PrideTia;

public interface IControllerWrapperOperations
{
    IConnController IgetIdlController() throws ICwServerNullException;
} // interface - idl
