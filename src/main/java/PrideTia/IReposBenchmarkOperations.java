/*
 * Lists the operations an IReposBenchmark servant implements and IReposBenchmarkPOA dispatches to.
 * Every operation except IgetAllBenchMarks and Isave takes the benchmark string first, which the
 * dispatcher reads as bm. IgetAllBenchMarks, IgetStatus, IgetType and IgetAllBO declare no
 * exception. IgetGlobalProperty and IgetComponentProperty declare ICwServerNullException, and the
 * rest declare ICwServerException, which the dispatcher returns as an exception reply.
 */
package PrideTia;

public interface IReposBenchmarkOperations 
{
  BenchConfig[] IgetAllBenchMarks ();
  void Icreate (String value) throws PrideTia.ICwServerException;
  void Idelete (String value) throws PrideTia.ICwServerException;
  int IgetStatus (String value);
  void IsetStatus (String value, int status) throws PrideTia.ICwServerException;
  int IgetType (String value);
  void IsetType (String value, int type) throws PrideTia.ICwServerException;
  BMComponent[] IgetAllComponents (String value) throws PrideTia.ICwServerException;
  void IaddComponent (String value, BMComponent[] comp) throws PrideTia.ICwServerException;
  void IremoveComponent (String value, BMComponent[] comp) throws PrideTia.ICwServerException;
  void IsetGlobalProperty (String value, BenchProperty[] prop) throws PrideTia.ICwServerException;
  BenchProperty[] IgetGlobalProperty (String value) throws PrideTia.ICwServerNullException;
  void IremoveGlobalProperty (String value, BenchProperty[] prop) throws PrideTia.ICwServerException;
  /**
   * The comp string and int type pick out one component; the dispatcher reads the arguments in the
   * order value, comp, type, prop.
   */
  void IsetComponentProperty (String value, String comp, int type, BenchProperty[] prop) throws PrideTia.ICwServerException;
  void IremoveComponentProperty (String value, String comp, int type, BenchProperty[] prop) throws PrideTia.ICwServerException;
  BenchProperty[] IgetComponentProperty (String value, String comp, int type) throws PrideTia.ICwServerNullException;
  BMBOProperty[] IgetAllBO (String value);
  void IsetAllBO (String value, BMBOProperty[] bo) throws PrideTia.ICwServerException;
  void IdeleteBO (String value, BMBOProperty[] bo) throws PrideTia.ICwServerException;
  void IgenerateWorkload (String value, BenchWorkloadGen[] wl) throws PrideTia.ICwServerException;
  BenchmarkResultProperty IgetBenchOutputFile (String value) throws PrideTia.ICwServerException;
  void Isave () throws PrideTia.ICwServerException;
} // interface IReposBenchmarkOperations
