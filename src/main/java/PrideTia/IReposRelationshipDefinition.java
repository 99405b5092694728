/*
 * Declares the IReposRelationshipDefinition CORBA object type and three distinct int constants, 0,
 * 1 and 2.
 */
package PrideTia;

// ----------------------------------------------------------------------
//  interface IReposRelationshipDefinition 
// ----------------------------------------------------------------------
public interface IReposRelationshipDefinition extends IReposRelationshipDefinitionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    /**
     * Plain int constants, so they travel as CORBA longs and can be compared directly with ==.
     */
    public static final int ALL_OBJS_PRESENT = 0;
    public static final int SOME_OBJS_MISSING = 1;
    public static final int ALL_OBJS_MISSING = 2;
} // interface IReposRelationshipDefinition
