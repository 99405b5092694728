/*
 * Tests DtpMapService, which registers maps by their metadata, binds them to collaboration ports
 * and runs them on business objects. The engine behind EngineGlobals is a MapEngine that hands out
 * a CustomerMap for any name and counts what is still out. DtpMapService, CxContext and
 * EngineGlobals keep static state across tests. setUp installs the specs and the engine and
 * registers one map. tearDown unregisters both maps, clears the port entries and drops the engine,
 * so no test inherits another's bindings.
 */
package PrineVel.Dtp;

import Collaboration.BusObj;

import DLM.BaseDLM;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExecutionContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxObjectAttr;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.UnableToChooseMapException;

import PrideTia.MapsAssociated;

import Server.Engine;
import Server.MapMetaData;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class DtpMapServiceTest
{
	/** A native map: the customer of the application to the generic customer. */
	public static class CustomerMap extends BaseDLM
	{
		/**
		 * Builds a Customer whose FullName is the source Name in upper case, then "/", then the
		 * initiator from the MAPCONTEXT entry. For example, "ann" with initiator
		 * SUBSCRIPTION_DELIVERY gives "ANN/SUBSCRIPTION_DELIVERY".
		 */
		public BusObj[] toGeneric(BusObj[] src, CxExecutionContext ctx) throws Exception
		{
			MapExeContext mctx = (MapExeContext)ctx.getContext("MAPCONTEXT");
			BusinessObject dst = new BusinessObject("Customer");
			// String concatenation turns a null initiator into the text "null", which is why one
			// test expects "BOB/null".
			dst.setAttrValue("FullName", src[0]._getContent().getAttrValue("Name").toString().toUpperCase()
				+ "/" + mctx.getInitiator());
			return new BusObj[] { new BusObj(dst) };
		}
	}

	/** The engine's part in a map run: handing out and taking back the objects of the maps. */
	public static class MapEngine extends Engine
	{
		/**
		 * Goes up on each getDLM call and down on each releaseDLM call. The tests assert it is
		 * back to 0, meaning every map object handed out was returned, even when the run failed.
		 */
		int handedOut;

		/**
		 * setUp never calls this constructor, because the instance is allocated without running
		 * constructors. handedOut therefore starts at its default of 0.
		 */
		MapEngine() throws Exception
		{
			super(null, false, false);
		}

		public BaseDLM getDLM(String name)
		{
			handedOut++;
			BaseDLM dlm = new CustomerMap();
			dlm.setName(name);
			return dlm;
		}

		public void releaseDLM(BaseDLM dlm)
		{
			handedOut--;
		}
	}

	/**
	 * Metadata with one source object, one destination object and a fixed version.
	 */
	private static MapMetaData map(final String name, final String src, final String dest)
	{
		return new MapMetaData() {
			public String getMapName() { return name; }
			public String getVersion() { return "1.0.0"; }
			public String[] getSrcBOs() { return new String[] { src }; }
			public String[] getDestBOs() { return new String[] { dest }; }
		};
	}

	private MapMetaData toGeneric = map("AppCustToCust", "AppCustomer", "Customer");
	/**
	 * It has the same source as toGeneric, so registering both leaves two candidates for an
	 * AppCustomer.
	 */
	private MapMetaData other = map("AppCustToCust2", "AppCustomer", "Customer");
	private MapEngine engine;

	@Before
	public void setUp() throws Exception
	{
		// CxContext.msgs is shared process-wide, so it is set only when no earlier test has set
		// it.
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat(null, "Test", null);
		CxVersion v = new CxVersion("1.0.0");
		BusObjSpec app = new BusObjSpec("AppCustomer", v, null);
		app.addAttribute(new CxObjectAttr("Name", "String", "1"));
		app.addAttribute(new CxObjectAttr("ObjectEventId", "String", "1"));
		BusObjSpec generic = new BusObjSpec("Customer", v, null);
		generic.addAttribute(new CxObjectAttr("FullName", "String", "1"));
		generic.addAttribute(new CxObjectAttr("ObjectEventId", "String", "1"));
		BusObjSpecDirectory dir = new BusObjSpecDirectory();
		dir.insert(app);
		dir.insert(generic);
		CxContext.setSpecDir(dir);

		// the engine is made without booting it: only its map objects are used
		Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		f.setAccessible(true);
		// allocateInstance creates the MapEngine without running any constructor or field
		// initializer. Engine's own constructor therefore never executes.
		engine = (MapEngine)((sun.misc.Unsafe)f.get(null)).allocateInstance(MapEngine.class);
		EngineGlobals.setEngine(engine);
		// Only toGeneric is registered at the start. The test that needs a second map registers
		// other itself.
		DtpMapService.registerMap(toGeneric);
	}

	@After
	public void tearDown()
	{
		DtpMapService.unRegisterMap(toGeneric);
		DtpMapService.unRegisterMap(other);
		DtpMapService.clearMapEntriesForCollab("Collab", null);
		EngineGlobals.setEngine(null);
	}

	@Test
	public void mapsTheObjectArrivingAtACollaborationPort() throws Exception
	{
		// The binding is looked up again below: asking with 1 finds the map, while asking with 2
		// returns null.
		DtpMapService.registerMapsForCollabPort("Collab", "From", new MapsAssociated[] {
			new MapsAssociated("Collab", 0, "From", 1, "AppCustToCust", 2) });
		BusinessObject orig = new BusinessObject("AppCustomer");
		orig.setAttrValue("Name", "ann");

		MapMetaData mapDef = DtpMapService.getMapForCollabPort("Collab", "From", "AppCustomer", 1);
		assertSame(toGeneric, mapDef);
		assertNull(DtpMapService.getMapForCollabPort("Collab", "From", "AppCustomer", 2));

		// mapBO receives a clone to map along with the original. The initiator string given here
		// ends up inside FullName.
		BusinessObject out = DtpMapService.mapBO("Collab", mapDef, (BusinessObject)orig.clone(), orig,
			"SUBSCRIPTION_DELIVERY");
		assertEquals("Customer", out.getName());
		assertEquals("ANN/SUBSCRIPTION_DELIVERY", out.getAttrValue("FullName"));
		assertEquals(0, engine.handedOut);

		// Clearing the From port's entries removes its binding, so the same lookup now returns
		// null.
		DtpMapService.clearMapEntriesForCollab("Collab", "From");
		assertNull(DtpMapService.getMapForCollabPort("Collab", "From", "AppCustomer", 1));
	}

	@Test(expected = MetaDataNotFoundException.class)
	public void aPortCannotUseAMapThatIsNotLoaded() throws Exception
	{
		// NoSuchMap was never registered, so binding it to a port fails.
		DtpMapService.registerMapsForCollabPort("Collab", "To", new MapsAssociated[] {
			new MapsAssociated("Collab", 0, "To", 2, "NoSuchMap", 2) });
	}

	@Test
	public void noMapIsChosenAmongTwoOfTheSameSource() throws Exception
	{
		BusinessObject orig = new BusinessObject("AppCustomer");
		orig.setAttrValue("Name", "bob");
		CxExecutionContext ctx = new CxExecutionContext();
		ctx.setContext("MAPCONTEXT", new MapExeContext());

		// With a single registered map whose source is AppCustomer, runMap picks it by the
		// object's type. The fresh MapExeContext has no initiator.
		BusObj[] out = DtpMapService.runMap(new BusObj[] { new BusObj(orig) }, ctx);
		assertEquals("BOB/null", out[0]._getContent().getAttrValue("FullName"));

		// A second map with the same source makes the choice ambiguous, so the run throws.
		// handedOut stays 0 even on this failure path.
		DtpMapService.registerMap(other);
		try {
			DtpMapService.runMap(new BusObj[] { new BusObj(orig) }, ctx);
			fail("two maps have AppCustomer as source");
		}
		catch (UnableToChooseMapException expected) {
			assertEquals(0, engine.handedOut);
		}
	}
}
