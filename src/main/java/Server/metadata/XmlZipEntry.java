package Server.metadata;

/**
 * One entry of a metadata zip as XmlZipReader reads it: its kind (a number of the deploy type
 * table), its file name and the name it gives (the file name without extension), the component
 * it belongs to, and its content as the entry's handler made it.
 */
public class XmlZipEntry
{
	private String m_name;
	private int m_type;
	private String m_filename;
	private String m_ownerName;
	private int m_ownerType;
	private Object m_data;

	public XmlZipEntry(String name, int type)
	{
		m_name = name;
		m_type = type;
	}

	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		m_name = name;
	}

	public int getType()
	{
		return m_type;
	}

	public void setType(int type)
	{
		m_type = type;
	}

	public String getFilename()
	{
		return m_filename;
	}

	public void setFilename(String filename)
	{
		m_filename = filename;
	}

	public String getOwnerName()
	{
		return m_ownerName;
	}

	public void setOwnerName(String ownerName)
	{
		m_ownerName = ownerName;
	}

	public int getOwnerType()
	{
		return m_ownerType;
	}

	public void setOwnerType(int ownerType)
	{
		m_ownerType = ownerType;
	}

	public Object getData()
	{
		return m_data;
	}

	public void setData(Object data)
	{
		m_data = data;
	}

	public String toString()
	{
		return "XmlZipEntry[" + m_type + ":" + m_name + " (" + m_filename + "), owner " + m_ownerType + ":" + m_ownerName + "]";
	}
}
