/*
 * Checks that MultipartWriter and MultipartReader agree on one multipart format. The first test
 * writes an XML part and a Java-serialized HashMap, then reads them back through the reader's
 * per-Content-ID handler and its blob callback; the second feeds hand-written text whose only part
 * lacks a Content-ID and expects MultipartException.
 */
package PrineVel.io;

import static org.junit.Assert.*;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.dom.DOMBuilder;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MultipartRoundTripTest
{
	// an XML part and a Java-serialized part written by MultipartWriter come back out of
	// MultipartReader unchanged, however many bytes the blob has
	@Test
	public void xmlAndBlobPartsSurviveWriteAndRead() throws Exception {
		final HashMap blob = new HashMap();
		// 500 characters cycling a to z make the blob more than trivially small, and map equality
		// after reading shows every character came back.
		StringBuffer big = new StringBuffer();
		for (int i = 0; i < 500; i++)
			big.append((char) ('a' + i % 26));
		blob.put("key", big.toString());

		StringWriter out = new StringWriter();
		MultipartWriter w = new MultipartWriter(out, "main") {
			public void writeMultipart() throws InterchangeExceptions, IOException {
				startDocument();
				writeXMLContent("main", new MultipartContent() {
					public void writeMultipartBlock(MultipartWriter writer) throws IOException {
						// The XML body is written as a line of its own through the writer the
						// block receives.
						writer.writeln("<order id=\"7\"><line>two</line></order>");
					}
				});
				writeBlobContent("blob", blob);
			}
		};
		w.writeMultipart();
		w.close();

		final List xmlRoots = new ArrayList();
		final Map blobs = new HashMap();
		MultipartReader r = new MultipartReader(new StringReader(out.toString())) {
			public MultipartHandler getMultipartHandler(String cid) {
				return new MultipartHandler() {
					public void readMultipartBlock(String cid, MultipartParser parser, DOMBuilder builder)
							throws InterchangeExceptions, IOException {
						// Each XML part is built into a DOM and reduced to its content ID plus the
						// text of its line child, so the part written above becomes main:two.
						xmlRoots.add(cid + ":" + builder.build(parser).getRootElement().getChildText("line", null));
					}
				};
			}
			public void handleBlobContent(String cid, Object o) {
				blobs.put(cid, o);
			}
		};
		r.readMultipart();
		r.close();

		// The primary content ID read back is the main name handed to the writer's constructor.
		assertEquals("main", r.getPrimaryCid());
		assertEquals(1, xmlRoots.size());
		assertEquals("main:two", xmlRoots.get(0));
		assertEquals(blob, blobs.get("blob"));
	}

	@Test(expected = MultipartException.class)
	public void partWithoutContentIdIsRefused() throws Exception {
		// The envelope names a start part and a boundary, but the one part has only a Content-Type
		// header, and that missing Content-ID is what the reader refuses.
		String text = "Content-Type: multipart/related; boundary=B; start=\"<a>\"\r\n\r\n"
			+ "--B\r\nContent-Type: text/xml\r\n\r\n<a/>\r\n--B--\r\n";
		MultipartReader r = new MultipartReader(new StringReader(text)) {
			public MultipartHandler getMultipartHandler(String cid) {
				return null;
			}
			public void handleBlobContent(String cid, Object o) {
			}
		};
		r.readMultipart();
	}
}
