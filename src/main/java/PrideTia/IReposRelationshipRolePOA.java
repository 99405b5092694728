/*
 * Server-side skeleton for the relationship role interface: a concrete subclass supplies the
 * operations, and the ORB calls _invoke with an operation name and an argument stream. _invoke
 * maps the name to a number through the static _methods table, unmarshals the arguments in
 * declaration order and calls the matching abstract operation. It then writes either a normal
 * reply with the result or an exception reply carrying a declared user exception. _this narrows
 * the servant's object reference to the typed interface, and _all_interfaces reports the single
 * repository id this servant supports.
 */
package PrideTia;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class IReposRelationshipRolePOA extends org.omg.PortableServer.Servant implements IReposRelationshipRoleOperations, InvokeHandler {

    /**
     * Obtains the reference for this servant from the Servant base and narrows it; the base
     * returns a generic object, so narrow either casts it or wraps its delegate in a stub.
     */
    public IReposRelationshipRole _this() {
        return IReposRelationshipRoleHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but lets the caller name the ORB used to obtain the reference.
     */
    public IReposRelationshipRole _this(org.omg.CORBA.ORB orb) {
        return IReposRelationshipRoleHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns a copy of __ids so callers cannot alter the shared array; the arguments are ignored,
     * so every POA and object id gets the same answer.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        try {
            return (String[]) __ids.clone();
        } catch (Throwable e) {
            // rethrow passes any Throwable on unchanged, including checked ones, without wrapping
            // it.
            throw rethrow(e);
        }
    }

    /**
     * Single repository id; it matches the id used by IReposRelationshipRoleHelper.
     */
    private static java.lang.String[] __ids = new java.lang.String[] { "IDL:PrideTia/IReposRelationshipRole:1.0" };

    /**
     * Returns the reply stream produced by the handler; the handler decides whether it is a normal
     * or an exception reply, and this method only fills it.
     */
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        // Lookup is by exact operation name: for example "IsetName" maps to 2. A name absent from
        // the table gives null and then a BAD_OPERATION whose completion status is left as maybe.
        java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue()) {
            // Operation: IsetInstanceAttributes
            case 0: {
                // Arguments are read before the operation runs, and the normal reply is created
                // only after the operation returns, so a declared exception can still switch to an
                // exception reply.
                try {
                    RelationshipRoleInstanceAttributes ira = RelationshipRoleInstanceAttributesHelper.read(input);
                    IsetInstanceAttributes(ira);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IgetInstanceAttributes
            case 1: {
                try {
                    RelationshipRoleInstanceAttributes __result = null;
                    // The result is marshalled after createReply, because the reply stream does
                    // not exist until then.
                    __result = IgetInstanceAttributes();
                    out = handler.createReply();
                    RelationshipRoleInstanceAttributesHelper.write(out, __result);
                } catch (ICwServerNullException __ex) {
                    out = handler.createExceptionReply();
                    ICwServerNullExceptionHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IsetName
            case 2: {
                try {
                    java.lang.String name = input.read_string();
                    IsetName(name);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IgetName
            case 3: {
                // Operations that declare no exceptions have no try block, so anything they throw
                // escapes _invoke directly.
                java.lang.String __result = null;
                __result = IgetName();
                out = handler.createReply();
                out.write_string(__result);
                break;
            }
            // Operation: IsetType
            case 4: {
                try {
                    RoleType rt = RoleTypeHelper.read(input);
                    IsetType(rt);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IgetType
            case 5: {
                RoleType __result = null;
                __result = IgetType();
                out = handler.createReply();
                RoleTypeHelper.write(out, __result);
                break;
            }
            // Operation: IsetStorage
            case 6: {
                try {
                    RelationshipRoleStorageSpecification rrss = RelationshipRoleStorageSpecificationHelper.read(input);
                    IsetStorage(rrss);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IgetStorage
            case 7: {
                RelationshipRoleStorageSpecification __result = null;
                __result = IgetStorage();
                out = handler.createReply();
                RelationshipRoleStorageSpecificationHelper.write(out, __result);
                break;
            }
            // Operation: IsetSproc
            case 8: {
                try {
                    StoredProcedureSpecification sp = StoredProcedureSpecificationHelper.read(input);
                    IsetSproc(sp);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IgetSproc
            case 9: {
                StoredProcedureSpecification __result = null;
                __result = IgetSproc();
                out = handler.createReply();
                StoredProcedureSpecificationHelper.write(out, __result);
                break;
            }
            // Operation: IaddBOAttr
            case 10: {
                try {
                    RoleBOAttr rboa = RoleBOAttrHelper.read(input);
                    IaddBOAttr(rboa);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IaddBOAttrs
            case 11: {
                try {
                    // The array arrives as a length-prefixed sequence read by
                    // RoleBOAttrArrayHelper; an empty sequence yields an empty array, which is
                    // passed on as is.
                    RoleBOAttr[] rboa = RoleBOAttrArrayHelper.read(input);
                    IaddBOAttrs(rboa);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IupdateBOAttr
            case 12: {
                try {
                    RoleBOAttr rboa = RoleBOAttrHelper.read(input);
                    IupdateBOAttr(rboa);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IupdateBOAttrs
            case 13: {
                try {
                    RoleBOAttr[] rboa = RoleBOAttrArrayHelper.read(input);
                    IupdateBOAttrs(rboa);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IremoveBOAttr
            case 14: {
                try {
                    java.lang.String name = input.read_string();
                    IremoveBOAttr(name);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IremoveBOAttrs
            case 15: {
                try {
                    // Names are read through StringArrayHelper as one sequence and removed in a
                    // single call.
                    java.lang.String[] names = StringArrayHelper.read(input);
                    IremoveBOAttrs(names);
                    out = handler.createReply();
                } catch (ICxServerError __ex) {
                    out = handler.createExceptionReply();
                    ICxServerErrorHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IgetRoleBOAttr
            case 16: {
                // The name is read first, then the lookup result is written. If the operation
                // raises ICwServerNullException, no normal reply has been created yet, and the
                // exception reply carries the exception instead.
                try {
                    java.lang.String name = input.read_string();
                    RoleBOAttr __result = null;
                    __result = IgetRoleBOAttr(name);
                    out = handler.createReply();
                    RoleBOAttrHelper.write(out, __result);
                } catch (ICwServerNullException __ex) {
                    out = handler.createExceptionReply();
                    ICwServerNullExceptionHelper.write(out, __ex);
                }
                break;
            }
            // Operation: IgetRoleBOAttrs
            case 17: {
                RoleBOAttr[] __result = null;
                __result = IgetRoleBOAttrs();
                out = handler.createReply();
                RoleBOAttrArrayHelper.write(out, __result);
                break;
            }
            // Operation: isNewObject
            case 18: {
                // The boolean result is written directly with write_boolean and needs no helper.
                boolean __result = false;
                __result = isNewObject();
                out = handler.createReply();
                out.write_boolean(__result);
                break;
            }

            // Reached only if _methods holds a number with no matching case; it raises the same
            // error as an unknown name.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        } // switch
        return out;
    } // _invoke

    /**
     * Maps each operation name to its switch case number. The keys must match the names remote
     * callers send, and the numbers must match the cases in _invoke, or requests land on the wrong
     * operation or fail.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    static {
        // Filled once when the class loads, with the numbers 0 through 18 in the order the switch
        // handles them.
        _methods.put("IsetInstanceAttributes", new java.lang.Integer(0));
        _methods.put("IgetInstanceAttributes", new java.lang.Integer(1));
        _methods.put("IsetName", new java.lang.Integer(2));
        _methods.put("IgetName", new java.lang.Integer(3));
        _methods.put("IsetType", new java.lang.Integer(4));
        _methods.put("IgetType", new java.lang.Integer(5));
        _methods.put("IsetStorage", new java.lang.Integer(6));
        _methods.put("IgetStorage", new java.lang.Integer(7));
        _methods.put("IsetSproc", new java.lang.Integer(8));
        _methods.put("IgetSproc", new java.lang.Integer(9));
        _methods.put("IaddBOAttr", new java.lang.Integer(10));
        _methods.put("IaddBOAttrs", new java.lang.Integer(11));
        _methods.put("IupdateBOAttr", new java.lang.Integer(12));
        _methods.put("IupdateBOAttrs", new java.lang.Integer(13));
        _methods.put("IremoveBOAttr", new java.lang.Integer(14));
        _methods.put("IremoveBOAttrs", new java.lang.Integer(15));
        _methods.put("IgetRoleBOAttr", new java.lang.Integer(16));
        _methods.put("IgetRoleBOAttrs", new java.lang.Integer(17));
        _methods.put("isNewObject", new java.lang.Integer(18));
    }

    /**
     * Casting to the unchecked type parameter lets a checked Throwable be thrown from a method
     * that declares none. The declared RuntimeException return type lets callers write throw
     * rethrow(e), though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T{
        throw (T) e;
    }
}
