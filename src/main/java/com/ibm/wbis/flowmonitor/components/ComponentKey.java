package com.ibm.wbis.flowmonitor.components;

/**
 * 
 * ComponentKey gives the full name and the type of a component.
 *
 */
public interface ComponentKey
{
	/**
	 * The component type is a plain int, and this interface defines no constants for its values.
	 */
	public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
	
	/**
	 * 
	 * getComponentName... name including as much of the qualified path
	 * as necessary to fully define and identify component.
	 * 
	 * @return full name given to component
	 */
	public String getComponentName();
	
	/**
	 * 
	 * Get the type of the component
	 * 
	 * @return integer describing type of component
	 */
	public int getComponentType();

}
