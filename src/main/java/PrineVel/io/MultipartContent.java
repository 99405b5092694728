package PrineVel.io;

import PrineVel.Exceptions.InterchangeExceptions;

import java.io.IOException;

/**
 * Content that writes itself as the text of one XML part of a multipart message.
 */
public interface MultipartContent {

	public void writeMultipartBlock(MultipartWriter writer) throws InterchangeExceptions, IOException;
}
