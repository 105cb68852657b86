/*
 * Builds a multipart body with four files, a PNG, a WAV, bytes that are no video, and plain text,
 * then parses it with OrdHttpUploadRequest and loads each file into a freshly initialised
 * OrdImage, OrdAudio, OrdVideo, OrdDoc and BLOB. The MIME types sent are x-upload placeholders, so
 * "image/png" and "text/plain" can only come from reading the data, while the video keeps the sent
 * type. The body is built with the Body and request helpers of OrdHttpUploadRequestTest, and the
 * upload is released only after the connection is closed.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.ORADataFactory;

import org.junit.jupiter.api.Test;

/**
 * Files parsed from an upload are loaded into media objects and a BLOB of the stand-in
 * database.
 */
class OrdHttpUploadFileTest
{
  /**
   * The type name is used as given in the PL/SQL call, and upper-cased for the out parameter's SQL
   * type, for example ORDAudio becomes ORDSYS.ORDAUDIO.
   */
  static Object init(Connection c, String type, ORADataFactory f) throws Exception
  {
    OracleCallableStatement cs = (OracleCallableStatement) c.prepareCall("BEGIN ? := ORDSYS." + type + ".init(); END;");
    cs.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS." + type.toUpperCase());
    cs.execute();
    return cs.getORAData(1, f);
  }

  @Test
  void loadUploadedFiles() throws Exception
  {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // An all-black 12 by 7 image, whose dimensions are read back after loading.
    ImageIO.write(new BufferedImage(12, 7, BufferedImage.TYPE_INT_RGB), "png", png);
    ByteArrayOutputStream wav = new ByteArrayOutputStream();
    AudioFormat format = new AudioFormat(8000f, 16, 1, true, false);
    // 1600 zero bytes of 16-bit mono audio are 800 frames, which is 0.1 seconds at 8000 Hz.
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[1600]), format, 800),
                      AudioFileFormat.Type.WAVE, wav);
    byte[] garbage = "not a video at all".getBytes(StandardCharsets.ISO_8859_1);
    byte[] text = "Some plain text for the document.\n".getBytes(StandardCharsets.ISO_8859_1);
    // Each file sits in its own field, so each can be fetched by name with getFileParameter.
    byte[] body = new OrdHttpUploadRequestTest.Body()
      .file("img", "a.png", "image/x-upload", png.toByteArray())
      .file("snd", "a.wav", "audio/x-upload", wav.toByteArray())
      .file("vid", "a.avi", "video/x-upload", garbage)
      .file("doc", "a.txt", "application/x-upload", text).end();
    OrdHttpUploadRequest upload = new OrdHttpUploadRequest(
      OrdHttpUploadRequestTest.request(OrdHttpUploadRequestTest.TYPE, body));
    upload.parseFormData();

    try (Connection c = DriverManager.getConnection("jdbc:oracle:x"))
    {
      OrdImage image = (OrdImage) init(c, "ORDImage", OrdImage.getORADataFactory());
      upload.getFileParameter("img").loadImage(image);
      assertEquals(12, image.getWidth());
      assertEquals(7, image.getHeight());
      assertEquals("image/png", image.getMimeType());

      OrdAudio audio = (OrdAudio) init(c, "ORDAudio", OrdAudio.getORADataFactory());
      upload.getFileParameter("snd").loadAudio(audio);
      assertEquals(8000, audio.get_SamplingRate());
      assertEquals(1, audio.get_NumberOfChannels());

      // setProperties fails on garbage: the upload's MIME type is kept
      OrdVideo video = (OrdVideo) init(c, "ORDVideo", OrdVideo.getORADataFactory());
      upload.getFileParameter("vid").loadVideo(video);
      assertEquals("video/x-upload", video.getMimeType());

      OrdDoc doc = (OrdDoc) init(c, "ORDDoc", OrdDoc.getORADataFactory());
      upload.getFileParameter("doc").loadDoc(doc);
      assertEquals("text/plain", doc.getMimeType());
      assertEquals(text.length, doc.getContentLength());

      // A new image's content BLOB serves only as a target for loadBlob.
      BLOB blob = ((OrdImage) init(c, "ORDImage", OrdImage.getORADataFactory())).getContent();
      upload.getFileParameter("vid").loadBlob(blob);
      // BLOB positions start at 1, so this reads the whole BLOB and compares it with the raw
      // uploaded bytes.
      assertArrayEquals(garbage, blob.getBytes(1, (int) blob.length()));
    }
    upload.release();
  }
}
