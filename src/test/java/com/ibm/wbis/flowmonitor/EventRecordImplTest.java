/*
 * Checks that toLine writes a record as one fixed-width row of columns separated by '|', with a
 * leading and a trailing bar and the line separator at the end.
 */
package com.ibm.wbis.flowmonitor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EventRecordImplTest {

	@Test
	public void toLinePadsNumbersRightAndTruncatesLongTextToFixedColumns() {
		EventRecordImpl record = new EventRecordImpl();
		record.setSequenceNumber(42);
		record.setEvent(FlowMonitorConstants.ENTERED_COLLABORATION);
		record.setMonitorFlowId("flow-1");
		record.setOutboundFlowId("a-very-long-outbound-flow-identifier-beyond-thirty");
		record.setTimestamp(1234);
		record.setComponentName("OrderCollab");
		record.setComponentType(3);

		String line = record.toLine();
		// The platform line separator is removed first, so the width check does not depend on the
		// operating system.
		String row = line.substring(0, line.length() - System.getProperty("line.separator").length());
		assertEquals(132, row.length());
		// The leading and trailing bars are dropped before the split, so cols[0] is the sequence
		// number; cols[5], the component name, is not checked.
		String[] cols = row.substring(1, row.length() - 1).split("\\|");
		assertEquals("   42", cols[0]);
		assertEquals(32, cols[1].length());
		assertEquals("flow-1", cols[2].trim());
		// The 51-character outbound id is cut to its first 30 characters, without padding or
		// marks.
		assertEquals("a-very-long-outbound-flow-iden", cols[3]);
		assertEquals("          1234", cols[4]);
		assertEquals(" 3", cols[6]);
	}
}
