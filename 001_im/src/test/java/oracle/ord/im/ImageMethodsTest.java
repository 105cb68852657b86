/*
 * Checks OrdImage and OrdImageSignature against generated pictures: property detection,
 * description strings, processing into a new or the same value, copying, XMP and DICOM metadata,
 * and signature scores. connect opens the static connection that init and the XML metadata use,
 * and init turns the result of a type's PL/SQL init() into a wrapper through the given factory;
 * AvDocMethodsTest reuses both. picture and dicom build inputs whose expected attributes follow
 * from their sizes and fields.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.imageio.ImageIO;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ORADataFactory;
import oracle.xdb.XMLType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Image properties, processing, metadata and signatures, through values
 * obtained from the stand-in database as a caller obtains them.
 */
class ImageMethodsTest
{
  /**
   * Shared by every test here and by AvDocMethodsTest; it is null until connect runs.
   */
  static Connection conn;

  @BeforeAll
  static void connect()
    throws SQLException
  {
    conn = DriverManager.getConnection("jdbc:oracle:stand-in");
  }

  /** A new value of the type, from its init() function (images: OrdImageSourceTest.newImage). */
  static Object init(String type, ORADataFactory factory)
    throws SQLException
  {
    // The type name is joined into the block text, so it must be a plain ORDSYS type name such as
    // ORDAudio.
    OracleCallableStatement cs = (OracleCallableStatement) conn.prepareCall(
      "BEGIN ? := ORDSYS." + type + ".init(); END;");
    // The out parameter is typed by the upper-cased name, so ORDAudio asks for ORDSYS.ORDAUDIO.
    cs.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS." + type.toUpperCase());
    cs.execute();
    // The factory picks the wrapper class; with OrdAudio's factory this runs create, which binds
    // the value to conn.
    return cs.getORAData(1, factory);
  }

  static OrdImage image(byte[] content)
    throws Exception
  {
    OrdImage image = OrdImageSourceTest.newImage();
    image.loadDataFromByteArray(content);
    return image;
  }

