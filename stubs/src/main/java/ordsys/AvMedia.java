/*
 * A stand-in for the database server's audio, video and document methods (SETPROPERTIES of
 * ORDSYS.ORDAUDIO, ORDVIDEO and ORDDOC), written for this project from the callers in 001_im. It
 * is not the vendor's code. Audio is read with javax.sound.sampled, video headers with
 * metadata-extractor, document types with tika-core's detector.
 */
package ordsys;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import com.drew.imaging.FileType;
import com.drew.imaging.FileTypeDetector;
import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.avi.AviDirectory;
import com.drew.metadata.mov.QuickTimeDirectory;
import com.drew.metadata.mov.media.QuickTimeVideoDirectory;
import com.drew.metadata.mp4.Mp4Directory;
import com.drew.metadata.mp4.media.Mp4VideoDirectory;

import org.apache.tika.Tika;

import oracle.sql.CLOB;

/**
 * SETPROPERTIES of audio, video and document values.
 */
final class AvMedia
{
  private static final Tika TIKA = new Tika();

  private AvMedia()
  {
  }

  /**
   * SETPROPERTIES(ctx) and SETPROPERTIES(ctx, setComments) of ORDAUDIO, ORDVIDEO and ORDDOC: the
   * attributes from the content; with setComments the comments CLOB holds them as XML.
   */
  static Object setProperties(Call c)
    throws SQLException
  {
    if (c.args.length != 1)
    {
      c.arity(2);
    }
    Object flag = c.args.length > 1 ? c.args[1] : null;
    boolean setComments = Boolean.TRUE.equals(flag) || flag instanceof Number && ((Number) flag).intValue() != 0;
    byte[] content = c.self.content();
    Map<String, Object> p;
    String[] names;
    switch (c.type)
    {
      case "ORDAUDIO" ->
      {
        p = audioProperties(content);
        names = new String[] { "format", "mimeType", "encoding", "numberOfChannels", "samplingRate",
          "sampleSize", "compressionType", "audioDuration" };
      }
      case "ORDVIDEO" ->
      {
        p = videoProperties(content);
        names = new String[] { "format", "mimeType", "width", "height", "frameRate", "videoDuration",
          "numberOfFrames", "compressionType", "bitRate" };
      }
      case "ORDDOC" ->
      {
        p = docProperties(content);
        names = new String[] { "format", "mimeType", "contentLength" };
      }
      default -> throw c.error("method not known");
    }
    for (String name : names)
    {
      c.self.set(name.toUpperCase(), p.get(name));
    }
    if (setComments)
    {
      c.self.set("COMMENTS", new CLOB(ImageMedia.xml(c.type.toLowerCase().substring(3) + "Properties", p)));
    }
    return null;
  }

  private static Map<String, Object> audioProperties(byte[] content)
    throws SQLException
  {
    AudioFileFormat file;
    try
    {
      file = AudioSystem.getAudioFileFormat(new ByteArrayInputStream(content));
    }
    catch (UnsupportedAudioFileException | IOException e)
    {
      throw new SQLException("audio format not recognized: " + e.getMessage(), e);
    }
    AudioFormat format = file.getFormat();
    String type = file.getType().toString().toUpperCase();
    String encoding = format.getEncoding().toString();
    Map<String, Object> p = new LinkedHashMap<>();
    p.put("format", type);
    p.put("mimeType", switch (type)
    {
      case "WAVE" -> "audio/x-wav";
      case "AU" -> "audio/basic";
      default -> "audio/x-aiff";
    });
    p.put("encoding", encoding);
    p.put("numberOfChannels", format.getChannels());
    p.put("samplingRate", Math.round(format.getSampleRate()));
    p.put("sampleSize", format.getSampleSizeInBits());
    p.put("compressionType", encoding.startsWith("PCM") ? "PCM" : encoding);
    if (file.getFrameLength() != AudioSystem.NOT_SPECIFIED && format.getFrameRate() > 0)
    {
      p.put("audioDuration", Math.round(file.getFrameLength() / format.getFrameRate()));
    }
    return p;
  }

