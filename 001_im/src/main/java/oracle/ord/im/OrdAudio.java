package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * Wraps an ORDSYS.ORDAUDIO value, with the members the HTTP helpers use. As in OrdImage, every
 * operation that runs on the server replaces _struct with the object the server returns, so each
 * method acts on this object. OrdAudioBase's isLocal, getSource*, getUpdateTime and getMimeType
 * ask the server; the overrides here read the attributes locally, as OrdImage does.
 */
public class OrdAudio
  extends OrdAudioBase
{
  /**
   * Connection the value was read from. create() sets it from the struct's own connection; the
   * HTTP helpers refuse an object whose conn is null.
   */
  OracleConnection conn = null;
  
  /**
   * Writes the source attribute back into the struct before returning it. Methods that change the
   * source use this variant, while read-only methods use getSourceObject.
   */
  private OrdSource getSetSourceObject()
    throws SQLException
  {
    super.set_Source(super.get_Source());
    return super.get_Source();
  }
  
  private OrdSource getSourceObject()
    throws SQLException
  {
    return super.get_Source();
  }
  
  /**
   * Shares the other object's struct rather than copying it, so later changes through either
   * object reach both.
   */
  private void copyStruct(OrdAudioBase audio)
    throws SQLException
  {
    _struct = audio._struct;
  }
  
  /**
   * A null local flag counts as local, and only a value whose integer part is 0 means not local.
   */
  public boolean isLocal()
    throws SQLException
  {
    BigDecimal local = getSourceObject().getLocal();
    if (local == null) {
      return true;
    }
    if (local.intValue() == 0) {
      return false;
    }
    return true;
  }
  
  public String getSourceType()
    throws SQLException
  {
    return getSourceObject().getSrctype();
  }
  
  public String getSourceLocation()
    throws SQLException
  {
    return getSourceObject().getSrclocation();
  }
  
  public String getSourceName()
    throws SQLException
  {
    return getSourceObject().getSrcname();
  }
  
  public Timestamp getUpdateTime()
    throws SQLException
  {
    return getSourceObject().getUpdatetime();
  }
  
  public void setUpdateTime(Timestamp updateTime)
    throws SQLException
  {
    copyStruct(super._setUpdateTime(updateTime));
  }
  
  /**
   * Read-only access used to send the content, so reading never writes the source back.
   */
  BLOB getContentReadOnly()
    throws SQLException
  {
    return getSourceObject().getLocaldata();
  }
  
  public BFILE getBFILE()
    throws SQLException
  {
    return super._getBFILE();
  }
  
  public String getMimeType()
    throws SQLException
  {
    return super.get_MimeType();
  }
  
  /**
   * Sets the attribute locally, as OrdImage does. OrdAudioBase already has a setMimeType(String)
   * that returns a new OrdAudioBase from the server, so this override keeps that return type and
   * returns this object.
   */
  public OrdAudioBase setMimeType(String mimeType)
    throws SQLException
  {
    super.set_MimeType(mimeType);
    return this;
  }
  
  /**
   * Order matters, as in OrdImage. _deleteContent and setUpdateTime replace the whole struct, so
   * the locator is taken last, from the new struct, not the one that was dropped.
   */
  public boolean loadDataFromInputStream(InputStream in)
    throws SQLException, IOException
  {
    copyStruct(super._deleteContent());
    getSetSourceObject().setLocal(BigDecimal.ONE);
    setUpdateTime(null);
    return OrdMediaUtil.loadDataFromInputStream(in, getSetSourceObject().getLocaldata());
  }
  
  /**
   * ctx works as an in/out holder: ctx[0] is sent and overwritten with the server's value, so the
   * array must have at least one element. setComments asks the server to write the comments.
   */
  public void setProperties(byte[][] ctx, boolean setComments)
    throws SQLException
  {
    copyStruct(super._setProperties(ctx, setComments));
  }
  
  /**
   * Shared factory instance. create() builds a fresh OrdAudio on every call and leaves this one
   * unchanged.
   */
  static final OrdAudio _OrdAudioFactory = new OrdAudio();
  
  public static ORADataFactory getORADataFactory()
  {
    return _OrdAudioORADataFactory;
  }
  
  public static CustomDatumFactory getFactory() {
    return _OrdAudioFactory;
  }
  
  /**
   * Delegates to the CustomDatum create, so both factory interfaces yield OrdAudio objects bound
   * to the datum's connection.
   */
  protected static final ORADataFactory _OrdAudioORADataFactory =
    new ORADataFactory()
  {
        public ORAData create(Datum datum, int sqlType)
            throws SQLException
    {
      return (ORAData)OrdAudio.getFactory().create(datum, sqlType);
    }
  };
  
  /**
   * A null datum gives null. The context and conn come from the STRUCT's own connection, so later
   * PL/SQL calls run on the connection the value was read from.
   */
  public CustomDatum create(Datum datum, int sqlType)
    throws SQLException
  {
    if (datum == null) {
      return null;
    }
    OrdAudio o = new OrdAudio();
    o._struct = new MutableStruct((STRUCT)datum, _sqlType, _factory);
    o._ctx = new OrdAudioBase._Ctx(((STRUCT)datum).getConnection());
    o.conn = (OracleConnection)o._ctx.getConnection();
    return o;
  }
}
