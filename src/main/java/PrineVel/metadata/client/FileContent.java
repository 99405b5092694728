package PrineVel.metadata.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * A file passed by value: the bytes of the file travel with the object, and the receiving side
 * gets them in a new temporary file, which the receiver is to delete when done.
 */
public class FileContent implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private transient File file;

	public FileContent(File file)
	{
		this.file = file;
	}

	public File getFile()
	{
		return file;
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
		out.writeBoolean(file != null);
		if (file == null)
			return;
		out.writeUTF(file.getName());
		out.writeLong(file.length());
		InputStream in = new FileInputStream(file);
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; )
				out.write(buf, 0, n);
		}
		finally {
			in.close();
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		if (!in.readBoolean())
			return;
		String name = in.readUTF();
		long left = in.readLong();
		int dot = name.lastIndexOf('.');
		file = File.createTempFile("content", dot > 0 ? name.substring(dot) : null);
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buf = new byte[8192];
			while (left > 0) {
				int n = in.read(buf, 0, (int)Math.min(buf.length, left));
				if (n < 0)
					throw new java.io.EOFException(name);
				out.write(buf, 0, n);
				left -= n;
			}
		}
		finally {
			out.close();
		}
	}
}
