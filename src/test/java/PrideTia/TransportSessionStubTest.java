/*
 * Sends a FileContent and ProcessingInstructions through an ITransportSession stub to a servant on
 * a second ORB. Both ORBs are built by PersistentSchedulerStubTest.orb with no fixed server port.
 * The servant records what it received in the static fields seen and seenFile, and the test reads
 * them once deploy has returned. The expected string shows the bytes arriving unchanged in a
 * different file that keeps the original extension.
 */
package PrideTia;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import PrineVel.metadata.client.ExportResult;
import PrineVel.metadata.client.FileContent;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.metadata.client.ServiceRunReport;
import PrineVel.metadata.model.ArtifactSet;

/**
 * The file of a FileContent travels by value: the servant on the other ORB reads the same bytes
 * from its own copy, and the instructions arrive with their options.
 */
public class TransportSessionStubTest
{
	/**
	 * Static so the servant, created inside the test, can hand its observations back to the test
	 * method.
	 */
	static String seen;
	static File seenFile;

	@Test
	public void deploySendsTheFileContentByValue() throws Exception
	{
		// These ORBs belong to this test alone and are destroyed in finally, even when an
		// assertion fails.
		ORB server = PersistentSchedulerStubTest.orb(0), client = PersistentSchedulerStubTest.orb(0);
		try {
			POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
			root.the_POAManager().activate();
			ITransportSession session = ITransportSessionHelper.narrow(client.string_to_object(
				server.object_to_string(root.servant_to_reference(new Session()))));

			File f = Files.createTempFile("deploy", ".jar").toFile();
			f.deleteOnExit();
			// (byte)200 is stored as -56, so the expected dump shows that signed bytes are read
			// back unchanged.
			Files.write(f.toPath(), new byte[] { 1, 2, 3, (byte)200, 0, 42 });
			Properties o = new Properties();
			// The colon-separated value comes back from doNotCreateRelationshipSchema as the list
			// [Customer, Order].
			o.setProperty(ProcessingInstructions.NO_RELATIONSHIP_SCHEMA, "Customer:Order");
			assertNotNull(session.deploy(new FileContent(f), new ProcessingInstructions("validate", o)));

			assertEquals("validate [Customer, Order] [1, 2, 3, -56, 0, 42]", seen);
			// The servant reads a file object different from f, which shows it received its own
			// copy of the content.
			assertNotEquals(f, seenFile);
			assertTrue(seenFile.getName().endsWith(".jar"));
			// Only the servant-side copy is removed here; f itself is removed by deleteOnExit.
			seenFile.delete();
		}
		finally {
			client.destroy();
			server.destroy();
		}
	}

	static class Session extends ITransportSessionPOA
	{
		public ServiceRunReport deploy(FileContent file, ProcessingInstructions pi)
		{
			try {
				seenFile = file.getFile();
				seen = pi.getOperation() + " " + pi.doNotCreateRelationshipSchema() + " "
					+ java.util.Arrays.toString(Files.readAllBytes(seenFile.toPath()));
			}
			catch (java.io.IOException e) {
				// deploy declares no checked exception, so the read failure is rethrown unchecked.
				throw new RuntimeException(e);
			}
			return new ServiceRunReport();
		}
		public ExportResult export(ArtifactSet artSetName, boolean commitToWorkspace) { return null; }
		public String IsendEnvelope(String envelopeXML) { return envelopeXML; }
	}
}
