/*
 * Stand-in for the database server that owns the ORDSYS media types, written for this project.
 * It is not the vendor's code. This file holds the value model: a working copy of one object.
 */
package ordsys;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.BLOB;
import oracle.sql.STRUCT;

/**
 * A working copy of one ORDSYS object value. It is built from a STRUCT (attributes copied, LOBs
 * shared) and edited freely; toStruct makes a new STRUCT of it. The nested source of a media
 * object is itself a Media of type ORDSOURCE.
 */
final class Media
{
  /**
   * Attribute names and kinds per type, in the order of the Base classes' _sqlType. Kinds: O the
   * nested ORDSOURCE, B BLOB, C CLOB, S VARCHAR, I INTEGER, N NUMERIC, T DATE.
   */
  private static final Map<String,List<String>> TYPES = new HashMap<>();
  static
  {
    define("ORDSOURCE", "LOCALDATA:B SRCTYPE:S SRCLOCATION:S SRCNAME:S UPDATETIME:T LOCAL:N");
    define("ORDIMAGE", "SOURCE:O HEIGHT:I WIDTH:I CONTENTLENGTH:I FILEFORMAT:S CONTENTFORMAT:S"
      + " COMPRESSIONFORMAT:S MIMETYPE:S");
    define("ORDAUDIO", "DESCRIPTION:S SOURCE:O FORMAT:S MIMETYPE:S COMMENTS:C ENCODING:S"
      + " NUMBEROFCHANNELS:I SAMPLINGRATE:I SAMPLESIZE:I COMPRESSIONTYPE:S AUDIODURATION:I");
    define("ORDVIDEO", "DESCRIPTION:S SOURCE:O FORMAT:S MIMETYPE:S COMMENTS:C WIDTH:I HEIGHT:I"
      + " FRAMERESOLUTION:I FRAMERATE:I VIDEODURATION:I NUMBEROFFRAMES:I COMPRESSIONTYPE:S"
      + " NUMBEROFCOLORS:I BITRATE:I");
    define("ORDDOC", "SOURCE:O FORMAT:S MIMETYPE:S CONTENTLENGTH:I COMMENTS:C");
    define("ORDIMAGESIGNATURE", "SIGNATURE:B");
  }

  private static void define(String type, String attributes)
  {
    TYPES.put(type, Arrays.asList(attributes.split(" ")));
  }

  /** Type name without schema, e.g. ORDIMAGE. */
  final String type;
  private final List<String> layout;
  private final Object[] values;

  private Media(String type)
    throws SQLException
  {
    this.type = type;
    layout = TYPES.get(type);
    if (layout == null) {
      throw new SQLException("not an ORDSYS object type: " + type);
    }
    values = new Object[layout.size()];
  }

  static boolean isType(String type)
  {
    return TYPES.containsKey(type);
  }

  /** A value with every attribute null. */
  static Media empty(String type)
    throws SQLException
  {
    return new Media(type);
  }

  /** The working copy of a STRUCT; numbers are brought to the kind of their attribute. */
  static Media of(STRUCT struct)
    throws SQLException
  {
    String name = struct.getSQLTypeName().toUpperCase();
    Media m = new Media(name.substring(name.lastIndexOf('.') + 1));
    Object[] attributes = struct.getAttributes();
    if (attributes.length != m.values.length) {
      throw new SQLException(name + " has " + m.values.length + " attributes, got " + attributes.length);
    }
    for (int i = 0; i < attributes.length; i++) {
      if (m.kind(i) == 'O' && attributes[i] != null) {
        m.values[i] = of((STRUCT) attributes[i]);
      }
      else {
        m.values[i] = normalize(m.kind(i), attributes[i]);
      }
    }
    return m;
  }

