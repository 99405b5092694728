/*
 * Exposes one native map DLM parameter to CORBA clients by reading and writing the
 * ReposDLMParmReference held in delegate. IsetInstanceAttributes and IgetInstanceAttributes
 * translate between the flat NativeMapDLMParmInfo record and the delegate's fields: name, type
 * name, required version, usage code and sequence number. Isave and delete pass repository
 * failures on as ICxServerError carrying the original message number.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.BusinessObjectDefinitionId;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposNativeMapDLMParmPOA;
import PrideTia.NativeMapDLMParmInfo;

public class IdlReposDLMParm extends IReposNativeMapDLMParmPOA {

	private static final String copyright = "(C) Copyright Example Software 1997, 2003.";
  private ReposDLMParmReference delegate;

  public IdlReposDLMParm(ReposDLMParmReference ref) {
    delegate = ref;
  }

  public void IsetInstanceAttributes(NativeMapDLMParmInfo parmInfo) throws ICxServerError {
    // IsetName skips a null parameter name, leaving the old name in place.
    IsetName(parmInfo.parmName);
    BusinessObjectDefinitionId bdi = parmInfo.parmType;
    delegate.setParmObjType(bdi.name);
    delegate.setVersionReq(bdi.version);
    // parameter usage: 1 for input, 2 for output
    if (parmInfo.isInput) {
      delegate.setParmUsage(1);
    }
    else {
      delegate.setParmUsage(2);
    }
  }

  public NativeMapDLMParmInfo IgetInstanceAttributes() throws ICwServerNullException {
	
	if (delegate == null) {
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);	
	}
	
    boolean isInput = false;
    // Only usage 1 counts as input. Usage 2 or any other value reads back as output, so a stored
    // usage of 3 returns isInput false.
    if (delegate.getparmUsage() == 1) {
      isInput = true;
    }
    
    // The sequence number is copied from the delegate as is; IsetInstanceAttributes never sets it.
    NativeMapDLMParmInfo info = new NativeMapDLMParmInfo(IgetName(), isInput,
                                          delegate.getseqNo(), IgetBOId());
    return info;
  }

  public void IsetName(String name) throws ICxServerError {
    // Do not allow null String sets
    if (name != null) {
      delegate.setEntityName(name);
    }
  }

  public String IgetName() {
    String name = delegate.getEntityName();
    if (name == null)
      name = "";

    return name;
  }

  public BusinessObjectDefinitionId IgetBOId() {
    String name = delegate.getParmObjType();
    String version = delegate.getVersionReq();

    // Null parts become empty strings, so the returned id always holds two non-null strings.
    if (name == null) name = "";
    if (version == null) version = "";

    BusinessObjectDefinitionId bdi = new BusinessObjectDefinitionId(name, version);
    return bdi;
  }

  public ReposDLMParmReference getDelegate() {
    return delegate;
    
   
  }

  public void Isave() throws ICxServerError {
  
  try {
  		delegate.write();
  	}
  	catch(InterchangeExceptions ix) {
  		throw new ICxServerError(ix.getMessage(), ix.getExceptionObject().getMsgNumber());
  	}
  }

  public void delete() throws ICxServerError {
  	try {
  		delegate.delete();
  	}
  	catch(InterchangeExceptions ix) {
  		throw new ICxServerError(ix.getMessage(), ix.getExceptionObject().getMsgNumber());
  	}
  }

}
