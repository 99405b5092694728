/*
 * Boxes one RelationshipDefinitionInstanceAttributes so it can be passed as a CORBA out or inout
 * parameter. Decoding, encoding and the type code all come from
 * RelationshipDefinitionInstanceAttributesHelper, so this class's wire format is whatever that
 * helper defines.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RelationshipDefinitionInstanceAttributesHolder implements Streamable
{
	/**
	 * Null until it is set through the constructor or filled by _read, which replaces the whole
	 * reference rather than updating the old object.
	 */
	public RelationshipDefinitionInstanceAttributes value = null;

	public RelationshipDefinitionInstanceAttributesHolder() {
	}

	public RelationshipDefinitionInstanceAttributesHolder(RelationshipDefinitionInstanceAttributes initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RelationshipDefinitionInstanceAttributesHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		RelationshipDefinitionInstanceAttributesHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RelationshipDefinitionInstanceAttributesHelper.type();
	}
}
