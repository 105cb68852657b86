/*
 * A stand-in for the database server's image methods (ORDSYS.ORDIMAGE properties, processing and
 * metadata), written for this project from the callers in 001_im. It is not the vendor's code.
 * Pixels are read and written with javax.imageio, XMP and EXIF with commons-imaging.
 */
package ordsys;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataFormatImpl;
import javax.imageio.stream.ImageInputStream;

import org.apache.commons.imaging.Imaging;
import org.apache.commons.imaging.common.ImageMetadata;
import org.apache.commons.imaging.formats.jpeg.JpegImageMetadata;
import org.apache.commons.imaging.formats.jpeg.xmp.JpegXmpRewriter;
import org.apache.commons.imaging.formats.png.PngImagingParameters;
import org.apache.commons.imaging.formats.png.PngWriter;
import org.apache.commons.imaging.formats.tiff.TiffField;
import org.apache.commons.imaging.formats.tiff.TiffImageMetadata;

import oracle.sql.OPAQUE;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The ORDIMAGE methods SETPROPERTIES, CHECKPROPERTIES, PROCESS, PROCESSCOPY, COPY, GETMETADATA and
 * PUTMETADATA. Each takes the call the block runner made; c.self is the image.
 */
final class ImageMedia
{
  /** The ORDIMAGE attributes other than the source, in their order. */
  private static final String[] ATTRIBUTES = { "HEIGHT", "WIDTH", "CONTENTLENGTH", "FILEFORMAT",
    "CONTENTFORMAT", "COMPRESSIONFORMAT", "MIMETYPE" };

  /** What the image reader tells about the content. */
  record Info(int width, int height, String fileFormat, String mimeType, String contentFormat,
    String compressionFormat)
  {
  }

  private ImageMedia()
  {
  }

