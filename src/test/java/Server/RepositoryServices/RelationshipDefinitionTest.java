/*
 * Tests relationship definitions in a repository on an H2 database that is started once for the
 * class. One test saves a two-role definition through its IDL wrapper, opens it again by id,
 * checks the stored fields, then stops and deletes it. The other test checks that opening an id
 * with no stored definition fails. Every read goes through a new object, so the assertions check
 * what the repository returned.
 */
package Server.RepositoryServices;

import static org.junit.Assert.*;

import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.PersistentServices.WIPStateTest.H2Engine;

import PrideTia.BusinessObjectDefinitionId;
import PrideTia.ColumnSpecification;
import PrideTia.ICxServerError;
import PrideTia.RelationshipDefinitionId;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.RoleBOAttr;
import PrideTia.RoleType;
import PrideTia.VersionRelatedInformation;

import org.junit.BeforeClass;
import org.junit.Test;

public class RelationshipDefinitionTest
{
	@BeforeClass
	public static void start() throws Exception {
		H2Engine.start();
	}

	/**
	 * Builds a role on version 1.0.0 of the named business object, with one key attribute in a
	 * varchar column CUSTID of length 40; both roles of the first test have this shape.
	 */
	private static RelationshipRoleInstanceAttributes role(String name, String bo) {
		RoleBOAttr id = new RoleBOAttr("CustomerId", true, new ColumnSpecification("CUSTID", "varchar", 40));
		return new RelationshipRoleInstanceAttributes(name,
			new RoleType(new BusinessObjectDefinitionId(bo, "1.0.0"), new RoleBOAttr[] {id}, true, false), null, null);
	}

	// a relationship definition made as a repository client makes it, saved with its runtime
	// schema, read back, started and deleted
	@Test
	public void definitionIsCreatedReadBackAndDeleted() throws Exception {
		RelationshipDefinitionInstanceAttributes attrs = new RelationshipDefinitionInstanceAttributes("CustRel",
			new VersionRelatedInformation("1.0.0", false),
			new RelationshipRoleInstanceAttributes[] {role("SAPCust", "SAP_Customer"), role("ClarifyCust", "Clarify_Customer")},
			true, false, true, null);
		IdlReposRelationshipDefinition created = new IdlReposRelationshipDefinition(attrs);
		// Opening a definition by id, below, reads it from the repository, so this save has to
		// come first or the lookup fails.
		created.Isave(true);

		IdlReposRelationshipDefinition read = new IdlReposRelationshipDefinition(new RelationshipDefinitionId("CustRel", "1.0.0"));
		RelationshipDefinitionInstanceAttributes back = read.IgetInstanceAttributes();
		assertEquals("CustRel", back.name);
		assertEquals("1.0.0", back.version.version);
		assertTrue(back.isIdentity);
		assertTrue(back.isCached);
		assertEquals(2, back.roleList.length);
		// The role given first at creation is expected at index 1 on read-back, so the stored role
		// order is not the order in which the roles were built.
		RelationshipRoleInstanceAttributes sap = back.roleList[1];
		assertEquals("SAPCust", sap.name);
		assertEquals("SAP_Customer", sap.type.busObjDef.name);
		assertEquals(1, sap.type.busObjAttrs.length);
		assertEquals("CUSTID", sap.type.busObjAttrs[0].columnInfo.name);
		assertEquals(40, sap.type.busObjAttrs[0].columnInfo.length);
		assertTrue(sap.type.busObjAttrs[0].isKey);
		// For definition CustRel and role SAPCust the test expects the storage table
		// CUSTREL_SAPCUST_T.
		assertEquals("CUSTREL_SAPCUST_T", sap.storage.storageTable.name);
		// the data source comes from the repository database when none is set
		assertTrue(back.dataSource.databaseURLFromDefault);

		assertTrue(read.IhasCompatibleRuntimeSchema());
		// After the save the definition is expected in state 4; Istop then clears the active flag
		// held by the repository, which is checked through a separate ReposRelnDefinition.
		assertEquals(4, read.IgetState());
		read.Istop();
		assertFalse(new ReposRelnDefinition().retrieve("CustRel").isActive());

		read.delete();
		try {
			// Once deleted, lookup by name must throw ReposEntityNotFoundException; if it returns
			// normally, the test reaches fail.
			new ReposRelnDefinition().retrieve("CustRel");
			fail("deleted definition read");
		} catch (ReposEntityNotFoundException expected) {
		}
	}

	// asking for a relationship definition that is not in the repository is an error
	@Test
	public void unknownDefinitionIsRefused() throws Exception {
		try {
			// Constructing from an id looks the definition up at once, so an absent name fails in
			// the constructor with ICxServerError.
			new IdlReposRelationshipDefinition(new RelationshipDefinitionId("NoSuchRel", "1.0.0"));
			fail("unknown relationship found");
		} catch (ICxServerError expected) {
		}
	}
}
