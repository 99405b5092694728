/*
 * Flow descriptor reference type that is also an IComponentKey.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IComponentFlowDescriptor extends IComponentFlowDescriptorOperations, IComponentKey, IDLEntity
{
}
