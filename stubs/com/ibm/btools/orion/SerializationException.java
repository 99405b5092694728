package com.ibm.btools.orion;

/**
 * A stand-in for the modelling library's serialization failure (no package registry serves the
 * library): XML that cannot be read into, or written from, an XmlObject.
 */
public class SerializationException extends RuntimeException
{
	/** what the parser or writer threw */
	public Exception innerException;

	public SerializationException(String message, Exception innerException)
	{
		super(message);
		this.innerException = innerException;
	}
}
