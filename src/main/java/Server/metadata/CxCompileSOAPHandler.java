/*
 * Handles a SOAP compile request by reading the artifact elements of the request, compiling the
 * named native maps and collaboration templates from the repository, and writing an error element
 * for each artifact that has problems into the response. A name of "*n" selects every map, every
 * template, or both, depending on the type. The handler keeps per-request state in fields: the
 * list of collected artifacts, the production-mode flag and the ignore-warnings flag.
 * handleSOAPRequest clears the list and sets both flags before compiling, and the output filtering
 * and the sync-compiled decisions further down read those flags. Repository lookup failures add
 * not-found artifacts with code 2818, and caught compile exceptions add failed artifacts with code
 * 3002.
 */
package Server.metadata;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.DeployHaltException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.SOAPServices.CxSOAPHandler;
import PrineVel.metadata.CompileException;
import PrineVel.metadata.client.NodeWriter;
import PrineVel.metadata.model.Artifact;

import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposNativeMapDefinition;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CxCompileSOAPHandler implements CxSOAPHandler 
{
        @SuppressWarnings("unused")
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
	
	/**
	 * The production flag below is only ever set to true on this instance, so once set it
	 * remains for later requests. The ignore-warnings flag is set again for each request.
	 */
	DeployHaltException m_deployex = null;
	/**
	 * Artifacts that have problems in the current request; the compile and lookup helpers append
	 * to it, and createErrorResponse reads it.
	 */
	private List m_listofArtifacts = null;
	private boolean m_isProductionMode = false;
	private boolean m_ignoreWarnings = false;
		
	public CxCompileSOAPHandler()
	{
		m_listofArtifacts = new ArrayList();		
	}
	
	public String getModule()
	{
		return "compile";
	}
	
	public String getOperation()
	{
		return "compile";
	}   
	
	public String getSubOperation()
	{
	 	return null;
	}
	
	/**
	 * Only an exact, case-sensitive "Production" sets the flag; a null mode string throws, is
	 * caught, and leaves the flag as it was.
	 */
	private void getServerMode()
	{
		try
		{
			String serverMode = EngineGlobals.getEngine().getServerMode();
			if(serverMode.equals("Production"))
			{
				m_isProductionMode = true;
			}
		}catch(Exception e)
		{
			// on failure the mode stays non-production
		}
	}
		
	/**This method takes the request SOAP Node and works on it 
	 * 
	 */
	public void handleSOAPRequest (Node request, Node response) 
	{
		clearArtifactList();
		getServerMode();
		Element rootEle = (Element)request;
		Node artifactName = null;
		String name = null;
		String type = null;
		NamedNodeMap allAttribute = null;
		
		NodeList nl_ignorewarnings = null;
		// getElementsByTagName searches all descendants, so one ignorewarnings element anywhere
		// below the root turns warnings off, whatever its content.
		nl_ignorewarnings = rootEle.getElementsByTagName("ignorewarnings");
		int length = nl_ignorewarnings.getLength();
		m_ignoreWarnings = false;
		if(length > 0)
		{
			m_ignoreWarnings = true;
		}
		
		NodeList nl_deploy = null;
		nl_deploy = rootEle.getElementsByTagName("artifact");
		
		// The name and type of the first artifact element alone choose the branch in
		// processCompile; the whole list is still passed on for individual compiles.
		artifactName = nl_deploy.item(0);
		allAttribute = artifactName.getAttributes();
		name = artifactName.getAttributes().getNamedItem("name").getNodeValue();
		type = artifactName.getAttributes().getNamedItem("type").getNodeValue();

		processCompile(nl_deploy, name, type);	
		// The response is changed only when something was collected. Each request starts with an
		// empty list, since one handler serves all sessions.
		if(m_listofArtifacts.size() > 0)
		{
			// The response is built from m_listofArtifacts, not from this exception, so the list
			// must be cleared only after createErrorResponse has run.
			m_deployex = new DeployHaltException(0, m_listofArtifacts);
			m_deployex.setErrorCode(3002);			
			createErrorResponse(response);  
			clearArtifactList();
			return;
		}		
	}
	
	/**
	 * For each collected artifact, appends error/artifact with name, type and errorcode
	 * attributes, plus one artifactData child per CompileException message. For example, a missing
	 * map "M1" gives errorcode 2818 and two artifactData children: the fixed not-found text and
	 * the generated message.
	 */
	private void createErrorResponse(Node responseNode)
	{
		Artifact art;
		NodeWriter nw;
		Node soapEnvEle;
		Element errorEle;
		Element artifactEle;
		String errorMessage  = "";
		
		for(int i = 0; i < m_listofArtifacts.size(); i++)
		{ 			
			art = (Artifact) m_listofArtifacts.get(i);
			nw = new NodeWriter();
			
			// Each artifact gets its own error element under the envelope of the response document.
			soapEnvEle = responseNode.getOwnerDocument().getDocumentElement();
			errorEle = nw.createElement(soapEnvEle, "error");
			artifactEle = nw.createElement(errorEle, "artifact");
			artifactEle.setAttribute("name",art.getComponentName());
			artifactEle.setAttribute("type",art.getComponentType());
			artifactEle.setAttribute("errorcode",Integer.toString(art.getErrorCode()));
									 
			List listProblems = art.getCompileProblems();
									
			for(int j = 0; j < listProblems.size(); j++)
			{
				CompileException ce = (CompileException)listProblems.get(j);
				String msg = ce.getMessage();
			 
				Element artifactData = nw.createElement(artifactEle, "artifactData");
				artifactData.setAttribute("errormessage",msg);
			}

			// Code 2818 is set by createNotFoundArtifact, so only not-found artifacts get this
			// extra generated message.
			if(art.getErrorCode() == 2818)
			{
				errorMessage = CxContext.msgs.generateMsg(2818, 6, art.getComponentType(), art.getComponentName()).getMsg(); 

				Element artifactData = nw.createElement(artifactEle, "artifactData");
				artifactData.setAttribute("errormessage",errorMessage);
			}
		}
	}	
	
	private void processCompile( NodeList nl_deploy, String name, String type)
	{
		// The name must equal "*n" exactly, while the type comparison ignores case. Every other
		// combination compiles each artifact element separately. A failure is logged and added to
		// the list as an artifact of the request, after the artifacts collected before it.
		if(name.equals("*n") && type.compareToIgnoreCase("NativeMap")==0){
			try
			{
				compileMaps();
			} catch (InterchangeExceptions e) 
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(3002,2));
				createFailedArtifact(name, type, e);
			}
		}
		else if(name.equals("*n") && type.compareToIgnoreCase("CollaborationTemplate")==0){
			try
			{
				compileCollabs();
			} catch (InterchangeExceptions e) 
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(3002,2));
				createFailedArtifact(name, type, e);
			}
		}
		else if(name.equals("*n") && type.compareToIgnoreCase("*t")==0){
			try
			{
				// Maps are compiled before templates, so an exception while compiling maps means
				// no templates are compiled; the artifacts already collected stay in the list.
				compileAll();
			} catch (InterchangeExceptions e) 
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(3002,2));
				createFailedArtifact(name, type, e);
			}
		}
		else{
			try
			{
				// A name of "*n" with any other type also lands here, where the per-element type
				// checks below decide what is compiled.
				compileIndividualObjects(nl_deploy); 
			} catch (InterchangeExceptions e) 
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(3002,2));
				createFailedArtifact(name, type, e);
			}
		}
	
	}

	
