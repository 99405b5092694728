/*
 * Wraps a ReposProject delegate as a CORBA IReposProject servant, passing content, name,
 * structure-version and save calls straight through to it. Its string getters turn a null from the
 * delegate into "", so callers get an empty string instead of null. Repository failures are
 * rethrown as ICwServerException with the original message number. IgetElementsInfo turns the
 * delegate's name/value pairs into a ProjElementId array.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICwServerException;
import PrideTia.IReposProjectPOA;
import PrideTia.ProjElementId;

import java.util.ArrayList;
import java.util.Vector;

public class IdlReposProject extends IReposProjectPOA {
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private ReposProject m_delegate;
	
	public IdlReposProject(ReposProject pro) {
		m_delegate = pro;
	} // Constructor

    /**
     * Sets the project content
     */
	public void IsetContent(String content) {
		m_delegate.setBlob(content);
	}

	public String IgetName() {
		String name = m_delegate.getProjectName();

		if (name == null) {
			return "";
		}

		return name;
	}

	/**
	 * <p>Get structure version for entity.
	 *
	 * @return	String	The structure version.
	 */
	public String IgetStructureVersion() {
		String structureVer = m_delegate.getStructureVersion().toString();

		if (structureVer == null) {
			return "";
		}

		return structureVer;
	}

	/**
	 * <p>Set structure version for entity.
	 *
	 * @param structureVer
	 *
     * @throws ICwServerException 	The structure version could not be set.
	 */
	public void IsetStructureVersion(String structureVer)
        throws ICwServerException {
		try {
			m_delegate.setStructureVersion(structureVer);
        } catch (InterchangeExceptions ex) {
            // The extra arguments 4 and 0 match those used by every other ICwServerException this
            // class throws.
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 4, 0);
        }
	}

	public void Isave()
        throws ICwServerException {
		try {
			// write() is what persists the project, so content set through IsetContent is saved
			// only when Isave runs.
			m_delegate.write();
		} catch (InterchangeExceptions ee) {
            throw new ICwServerException(ee.getMessage(), ee.getExceptionObject().getMsgNumber(), 4, 0);
		}
	}

    public String IgetContent() {
        String content = m_delegate.getBlob();
        
        if(content == null)
            return "";
        
        return content;
    }
    
    /**
     * <p>Get ProjElementId[]
     * <p>
     * @return      ProjElementId[]
     */
    public final ProjElementId [] IgetElementsInfo() {
        // With no delegate there are no elements, so an empty array is returned instead of
        // failing.
        if(m_delegate == null)
            return new ProjElementId [0];
        
        ArrayList nvPairs = m_delegate.getElementNames();
        
        int size = nvPairs.size();
        
        Vector elements = new Vector(size);
        
        for(int i = 0; i < size; i++) {
            // Each entry is itself a list holding the name at index 0 and the value at index 1;
            // for example the pair ["A", null] becomes ProjElementId("A", "").
            ArrayList nvPair = (ArrayList)nvPairs.get(i);
            
            String name  = (String)nvPair.get(0);
            String value = (String)nvPair.get(1);
            
           if(name == null)  name  = "";
           if(value == null) value = "";

            elements.addElement(new ProjElementId(name, value));
        }
        
        // Elements stay in the delegate's order, one per pair.
        ProjElementId [] projElements = new ProjElementId[elements.size()];
        elements.copyInto(projElements);
        
        return projElements;
    }
}
