/*
 * Exposes a container of business objects over CORBA: reads and writes go straight to the wrapped
 * container, incoming references are resolved back to local IdlBusinessObject servants through the
 * root POA, and outgoing children are returned as references to newly made servants. Index-taking
 * methods check the index before touching the container.
 */
package PrineVel.IdlBusinessObjectClasses;

import PrineVel.BusinessObject;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxObjectContainer;

import SydeFen.IBusinessObject;
import SydeFen.IBusinessObjectArray;
import SydeFen.IBusinessObjectArrayHelper;
import SydeFen.IBusinessObjectArrayPOA;
import SydeFen.IBusinessObjectHelper;
import SydeFen.ICxAccessError;
import SydeFen.IInvalidBusinessObjectTypeException;
import SydeFen.IInvalidIndexException;

import org.omg.PortableServer.POA;

/**
 * CORBA servant for IBusinessObjectArray that wraps the container of a multiple cardinality
 * attribute. Like IdlBusinessObject it shares, not copies, the container and its children.
 */
public class IdlBusinessObjectArray extends IBusinessObjectArrayPOA
{
	private CxObjectContainer theArray;

	public IdlBusinessObjectArray(CxObjectContainer container)
	{
		theArray = container;
	}

	public CxObjectContainer getContent()
	{
		return theArray;
	}

	public int IgetSize()
	{
		return theArray.getObjectCount();
	}

	public IBusinessObject IgetBusinessObjectAtIndex(int index) throws IInvalidIndexException
	{
		// Checked first, so an out-of-range index fails with the index as the message before any
		// POA work.
		checkIndex(index);
		try {
			POA poa = CxCorbaConfig.getRootPOA();
			// Each call wraps the child in a new IdlBusinessObject servant, so changes through it
			// reach the object held in the container.
			return IBusinessObjectHelper.narrow(poa.servant_to_reference(
				new IdlBusinessObject((BusinessObject) theArray.getObject(index))));
		}
		catch (Exception e) {
			// Any failure here, including a cast or POA error, is reported as an invalid index
			// carrying the exception text.
			throw new IInvalidIndexException(e.toString());
		}
	}

	public void IsetBusinessObject(IBusinessObject busObject) throws IInvalidBusinessObjectTypeException
	{
		try {
			// Appends at the end; unlike IsetBusinessObjectAtIndex, no spec-name comparison is
			// made here.
			theArray.insertObject(contentOf(busObject));
		}
		catch (IInvalidBusinessObjectTypeException e) {
			// Rethrown as is, so the error from contentOf is not wrapped a second time.
			throw e;
		}
		catch (Exception e) {
			throw new IInvalidBusinessObjectTypeException(e.getMessage());
		}
	}

	public void IsetBusinessObjectAtIndex(int index, IBusinessObject busObject)
		throws IInvalidIndexException, IInvalidBusinessObjectTypeException
	{
		checkIndex(index);
		BusinessObject bo = contentOf(busObject);
		// The type check runs only when the container has a spec, and compares names alone.
		if (theArray.getSpecFor() != null && !theArray.getSpecFor().getName().equals(bo.getName())) {
			throw new IInvalidBusinessObjectTypeException(bo.getName());
		}
		theArray.setObject(index, bo);
	}

	public void IdeleteBusinessObjectAtIndex(int index) throws IInvalidIndexException
	{
		checkIndex(index);
		theArray.removeObject(index);
	}

	public void IremoveAllElements()
	{
		// Removes the last element until none remain; with three elements it removes indexes 2, 1,
		// then 0.
		while (theArray.getObjectCount() > 0) {
			theArray.removeObject(theArray.getObjectCount() - 1);
		}
	}

	/**
	 * Returns a new array servant holding copies of the children.
	 */
	public IBusinessObjectArray Iduplicate() throws ICxAccessError
	{
		try {
			CxObjectContainer copy = new CxObjectContainer(theArray.getSpecFor());
			for (int i = 0; i < theArray.getObjectCount(); i++) {
				// Each child is cloned into a new container with the same spec, and a new servant
				// wraps that container.
				copy.insertObject((BusinessObject) ((BusinessObject) theArray.getObject(i)).clone());
			}
			POA poa = CxCorbaConfig.getRootPOA();
			return IBusinessObjectArrayHelper.narrow(poa.servant_to_reference(new IdlBusinessObjectArray(copy)));
		}
		catch (Throwable e) {
			throw new ICxAccessError(e.toString());
		}
	}

	private void checkIndex(int index) throws IInvalidIndexException
	{
		// Valid indexes run from 0 to count minus one; with count 3, both 3 and -1 are rejected.
		if (index < 0 || index >= theArray.getObjectCount()) {
			throw new IInvalidIndexException(Integer.toString(index));
		}
	}

	/**
	 * The business object of a servant in this process's root POA.
	 */
	private BusinessObject contentOf(IBusinessObject busObject) throws IInvalidBusinessObjectTypeException
	{
		try {
			POA poa = CxCorbaConfig.getRootPOA();
			// Works only when the reference's servant is an IdlBusinessObject in this root POA;
			// otherwise the lookup or cast fails and becomes IInvalidBusinessObjectTypeException.
			return ((IdlBusinessObject) poa.reference_to_servant(busObject)).getContent();
		}
		catch (Exception e) {
			throw new IInvalidBusinessObjectTypeException(e.toString());
		}
	}
}
