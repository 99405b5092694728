package PrineVel.io;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.dom.DOMBuilder;

import java.io.IOException;

/**
 * Reads the XML part of a multipart message with the given content ID. parser delivers the text
 * of that part only; builder parses it.
 */
public interface MultipartHandler {

	public void readMultipartBlock(String cid, MultipartParser parser, DOMBuilder builder)
		throws InterchangeExceptions, IOException;
}