  /** A w x h picture of one colour with a white top left quarter. */
  static byte[] picture(String format, Color color, int w, int h)
    throws IOException
  {
    // An RGB picture without alpha; the PNG test expects 24BITRGB from it.
    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(color);
    g.fillRect(0, 0, w, h);
    g.setColor(Color.WHITE);
    // Integer halves: 40x20 gives a 20x10 white quarter, and an odd size rounds the quarter down.
    g.fillRect(0, 0, w / 2, h / 2);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, format, out);
    return out.toByteArray();
  }

  @Test
  void pngAndJpegGetTheirAttributesAndCheckFailsAfterAChange()
    throws Exception
  {
    byte[] png = picture("png", Color.RED, 40, 20);
    OrdImage image = image(png);
    image.setProperties();
    assertEquals(40, image.getWidth());
    assertEquals(20, image.getHeight());
    assertEquals(png.length, image.getContentLength());
    assertEquals("PNG", image.getFormat());
    assertEquals("image/png", image.getMimeType());
    assertEquals("24BITRGB", image.getContentFormat());
    assertEquals("DEFLATE", image.getCompressionFormat());
    assertTrue(image.checkProperties());
    // Only the stored width changes while the content stays the same, so checkProperties finds the
    // two no longer agree.
    image.setWidth(41);
    assertFalse(image.checkProperties());

    OrdImage jpeg = image(picture("jpeg", Color.BLUE, 8, 6));
    jpeg.setProperties();
    assertEquals("JPEG", jpeg.getFormat());
    assertEquals("image/jpeg", jpeg.getMimeType());
    assertEquals("JPEG", jpeg.getCompressionFormat());
    assertEquals(6, jpeg.getHeight());
  }

  @Test
  void descriptionSetsTheNamedPropertiesAndTheLength()
    throws Exception
  {
    OrdImage image = image(new byte[] { 1, 2, 3 });
    // Only the named attributes come from the description; the length still follows the 3 loaded
    // bytes, and with no MIME type given it stays null.
    image.setProperties("width=7 height=9 fileFormat=RAW compressionFormat=NONE");
    assertEquals(7, image.getWidth());
    assertEquals(9, image.getHeight());
    assertEquals("RAW", image.getFormat());
    assertEquals(3, image.getContentLength());
    assertNull(image.getMimeType());
  }

  @Test
  void unreadableContentFails()
    throws Exception
  {
    OrdImage image = image("not an image".getBytes());
    assertThrows(SQLException.class, image::setProperties);
  }

  @Test
  void processMakesAScaledJpegAndCopiesLeaveTheSourceAlone()
    throws Exception
  {
    byte[] png = picture("png", Color.RED, 40, 20);
    OrdImage image = image(png);
    image.setProperties();
    OrdImage dest = OrdImageSourceTest.newImage();
    // Scale 0.5 on 40x20 gives 20x10; the height is checked by decoding dest's bytes, and the
    // source keeps its PNG bytes and format.
    image.processCopy("fileFormat=GIF scale=0.5", dest);
    assertEquals("GIF", dest.getFormat());
    assertEquals(20, dest.getWidth());
    assertEquals(10, ImageIO.read(new ByteArrayInputStream(dest.getDataInByteArray())).getHeight());
    assertArrayEquals(png, image.getDataInByteArray());
    assertEquals("PNG", image.getFormat());

    // maxScale keeps the aspect ratio inside 10x10: 40x20 scaled by the smaller factor, 10/40,
    // gives 10x5.
    image.process("fileFormat=JPEG maxScale=10 10");
    assertEquals("JPEG", image.getFormat());
    assertEquals(10, image.getWidth());
    assertEquals(5, image.getHeight());
    // After processing, the stored length follows the new JPEG bytes.
    assertEquals(image.getDataInByteArray().length, image.getContentLength());

    OrdImage copy = OrdImageSourceTest.newImage();
    image.copy(copy);
    assertArrayEquals(image.getDataInByteArray(), copy.getDataInByteArray());
    // The bytes are equal, yet the copy does not return the source's content object.
    assertNotSame(image.getContent(), copy.getContent());
    assertEquals("JPEG", copy.getFormat());
    assertEquals(5, copy.getHeight());
  }

  @Test
  void unknownProcessVerbFails()
    throws Exception
  {
    OrdImage image = image(picture("png", Color.RED, 4, 4));
    // An unknown verb fails, and its message names the verb that was rejected.
    SQLException e = assertThrows(SQLException.class, () -> image.process("rotate=90"));
    assertTrue(e.getMessage().contains("rotate"), e.getMessage());
  }

  @Test
  void putXmpComesBackAndDicomElementsAreRead()
    throws Exception
  {
    OrdImage image = image(picture("png", Color.RED, 8, 8));
    image.setProperties();
    String xmp = "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF"
      + " xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"><rdf:Description"
      + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" dc:format=\"image/png\"/></rdf:RDF></x:xmpmeta>";
    image.putMetadata(XMLType.createXML(conn, xmp), "XMP", "UTF-8");
    // The XMP text comes back unchanged, and the stored length still matches the content bytes
    // after the write.
    assertEquals(xmp, image.getMetadata("XMP")[0].getStringVal());
    assertEquals(image.getDataInByteArray().length, image.getContentLength());
    XMLType[] all = image.getMetadata("ALL");
    // ALL gives two documents here, the first holding image attributes such as the PNG file
    // format.
    assertEquals(2, all.length);
    assertTrue(all[0].getStringVal().contains("<fileFormat>PNG</fileFormat>"));
    // A PNG carries no DICOM data, so asking for a DICOM module fails.
    assertThrows(SQLException.class, () -> image.getDicomMetadata("imageGeneral"));

    String dicom = image(dicom()).getDicomMetadata("imageGeneral").getStringVal();
    assertTrue(dicom.contains("<element group=\"0010\" element=\"0010\" vr=\"PN\">Doe^John</element>"), dicom);
    assertTrue(dicom.contains("<element group=\"0028\" element=\"0010\" vr=\"US\">64</element>"), dicom);
    // The sequence item is read as nested elements, and the trailing pad space of the short value
    // is not expected in the text.
    assertTrue(dicom.contains("vr=\"SQ\"><item><element group=\"0008\" element=\"0100\" vr=\"SH\">T-1<"), dicom);
  }

  /** A DICOM file in explicit VR little endian: name, rows, a sequence of one item, pixels. */
  static byte[] dicom()
  {
    // The nested element sits in its own buffer: 8 header bytes plus the 4-byte padded value leave
    // its position at 12.
    ByteBuffer item = element(ByteBuffer.allocate(20), 8, 0x100, "SH", "T-1 ".getBytes());
    // 128 zero bytes come before the DICM prefix; 256 bytes leave room for the 234 that are
    // written.
    ByteBuffer out = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN).position(128);
    out.put("DICM".getBytes());
    // 19 characters and a null make an even 20-byte value.
    element(out, 2, 0x10, "UI", "1.2.840.10008.1.2.1\0".getBytes());
    element(out, 0x10, 0x10, "PN", "Doe^John".getBytes());
    // Two little-endian bytes that read back as 64.
    element(out, 0x28, 0x10, "US", new byte[] { 64, 0 });
    ByteBuffer items = ByteBuffer.allocate(8 + item.position()).order(ByteOrder.LITTLE_ENDIAN);
    // Item tag FFFE,E000 and the 12-byte length come first, then the element: 20 bytes in all, the
    // length the SQ value declares.
    items.putShort((short) 0xfffe).putShort((short) 0xe000).putInt(item.position()).put(item.array(), 0, item.position());
    element(out, 8, 0x1110, "SQ", items.array());
    element(out, 0x7fe0, 0x10, "OW", new byte[4]);
    // Only the 234 written bytes are returned, not the unused end of the buffer.
    return java.util.Arrays.copyOf(out.array(), out.position());
  }

  private static ByteBuffer element(ByteBuffer out, int group, int element, String vr, byte[] value)
  {
    // Sets little endian on whatever buffer it gets, so the item buffer in dicom needs no byte
    // order of its own.
    out.order(ByteOrder.LITTLE_ENDIAN).putShort((short) group).putShort((short) element).put(vr.getBytes());
    // Explicit VR layout: SQ and OW take two zero bytes and a 4-byte length, other VRs a 2-byte
    // length.
    if (vr.equals("SQ") || vr.equals("OW"))
    {
      out.putShort((short) 0).putInt(value.length);
    }
    else
    {
      out.putShort((short) value.length);
    }
    return out.put(value);
  }

  @Test
  void sameImageScoresZeroAndDifferentImagesScoreFar()
    throws Exception
  {
    OrdImageSignature red = signature(picture("png", Color.RED, 40, 20));
    OrdImageSignature bigRed = signature(picture("jpeg", Color.RED, 80, 40));
    OrdImageSignature blue = signature(picture("png", Color.BLUE, 40, 20));
    String weights = "color=0.5 location=0.5";
    // Identical signatures score 0; the red pair differ in size and format yet fall within the
    // threshold of 10, while red against blue scores over 50 and is not similar.
    assertEquals(0f, OrdImageSignature.evaluateScore(red, red, weights));
    assertEquals(1, OrdImageSignature.isSimilar(red, bigRed, weights, 10f));
    assertTrue(OrdImageSignature.evaluateScore(red, blue, weights) > 50f);
    assertEquals(0, OrdImageSignature.isSimilar(red, blue, weights, 10f));
  }

  static OrdImageSignature signature(byte[] content)
    throws Exception
  {
    // The signature starts from ORDImageSignature.init() and is generated from an image loaded
    // with the given bytes.
    OrdImageSignature signature =
      (OrdImageSignature) init("ORDImageSignature", OrdImageSignature.getORADataFactory());
    signature.generateSignature(image(content));
    return signature;
  }
}
