/*
 * Publishes the integer constant 12 as the interface field value.
 */
package PrideTia;

public interface RETURNING_NULL_DATA_EXCEPTION 
{
	static final int value = 12;
}