  STRUCT toStruct(OracleConnection conn)
    throws SQLException
  {
    Object[] attributes = values.clone();
    for (int i = 0; i < attributes.length; i++) {
      if (attributes[i] instanceof Media) {
        attributes[i] = ((Media) attributes[i]).toStruct(conn);
      }
    }
    return new STRUCT("ORDSYS." + type, attributes, conn);
  }

  private char kind(int i)
  {
    String a = layout.get(i);
    return a.charAt(a.length() - 1);
  }

  private static Object normalize(char kind, Object v)
  {
    if (v instanceof Number) {
      if (kind == 'I') {
        return Integer.valueOf(((Number) v).intValue());
      }
      if (kind == 'N') {
        return new BigDecimal(v.toString());
      }
    }
    if (kind == 'T' && v instanceof java.util.Date && !(v instanceof Timestamp)) {
      return new Timestamp(((java.util.Date) v).getTime());
    }
    return v;
  }

  private int index(String name)
  {
    for (int i = 0; i < layout.size(); i++) {
      if (layout.get(i).startsWith(name + ":")) {
        return i;
      }
    }
    return -1;
  }

  boolean has(String name)
  {
    return index(name) >= 0;
  }

  /** The attribute of that name (upper case), e.g. get("MIMETYPE"). */
  Object get(String name)
    throws SQLException
  {
    int i = index(name);
    if (i < 0) {
      throw new SQLException(type + " has no attribute " + name);
    }
    return values[i];
  }

  /** Sets the attribute of that name; numbers are brought to the attribute's kind. */
  void set(String name, Object value)
    throws SQLException
  {
    int i = index(name);
    if (i < 0) {
      throw new SQLException(type + " has no attribute " + name);
    }
    values[i] = normalize(kind(i), value);
  }

  /** The nested source (made empty when the value has none). */
  Media source()
    throws SQLException
  {
    Media s = (Media) get("SOURCE");
    if (s == null) {
      s = new Media("ORDSOURCE");
      set("SOURCE", s);
    }
    return s;
  }

  /** A new source: an empty BLOB, local, updated now. */
  static Media newSource()
    throws SQLException
  {
    Media s = new Media("ORDSOURCE");
    s.set("LOCALDATA", new BLOB());
    s.set("LOCAL", BigDecimal.ONE);
    s.set("UPDATETIME", now());
    return s;
  }

  static Timestamp now()
  {
    // updateTime is a DATE, which keeps whole seconds (as HTTP dates do)
    return new Timestamp(System.currentTimeMillis() / 1000 * 1000);
  }

  /** As the client classes read it: a null flag counts as local, only 0 means not local. */
  boolean isLocal()
    throws SQLException
  {
    Number local = (Number) source().get("LOCAL");
    return local == null || local.intValue() != 0;
  }

  BLOB localData()
    throws SQLException
  {
    return (BLOB) source().get("LOCALDATA");
  }

  /** The content: the local BLOB's bytes when local, else the bytes of the external source. */
  byte[] content()
    throws SQLException
  {
    Media s = source();
    if (isLocal()) {
      BLOB b = localData();
      return b == null ? new byte[0] : b.getBytes(1, (int) b.length());
    }
    return Sources.read((String) s.get("SRCTYPE"), (String) s.get("SRCLOCATION"),
      (String) s.get("SRCNAME"));
  }

  /**
   * Puts bytes into the local BLOB (the same locator; a new BLOB when there is none). Does not
   * touch the local flag or the update time.
   */
  void setContent(byte[] bytes)
    throws SQLException
  {
    BLOB b = localData();
    if (b == null) {
      b = new BLOB();
      source().set("LOCALDATA", b);
    }
    b.truncate(0);
    if (bytes.length > 0) {
      b.setBytes(1, bytes);
    }
  }

  /** Bytes into the local BLOB, local 1, update time now: what an import leaves. */
  void loadContent(byte[] bytes)
    throws SQLException
  {
    setContent(bytes);
    source().set("LOCAL", BigDecimal.ONE);
    source().set("UPDATETIME", now());
  }
}
