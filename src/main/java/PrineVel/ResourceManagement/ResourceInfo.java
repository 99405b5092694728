package PrineVel.ResourceManagement;

import PrideTia.IResource;
import PrideTia.IResourcePoolAllocation;

import com.ibm.btools.entity.CWTypeLibrary.resource;

import java.io.Serializable;

/**
 * A named resource of a connector with its value and its allocations from resource classes. It is
 * sent to connector agents Java-serialized.
 */
public class ResourceInfo implements Serializable {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	static final long serialVersionUID = 1L;

	public String resourceName;
	public int resourceValue;
	public ResourceAllocationInfo[] resAllocInfo;

	public ResourceInfo(String resourceName, int resourceValue, ResourceAllocationInfo[] resAllocInfo) {
		this.resourceName = resourceName;
		this.resourceValue = resourceValue;
		this.resAllocInfo = (resAllocInfo == null) ? new ResourceAllocationInfo[0] : resAllocInfo;
	}

	/**
	 * From a resource of a deployed connector definition: its name and its value, which must be a
	 * whole number. The definition carries no allocations.
	 */
	public ResourceInfo(resource definition) {
		this(definition.name.getValue(),
			 Integer.parseInt(definition.value.getValue().trim()),
			 null);
	}

	/**
	 * The CORBA form of the resources; null strings become "".
	 */
	public static IResource[] getIResourceInfoArray(ResourceInfo[] infos) {
		if (infos == null)
			return new IResource[0];
		IResource[] result = new IResource[infos.length];
		for (int i = 0; i < infos.length; i++) {
			ResourceAllocationInfo[] allocs = infos[i].resAllocInfo;
			IResourcePoolAllocation[] iAllocs = new IResourcePoolAllocation[allocs == null ? 0 : allocs.length];
			for (int j = 0; j < iAllocs.length; j++) {
				iAllocs[j] = new IResourcePoolAllocation(nonNull(allocs[j].resourceClassName),
														 nonNull(allocs[j].resourceTag),
														 allocs[j].resourceMinAllocValue,
														 allocs[j].resourceMaxAllocValue);
			}
			result[i] = new IResource(nonNull(infos[i].resourceName), infos[i].resourceValue, iAllocs);
		}
		return result;
	}

	private static String nonNull(String s) {
		return (s == null) ? "" : s;
	}
}
