/*
 * Remote reference type joining the submission operations with CORBA object behavior.
 */
package PrideTia;

public interface ISubmission extends ISubmissionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISubmission
