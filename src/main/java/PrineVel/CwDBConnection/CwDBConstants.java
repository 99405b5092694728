/*
 * Declares no constants; implementing it adds nothing to a class.
 */
package PrineVel.CwDBConnection;

public interface CwDBConstants
{
}
