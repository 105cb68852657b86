/*
 * Wraps an ORDSYS.ORDImage database object for Java callers, mapping image attributes and a nested
 * source record onto the struct held by OrdImageBase. Simple getters and setters read or write
 * struct attributes directly. Operations that change the image on the server either call an
 * OrdImageBase helper or run an anonymous PL/SQL block, then swap the returned struct into this
 * object through copyStruct. The PL/SQL blocks run on conn, which create sets for objects read
 * from the database and which copyObject or copy can pass along, so those methods need an instance
 * that carries a connection.
 */
package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.OPAQUE;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;
import oracle.xdb.XMLType;

public class OrdImage
  extends OrdImageBase
{
  /**
   * Connection for the PL/SQL blocks in importData, checkProperties, copy, processCopy and
   * getMetadata. It stays null for an instance built with the no-argument constructor until
   * create, copyObject or copy assigns it.
   */
  OracleConnection conn = null;
  
  /**
   * Reads the source attribute and writes the same object back through set_Source before returning
   * it. Methods that change the source go through here, while read-only accessors use
   * getSourceObject, which skips the write-back.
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
  
  void setSourceObject(OrdSource source)
    throws SQLException
  {
    super.set_Source(source);
  }
  
  /**
   * Replaces only the struct, so this object keeps its own _ctx and conn; each server-side
   * operation below uses it to adopt the struct the server returned.
   */
  private void copyStruct(OrdImageBase image)
    throws SQLException
  {
    _struct = image._struct;
  }
  
  /**
   * Unlike copyStruct, this also borrows the other image's context and connection, but only
   * whichever of them is still null here, so an existing connection is never replaced.
   */
  void copyObject(OrdImage image)
    throws SQLException
  {
    _struct = image._struct;
    if (_ctx == null) {
      _ctx = image._ctx;
    }
    if (conn == null) {
      conn = image.conn;
    }
  }
  
  /**
   * A null local flag counts as local; otherwise any nonzero value is local, so 0 gives false
   * while 1 or 2 give true.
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
  
  /**
   * The flag is set to 1 through getSetSourceObject, the path used for every change to the source;
   * clearLocal sets 0 the same way.
   */
  public void setLocal()
    throws SQLException
  {
    getSetSourceObject().setLocal(BigDecimal.ONE);
  }
  
  public void clearLocal()
    throws SQLException
  {
    getSetSourceObject().setLocal(BigDecimal.ZERO);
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
  
  public String getSource()
    throws SQLException
  {
    return super._getSource();
  }
  
  /**
   * All three fields are set on the one source object obtained through getSetSourceObject.
   */
  public void setSource(String sourceType, String sourceLocation, String sourceName)
    throws SQLException
  {
    OrdSource source = getSetSourceObject();
    source.setSrctype(sourceType);
    source.setSrclocation(sourceLocation);
    source.setSrcname(sourceName);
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
   * The load methods pass this BLOB to OrdMediaUtil; getContentReadOnly returns the same attribute
   * without the write-back, for the get-data methods.
   */
  public BLOB getContent()
    throws SQLException
  {
    OrdSource source = getSetSourceObject();
    return source.getLocaldata();
  }
  
  BLOB getContentReadOnly()
    throws SQLException
  {
    return getSourceObject().getLocaldata();
  }
  
  void setContent(BLOB localData)
    throws SQLException
  {
    OrdSource source = getSetSourceObject();
    source.setLocaldata(localData);
  }
  
  public BFILE getBFILE()
    throws SQLException
  {
    return super._getBFILE();
  }
  
  /**
   * A null height attribute reads as 0, so 0 can mean either unset or a stored zero; getWidth and
   * getContentLength follow the same rule.
   */
  public int getHeight()
    throws SQLException
  {
    Integer height = super.get_Height();
    if (height != null) {
      return height.intValue();
    }
    return 0;
  }
  
  public void setHeight(int height)
    throws SQLException
  {
    // The int is boxed, so this setter never stores null; the width and length setters do the
    // same.
    super.set_Height(new Integer(height));
  }
  
  public int getWidth()
    throws SQLException
  {
    Integer width = super.get_Width();
    if (width != null) {
      return width.intValue();
    }
    return 0;
  }
  
  public void setWidth(int width)
    throws SQLException
  {
    super.set_Width(new Integer(width));
  }
  
  public int getContentLength()
    throws SQLException
  {
    Integer contentLength = super.get_ContentLength();
    if (contentLength != null) {
      return contentLength.intValue();
    }
    return 0;
  }
  
  public void setContentLength(int contentLength)
    throws SQLException
  {
    super.set_ContentLength(new Integer(contentLength));
  }
  
  public String getFormat()
    throws SQLException
  {
    return super.get_Format();
  }
  
  public void setFormat(String format)
    throws SQLException
  {
    super.set_Format(format);
  }
  
  public String getContentFormat()
    throws SQLException
  {
    return super.get_ContentFormat();
  }
  
  public void setContentFormat(String contentFormat)
    throws SQLException
  {
    super.set_ContentFormat(contentFormat);
  }
  
  public String getCompressionFormat()
    throws SQLException
  {
    return super.get_CompressionFormat();
  }
  
  public void setCompressionFormat(String compressionFormat)
    throws SQLException
  {
    super.set_CompressionFormat(compressionFormat);
  }
  
  public String getMimeType()
    throws SQLException
  {
    return super.get_MimeType();
  }
  
  public void setMimeType(String mimeType)
    throws SQLException
  {
    super.set_MimeType(mimeType);
  }
  
  /**
   * deleteContent and setUpdateTime each replace the struct, so getContent is called last to take
   * the BLOB from the struct left by those steps. The other two load methods use the same
   * sequence.
   */
  public boolean loadDataFromFile(String fileName)
    throws SQLException, IOException
  {
    deleteContent();
    setLocal();
    setUpdateTime(null);
    return OrdMediaUtil.loadData(fileName, getContent());
  }
  
  public boolean loadDataFromInputStream(InputStream in)
    throws SQLException, IOException
  {
    deleteContent();
    setLocal();
    setUpdateTime(null);
    return OrdMediaUtil.loadDataFromInputStream(in, getContent());
  }
  
  public boolean loadDataFromByteArray(byte[] bArray)
    throws SQLException, IOException
  {
    deleteContent();
    setLocal();
    setUpdateTime(null);
    return OrdMediaUtil.loadDataFromByteArray(bArray, getContent());
  }
  
  public boolean getDataInFile(String fileName)
    throws SQLException, IOException
  {
    return OrdMediaUtil.getDataInFile(fileName, getContentReadOnly());
  }
  
  public InputStream getDataInStream()
    throws SQLException
  {
    return getContentReadOnly().getBinaryStream();
  }
  
  /**
   * The content comes back as one array, so large content can exhaust heap memory.
   */
  public byte[] getDataInByteArray()
    throws SQLException, IOException, OutOfMemoryError
  {
    return OrdMediaUtil.getDataInByteArray(getContentReadOnly());
  }
  
  public void deleteContent()
    throws SQLException
  {
    copyStruct(super._deleteContent());
  }
  
  /**
   * ctx works as an in/out holder. Only ctx[0] is sent, and it is overwritten with the server's
   * value, so the array must have at least one element.
   */
  public void importData(byte[][] ctx)
    throws SQLException
  {
    String sql = "declare  obj ordsys.OrdImage;  begin    obj := ?;  obj.import(?);  ? := obj;  end;";
    
    OracleCallableStatement cstmt = null;
    try
    {
      // conn must be set here, or prepareCall fails with a NullPointerException.
      cstmt = (( OracleCallableStatement)(conn.prepareCall(sql)));
      cstmt.setORAData(1, this);
      cstmt.setBytes(2, ctx[0]);
      cstmt.registerOutParameter(2, OracleTypes.VARBINARY);
      cstmt.registerOutParameter(3, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      cstmt.execute();
      ctx[0] = cstmt.getBytes(2);
      // Parameter 3 carries obj after the import; only its struct is kept, so this object keeps
      // its connection.
      copyStruct(((OrdImage)(cstmt.getORAData(3, getORADataFactory()))));
    }
    finally
    {
      if (cstmt != null) {
        cstmt.close();
      }
    }
    return;
  }
  
  public void importFrom(byte[][] ctx, String srcType, String srcLocation, String srcName)
    throws SQLException
  {
    copyStruct(super._importFrom(ctx, srcType, srcLocation, srcName));
  }
  
  public void export(byte[][] ctx, String srcType, String srcLocation, String srcName)
    throws SQLException
  {
    copyStruct(super._export(ctx, srcType, srcLocation, srcName));
  }
  
  public void setProperties()
    throws SQLException
  {
    copyStruct(super._setProperties());
  }
  
  public void setProperties(String parser)
    throws SQLException
  {
    copyStruct(super._setProperties(parser));
  }
  
  /**
   * The block turns the PL/SQL BOOLEAN into an INTEGER of 1 or 0,
   * because that is how the result comes back over JDBC.
   */
  public boolean checkProperties()
    throws SQLException
  {
    int res= 0;
    String sql = "declare  obj ordsys.OrdImage;  res INTEGER;  begin    obj := ?;  res := 0;  if( obj.checkProperties() = TRUE) then   res := 1 ;  end if;  ? := res;  end;";
    
    OracleCallableStatement cstmt = null;
    try
    {
      cstmt = (( OracleCallableStatement)(conn.prepareCall(sql)));
      cstmt.setORAData(1, this);
      cstmt.registerOutParameter(2, OracleTypes.INTEGER);
      cstmt.execute();
      // The INTEGER result is read with getBoolean, so 1 becomes true and 0 false, and res then
      // turns it back into an int for the final test.
      res = cstmt.getBoolean(2) ? 1 : 0;
    }
    finally
    {
      if (cstmt != null) {
        cstmt.close();
      }
    }
    if (res == 0) {
      return false;
    }
    return true;
  }
  
  public void process(String command)
    throws SQLException
  {
    copyStruct(super._process(command));
  }
  
  public XMLType getDicomMetadata(String element)
    throws SQLException
  {
    return super._getDicomMetadata(element);
  }
  
  public void copy(OrdImage destObj)
    throws SQLException
  {
    // This image is bound as obj and destObj as the target. The target's updated value comes back
    // in parameter 3 and replaces destObj's struct.
    String sql = 
      " DECLARE  obj     ORDSYS.ORDImage;  destObj ORDSYS.ORDImage;  BEGIN  obj := ?; destObj := ?; obj.copy(destObj);  ? := destObj;  END ; ";
    
    OracleCallableStatement cstmt = null;
    try
    {
      cstmt = (( OracleCallableStatement)(conn.prepareCall(sql)));
      cstmt.setORAData(1, this);
      cstmt.setORAData(2, destObj);
      cstmt.registerOutParameter(3, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      cstmt.execute();
      destObj.copyStruct(((OrdImage)(cstmt.getORAData(3, getORADataFactory()))));
    }
    finally
    {
      // Runs in finally, so destObj takes this connection even if the call fails, which lets its
      // own PL/SQL methods run afterwards.
      destObj.conn = conn;
      if (cstmt != null) {
        cstmt.close();
      }
    }
    return;
  }
  
  /**
   * The command is written into the PL/SQL text rather than bound as a parameter, so a null
   * command is sent as the text null. destObj's struct is replaced with the server's result, but
   * its connection is left as it was.
   */
  public void processCopy(String command, OrdImage destObj)
    throws SQLException
  {
    // quotes are doubled so the command stays inside the PL/SQL string literal
    String sql = 
      " DECLARE "+
      " obj     ORDSYS.ORDImage; "+
      " destObj ORDSYS.ORDImage; "+
      " BEGIN "+
      " obj := ?; destObj := ?; obj.processCopy('"+
      (command == null ? command : command.replace("'", "''")) + "', destObj); " +
      " ? := destObj; " +
      " END ; ";
    
    OracleCallableStatement cstmt = null;
    try
    {
      cstmt = (( OracleCallableStatement)(conn.prepareCall(sql)));
      cstmt.setORAData(1, this);
      cstmt.setORAData(2, destObj);
      cstmt.registerOutParameter(3, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      cstmt.execute();
      destObj.copyStruct(((OrdImage)(cstmt.getORAData(3, getORADataFactory()))));
    }
    finally
    {
      if (cstmt != null) {
        cstmt.close();
      }
    }
    return;
  }
  
  /**
   * Only four out binds exist, so at most four values are read back, while the array length
   * follows the server's count. For example, a count of 6 gives an array of 6 whose entries 4 and
   * 5 stay null. Parameter 6 receives the count. A null tag is sent as
   * the text null.
   */
  public XMLType[] getMetadata(String tag)
    throws SQLException
  {
    XMLType[] metadata = null;
    // quotes are doubled so the tag stays inside the PL/SQL string literal
    String sql = 
      " DECLARE "+
      " metav SYS.XMLSEQUENCETYPE; " +
      " obj   ORDSYS.ORDImage; "+
      " cnt   INTEGER; " +
      " BEGIN "+
      " obj := ?; metav := obj.getmetadata('"+
      (tag == null ? tag : tag.replace("'", "''")) + "'); " +
      " cnt := metav.count; " +
      " if cnt > 0 then ? := metav(1); end if; " +
      " if cnt > 1 then ? := metav(2); end if; " +
      " if cnt > 2 then ? := metav(3); end if; " +
      " if cnt > 3 then ? := metav(4); end if; " +
      " ? := cnt; " +
      " END ; ";

    OracleCallableStatement cstmt = null;
    try
    {
      cstmt = (( OracleCallableStatement)(conn.prepareCall(sql)));
      cstmt.setORAData(1, this);
      cstmt.registerOutParameter(2, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      cstmt.registerOutParameter(3, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      cstmt.registerOutParameter(4, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      cstmt.registerOutParameter(5, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      cstmt.registerOutParameter(6, OracleTypes.INTEGER);
      cstmt.execute();
      // A count of 0 gives an empty array. The loop reads entry i from parameter i+2, so entry 0
      // comes from parameter 2 and entry 3 from parameter 5.
      int cnt = cstmt.getInt(6);
      metadata = new XMLType[cnt];
      for (int i=0; i<cnt && i<4; i++){
        Object attr = cstmt.getObject(i+2);
        // Each filled slot holds the OPAQUE form of an XMLType value, which is wrapped back into
        // XMLType.
        metadata[i] = XMLType.createXML((OPAQUE)attr);
      }
    } finally {
      if (cstmt != null) {
        cstmt.close();
      }
    }
    return metadata;
  }
  
  public void putMetadata(XMLType metadata, String tag, String encoding)
    throws SQLException
  {
    copyStruct(super._putMetadata(metadata, tag, encoding));
  }
    
    
  
  /**
   * Shared instance used only as a factory; create builds a fresh OrdImage for each datum.
   */
  static final OrdImage _OrdImageFactory = new OrdImage();
  
  public static ORADataFactory getORADataFactory()
  {
    return _OrdImageORADataFactory;
  }
  
  public static CustomDatumFactory getFactory() {
    return _OrdImageFactory;
  }
  
  /**
   * Adapts the ORAData factory interface to the CustomDatum create below. getORADataFactory
   * returns this adapter, and the PL/SQL methods pass it when reading ORDImage out parameters.
   */
  protected static final ORADataFactory _OrdImageORADataFactory =
    new ORADataFactory()
  {
        public ORAData create(Datum datum, int sqlType)
            throws SQLException
    {
      return (ORAData)OrdImage.getFactory().create(datum, sqlType);
    }
  };
  
  /**
   * A null datum yields null. Otherwise the new image wraps the STRUCT using the inherited
   * attribute type tables, gets a context on the STRUCT's own connection, and takes conn from that
   * context. This is how images read back from the server become able to run the PL/SQL methods.
   */
  public CustomDatum create(Datum datum, int sqlType)
    throws SQLException
  {
    if (datum == null) {
      return null;
    }
    OrdImage o = new OrdImage();
    o._struct = new MutableStruct((STRUCT)datum, _sqlType, _factory);
    o._ctx = new OrdImageBase._Ctx(((STRUCT)datum).getConnection());
    o.conn = (OracleConnection)o._ctx.getConnection();
    return o;
  }
}
