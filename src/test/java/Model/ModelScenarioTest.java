/*
 * Builds a small activity scenario in a fixture and checks how ModelScenario places nodes and
 * links, keeps a composite's children in the composite's own process, refuses an id already in
 * use, and carries a loop's settings through its byte serialization. Each test starts from the
 * scenario made in setUp, where -1 passed to addLink, getComposites and clear stands for the main
 * diagram.
 */
package Model;

import PrineVel.CxContext;
import PrineVel.CxMsgFormat;

import java.util.Enumeration;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class ModelScenarioTest
{
	private ModelScenario scenario;

	@Before
	public void setUp() throws Exception
	{
		// CxContext.msgs is static and shared by every test in the run, so a formatter is made
		// only when no earlier test has set one.
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat(null, "Test", null);
		// a start, an action, a sub diagram holding an action, joined by transitions
		scenario = new ModelScenario();
		scenario.addNode(ModelDiagram.INITIAL, 1);
		scenario.addNode(ModelDiagram.ACTION, 2, "work");
		scenario.addNode(ModelDiagram.NESTEDACTIVITY, 3);
		// The third argument puts action 4 inside composite 3; the first test checks that its
		// parent is the composite's child process, not the main one.
		scenario.addNode(ModelDiagram.ACTION, 4, 3);
		scenario.addNode(ModelDiagram.SUCCESSEND, 5);
		// Arguments are type, id, diagram, source and target, so link 6 runs from node 1 to node 2
		// in the main diagram (-1).
		scenario.addLink(ModelDiagram.TRANSITION, 6, -1, 1, 2);
		scenario.addLink(ModelDiagram.TRANSITION, 7, -1, 2, 3);
	}

	@Test
	public void nodesAndLinksFormTheScenario() throws Exception
	{
		ModelProcess main = scenario.getImplementation();
		assertSame(scenario.getNode(1), main.getInitialNode());
		assertEquals(ModelDiagram.ACTION, scenario.getNode(2).getType());
		assertEquals("work", scenario.getNode(2).getLabel());
		assertSame(scenario.getNode(1), scenario.getLink(6).getSource());
		assertSame(scenario.getNode(2), scenario.getLink(6).getTarget());
		assertSame(scenario.getLink(7), main.getLink(7));
		assertTrue(scenario.getNode(2).getOutgoingSet().contains(scenario.getLink(7)));

		// the node inside the sub diagram belongs to its process, not to the main one
		ModelNode inner = scenario.getNode(4);
		assertSame(((ModelCompositeNode)scenario.getNode(3)).getChild(), inner.getParent());
		assertFalse(main.getNodeSet().contains(inner));

		Enumeration composites = scenario.getComposites(-1);
		// The one composite of the main diagram is named after its node id, 3 giving SubDiagram_3.
		assertEquals("SubDiagram_3", composites.nextElement());
		assertFalse(composites.hasMoreElements());
	}

	@Test
	public void theDebuggerFindsTheSubDiagramOfANode() throws Exception
	{
		// step out goes to the node whose process holds the stopped node
		assertEquals(3, ModelActivityElement.getGraphicsIdFromUid(scenario.getNode(4).getParent().getUid()));
		// A node of the main diagram maps back to -1, the same id that stands for the main diagram
		// in addLink and clear.
		assertEquals(-1, ModelActivityElement.getGraphicsIdFromUid(scenario.getNode(2).getParent().getUid()));
	}

	@Test
	public void anIdInUseIsRefusedUntilTheDiagramIsCleared() throws Exception
	{
		try {
			// Id 2 is held by the "work" action from setUp; any exception counts as the refusal.
			scenario.addNode(ModelDiagram.ACTION, 2);
			fail("id 2 is in use");
		}
		catch (Exception expected) {
		}
		// Clearing the main diagram frees its ids, so the same id 2 can be added again.
		scenario.clear(-1);
		assertTrue(scenario.isIdUnique(2));
		scenario.addNode(ModelDiagram.ACTION, 2);
		assertEquals(ModelDiagram.ACTION, scenario.getNode(2).getType());
	}

	@Test
	public void aLoopKeepsItsDefinitionThroughSerialization() throws Exception
	{
		scenario.addNode(ModelDiagram.REPEATEDACTIVITY, 8);
		RepeatedActivity loop = (RepeatedActivity)scenario.getNode(8);
		loop.setIteratorType(RepeatedActivity.IteratorLoopType);
		loop.setIteratorStart("1");
		loop.setIteratorCondition("i < 10");
		loop.setIteratorIncrement("2");

		ModelScenario copy = new ModelScenario();
		// A fresh scenario is filled only from the bytes, so every loop field read below must have
		// gone through serialization.
		copy.deserializeFromByteArray(scenario.serializeToByteArray());
		RepeatedActivity read = (RepeatedActivity)copy.getNode(8);
		assertEquals(RepeatedActivity.IteratorLoopType, read.getIteratorType());
		assertEquals("1", read.getIteratorStart());
		assertEquals("i < 10", read.getIteratorCondition());
		assertEquals("2", read.getIteratorIncrement());
	}
}
