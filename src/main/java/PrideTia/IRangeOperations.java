package PrideTia;


public interface IRangeOperations 
{
} // interface IRangeOperations
