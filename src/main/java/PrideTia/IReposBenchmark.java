/*
 * Declares the remote IReposBenchmark type with shared integer codes: component types 1, 2 and 4
 * through 7, with no constant for 3, and status values 1 and 2.
 */
package PrideTia;

public interface IReposBenchmark extends IReposBenchmarkOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
  //component type
  public static final int BM_TYPE_BOTM = 1;
  public static final int BM_TYPE_CTM = 2;
  public static final int BM_TYPE_ATP = 4;
  public static final int BM_TYPE_ART = 5;
  public static final int BM_TYPE_BPTM = 6;
  public static final int BM_TYPE_AGENT = 7;

  //status
  public static final int BM_ENABLED = 1;
  public static final int BM_DISABLED = 2;

} // interface IReposBenchmark
