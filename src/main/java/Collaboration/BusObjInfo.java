package Collaboration;

/**
 * Describes one port of a collaboration: the business object it carries and the connector
 * (or access client) it is bound to.
 */
class BusObjInfo {

	String actualName;
	String name;
	String baseTypeName;
	String connectorName;
	String bindingRule;

	BusObjInfo() {
	}
}
