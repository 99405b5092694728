package PrideTia;


public interface ITracingEnumerationOperations 
{
} // interface ITracingEnumerationOperations
