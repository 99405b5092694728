package PrineVel.Dtp;

import java.util.Vector;

/**
 * A string split into its elements at a delimiter. Empty elements are kept, so "a$$b" has three
 * elements; a null string has none.
 */
public class DtpSplitString
{
	private Vector elements = new Vector();

	public DtpSplitString(String str, String delimiter)
	{
		if (str == null)
			return;
		if (delimiter == null || delimiter.length() == 0)
		{
			elements.addElement(str);
			return;
		}
		int start = 0;
		int pos;
		while ((pos = str.indexOf(delimiter, start)) >= 0)
		{
			elements.addElement(str.substring(start, pos));
			start = pos + delimiter.length();
		}
		elements.addElement(str.substring(start));
	}

	public int getElementCount()
	{
		return elements.size();
	}

	/**
	 * The element at the given index, or null when there is none.
	 */
	public String elementAt(int index)
	{
		if (index < 0 || index >= elements.size())
			return null;
		return (String)elements.elementAt(index);
	}
}
