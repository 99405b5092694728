/*
 * Starts the H2-backed engine once, builds a router from a server name and version, and registers
 * five handlers on it. Each test then feeds the router a SOAP request string and checks the text
 * it answers with. All tests share the one router and the repository. The delete test writes an
 * object, lists it, deletes it and lists again, so its steps must run in that order. Faults are
 * checked both for an operation that was never registered and for input that is not XML.
 */
package Server.metadata;

import static org.junit.Assert.*;

import PrineVel.PersistentServices.WIPStateTest.H2Engine;

import Server.RepositoryServices.ReposBusObjSpecification;
import Server.RepositoryServices.ReposNativeMapDefinition;

import Zenlalor.SOAP.GetServerVersionSOAPHandler;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SOAP requests as a SOAP session hands them to the server's router, with the handlers the
 * engine registers at boot.
 */
public class SOAPRouterTest
{
	/**
	 * Built once in boot and shared by every test, so the handler registrations last for the whole
	 * class.
	 */
	private static SOAPRouter router;

	@BeforeClass
	public static void boot() throws Exception
	{
		// The engine is started before the router is built, because the tests that write artifacts
		// rely on its repository.
		H2Engine.start();
		// The version test expects exactly this name and version in its answer.
		router = new SOAPRouter("TestServer", "4.2.2.3");
		router.registerHandler(new GetServerVersionSOAPHandler());
		// Two handlers share the element name ReposQuery and are told apart only by the operation
		// attribute. The fault test sends this element with an operation that is not registered
		// here.
		router.registerHandler("ReposQuery", "query", null, new ReposQuerySOAPHandler());
		router.registerHandler("ReposQuery", "summary", null, new ReposSummarySOAPHandler());
		router.registerHandler(new CxDeleteSOAPHandler());
		router.registerHandler(new CxCompileSOAPHandler());
	}

	/**
	 * Wraps a body fragment in a SOAP envelope with the SOAP-ENV prefix. Every test except the
	 * non-XML one sends its request in this form.
	 */
	private static String envelope(String body)
	{
		return "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">"
			+ "<SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>";
	}

	@Test
	public void versionRequestIsAnsweredByItsHandler()
	{
		String answer = router.handleRequest(envelope("<jts operation=\"getServerVersion\"/>"));
		assertTrue(answer, answer.contains("Body") && answer.contains(">4.2.2.3<"));
		assertTrue(answer, answer.contains("name=\"TestServer\""));
		assertFalse(answer, answer.contains("Fault"));
	}

	@Test
	public void repositoryQueryListsWhatDeleteRemoves() throws Exception
	{
		new ReposBusObjSpecification("SoapOrder").write();
		// The same query string is sent again after the delete.
		String query = envelope("<ReposQuery operation=\"query\"><artifact name=\"*n\" type=\"BusinessObject\"/></ReposQuery>");
		String found = router.handleRequest(query);
		assertTrue(found, found.contains("<artifact name=\"SoapOrder\" type=\"BusinessObject\"/>"));
		String summary = router.handleRequest(envelope("<ReposQuery operation=\"summary\"/>"));
		assertTrue(summary, summary.contains("type=\"BusinessObject\""));

		// The delete names one stored artifact and one artifact of an unknown type. Its answer
		// must carry a separate errorcode for each name, and zero for the removed one.
		String deleted = router.handleRequest(envelope("<delete operation=\"delete\">"
			+ "<artifact name=\"SoapOrder\" type=\"BusinessObject\"/><artifact name=\"X\" type=\"Widget\"/></delete>"));
		assertTrue(deleted, deleted.contains("errorcode=\"0\" name=\"SoapOrder\""));
		assertTrue(deleted, deleted.contains("errorcode=\"2818\" name=\"X\""));
		// Running the earlier query again proves the object is really gone, not only reported as
		// deleted.
		assertFalse(router.handleRequest(query).contains("SoapOrder"));
	}

	@Test
	public void compileOfAMapWhoseDocumentCannotBeReadIsAnsweredWithAnError() throws Exception
	{
		ReposNativeMapDefinition map = ReposNativeMapDefinition.createInstance("Unclosed", "1.0.0");
		// The NativeMap element is never closed, so this document cannot be parsed when the
		// compile is requested.
		map.setXMLDoc("<NativeMap name=\"Unclosed\" version=\"1.0.0\"><Source name=\"GSrc\"/>", false);
		map.write();
		String answer = router.handleRequest(envelope("<compile operation=\"compile\">"
			+ "<artifact name=\"Unclosed\" type=\"NativeMap\"/></compile>"));
		assertTrue(answer, answer.contains("<error>") && answer.contains("errorcode=\"3002\""));
	}

	@Test
	public void unknownRequestIsAnsweredWithAFault()
	{
		String answer = router.handleRequest(envelope("<ReposQuery operation=\"frobnicate\"/>"));
		assertTrue(answer, answer.contains("Fault") && answer.contains("36503"));
		// The expected message joins the element name and the operation with no space between
		// them.
		assertTrue(answer, answer.contains("ReposQueryfrobnicate is not supported"));
	}

	@Test
	public void textThatIsNotXmlIsAnsweredWithAFault()
	{
		// This text has no envelope and is not XML, and the fault must blame the client.
		String answer = router.handleRequest("not a SOAP request");
		assertTrue(answer, answer.contains("SOAP-ENV:Client") && answer.contains("36501"));
	}
}
