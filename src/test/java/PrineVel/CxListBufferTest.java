package PrineVel;

import org.junit.Test;

import static org.junit.Assert.*;

public class CxListBufferTest
{
	// bytes taken from an offset, more than one chunk of them, decode to just those characters
	@Test
	public void appendFromAnOffsetKeepsEveryByte() throws Exception
	{
		byte[] bytes = new byte[CxListBuffer.getMaxChunkSize() + 20];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) ('a' + i % 26);
		CxListBuffer buf = new CxListBuffer();
		buf.append(bytes, sun.io.ByteToCharConverter.getConverter("UTF-8"), 5, bytes.length - 5, true);
		assertEquals(new String(bytes, 5, bytes.length - 5, "UTF-8"), buf.toString());
	}

	// setting the length it already has keeps a full last chunk
	@Test
	public void setLengthToTheLengthKeepsTheText() throws Exception
	{
		char[] chars = new char[2 * CxListBuffer.getMaxChunkSize()];
		java.util.Arrays.fill(chars, 'x');
		CxListBuffer buf = new CxListBuffer(new String(chars));
		buf.setLength(chars.length);
		assertEquals(chars.length, buf.toString().length());
	}
}
