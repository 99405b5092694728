/*
 * Exposes a ReposBlob to CORBA clients as an IReposBlob servant holding one delegate created in
 * the constructor. Component type names pass through a fixed list in each direction, and the text
 * and id getters replace null with "". The setters and getters act on the delegate. Isave,
 * Iupdate, Idelete and Iretrieve call its write, update, delete and retrieveIt.
 * RepositoryException from these calls and from construction goes through throwWarningException
 * and reaches the client as ICwServerException.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.IReposBlobPOA;

public class IdlReposBlob extends IReposBlobPOA {
   private static final String copyright= "(C) Copyright Example Corp 1997, 2003.";
   
   /**
    * Non-null in any constructed servant: a constructor that fails to set it calls
    * throwWarningException, which always throws.
    */
   private ReposBlob delegate = null;


   /**
    * The type is filtered by translateToReposBlobComponentType first, so ReposBlob receives either
    * a listed name or "".
    */
   public IdlReposBlob(String type) throws ICwServerException {
      try
      {
         String translatedType = translateToReposBlobComponentType(type);
         this.delegate = new ReposBlob(translatedType);
      } catch (RepositoryException re){
         throwWarningException(re);
      }
}

    public IdlReposBlob(String type, String id) throws ICwServerException {
        try {
            String translatedType = translateToReposBlobComponentType(type);
            this.delegate = new ReposBlob(translatedType, id);
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    public void IsetBlob(byte[] blob) {
        this.delegate.setBlob(blob);
    }

    public void IsetText(String text) {
        this.delegate.setText(text);
    }
  
    /**
     * The same filtering as in the constructors: an unlisted type is stored as "".
     */
    public void IsetComponentType(String type) throws ICwServerException {
        try {
            String translatedType = translateToReposBlobComponentType(type);
            this.delegate.setComponentType(translatedType);
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    /**
     * Reverse mapping: a stored type outside the known list, or null, is reported to the client as
     * "".
     */
    public String IgetComponentType() {
        return translateToIdlComponentType(delegate.getComponentType());
    }

    public void IsetId(String id) {
        this.delegate.setId(id);
    }
  
    public String IgetId() {
        String id = this.delegate.getId();
        return (id == null) ? "" : id;
    }
  
    /**
     * The data type setter, unlike the flag, text and blob setters, can be refused by the delegate
     * with RepositoryException, which is why only it is wrapped.
     */
    public void IsetDataType(int type) throws ICwServerException {
        try {
            this.delegate.setDataType(type);
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }
  
    public int IgetDataType() {
        return this.delegate.getDataType();
    }
  
    public void IsetFlags(int flags) {
        this.delegate.setClientFlags(flags);
    }
  
    public int IgetFlags() {
        return this.delegate.getClientFlags();
    }
  
    public void Isave() throws ICwServerException {
        try {
            this.delegate.write();
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }
  
    public void Iupdate() throws ICwServerException {
        try {
            this.delegate.update();
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }
  
    public void Idelete() throws ICwServerException {
        try {
            this.delegate.delete();
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }
  
    public void Iretrieve() throws ICwServerException {
        try {
            this.delegate.retrieveIt();
        } catch (RepositoryException re) {
            throwWarningException(re);
        }
    }

    public String IgetText() {
        String t = this.delegate.getText();
        return (t == null) ? "" : t;
    }

    /**
     * A missing blob is signalled by ICwServerNullException, carrying a message from
     * CxContext.msgs, rather than by returning null.
     */
    public byte[] IgetBlob() throws ICwServerNullException {
        byte[] blob = this.delegate.getBlob();
        if (blob == null) {
            throw new ICwServerNullException(
                CxContext.msgs.generateMsg(40, 2).getMsg(), 0,
                12, 0);
        } else {
            return blob;
        }
    }

    /**
     * Maps each recognised component type name to itself by exact, case-sensitive equality, and
     * everything else, including null, to "". For example "Map Tool" stays "Map Tool" but "map
     * tool" becomes "". A new type must be added here and in translateToIdlComponentType, or it
     * will be lost in one direction.
     */
    private String translateToReposBlobComponentType(String type) {
        String out = "";
        if (type != null) {
            if (type.equals("BusObj")) {
                out = "BusObj";
            } else if (type.equals("Collaboration")) {
                out = "Collaboration";
            } else if (type.equals("CollabTemplate")) {
                out = "CollabTemplate";
            } else if (type.equals("Connector")) {
                out = "Connector";
            } else if (type.equals("CSM")) {
                out = "CSM";
            } else if (type.equals("Map")) {
                out = "Map";
            } else if (type.equals("Map Tool")) {
                out = "Map Tool";
            } else if (type.equals("Process Designer")) {
                out = "Process Designer";
            } else if (type.equals("Relationship")) {
                out = "Relationship";
            }
        }
        return out;
    }

    /**
     * Mirror of translateToReposBlobComponentType, applied to values read from the delegate. The
     * two lists must stay in step, or a type written by one side reads back as "".
     */
    private String translateToIdlComponentType(String type) {
        String out = "";
        if (type != null) {
            if (type.equals("BusObj")) {
                out = "BusObj";
            } else if (type.equals("Collaboration")) {
                out = "Collaboration";
            } else if (type.equals("CollabTemplate")) {
                out = "CollabTemplate";
            } else if (type.equals("Connector")) {
                out = "Connector";
            } else if (type.equals("CSM")) {
                out = "CSM";
            } else if (type.equals("Map")) {
                out = "Map";
            } else if (type.equals("Map Tool")) {
                out = "Map Tool";
            } else if (type.equals("Process Designer")) {
                out = "Process Designer";
            } else if (type.equals("Relationship")) {
                out = "Relationship";
            }
        }
        return out;
    }

    /**
     * Always throws, never returns. It copies the exception's message, and the message number from
     * its attached exception object, into an ICwServerException with fixed trailing arguments 2
     * and 0. The constructors rely on this: a constructor that returned after a failure would
     * leave the delegate null.
     */
    private void throwWarningException(RepositoryException re)
        throws ICwServerException {
            ICwServerException icwse = new ICwServerException(re.getMessage(),
                re.getExceptionObject().getMsgNumber(), 2, 0);
            throw icwse;
    }

}