//	 compiles all the maps and collaboration templates
	private void compileAll() throws InterchangeExceptions
	{
		compileMaps();
		compileCollabs();
	}
private void clearArtifactList()
{
	m_listofArtifacts.clear();
}
	// This is to compile individual Map or Collaborations	
	private void compileIndividualObjects(NodeList nl_deploy)throws InterchangeExceptions
	{
		Node artifactName = null;
		String name = null;
		String type = null;
		Artifact artifact = null;		
		// Elements whose type is neither NativeMap nor CollaborationTemplate (case ignored) are
		// passed over without any record. A null lookup result means getMap or getCollab has
		// already recorded a not-found artifact.
		for(int i = 0; i < nl_deploy.getLength(); i++){
			artifactName = nl_deploy.item(i);
			name = artifactName.getAttributes().getNamedItem("name").getNodeValue();
			type = artifactName.getAttributes().getNamedItem("type").getNodeValue();			
			if(type.compareToIgnoreCase("NativeMap")==0)
			{
					ReposNativeMapDefinition ms = getMap(name);
					if(ms != null)
					{
						artifact = compileIndividualMapObject(ms,name);
					}
			}
			else if(type.compareToIgnoreCase("CollaborationTemplate")==0)
			{
					ReposCollaborationTemplate cs = getCollab(name);
					if(cs != null)
					{
						artifact = compileIndividualCollab(cs,name);
					}
			}
		}	
	}
	
	
	/**
	 * Adds the artifact to the request's list only when compiling it produced at least one
	 * problem; otherwise the list is unchanged.
	 */
	private Artifact compileIndividualMapObject
		(ReposNativeMapDefinition localMapObj, String name)throws InterchangeExceptions
	{
		Artifact artifact = null;
		
		artifact = compileMap(localMapObj, name);
		if((artifact != null) && (artifact.getCompileProblems().size() > 0))  
		{
			m_listofArtifacts.add(artifact);
		}
		return artifact;
	}
	
	
	private Artifact compileIndividualCollab(ReposCollaborationTemplate localCollab, String name)
		throws InterchangeExceptions
	{
		Artifact artifact = null;
		
		artifact = compileCollab(localCollab, name);
		if((artifact != null) && (artifact.getCompileProblems().size() > 0))  
		{
			m_listofArtifacts.add(artifact);
		}
		return artifact;
	}
	
	
	/**
	 * When the repository throws, records a not-found artifact and returns null, so callers skip
	 * the compile.
	 */
	private ReposCollaborationTemplate getCollab(String key)
	{
		ReposCollaborationTemplate localCr = new ReposCollaborationTemplate();
		ReposCollaborationTemplate localCp = null;
		
		try
		{
			localCp = localCr.retrieve(key);
		}
		catch(RepositoryException e)
		{
			createNotFoundArtifact(key, "CollaborationTemplate");
		}
		
		return localCp;
	}
	
	
	/**
	 * The artifact carries one fixed not-found problem and code 2818, which createErrorResponse
	 * uses to add the generated message.
	 */
	private void createNotFoundArtifact(String key, String artType)
	{
		Artifact notfoundArtifact = new Artifact(key,artType);
		String errorMsg = "The object was not found in the repository";
		boolean isError = true;
		List listProbs = new ArrayList();				
		listProbs.add(new CompileException(errorMsg,0,isError));
		notfoundArtifact.setErrorCode(2818); 
		notfoundArtifact.setCompileProblems(listProbs);
		m_listofArtifacts.add(notfoundArtifact);
	}
	
	
	/**
	 * String.valueOf turns a null exception message into the text "null"; populateArtifact creates
	 * the artifact and sets code 3002.
	 */
	private void createFailedArtifact(String key, String artType, InterchangeExceptions e)
	{
		List listProbs = new ArrayList();
		Artifact failedArtifact = populateArtifact(null, key, artType, String.valueOf(e.getMessage()), listProbs, true);
		failedArtifact.setCompileProblems(listProbs);
		m_listofArtifacts.add(failedArtifact);
	}
	
	
	/**
	 * Extracts each map name from the text before the first comma, taking what follows the first
	 * "[". For example, "abc[MapA,v1]" gives keystring "abc[MapA", finalpoint 3, and name "MapA".
	 * Without "[", finalpoint is -1 and the whole prefix is kept.
	 */
	private CxVector getAllMaps()
	{
		
		ReposNativeMapDefinition nd = new ReposNativeMapDefinition();
		String name = null;
		String keystring = null;
		int splitpoint = 0;
		int finalpoint = 0;
		CxVector retVector = new CxVector();
		
		try
		{
			CxVector mapName = ReposNativeMapDefinition.getAllNames();
			for(int i =0; i<mapName.size();i++)
			{
				Object obj = mapName.elementAt(i);
				String key = obj.toString();
				splitpoint = key.indexOf(",");
				keystring = key.substring(0,splitpoint);
				finalpoint = keystring.indexOf("[");
				name = keystring.substring(finalpoint + 1,keystring.length());
				retVector.add(name);
			}
			
		}
		catch(RepositoryException e)
		{
		}
		
		return retVector;
	}
	
	 
	/**
	 * A repository failure returns null, which compileCollabs treats as nothing to compile.
	 */
	private Enumeration getAllCollabs()
	{
		ReposCollaborationTemplate cr = new ReposCollaborationTemplate();
		try{
			return cr.retrieve();
		}catch(RepositoryException e){
			
		}
		return null;
		}
	
	
	private ReposNativeMapDefinition getMap(String key)
	{
		ReposNativeMapDefinition nr = new ReposNativeMapDefinition();
		ReposNativeMapDefinition np = null;

		try
		{
			np = nr.retrieve(key);
		}
		catch(RepositoryException e)
		{
			createNotFoundArtifact(key, "NativeMap");
		}
		
		return np;

	}
	
	// compiles all the maps in the repository
	private void  compileMaps() throws InterchangeExceptions
	{
		Artifact artifact = null;  
		String name = null;
		CxVector vector =getAllMaps();
		for(int j=0;j<vector.size();j++)
		{
			Object obj = vector.elementAt(j);
			name = obj.toString();
			// Each listed name is looked up again; a failed lookup records a not-found artifact
			// and the loop moves on to the next name.
			ReposNativeMapDefinition nd = getMap(name);
			if(nd == null)
			{
				continue;
			}
			artifact = compileMap(nd, name);
			if((artifact != null) && (artifact.getCompileProblems().size() > 0))  
			{
				m_listofArtifacts.add(artifact);
			}	
		}
	}
	
		
	/**
	 * Creates the artifact on the first call and reuses it on later calls. Each call appends one
	 * problem to the caller's list, which the caller attaches at the end, and sets the code to
	 * 3002.
	 */
	private Artifact populateArtifact(Artifact art,String componentName,String componentType,String errorMsg,List listProbs,boolean isError)
	{
		if(art == null)
		{
			art = new Artifact(componentName,componentType);
		}				
		listProbs.add(new CompileException(errorMsg,0,isError));  
		art.setErrorCode(3002);   
		
		return art;
			
	}	
	
	/**
	 * Collects the output lines that count as problems into one artifact, or returns null when
	 * none match. Production mode without ignorewarnings counts lines containing "error" or
	 * "warning"; every other case counts only "error". Matching is case-sensitive and by
	 * substring. For example, the lines "warning: x" and "error: y" give two problems in
	 * production without ignorewarnings, and one otherwise.
	 */
	private Artifact parseCompileOutput(Enumeration _compileEnum,String componentName,String componentType)
	{
		Artifact art = null;
		String key = "error";
		String warnkey = "warning";
		String errorMsg = null;
		ArrayList listErrors = new ArrayList();
		while(_compileEnum.hasMoreElements())
		{
			errorMsg = (String)_compileEnum.nextElement();
			if(errorMsg != "")
			{
				if(this.m_isProductionMode && !m_ignoreWarnings)
				{
					if(( (errorMsg.indexOf(key) != -1)) ||  (errorMsg.indexOf(warnkey) != -1))
					{
						art = populateArtifact(art,componentName, componentType, errorMsg, listErrors,true);						
					}
				}//end of if
				else if(m_isProductionMode && m_ignoreWarnings)
				{
					if(( (errorMsg.indexOf(key) != -1)))
					{
						art = populateArtifact(art,componentName, componentType, errorMsg, listErrors,true);						
					}
				}
				else
				{
					if(( (errorMsg.indexOf(key) != -1)))
					{
						art = populateArtifact(art,componentName, componentType, errorMsg, listErrors,true);						
					}
				}
			}// end of if
		}//end of while loop
		// The list is attached only when at least one line matched, so a non-null result always
		// carries problems.
		if(art != null)
		{
			art.setCompileProblems(listErrors); 
		}
		
		return art;
	}
	
		
	private Artifact parseCompileOutputForMap(Enumeration _compileEnum,ReposNativeMapDefinition map,String componentName)
	{
		String componentType = "NativeMap";
		Artifact art = parseCompileOutput(_compileEnum,componentName,componentType);
		setSyncCompiledMap(art,map);
		return art;
	}

	private Artifact parseCompileOutputForCollab(Enumeration _compileEnum,ReposCollaborationTemplate masterCollab,String componentName)
	{				
		String componentType = "CollaborationTemplate";
		Artifact art = parseCompileOutput(_compileEnum,componentName,componentType);
		setSyncCompiledCollab(art,masterCollab);
		return art;
	} 
	
	
	private void setSyncCompiledMap(Artifact art, ReposNativeMapDefinition map)
	{
		boolean retVal = setSyncCompiled(art);
		if(retVal)
		{
			map.setSyncCompiled();
		}
		
	}
	
	private void setSyncCompiledCollab(Artifact art, ReposCollaborationTemplate collab)
	{
		boolean retVal = setSyncCompiled(art);
		if(retVal)
		{
			collab.setSyncCompiled();
		}
	}
		
	
	/**
	 * Returns true only when no problem artifact exists and the handler is not in production mode
	 * with warnings counted. For example, non-production output with no "error" lines gives true,
	 * so the definition is marked sync-compiled. Production without ignorewarnings never marks it.
	 */
	private boolean setSyncCompiled(Artifact art)
	{   
		if((this.m_isProductionMode && !this.m_ignoreWarnings) || (art != null))
		{            
			return false; 
		}
		else
		{ 
			return true;			
		}
	}
	
	
	// compiling individual map
	private Artifact compileMap(ReposNativeMapDefinition map, String name)throws InterchangeExceptions 
	{	
		Artifact art = null;  
		String componentName = name;
		Enumeration _compileEnum = null;
		_compileEnum = map.compile();
		// When compile returns no lines, parsing and the sync-compiled marking are both skipped
		// and art stays null.
		if(_compileEnum.hasMoreElements()){
			art = parseCompileOutputForMap(_compileEnum,map, componentName);
		} 
		
		// Loading into the engine depends on the map's own success flag, not on the artifact; a
		// failed load is only logged and does not appear in the response.
		boolean compileSucceeded = map.getCompileSucceeded();
		if(compileSucceeded)
		{	
			try
			{	
				String version = map.getVersion();  
				EngineGlobals.getEngine().loadMap(name,  version);
			}
			catch(InterchangeExceptions e)
			{   
				CxContext.log.logMsg(e.getExceptionObject());
			}//end of catch 
		}

		return art;
		
	}
		
	
	private Artifact compileCollab (ReposCollaborationTemplate collab, String name)throws InterchangeExceptions 
	{
		Artifact art = null;
		ReposCollaborationTemplate masterCollab = null;
		Enumeration _compileEnum = null;
		masterCollab = collab;		
		String componentName = name;
		_compileEnum = collab.compile();
		if(_compileEnum.hasMoreElements()){
			art = parseCompileOutputForCollab(_compileEnum,masterCollab, componentName);
		}
		
		return art;
	}
	 
	
	/**
	 * Each enumerated template is fetched again by its entity name before compiling. This retrieve
	 * has no catch, unlike getCollab, so a failure here leaves the method and ends the loop.
	 */
	private void compileCollabs()throws InterchangeExceptions 
	{
		Artifact art = null;
		ReposCollaborationTemplate masterCollab = null;
		ReposCollaborationTemplate collab = null;
		Enumeration collabTemplateEnum = getAllCollabs();
		if(collabTemplateEnum == null)
		{
			return;
		}
		String collabName = null;
		while(collabTemplateEnum.hasMoreElements())
		{
			collab = (ReposCollaborationTemplate)collabTemplateEnum.nextElement();
			collabName = collab.getEntityName();
			collab = new ReposCollaborationTemplate();
			masterCollab = collab.retrieve(collabName);
			String componentName = collabName;
			art = compileCollab(masterCollab,componentName);
			if((art != null) && (art.getCompileProblems().size() > 0))  
			{
				m_listofArtifacts.add(art);
			}
			
		}//end of while loop
	}
	
	
}
