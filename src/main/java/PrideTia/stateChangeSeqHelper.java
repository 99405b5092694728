/*
 * Marshals stateChangeSeq, an unbounded sequence of StateChangeValues, as a 32-bit count followed
 * by each element through StateChangeValuesHelper. It also packs the sequence into a CORBA Any and
 * unpacks it again.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class stateChangeSeqHelper {
	private static String _id = "IDL:PrideTia/stateChangeSeq:1.0";

	/**
	 * Sets the Any's type first, encodes into a scratch stream, then has the Any read that stream
	 * back so it holds the encoded value.
	 */
	public static void insert(Any a, StateChangeValues[] that) {
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static StateChangeValues[] extract(Any a) {
		return read(a.create_input_stream());
	}

	private static TypeCode __typeCode = null;

	/**
	 * Built once and cached: the element type code is wrapped as a sequence with bound 0
	 * (unbounded) and then aliased under the repository id; synchronized so concurrent first calls
	 * do not race.
	 */
	synchronized public static TypeCode type() {
		if (__typeCode == null) {
			__typeCode = StateChangeValuesHelper.type();
			__typeCode = ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = ORB.init().create_alias_tc(id(), "stateChangeSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static StateChangeValues[] read(InputStream istream) {
		StateChangeValues value[] = null;
		// A count of 0 yields an empty array; a negative count makes the array allocation throw
		// NegativeArraySizeException.
		int _len0 = istream.read_long();
		value = new StateChangeValues[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = StateChangeValuesHelper.read(istream);
		return value;
	}

	public static void write(OutputStream ostream, StateChangeValues[] value) {
		// Elements are written in index order, matching the order read expects; a null array
		// throws NullPointerException here.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			StateChangeValuesHelper.write(ostream, value[_i0]);
	}
}
