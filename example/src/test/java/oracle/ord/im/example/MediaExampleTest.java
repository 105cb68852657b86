/*
 * Starts the example once on a free port, then uploads a generated PNG, a WAV and a plain text
 * file before any test runs. Tests check the attribute lines in the upload replies. They then
 * fetch each file back through /media and /media.jsp, expecting identical bytes, the uploaded type
 * and a 304 for a conditional request. files, types and replies are parallel arrays indexed alike
 * and filled in the @BeforeAll method, so every test depends on those uploads.
 */
package oracle.ord.im.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import oracle.ord.im.OrdHttpJspResponseHandler;
import oracle.ord.im.OrdImage;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The response handlers through the running example: uploads, then real requests to /media and
 * /media.jsp.
 */
class MediaExampleTest
{
  /**
   * One client is shared by all requests of the class.
   */
  private static final HttpClient client = HttpClient.newHttpClient();
  private static Tomcat tomcat;
  private static String base;

  // Each file: its bytes, MIME type and reply to the upload
  private static byte[][] files;
  /**
   * Index 0 takes the image branch, index 1 the audio branch and index 2 the document branch of
   * the upload.
   */
  private static final String[] types = { "image/png", "audio/x-wav", "text/plain" };
  private static final String[] replies = new String[3];

  @BeforeAll
  static void start() throws Exception
  {
    // Port 0 lets the OS pick a free port, and base is built from the port actually bound.
    tomcat = MediaExample.start(0);
    base = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort();

    // An 8 by 6 image, so the reply must report width=8 and height=6.
    BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
    image.setRGB(2, 3, 0xff8000);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);

    // 8000 Hz, 16-bit, mono, signed, little-endian: 2 bytes per frame, so the 1600 bytes below are
    // 800 frames, the length given to AudioInputStream.
    AudioFormat format = new AudioFormat(8000f, 16, 1, true, false);
    byte[] samples = new byte[1600];
    for (int i = 0; i < samples.length; i++)
      samples[i] = (byte) (i * 7);
    ByteArrayOutputStream wav = new ByteArrayOutputStream();
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, 800),
                      AudioFileFormat.Type.WAVE, wav);

    // The markup and "&" check that the fetched bytes come back as sent, not HTML-encoded.
    byte[] text = "Plain text with <b>markup</b> & more.\n".getBytes(StandardCharsets.ISO_8859_1);
    files = new byte[][] { png.toByteArray(), wav.toByteArray(), text };
    // Each upload asserts a 200 itself, so a failed upload stops setup.
    for (int i = 0; i < files.length; i++)
      replies[i] = upload(types[i], files[i]);
  }

  @AfterAll
  static void stop() throws Exception
  {
    tomcat.stop();
    tomcat.destroy();
  }

  /** Posts the file as the field media of a multipart form; returns the reply. */
  private static String upload(String type, byte[] data) throws Exception
  {
    String boundary = "----example-boundary";
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // ISO-8859-1 maps each character to one byte. The part carries name "media" and the given
    // Content-Type, then the raw bytes, then the closing delimiter ending in "--".
    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"media\"; "
      + "filename=\"upload\"\r\nContent-Type: " + type + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
    body.write(data);
    body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.ISO_8859_1));
    HttpResponse<String> reply = client.send(HttpRequest.newBuilder(URI.create(base + "/upload"))
      .header("Content-Type", "multipart/form-data; boundary=" + boundary)
      .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(),
      HttpResponse.BodyHandlers.ofString());
    // The reply body is the failure message, so a server error shows in the test output.
    assertEquals(200, reply.statusCode(), reply.body());
    return reply.body();
  }

  private static String id(String reply)
  {
    // The first "id=" followed by digits is the line at the top of the pre block. The later links
    // carry the same number.
    Matcher m = Pattern.compile("id=(\\d+)").matcher(reply);
    assertTrue(m.find(), reply);
    return m.group(1);
  }

  private static HttpResponse<byte[]> get(String path, String ifModifiedSince) throws Exception
  {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path));
    if (ifModifiedSince != null)
      request.header("If-Modified-Since", ifModifiedSince);
    // A null ifModifiedSince sends a plain request with no conditional header.
    return client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
  }

  /** Each file comes back whole with its type, then 304 when the client copy is current. */
  private static void fetchAll(String page) throws Exception
  {
    for (int i = 0; i < files.length; i++)
    {
      String path = page + "?id=" + id(replies[i]);
      HttpResponse<byte[]> first = get(path, null);
      assertEquals(200, first.statusCode(), path);
      assertArrayEquals(files[i], first.body(), path);
      assertEquals(types[i], first.headers().firstValue("Content-Type").orElse(""), path);
      // orElseThrow fails the test when the response has no Last-Modified.
      String lastModified = first.headers().firstValue("Last-Modified").orElseThrow();
      // Sending Last-Modified back as If-Modified-Since must give 304 and an empty body.
      HttpResponse<byte[]> second = get(path, lastModified);
      assertEquals(304, second.statusCode(), path);
      assertEquals(0, second.body().length);
    }
  }

  // The form, the upload's attributes, and the objects sent by the servlet
  @Test
  void servletSendsUploadedMedia() throws Exception
  {
    assertTrue(new String(get("/", null).body(), StandardCharsets.UTF_8)
               .contains("<input type=\"file\" name=\"media\">"));
    // contentLength must equal the PNG's exact byte count, with the lines in the order doPost
    // appends them.
    assertTrue(replies[0].contains("mimeType=image/png\ncontentLength=" + files[0].length
                                   + "\nwidth=8\nheight=6"), replies[0]);
    assertTrue(replies[1].contains("mimeType=audio/x-wav"), replies[1]);
    assertTrue(replies[2].contains("mimeType=text/plain\ncontentLength=" + files[2].length), replies[2]);
    fetchAll("/media");
    // Only three uploads are made in this run, so id 999 is absent and the servlet answers 404.
    assertEquals(404, get("/media?id=999", null).statusCode());
  }

  // The page's own text is cleared, so the body is the media alone
  @Test
  void jspSendsUploadedMediaAlone() throws Exception
  {
    // Byte-for-byte equality shows the page added none of its own text to the body.
    fetchAll("/media.jsp");
  }

  // A handler without a page context refuses to send
  @Test
  void jspHandlerNeedsPageContext() throws Exception
  {
    // The handler is built with no page context, and sendResponse must throw IllegalStateException
    // with code IMW-00006 even though media is set.
    OrdHttpJspResponseHandler handler = new OrdHttpJspResponseHandler();
    handler.setMedia(new OrdImage());
    IllegalStateException e = assertThrows(IllegalStateException.class, handler::sendResponse);
    assertTrue(e.getMessage().startsWith("IMW-00006: "), e.getMessage());
  }
}
