/*
 * Tests OrdHttpUploadRequest against a Mockito ServletRequest whose input stream serves a
 * multipart body built by Body with the boundary XyZ. One test mixes text fields, a repeated
 * field, a file that fits the memory limit, one that exceeds it and goes to a temporary file, and
 * an empty file field, then checks values, file names, the temporary file's lifetime and the
 * messages before parsing and after release. The other tests check the messages of parser errors
 * and one message taken from the bundle. TYPE, Body and request are reused by
 * OrdHttpUploadFileTest.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Parsing an upload, and the messages: OrdHttpUploadRequest on a mocked request serving
 * a multipart body built here.
 */
class OrdHttpUploadRequestTest
{
  /**
   * The boundary parameter makes each delimiter line "--XyZ".
   */
  static final String TYPE = "multipart/form-data; boundary=XyZ";

  /** Builds a multipart body with the boundary XyZ. */
  static class Body
  {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    Body part(String headers, byte[] data)
    {
      // A part opens with the delimiter line, its header lines and an empty line; the CR LF
      // written after the data then joins the next "--XyZ" to form the delimiter that ends the
      // part.
      out.writeBytes(("--XyZ\r\n" + headers + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
      out.writeBytes(data);
      out.writeBytes("\r\n".getBytes(StandardCharsets.ISO_8859_1));
      return this;
    }

    Body field(String name, String value)
    {
      return part("Content-Disposition: form-data; name=\"" + name + "\"",
                  value.getBytes(StandardCharsets.ISO_8859_1));
    }

    Body file(String name, String fileName, String type, byte[] data)
    {
      // A file part gets a second header line, Content-Type, which the parser keeps as the file's
      // MIME type.
      return part("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName
                  + "\"\r\nContent-Type: " + type, data);
    }

    byte[] end()
    {
      // The closing delimiter has the "--" suffix, and the CR LF before it comes from the last
      // part.
      out.writeBytes("--XyZ--\r\n".getBytes(StandardCharsets.ISO_8859_1));
      return out.toByteArray();
    }
  }

  static ServletRequest request(String contentType, byte[] body) throws IOException
  {
    ServletRequest req = mock(ServletRequest.class);
    ByteArrayInputStream in = new ByteArrayInputStream(body);
    when(req.getContentType()).thenReturn(contentType);
    // The parser reads exactly this many bytes, so the length must match the body.
    when(req.getContentLength()).thenReturn(body.length);
    when(req.getInputStream()).thenReturn(new ServletInputStream()
    {
      // Both read methods forward to the same ByteArrayInputStream, so single-byte and block reads
      // share one position.
      public int read() { return in.read(); }
      public int read(byte[] b, int off, int len) { return in.read(b, off, len); }
      public boolean isFinished() { return in.available() == 0; }
      public boolean isReady() { return true; }
      public void setReadListener(ReadListener l) { }
    });
    return req;
  }

  /** Random bytes with CR LF and a part of the delimiter inside. */
  static byte[] data(int len, long seed)
  {
    byte[] b = new byte[len];
    new Random(seed).nextBytes(b);
    // These ten bytes go at len / 2; for example, with len 1000 they fill indices 500 to 509. A CR
    // LF, a partial delimiter and a lone CR are all placed in the data so the parser must not end
    // the part early.
    byte[] d = "\r\n--Xy\r\r\n-".getBytes(StandardCharsets.ISO_8859_1);
    System.arraycopy(d, 0, b, len / 2, d.length);
    return b;
  }

  static byte[] contents(OrdHttpUploadFile f) throws IOException
  {
    // The stream is closed after reading, which matters when it is over a temporary file.
    try (var in = f.getInputStream())
    {
      return in.readAllBytes();
    }
  }

  @Test
  void fieldsAndFilesInMemoryAndInTempFile(@TempDir Path dir) throws Exception
  {
    byte[] small = data(1000, 1), big = data(5000, 2);
    // The file names carry Windows and Unix paths, and getSimpleFileName must strip both; the
    // empty file name stands for a file field left empty.
    byte[] body = new Body().field("title", "Hello").field("tag", "a").field("tag", "b")
      .file("small", "C:\\dir\\s.bin", "application/x-s", small)
      .file("big", "/home/b.bin", "application/x-b", big)
      .file("empty", "", "application/octet-stream", new byte[0]).end();
    ServletRequest req = request(TYPE, body);
    // The request's own parameters, such as a query string value, are merged into the form ahead
    // of the body's fields.
    when(req.getParameterNames()).thenReturn(Collections.enumeration(List.of("q")));
    when(req.getParameterValues("q")).thenReturn(new String[] { "1" });

    OrdHttpUploadRequest upload = new OrdHttpUploadRequest(req);
    // With a limit of 1000, the 1000-byte file fits exactly and stays in memory, while the
    // 5000-byte file goes to a temporary file in dir.
    upload.setMaxMemory(1000);
    upload.setWorkDirectory(dir.toString());
    // Any get method used before parseFormData fails with IMW-00007.
    OrdHttpUploadException e = assertThrows(OrdHttpUploadException.class, () -> upload.getParameter("q"));
    assertEquals("IMW-00007: The upload request has not been parsed", e.getMessage());
    upload.parseFormData();

    assertEquals("1", upload.getParameter("q"));
    assertEquals("Hello", upload.getParameter("title"));
    assertArrayEquals(new String[] { "a", "b" }, upload.getParameterValues("tag"));
    OrdHttpUploadFile s = upload.getFileParameter("small");
    assertEquals("s.bin", s.getSimpleFileName());
    assertEquals("application/x-s", s.getMimeType());
    assertNull(s.getTempFile());
    assertArrayEquals(small, contents(s));
    OrdHttpUploadFile b = upload.getFileParameterValues("big")[0];
    File temp = b.getTempFile();
    assertTrue(temp.exists());
    assertEquals(5000, b.getContentLength());
    assertArrayEquals(big, contents(b));
    // A file part with an empty file name adds no file, so no name maps to it.
    assertNull(upload.getFileParameter("empty"));
    // Sorting makes the check independent of the order in which the names are enumerated.
    assertEquals(List.of("big", "small"), Collections.list(upload.getFileParameterNames()).stream().sorted().toList());

    upload.release();
    assertFalse(temp.exists());
    e = assertThrows(OrdHttpUploadException.class, () -> upload.getFileParameter("big"));
    // After release, the message is IMW-00008, not the IMW-00007 given before parsing.
    assertTrue(e.getMessage().startsWith("IMW-00008: "));
  }

  static String parseError(String contentType, byte[] body)
  {
    return assertThrows(OrdHttpUploadException.class,
                        () -> new OrdHttpUploadRequest(request(contentType, body)).parseFormData()).getMessage();
  }

  @Test
  void parserErrors()
  {
    byte[] body = new Body().field("f", "v").end();
    // Without a boundary parameter, the message holds IMW-00101, then a CR LF and an IMW-00112
    // line with the error information.
    assertTrue(parseError("multipart/form-data", body).startsWith(
      "IMW-00101: The Content-Type header has no boundary\r\nIMW-00112: Error information: "));
    // The body's first line, "--XyZ", is not the delimiter of the boundary Other, so the opening
    // boundary is not found.
    assertTrue(parseError("multipart/form-data; boundary=Other", body).startsWith("IMW-00102: "));
    // The only part has a Content-Type header but no Content-Disposition header.
    assertTrue(parseError(TYPE, new Body().part("Content-Type: text/plain", new byte[1]).end())
      .startsWith("IMW-00103: "));
    // A missing servlet request gives an IllegalStateException rather than an
    // OrdHttpUploadException.
    IllegalStateException e = assertThrows(IllegalStateException.class, () -> new OrdHttpUploadRequest().parseFormData());
    assertEquals("IMW-00001: No HTTP servlet request is set", e.getMessage());
  }

  @Test
  void messageFromBundle()
  {
    // A message is looked up by its key and prefixed with its IMW code.
    assertEquals("IMW-00009: The media object is null", OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
  }
}
