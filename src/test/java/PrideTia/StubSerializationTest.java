/*
 * Checks stub serialization end to end: a servant is activated on one ORB, its reference is
 * narrowed through a second ORB, and each serialized copy of the stub is called and its answer
 * compared.
 */
package PrideTia;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * A stub travels through Java serialization as its stringified reference: the copy still reaches
 * the servant, and repeated copies do not leave an ORB (and its threads) behind each time.
 */
public class StubSerializationTest
{
	/**
	 * In-memory serialization round trip; the output stream is closed before the bytes are read so
	 * that all of them are flushed.
	 */
	static Object copy(Object o) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(o);
		}
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	@Test
	public void serializedStubStaysUsableWithoutAnOrbPerCopy() throws Exception
	{
		ORB server = PersistentSchedulerStubTest.orb(0), client = PersistentSchedulerStubTest.orb(0);
		try {
			POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
			root.the_POAManager().activate();
			IConnAgentApplicationSession session = IConnAgentApplicationSessionHelper.narrow(client.string_to_object(
				server.object_to_string(root.servant_to_reference(new Session()))));

			assertEquals("ran a", ((IConnAgentApplicationSession)copy(session)).IexecuteCommand("a"));
			// Counted after the first copy, so threads started once by that call are not charged
			// to the loop; fewer than ten new threads over twenty copies rules out one thread per
			// copy.
			int threads = Thread.activeCount();
			for (int i = 0; i < 20; i++)
				assertEquals("ran " + i, ((IConnAgentApplicationSession)copy(session)).IexecuteCommand("" + i));
			assertTrue(Thread.activeCount() - threads < 10);
		}
		finally {
			client.destroy();
			server.destroy();
		}
	}

	/**
	 * IexecuteCommand echoes its argument after "ran ", so each call's answer can be matched to
	 * its own argument; the test calls only that operation.
	 */
	static class Session extends IConnAgentApplicationSessionPOA
	{
		public void IsendCommand(String command) {}
		public String IrecvCommandResult(boolean moreMessages) { return ""; }
		public String IexecuteCommand(String command) { return "ran " + command; }
	}
}
