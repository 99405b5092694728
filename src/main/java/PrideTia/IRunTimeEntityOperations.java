/*
 * Declares the calls an IRunTimeEntity accepts: name and version lookup, property and system
 * property access by key, and method state lookup. It also declares a debugger protocol that
 * attaches with a callback, manages breakpoints by member name and line number, steps or resumes a
 * member, and reads or writes that member's variables.
 */
package PrideTia;

public interface IRunTimeEntityOperations
{
  public String IgetName ( );

  public String IgetVersion ( );

  public String IgetProperty ( String key ) throws PrideTia.ICxServerError;

  public void IsetProperty ( String key, String value ) throws PrideTia.ICxServerError;

  public String IgetSystemProperty ( String key ) throws PrideTia.ICxServerError;

  public void IsetSystemProperty ( String key, String value ) throws PrideTia.ICxServerError;

  public IRTEMethodState IgetMethodState ( String memberName ) throws PrideTia.ICxServerError;

  public void IdebugAttach ( String callbackURL, IRTEDebuggerCallback dbgCallback ) throws PrideTia.ICxServerError;

  public void IdebugDetach ( );

  public boolean IdebugIsAttached ( );

  /**
   * Setting and clearing a breakpoint return a boolean and declare no exception; the other debug
   * control calls return nothing and declare no exceptions either.
   */
  public boolean IdebugSetBreakpoint ( String memberName, int lineNum );

  public boolean IdebugClearBreakpoint ( String memberName, int lineNum );

  public void IdebugClearAllBreakpoints ( );

  public IStringEnumeration IdebugGetAllBreakpoints ( ) throws PrideTia.ICwServerNullException;

  public void IdebugGo ( String memberName );

  public void IdebugStepInto ( String memberName );

  public void IdebugStepOver ( String memberName );

  public IStringEnumeration IdebugGetAllVariables ( String memberName ) throws PrideTia.ICwServerNullException;

  public String IdebugGetVariable ( String memberName, String varName ) throws PrideTia.ICxServerError;

  public void IdebugSetVariable ( String memberName, String varName, String varValue ) throws PrideTia.ICxServerError;

} // interface IRunTimeEntityOperations
