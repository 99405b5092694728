package PrineVel;

import PrineVel.Exceptions.CxObjectInvalidAttrException;

import java.util.Vector;

/**
 * The value of a multiple cardinality attribute: an ordered list of child objects of one spec.
 */
public class CxObjectContainer
{
	private BusObjSpec spec;
	private Vector objects = new Vector();

	public CxObjectContainer(BusObjSpec spec)
	{
		this.spec = spec;
	}

	public BusObjSpec getSpecFor()
	{
		return spec;
	}

	/**
	 * Appends a child; only business objects of the container's spec are taken.
	 */
	public void insertObject(CxObjectBase obj) throws CxObjectInvalidAttrException
	{
		if (!(obj instanceof BusinessObject)
			|| (spec != null && !spec.getName().equals(obj.getName()))) {
			throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(53, 6,
					spec == null ? null : spec.getName()));
		}
		objects.addElement(obj);
	}

	void add(CxObjectBase obj)
	{
		objects.addElement(obj);
	}

	public void setObject(int index, CxObjectBase obj)
	{
		objects.setElementAt(obj, index);
	}

	public void removeObject(int index)
	{
		objects.removeElementAt(index);
	}

	public int getObjectCount()
	{
		return objects.size();
	}

	public CxObjectBase getObject(int index)
	{
		return (CxObjectBase) objects.elementAt(index);
	}
}