  /** Reads the header of the content; content no image reader knows raises SQLException. */
  static Info info(byte[] content)
    throws SQLException
  {
    try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(content)))
    {
      Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
      if (!readers.hasNext())
      {
        throw new SQLException("image format not recognized");
      }
      ImageReader reader = readers.next();
      try
      {
        reader.setInput(in);
        ImageTypeSpecifier type = reader.getRawImageType(0);
        if (type == null)
        {
          type = reader.getImageTypes(0).next();
        }
        return new Info(reader.getWidth(0), reader.getHeight(0),
          reader.getFormatName().toUpperCase(), reader.getOriginatingProvider().getMIMETypes()[0],
          contentFormat(type.getColorModel()), compressionFormat(reader.getImageMetadata(0)));
      }
      finally
      {
        reader.dispose();
      }
    }
    catch (IOException | RuntimeException e)
    {
      throw new SQLException("image not readable: " + e.getMessage(), e);
    }
  }

  private static String contentFormat(ColorModel model)
  {
    String kind;
    if (model instanceof IndexColorModel)
    {
      kind = "LUT";
    }
    else if (model.getColorSpace().getType() == ColorSpace.TYPE_GRAY)
    {
      kind = "GRAY";
    }
    else
    {
      kind = model.hasAlpha() ? "RGBA" : "RGB";
    }
    return model.getPixelSize() + "BIT" + kind;
  }

  private static String compressionFormat(IIOMetadata metadata)
  {
    if (metadata == null || !metadata.isStandardMetadataFormatSupported())
    {
      return "NONE";
    }
    NodeList names = ((Element) metadata.getAsTree(IIOMetadataFormatImpl.standardMetadataFormatName))
      .getElementsByTagName("CompressionTypeName");
    if (names.getLength() == 0)
    {
      return "NONE";
    }
    String name = ((Element) names.item(0)).getAttribute("value").toUpperCase();
    return name.equals("BI_RGB") ? "NONE" : name;
  }

  /**
   * SETPROPERTIES() sets every attribute from the content; SETPROPERTIES(description) sets those
   * named in its `name=value` pairs, and the content length.
   */
  static Object setProperties(Call c)
    throws SQLException
  {
    if (c.args.length == 0)
    {
      setProperties(c.self, c.self.content());
      return null;
    }
    c.arity(1);
    for (List<String> item : items(c.str(0)))
    {
      String name = item.get(0).toUpperCase();
      if (item.size() != 2 || name.equals("CONTENTLENGTH") || !List.of(ATTRIBUTES).contains(name))
      {
        throw c.error("not a property=value pair: " + String.join(" ", item));
      }
      boolean number = name.equals("WIDTH") || name.equals("HEIGHT");
      c.self.set(name, number ? (Object) number(item.get(1)) : item.get(1));
    }
    c.self.set("CONTENTLENGTH", c.self.content().length);
    return null;
  }

  private static void setProperties(Media image, byte[] content)
    throws SQLException
  {
    Info info = info(content);
    image.set("HEIGHT", info.height());
    image.set("WIDTH", info.width());
    image.set("CONTENTLENGTH", content.length);
    image.set("FILEFORMAT", info.fileFormat());
    image.set("CONTENTFORMAT", info.contentFormat());
    image.set("COMPRESSIONFORMAT", info.compressionFormat());
    image.set("MIMETYPE", info.mimeType());
  }

  /** CHECKPROPERTIES(): TRUE when width, height, format and length agree with the content. */
  static Object checkProperties(Call c)
    throws SQLException
  {
    c.arity(0);
    Media image = c.self;
    byte[] content = image.content();
    Info info = info(content);
    return same(image.get("WIDTH"), info.width()) && same(image.get("HEIGHT"), info.height())
      && same(image.get("CONTENTLENGTH"), content.length) && info.fileFormat().equals(image.get("FILEFORMAT"));
  }

  private static boolean same(Object attribute, int value)
  {
    return attribute instanceof Number && ((Number) attribute).longValue() == value;
  }

  /** PROCESS(command): the content is replaced by the result, and the properties set from it. */
  static Object process(Call c)
    throws SQLException
  {
    c.arity(1);
    byte[] result = process(c.self.content(), c.str(0));
    c.self.loadContent(result);
    setProperties(c.self, result);
    return null;
  }

  /** PROCESSCOPY(command, dest): as PROCESS, into dest's local BLOB and attributes. */
  static Object processCopy(Call c)
    throws SQLException
  {
    c.arity(2);
    byte[] result = process(c.self.content(), c.str(0));
    Media dest = destination(c, 1);
    dest.loadContent(result);
    setProperties(dest, result);
    c.args[1] = dest.toStruct(c.conn);
    return null;
  }

  /** COPY(dest): dest gets the content in its own BLOB and the attributes other than the source. */
  static Object copy(Call c)
    throws SQLException
  {
    c.arity(1);
    Media dest = destination(c, 0);
    dest.loadContent(c.self.content());
    for (String name : ATTRIBUTES)
    {
      dest.set(name, c.self.get(name));
    }
    c.args[0] = dest.toStruct(c.conn);
    return null;
  }

  private static Media destination(Call c, int i)
    throws SQLException
  {
    Media dest = c.media(i);
    if (dest == null || !dest.type.equals("ORDIMAGE"))
    {
      throw c.error("the destination is not an ORDIMAGE");
    }
    return dest;
  }

  /**
   * The verbs of a PROCESS command run in the order given; the result is written in the format
   * asked for, else in the content's own.
   */
  static byte[] process(byte[] content, String command)
    throws SQLException
  {
    String format = info(content).fileFormat();
    BufferedImage image = decode(content);
    for (List<String> item : items(command))
    {
      String verb = item.get(0);
      int w = image.getWidth();
      int h = image.getHeight();
      switch (verb.toLowerCase())
      {
        case "fileformat" ->
        {
          values(item, 1);
          format = item.get(1).toUpperCase();
        }
        case "scale" ->
        {
          double factor = decimal(values(item, 1)[0]);
          image = resize(image, (int) Math.round(w * factor), (int) Math.round(h * factor));
        }
        case "fixedscale" ->
        {
          String[] v = values(item, 2);
          image = resize(image, number(v[0]), number(v[1]));
        }
        case "maxscale" ->
        {
          String[] v = values(item, 2);
          double factor = Math.min((double) number(v[0]) / w, (double) number(v[1]) / h);
          image = resize(image, (int) Math.round(w * factor), (int) Math.round(h * factor));
        }
        case "cut" ->
        {
          String[] v = values(item, 4);
          try
          {
            BufferedImage part = image.getSubimage(number(v[0]), number(v[1]), number(v[2]), number(v[3]));
            image = resize(part, part.getWidth(), part.getHeight());
          }
          catch (RuntimeException e)
          {
            throw new SQLException("cut outside the image: " + String.join(" ", v), e);
          }
        }
        // Only the fileFormat, scale, fixedScale, maxScale and cut verbs are served, and any other
        // verb raises an SQLException here; the ORDImage process method also accepts further
        // verbs, such as rotate, mirror, flip, xScale and yScale.
        default -> throw new SQLException("unknown process verb: " + verb);
      }
    }
    return encode(image, format);
  }

  /** The decoded pixels of the content. */
  static BufferedImage decode(byte[] content)
    throws SQLException
  {
    try
    {
      BufferedImage image = ImageIO.read(new ByteArrayInputStream(content));
      if (image == null)
      {
        throw new SQLException("image format not recognized");
      }
      return image;
    }
    catch (IOException e)
    {
      throw new SQLException("image not readable: " + e.getMessage(), e);
    }
  }

  private static BufferedImage resize(BufferedImage image, int width, int height)
    throws SQLException
  {
    if (width < 1 || height < 1)
    {
      throw new SQLException("image size " + width + "x" + height + " is empty");
    }
    int type = image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
    if (image.getColorModel().getColorSpace().getType() == ColorSpace.TYPE_GRAY)
    {
      type = BufferedImage.TYPE_BYTE_GRAY;
    }
    BufferedImage result = new BufferedImage(width, height, type);
    Graphics2D g = result.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    g.drawImage(image, 0, 0, width, height, null);
    g.dispose();
    return result;
  }

  private static byte[] encode(BufferedImage image, String format)
    throws SQLException
  {
    if (format.equals("JFIF") || format.equals("JPG"))
    {
      format = "JPEG";
    }
    ColorModel model = image.getColorModel();
    if ((format.equals("JPEG") || format.equals("BMP"))
      && (model.hasAlpha() || model instanceof IndexColorModel))
    {
      BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
      Graphics2D g = rgb.createGraphics();
      g.drawImage(image, 0, 0, null);
      g.dispose();
      image = rgb;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      if (!ImageIO.write(image, format, out))
      {
        throw new SQLException("image format cannot be written: " + format);
      }
    }
    catch (IOException e)
    {
      throw new SQLException("image not written: " + e.getMessage(), e);
    }
    return out.toByteArray();
  }

  /**
   * GETMETADATA(tag): a list of XML documents (SYS.XMLTYPE) for the tag ORDIMAGE, XMP, EXIF or
   * ALL.
   */
  static Object getMetadata(Call c)
    throws SQLException
  {
    c.arity(1);
    List<OPAQUE> documents = new ArrayList<>();
    for (String xml : getMetadata(c.self, c.self.content(), c.str(0)))
    {
      documents.add(new OPAQUE("SYS.XMLTYPE", xml, c.conn));
    }
    return documents;
  }

  private static List<String> getMetadata(Media image, byte[] content, String tag)
    throws SQLException
  {
    String which = tag == null ? "" : tag.toUpperCase();
    if (!List.of("ORDIMAGE", "XMP", "EXIF", "ALL").contains(which))
    {
      throw new SQLException("unknown metadata tag: " + tag);
    }
    List<String> documents = new ArrayList<>();
    boolean all = which.equals("ALL");
    if (all || which.equals("ORDIMAGE"))
    {
      Map<String, Object> fields = new LinkedHashMap<>();
      String[] names = { "height", "width", "contentLength", "fileFormat", "contentFormat",
        "compressionFormat", "mimeType" };
      for (int i = 0; i < names.length; i++)
      {
        fields.put(names[i], image.get(ATTRIBUTES[i]));
      }
      documents.add(xml("ordImageAttributes", fields));
    }
    try
    {
      if (all || which.equals("XMP"))
      {
        String xmp = Imaging.getXmpXml(content);
        if (xmp != null)
        {
          documents.add(xmp);
        }
      }
      if (all || which.equals("EXIF"))
      {
        String exif = exif(content);
        if (exif != null)
        {
          documents.add(exif);
        }
      }
    }
    catch (IOException | RuntimeException e)
    {
      throw new SQLException("image metadata not readable: " + e.getMessage(), e);
    }
    return documents;
  }

  /** The EXIF fields of a JPEG or TIFF content, or null when there are none. */
  private static String exif(byte[] content)
    throws IOException, SQLException
  {
    String format = info(content).fileFormat();
    if (!format.equals("JPEG") && !format.equals("TIF"))
    {
      return null;
    }
    ImageMetadata metadata = Imaging.getMetadata(content);
    TiffImageMetadata tiff = metadata instanceof JpegImageMetadata
      ? ((JpegImageMetadata) metadata).getExif()
      : (TiffImageMetadata) metadata;
    if (tiff == null)
    {
      return null;
    }
    StringBuilder xml = new StringBuilder("<exifMetadata>");
    for (TiffField field : tiff.getAllFields())
    {
      xml.append("<field tag=\"").append(field.getTag()).append("\" name=\"")
        .append(escape(field.getTagName())).append("\">")
        .append(escape(field.getValueDescription())).append("</field>");
    }
    return xml.append("</exifMetadata>").toString();
  }

  /**
   * PUTMETADATA(xml, tag, encoding): for the tag XMP the XML becomes the XMP packet of a JPEG or
   * PNG content; the content length follows.
   */
  static Object putMetadata(Call c)
    throws SQLException
  {
    c.arity(3);
    if (!"XMP".equalsIgnoreCase(c.str(1)))
    {
      throw c.error("metadata tag cannot be written: " + c.str(1));
    }
    if (!(c.args[0] instanceof OPAQUE))
    {
      throw c.error("the metadata is not an XMLTYPE");
    }
    byte[] result = putXmp(c.self.content(), ((OPAQUE) c.args[0]).stringValue());
    c.self.loadContent(result);
    c.self.set("CONTENTLENGTH", result.length);
    return null;
  }

  private static byte[] putXmp(byte[] content, String xml)
    throws SQLException
  {
    String format = info(content).fileFormat();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      if (format.equals("JPEG"))
      {
        new JpegXmpRewriter().updateXmpXml(content, out, xml);
      }
      else if (format.equals("PNG"))
      {
        new PngWriter().writeImage(decode(content), out, new PngImagingParameters().setXmpXml(xml), null);
      }
      else
      {
        throw new SQLException("XMP cannot be written into " + format);
      }
    }
    catch (IOException e)
    {
      throw new SQLException("XMP not written: " + e.getMessage(), e);
    }
    return out.toByteArray();
  }

  /**
   * Splits `verb=value` items; a value may be several words (`cut=0 0 8 8`). Each item is the
   * name followed by its values.
   */
  static List<List<String>> items(String text)
    throws SQLException
  {
    List<List<String>> items = new ArrayList<>();
    String spaced = text == null ? "" : text.trim().replaceAll("\\s*=\\s*", "=");
    for (String word : spaced.isEmpty() ? new String[0] : spaced.split("[\\s,;]+"))
    {
      int eq = word.indexOf('=');
      if (eq > 0)
      {
        items.add(new ArrayList<>(List.of(word.substring(0, eq), word.substring(eq + 1))));
      }
      else if (eq < 0 && !items.isEmpty())
      {
        items.get(items.size() - 1).add(word);
      }
      else
      {
        throw new SQLException("not a name=value item: " + word);
      }
    }
    return items;
  }

  private static String[] values(List<String> item, int count)
    throws SQLException
  {
    if (item.size() != count + 1)
    {
      throw new SQLException(item.get(0) + " takes " + count + " value(s)");
    }
    return item.subList(1, item.size()).toArray(new String[0]);
  }

  static int number(String text)
    throws SQLException
  {
    try
    {
      return Integer.parseInt(text);
    }
    catch (NumberFormatException e)
    {
      throw new SQLException("not a whole number: " + text, e);
    }
  }

  static double decimal(String text)
    throws SQLException
  {
    try
    {
      return Double.parseDouble(text);
    }
    catch (NumberFormatException e)
    {
      throw new SQLException("not a number: " + text, e);
    }
  }

  /** One element per non-null field under the root. */
  static String xml(String root, Map<String, ?> fields)
  {
    StringBuilder xml = new StringBuilder("<").append(root).append(">");
    fields.forEach((name, value) ->
    {
      if (value != null)
      {
        xml.append('<').append(name).append('>').append(escape(value.toString()))
          .append("</").append(name).append('>');
      }
    });
    return xml.append("</").append(root).append(">").toString();
  }

  static String escape(String text)
  {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
