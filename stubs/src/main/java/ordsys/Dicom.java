/*
 * A stand-in for the database server's DICOM metadata method (ORDSYS.ORDIMAGE
 * getDicomMetadata), written for this project from the callers in 001_im. It is not the vendor's
 * code. A plain reader of DICOM files in explicit VR little endian.
 */
package ordsys;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Set;

import oracle.sql.OPAQUE;

/**
 * Reads the data elements of a DICOM file (128-byte preamble, `DICM`, then the elements) into an
 * XML document: one element per data element with its group, element and VR, and the value of
 * text and number VRs. Sequences hold their items.
 */
final class Dicom
{
  private static final Set<String> LONG_LENGTH = Set.of("OB", "OD", "OF", "OL", "OV", "OW", "SQ", "SV",
    "UC", "UN", "UR", "UT", "UV");
  private static final Set<String> TEXT = Set.of("AE", "AS", "CS", "DA", "DS", "DT", "IS", "LO", "LT",
    "PN", "SH", "ST", "TM", "UC", "UI", "UR", "UT");
  private static final Set<String> NOT_EXPLICIT_LITTLE = Set.of("1.2.840.10008.1.2",
    "1.2.840.10008.1.2.1.99", "1.2.840.10008.1.2.2");
  private static final int UNDEFINED = -1;

  private final ByteBuffer in;
  private final StringBuilder xml = new StringBuilder();
  private String transferSyntax = null;

  private Dicom(byte[] content)
  {
    in = ByteBuffer.wrap(content).order(ByteOrder.LITTLE_ENDIAN);
    in.position(132);
  }

  /** GETDICOMMETADATA(option): the XML document (SYS.XMLTYPE) of the content's data elements. */
  static Object getDicomMetadata(Call c)
    throws SQLException
  {
    c.arity(1);
    return new OPAQUE("SYS.XMLTYPE", metadata(c.self.content()), c.conn);
  }

  static String metadata(byte[] content)
    throws SQLException
  {
    if (content.length < 132 || !new String(content, 128, 4, StandardCharsets.US_ASCII).equals("DICM"))
    {
      throw new SQLException("content is not DICOM: no DICM after the 128-byte preamble");
    }
    Dicom reader = new Dicom(content);
    reader.xml.append("<DICOM_OBJECT>");
    try
    {
      reader.elements(content.length);
    }
    catch (BufferUnderflowException | IllegalArgumentException | IndexOutOfBoundsException e)
    {
      throw new SQLException("DICOM content is truncated", e);
    }
    return reader.xml.append("</DICOM_OBJECT>").toString();
  }

  /** Reads elements up to end, or up to an item delimiter. */
  private void elements(int end)
    throws SQLException
  {
    while (in.position() < end)
    {
      int group = in.getShort() & 0xffff;
      int element = in.getShort() & 0xffff;
      if (group == 0xfffe)
      {
        in.getInt();
        if (element == 0xe00d)
        {
          return;
        }
        throw new SQLException("unexpected item tag at " + (in.position() - 8));
      }
      if (group != 2 && transferSyntax != null && NOT_EXPLICIT_LITTLE.contains(transferSyntax))
      {
        throw new SQLException("DICOM transfer syntax not explicit VR little endian: " + transferSyntax);
      }
      String vr = new String(new byte[] { in.get(), in.get() }, StandardCharsets.US_ASCII);
      int length;
      if (LONG_LENGTH.contains(vr))
      {
        in.getShort();
        length = in.getInt();
      }
      else
      {
        length = in.getShort() & 0xffff;
      }
      xml.append(String.format("<element group=\"%04X\" element=\"%04X\" vr=\"%s\">", group, element,
        ImageMedia.escape(vr)));
      if (vr.equals("SQ"))
      {
        items(length == UNDEFINED ? Integer.MAX_VALUE : in.position() + length);
      }
      else if (length == UNDEFINED)
      {
        skipFragments();
      }
      else
      {
        String value = value(vr, in.slice(in.position(), length).order(ByteOrder.LITTLE_ENDIAN));
        in.position(in.position() + length);
        if (value != null)
        {
          xml.append(ImageMedia.escape(value));
          if (group == 2 && element == 0x10)
          {
            transferSyntax = value;
          }
        }
      }
      xml.append("</element>");
    }
  }

  /** Reads the items of a sequence up to end, or up to the sequence delimiter. */
  private void items(int end)
    throws SQLException
  {
    while (in.position() < end)
    {
      int group = in.getShort() & 0xffff;
      int element = in.getShort() & 0xffff;
      int length = in.getInt();
      if (group == 0xfffe && element == 0xe0dd)
      {
        return;
      }
      if (group != 0xfffe || element != 0xe000)
      {
        throw new SQLException("item expected in sequence at " + (in.position() - 8));
      }
      xml.append("<item>");
      elements(length == UNDEFINED ? Integer.MAX_VALUE : in.position() + length);
      xml.append("</item>");
    }
  }

  /** Skips the items of an undefined-length value (encapsulated pixel data) and its delimiter. */
  private void skipFragments()
  {
    while (true)
    {
      int tag = in.getInt();
      int length = in.getInt();
      if (tag == 0xe0ddfffe)
      {
        return;
      }
      in.position(in.position() + length);
    }
  }

  private static String value(String vr, ByteBuffer bytes)
  {
    if (TEXT.contains(vr))
    {
      byte[] text = new byte[bytes.remaining()];
      bytes.get(text);
      return new String(text, StandardCharsets.ISO_8859_1).replaceAll("[\\s\\x00]+$", "").trim();
    }
    StringBuilder numbers = new StringBuilder();
    while (bytes.hasRemaining())
    {
      Object number = switch (vr)
      {
        case "US" -> bytes.getShort() & 0xffff;
        case "SS" -> bytes.getShort();
        case "UL" -> bytes.getInt() & 0xffffffffL;
        case "SL" -> bytes.getInt();
        case "FL" -> bytes.getFloat();
        case "FD" -> bytes.getDouble();
        default -> null;
      };
      if (number == null)
      {
        return null;
      }
      numbers.append(numbers.length() == 0 ? "" : "\\").append(number);
    }
    return numbers.toString();
  }
}
