/*
 * Carries one allocation as public fields that the constructor sets without checks, so null
 * strings or a minimum above the maximum pass through unchanged. ResourceInfo holds an array of
 * these and copies them into IResourcePoolAllocation, turning null strings into "".
 */
package PrineVel.ResourceManagement;

import java.io.Serializable;

/**
 * How much of a resource class one resource may take: between resourceMinAllocValue and
 * resourceMaxAllocValue units.
 */
public class ResourceAllocationInfo implements Serializable {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	static final long serialVersionUID = 1L;

	public String resourceClassName;
	public String resourceTag;
	public int resourceMinAllocValue;
	public int resourceMaxAllocValue;

	public ResourceAllocationInfo(String resourceClassName, String resourceTag,
								  int resourceMinAllocValue, int resourceMaxAllocValue) {
		this.resourceClassName = resourceClassName;
		this.resourceTag = resourceTag;
		this.resourceMinAllocValue = resourceMinAllocValue;
		this.resourceMaxAllocValue = resourceMaxAllocValue;
	}
}
