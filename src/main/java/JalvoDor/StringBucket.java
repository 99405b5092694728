package JalvoDor;

/**
 * A business object in its string form, passed in and out of a request so the connector can
 * change it in place.
 */
public class StringBucket
{
	public String content;

	public StringBucket(String content)
	{
		this.content = content;
	}

	public String toString()
	{
		return content;
	}
}
