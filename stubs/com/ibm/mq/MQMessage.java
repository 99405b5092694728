/*
 * Stand-in for the message-queue client's message (com.ibm.mq.MQMessage): a byte buffer written
 * and read in order, as the client's message is. Strings are written as UTF-8.
 */
package com.ibm.mq;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class MQMessage extends MQMD
{
	private ByteArrayOutputStream written = new ByteArrayOutputStream();
	private DataOutputStream out = new DataOutputStream(written);
	private byte[] data = null;
	private int readPos = 0;

	private byte[] bytes()
	{
		if (data == null)
			data = written.toByteArray();
		return data;
	}

	// any write after reading started appends to the whole message
	private void beginWrite() throws IOException
	{
		// The client's message has one cursor for reads and writes, so a write lands at the
		// current position; this stub always appends and keeps readPos.
		if (data != null) {
			written = new ByteArrayOutputStream();
			written.write(data);
			out = new DataOutputStream(written);
			data = null;
		}
	}

	public void clearMessage() throws IOException
	{
		written = new ByteArrayOutputStream();
		out = new DataOutputStream(written);
		data = null;
		readPos = 0;
	}

	public int getMessageLength() throws IOException
	{
		return bytes().length;
	}

	public int getDataLength() throws IOException
	{
		return bytes().length - readPos;
	}

	public void seek(int pos) throws EOFException
	{
		if (pos < 0 || pos > bytes().length)
			throw new EOFException();
		readPos = pos;
	}

	public void write(byte[] b) throws IOException
	{
		beginWrite();
		out.write(b);
	}

	public void writeInt(int v) throws IOException
	{
		beginWrite();
		out.writeInt(v);
	}

	public void writeUTF(String s) throws IOException
	{
		beginWrite();
		out.writeUTF(s);
	}

	public void writeString(String s) throws IOException
	{
		beginWrite();
		out.write(s.getBytes("UTF-8"));
	}

	private DataInputStream in()
	{
		byte[] b = bytes();
		return new DataInputStream(new ByteArrayInputStream(b, readPos, b.length - readPos));
	}

	public int readInt() throws IOException
	{
		int v = in().readInt();
		readPos += 4;
		return v;
	}

	public String readUTF() throws IOException
	{
		DataInputStream in = in();
		int before = in.available();
		String s = in.readUTF();
		readPos += before - in.available();
		return s;
	}

	/** reads up to length bytes (the rest of the message at most) as a string */
	public String readString(int length) throws IOException
	{
		// The client reads length characters and fails at the end of data; this stub counts bytes
		// and stops short silently.
		int n = Math.min(length, getDataLength());
		String s = new String(bytes(), readPos, n, "UTF-8");
		readPos += n;
		return s;
	}

	public void readFully(byte[] b) throws IOException
	{
		if (b.length > getDataLength())
			throw new EOFException();
		System.arraycopy(bytes(), readPos, b, 0, b.length);
		readPos += b.length;
	}

	byte[] getContent()
	{
		return bytes().clone();
	}

	void setContent(byte[] content)
	{
		written = new ByteArrayOutputStream();
		out = new DataOutputStream(written);
		data = content;
		readPos = 0;
	}
}
