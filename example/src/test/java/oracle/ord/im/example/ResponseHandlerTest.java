/*
 * Drives OrdHttpResponseHandler directly on Mockito servlet mocks. Each test gets fresh mocks, and
 * the bytes the handler writes collect in body through a hand-made ServletOutputStream. The
 * request reports no If-Modified-Since, so every send is unconditional. Tests assert on the
 * written bytes and use verify to check the headers set or not set.
 */
package oracle.ord.im.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.DriverManager;
import java.sql.Timestamp;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.ord.im.OrdHttpResponseException;
import oracle.ord.im.OrdHttpResponseHandler;
import oracle.ord.im.OrdImage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The branches and error paths of OrdHttpResponseHandler, on mocked servlet objects.
 */
class ResponseHandlerTest
{
  /**
   * JUnit builds a new instance for each test method, so body, mocks and handler start empty every
   * time.
   */
  private final ByteArrayOutputStream body = new ByteArrayOutputStream();
  private final HttpServletRequest request = mock(HttpServletRequest.class);
  private final HttpServletResponse response = mock(HttpServletResponse.class);
  private final OrdHttpResponseHandler handler = new OrdHttpResponseHandler(request, response);

  @BeforeEach
  void setUp() throws Exception
  {
    // -1 is what getDateHeader returns for an absent header. A plain mock would return 0, which is
    // a real date and could count as a conditional request.
    when(request.getDateHeader("If-Modified-Since")).thenReturn(-1L);
    // Only write(int) is overridden. OutputStream's array writes fall back to it byte by byte, so
    // everything reaches body.
    when(response.getOutputStream()).thenReturn(new ServletOutputStream()
    {
      public boolean isReady() { return true; }
      public void setWriteListener(WriteListener listener) { }
      public void write(int b) { body.write(b); }
    });
  }

  private static InputStream stream(String text)
  {
    // One byte per character, so each length in these tests equals the string's character count.
    return new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1));
  }

  /** A new image from the stand-in database with an external source. */
  private static OrdImage external(String type, String location, String name) throws Exception
  {
    // Any URL starting "jdbc:oracle:" is accepted. init gives a database-backed object; setSource
    // then clearLocal make the handler use the external source instead of local content.
    OrdImage image = (OrdImage) MediaExample.init(DriverManager.getConnection("jdbc:oracle:test"),
                                                  "ORDImage", OrdImage.getORADataFactory());
    image.setSource(type, location, name);
    image.clearLocal();
    image.setMimeType("image/png");
    return image;
  }

  @Test
  void fileSourceIsSentFromItsBfile(@TempDir Path dir) throws Exception
  {
    // "file bytes" is 10 bytes, hence setContentLength(10).
    Files.writeString(dir.resolve("a.png"), "file bytes");
    handler.setMedia(external("FILE", dir.toString(), "a.png"));
    handler.sendResponse();
    assertEquals("file bytes", body.toString(StandardCharsets.ISO_8859_1));
    verify(response).setContentType("image/png");
    verify(response).setContentLength(10);
  }

  @Test
  void httpSourceIsRedirected() throws Exception
  {
    handler.sendImage(external("HTTP", "127.0.0.1:9/dir", "a.png"));
    verify(response).sendRedirect("http://127.0.0.1:9/dir/a.png");
  }

  @Test
  void unknownSourceTypeIsRefused() throws Exception
  {
    // FTP is refused with IMW-00004, and the message ends with the source type.
    OrdImage image = external("FTP", "host", "a.png");
    OrdHttpResponseException e = assertThrows(OrdHttpResponseException.class,
                                              () -> handler.sendImage(image));
    assertTrue(e.getMessage().startsWith("IMW-00004: ") && e.getMessage().endsWith(": FTP"),
               e.getMessage());
  }

  @Test
  void missingObjectIsRefused()
  {
    // With no media set, sendResponse throws NullPointerException carrying IMW-00009.
    NullPointerException e = assertThrows(NullPointerException.class, handler::sendResponse);
    assertTrue(e.getMessage().startsWith("IMW-00009: "), e.getMessage());
  }

  @Test
  void objectNotFromDatabaseIsRefused()
  {
    OrdHttpResponseException e = assertThrows(OrdHttpResponseException.class,
                                              () -> handler.sendImage(new OrdImage()));
    assertTrue(e.getMessage().startsWith("IMW-00010: "), e.getMessage());
  }

  @Test
  void streamIsSentUpToItsLength() throws Exception
  {
    // A length of 4 stops after "abcd" of the 8 bytes, and Timestamp(5000) becomes a Last-Modified
    // of 5000 ms.
    handler.sendResponse("application/x-test", 4, stream("abcdefgh"), new Timestamp(5000));
    assertEquals("abcd", body.toString(StandardCharsets.ISO_8859_1));
    verify(response).setContentType("application/x-test");
    verify(response).setContentLength(4);
    verify(response).setDateHeader("Last-Modified", 5000);
  }

  @Test
  void bodyIsSentThroughASmallBufferWithoutHeaders() throws Exception
  {
    // A buffer size of 0 is refused. A size of 3 copies the 8 bytes in reads of 3, 3 and 2, and
    // length 0 here sends the stream to its end.
    assertThrows(IllegalArgumentException.class, () -> handler.setBufferSize(0));
    handler.setBufferSize(3);
    handler.sendResponseBody(0, stream("abcdefgh"));
    assertEquals("abcdefgh", body.toString(StandardCharsets.ISO_8859_1));
    verify(response, never()).setContentType(anyString());
  }

  @Test
  void negativeLengthIsRefused()
  {
    // Both entry points reject -1 before writing anything.
    assertThrows(IllegalArgumentException.class, () -> handler.sendResponseBody(-1, stream("a")));
    assertThrows(IllegalArgumentException.class,
                 () -> handler.sendResponse("text/plain", -1, stream("a"), null));
    assertEquals(0, body.size());
  }

  @Test
  void htmlIsEncodedWithoutLength() throws Exception
  {
    handler.setEncodeHtml(true);
    handler.sendResponse("text/html", 8, stream("a<b>&\"c\""), null);
    // < > & and " become numeric references, turning 8 input bytes into 28. Because the output is
    // longer than the given length, no Content-Length is set.
    assertEquals("a&#60;b&#62;&#38;&#34;c&#34;", body.toString(StandardCharsets.ISO_8859_1));
    verify(response, never()).setContentLength(anyInt());
  }
}