  /**
   * AVI, MP4 and QuickTime: format, MIME type, size, frame rate, duration (s), frame count and
   * compression, when the header gives them.
   */
  private static Map<String, Object> videoProperties(byte[] content)
    throws SQLException
  {
    Metadata metadata;
    FileType type;
    try
    {
      type = FileTypeDetector.detectFileType(new BufferedInputStream(new ByteArrayInputStream(content)));
      if (type != FileType.Avi && type != FileType.Mp4 && type != FileType.QuickTime)
      {
        throw new SQLException("video format not recognized");
      }
      metadata = ImageMetadataReader.readMetadata(new ByteArrayInputStream(content));
    }
    catch (IOException | ImageProcessingException | RuntimeException e)
    {
      throw new SQLException("video not readable: " + e.getMessage(), e);
    }
    Object width;
    Object height;
    Double frameRate;
    Double duration;
    Object compression;
    if (type == FileType.Avi)
    {
      Directory avi = directory(metadata, AviDirectory.class);
      width = avi.getInteger(AviDirectory.TAG_WIDTH);
      height = avi.getInteger(AviDirectory.TAG_HEIGHT);
      frameRate = avi.getDoubleObject(AviDirectory.TAG_FRAMES_PER_SECOND);
      duration = seconds(avi.getString(AviDirectory.TAG_DURATION));
      compression = avi.getString(AviDirectory.TAG_VIDEO_CODEC);
    }
    else if (type == FileType.Mp4)
    {
      Directory movie = directory(metadata, Mp4Directory.class);
      Directory track = directory(metadata, Mp4VideoDirectory.class);
      width = track.getInteger(Mp4VideoDirectory.TAG_WIDTH);
      height = track.getInteger(Mp4VideoDirectory.TAG_HEIGHT);
      frameRate = track.getDoubleObject(Mp4VideoDirectory.TAG_FRAME_RATE);
      duration = movie.getDoubleObject(Mp4Directory.TAG_DURATION_SECONDS);
      compression = track.getString(Mp4VideoDirectory.TAG_COMPRESSION_TYPE);
    }
    else
    {
      Directory movie = directory(metadata, QuickTimeDirectory.class);
      Directory track = directory(metadata, QuickTimeVideoDirectory.class);
      width = track.getInteger(QuickTimeVideoDirectory.TAG_WIDTH);
      height = track.getInteger(QuickTimeVideoDirectory.TAG_HEIGHT);
      frameRate = track.getDoubleObject(QuickTimeVideoDirectory.TAG_FRAME_RATE);
      duration = movie.getDoubleObject(QuickTimeDirectory.TAG_DURATION_SECONDS);
      compression = track.getString(QuickTimeVideoDirectory.TAG_COMPRESSION_TYPE);
    }
    Map<String, Object> p = new LinkedHashMap<>();
    p.put("format", type.getName().toUpperCase());
    p.put("mimeType", type.getMimeType());
    p.put("width", width);
    p.put("height", height);
    p.put("frameRate", frameRate == null ? null : (int) Math.round(frameRate));
    p.put("videoDuration", duration == null ? null : (int) Math.round(duration));
    p.put("numberOfFrames", frameRate == null || duration == null ? null : (int) Math.round(frameRate * duration));
    p.put("compressionType", compression);
    return p;
  }

  /** The directory of that type; a header without one raises SQLException. */
  private static Directory directory(Metadata metadata, Class<? extends Directory> type)
    throws SQLException
  {
    Directory directory = metadata.getFirstDirectoryOfType(type);
    if (directory == null)
    {
      throw new SQLException("video header has no " + type.getSimpleName());
    }
    return directory;
  }

  /** `hh:mm:ss` as seconds. */
  private static Double seconds(String time)
  {
    if (time == null)
    {
      return null;
    }
    double seconds = 0;
    for (String part : time.split(":"))
    {
      seconds = seconds * 60 + Double.parseDouble(part);
    }
    return seconds;
  }

  /**
   * The MIME type from the detector, the format from the image, audio or video reader when it
   * reads the content, else the MIME subtype; and the content length.
   */
  private static Map<String, Object> docProperties(byte[] content)
  {
    String mimeType = TIKA.detect(content);
    String format = null;
    try
    {
      if (mimeType.startsWith("image/"))
      {
        format = ImageMedia.info(content).fileFormat();
      }
      else if (mimeType.startsWith("audio/"))
      {
        format = (String) audioProperties(content).get("format");
      }
      else if (mimeType.startsWith("video/"))
      {
        format = (String) videoProperties(content).get("format");
      }
    }
    catch (SQLException e)
    {
      // not one the readers know: the MIME subtype names it
    }
    if (format == null)
    {
      format = mimeType.substring(mimeType.indexOf('/') + 1).toUpperCase();
    }
    Map<String, Object> p = new LinkedHashMap<>();
    p.put("format", format);
    p.put("mimeType", mimeType);
    p.put("contentLength", content.length);
    return p;
  }
}
