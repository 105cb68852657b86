/*
 * Loads generated WAV, AVI and PDF bytes into new ORDAudio, ORDVideo and ORDDoc values through
 * loadDataFromInputStream, then checks what setProperties derives from them. Each value comes from
 * ImageMethodsTest.init over the connection that ImageMethodsTest.connect opens, so connect must
 * run first. The byte builders at the end make inputs whose attributes can be worked out by hand.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.SQLException;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import oracle.sql.CLOB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Audio, video and document values loaded from a stream get their attributes and comments
 * from setProperties(ctx, setComments).
 */
class AvDocMethodsTest
{
  @BeforeAll
  static void connect()
    throws SQLException
  {
    // init reads ImageMethodsTest.conn, so this class opens that shared connection instead of
    // holding its own.
    ImageMethodsTest.connect();
  }

  @Test
  void wavGetsItsAttributesAndComments()
    throws Exception
  {
    OrdAudio audio = (OrdAudio) ImageMethodsTest.init("ORDAudio", OrdAudio.getORADataFactory());
    audio.loadDataFromInputStream(new ByteArrayInputStream(wav()));
    // A one-element holder for the context that setProperties sends and overwrites; true asks for
    // the comments read by the last assertion.
    audio.setProperties(new byte[1][], true);
    assertEquals("audio/x-wav", audio.getMimeType());
    assertEquals("WAVE", audio.get_Format());
    assertEquals("PCM_SIGNED", audio.get_Encoding());
    assertEquals(2, audio.get_NumberOfChannels());
    assertEquals(8000, audio.get_SamplingRate());
    assertEquals(16, audio.get_SampleSize());
    // 16000 frames of 4 bytes at 8000 frames a second give 2 seconds.
    assertEquals(2, audio.get_AudioDuration());
    assertTrue(text(audio.get_Comments()).contains("<samplingRate>8000</samplingRate>"));
  }

  @Test
  void contentThatIsNoAudioFails()
    throws Exception
  {
    OrdAudio audio = (OrdAudio) ImageMethodsTest.init("ORDAudio", OrdAudio.getORADataFactory());
    audio.loadDataFromInputStream(new ByteArrayInputStream("plain text".getBytes()));
    assertThrows(SQLException.class, () -> audio.setProperties(new byte[1][], false));
  }

  @Test
  void aviGetsItsAttributesAndComments()
    throws Exception
  {
    OrdVideo video = (OrdVideo) ImageMethodsTest.init("ORDVideo", OrdVideo.getORADataFactory());
    video.loadDataFromInputStream(new ByteArrayInputStream(avi()));
    video.setProperties(new byte[1][], true);
    assertEquals("AVI", video.get_Format());
    assertEquals("video/vnd.avi", video.getMimeType());
    assertEquals(32, video.get_Width());
    assertEquals(24, video.get_Height());
    // Rate 25 over scale 1 in the stream header gives 25 frames a second, and 50 frames at that
    // rate give the 2 seconds checked next.
    assertEquals(25, video.get_FrameRate());
    assertEquals(2, video.get_VideoDuration());
    assertEquals(50, video.get_NumberOfFrames());
    assertEquals("MJPG", video.get_CompressionType());
    assertTrue(text(video.get_Comments()).contains("<format>AVI</format>"));
  }

  @Test
  void documentGetsTheDetectedTypeAndComments()
    throws Exception
  {
    byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes();
    OrdDoc doc = (OrdDoc) ImageMethodsTest.init("ORDDoc", OrdDoc.getORADataFactory());
    doc.loadDataFromInputStream(new ByteArrayInputStream(pdf));
    // With comments not requested, get_Comments stays null; the length is the 15 bytes loaded.
    doc.setProperties(new byte[1][], false);
    assertEquals("application/pdf", doc.getMimeType());
    assertEquals("PDF", doc.get_Format());
    assertEquals(pdf.length, doc.getContentLength());
    assertNull(doc.get_Comments());

    // Reloading the same OrdDoc replaces the PDF, and detection then reports the WAV content as
    // WAVE.
    doc.loadDataFromInputStream(new ByteArrayInputStream(wav()));
    doc.setProperties(new byte[1][], true);
    assertEquals("WAVE", doc.get_Format());
    assertTrue(text(doc.get_Comments()).contains("<format>WAVE</format>"));
  }

  private static String text(CLOB clob)
    throws SQLException
  {
    // CLOB positions start at 1, so this reads the whole text.
    return clob.getSubString(1, (int) clob.length());
  }

  /** Two seconds of stereo silence, 16-bit at 8000 Hz. */
  static byte[] wav()
    throws Exception
  {
    // 8000 Hz, 16 bits, 2 channels, signed, little endian: each frame is 4 bytes, so 64000 zero
    // bytes are exactly the 16000 frames declared.
    AudioFormat format = new AudioFormat(8000f, 16, 2, true, false);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[64000]), format, 16000),
      AudioFileFormat.Type.WAVE, out);
    return out.toByteArray();
  }

  /** The headers of an AVI: 32x24, 50 MJPG frames at 25 a second, no frame data. */
  static byte[] avi()
  {
    // Offset 0 holds 40000 microseconds per frame, 16 the 50 frames, 24 one stream, 32 and 36 the
    // 32x24 size; other fields stay zero.
    ByteBuffer avih = ByteBuffer.allocate(56).order(ByteOrder.LITTLE_ENDIAN);
    avih.putInt(0, 40000).putInt(16, 50).putInt(24, 1).putInt(32, 32).putInt(36, 24);
    ByteBuffer strh = ByteBuffer.allocate(56).order(ByteOrder.LITTLE_ENDIAN);
    // The relative put fills offsets 0 to 7 with the stream type and handler; the absolute putInt
    // calls then set scale, rate and length.
    strh.put("vidsMJPG".getBytes()).putInt(20, 1).putInt(24, 25).putInt(32, 50);
    // The nesting gives 176 bytes: strl is 76, hdrl 152, the empty movi 12, and RIFF declares 168.
    return chunk("RIFF", "AVI ".getBytes(),
      chunk("LIST", "hdrl".getBytes(), chunk("avih", avih.array()),
        chunk("LIST", "strl".getBytes(), chunk("strh", strh.array()))),
      chunk("LIST", "movi".getBytes()));
  }

  private static byte[] chunk(String id, byte[]... parts)
  {
    // The declared size counts only the parts, not the 8 header bytes, so avih with 56 bytes
    // becomes a 64-byte chunk declaring 56.
    int size = 0;
    for (byte[] part : parts)
    {
      size += part.length;
    }
    ByteBuffer chunk = ByteBuffer.allocate(8 + size).order(ByteOrder.LITTLE_ENDIAN);
    chunk.put(id.getBytes()).putInt(size);
    for (byte[] part : parts)
    {
      chunk.put(part);
    }
    return chunk.array();
  }
}
