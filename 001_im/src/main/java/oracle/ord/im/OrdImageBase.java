/*
 * Maps the database object type ORDSYS.ORDIMAGE to a Java object and runs that type's PL/SQL
 * methods over JDBC. Each instance holds the eight type attributes in a MutableStruct, filled
 * locally through the get_/set_ accessors or from a STRUCT read back through the factory methods,
 * plus a _Ctx naming the connection for server calls. Server methods bind this object, or only
 * plain arguments for the static ORDIMAGE routines, into an anonymous PL/SQL block, execute it and
 * read the results back. The context is replaced whenever the object is converted to a Datum or
 * built from a STRUCT.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;
import oracle.xdb.XMLType;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

/**
 * Serves both as the value object and as its own CustomDatumFactory: a shared prototype instance
 * answers create calls. Implementing ORAData as well as CustomDatum lets the same object be bound
 * with setORAData and read back with getORAData.
 */
public class OrdImageBase implements ORAData, CustomDatum, CustomDatumFactory
{
  /**
   * Database type name used when registering the object as an out parameter and when converting it
   * with toDatum; it must match the type that the PL/SQL blocks below operate on.
   */
  public static final String _SQL_NAME = "ORDSYS.ORDIMAGE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  /**
   * Connection context for every server call. Each server method reads it first and raises a
   * null-context error when it is null, so an object whose default context could not be built
   * cannot reach the database until toDatum or create assigns one.
   */
  protected _Ctx _ctx;
  /**
   * Local copy of the eight attributes, indexed 0 to 7 in the order fixed by _sqlType. The
   * get_/set_ accessors read and write this copy without touching the database.
   */
  protected MutableStruct _struct;

  /**
   * Connection context bound to the shared profile group. Its constructors only forward to
   * ConnectionContextImpl with that group, so every context created here shares the same profiles.
   */
  static class _Ctx extends ConnectionContextImpl implements ConnectionContext
  {
    public _Ctx(Connection c) throws SQLException
    {
      super(profiles, c);
    }

    public _Ctx(String url, String user, String password, boolean autoCommit) throws SQLException
    {
      super(profiles, url, user, password, autoCommit);
    }

    public _Ctx(String url, Properties userProperties, boolean autoCommit) throws SQLException
    {
      super(profiles, url, userProperties, autoCommit);
    }

    public _Ctx(String url, boolean autoCommit) throws SQLException
    {
      super(profiles, url, autoCommit);
    }

    public _Ctx(ConnectionContext original) throws SQLException
    {
      super(profiles, original);
    }

    /**
     * No type map is ever assigned, so this returns null and the accessors that mirror attributes
     * rely on the _factory array instead of a type map.
     */
    public Map getTypeMap()
    {
      return m_typeMap;
    }

    private static Map m_typeMap = null;

    /**
     * Builds the default context lazily from the runtime's default connection. If there is no
     * default connection, or building the context throws, the field stays null, null is returned,
     * and the next call tries again.
     */
    public static _Ctx getDefaultContext()
    {
      if (defaultContext == null)
      {
        Connection dc = RuntimeContext.getRuntime().getDefaultConnection();
        if (dc != null)
        {
          try
          {
            defaultContext = new _Ctx(dc);
          }
          catch (SQLException e) { }
        }
      }

      return defaultContext;
    }

    /**
     * Replaces the shared default context for every later caller of getDefaultContext; passing
     * null makes the next getDefaultContext call rebuild it from the runtime default connection.
     */
    public static void setDefaultContext(_Ctx ctx)
    {
      defaultContext = ctx;
    }

    private static _Ctx defaultContext = null;

    /**
     * Looks up a profile key in the shared group for the given loader and customization; errors
     * from the group propagate as SQLException.
     */
    public static Object getProfileKey(Loader l, String customization)
    throws SQLException
    {
      return profiles.getProfileKey(l, customization);
    }

    /**
     * Created once in the static initializer and handed to every _Ctx constructor, so all contexts
     * of this class resolve statements against one group.
     */
    private static final ProfileGroup profiles;
    static
    { profiles = new ProfileGroup(); }

    public static Profile getProfile(Object key)
    {
      return profiles.getProfile(key);
    }
  }

  /**
   * SQL type of each attribute by index: 0 is the nested source STRUCT, 1 to 3 are integers
   * (height, width, content length) and 4 to 7 are strings (format, content format, compression
   * format, MIME type). The setters and getters below use these same indexes, so reordering here
   * would mismatch them.
   */
  static int[] _sqlType =
  { OracleTypes.STRUCT,OracleTypes.INTEGER,OracleTypes.INTEGER,OracleTypes.INTEGER,OracleTypes.VARCHAR,OracleTypes.VARCHAR,OracleTypes.VARCHAR,OracleTypes.VARCHAR };

  /**
   * Per-attribute factories for the MutableStruct. Only index 0 is filled, with the OrdSource
   * factory, because that attribute is itself an object type; the scalar attributes at 1 to 7 stay
   * null.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[ 8 ];
  static
  {
    _factory[0] = oracle.ord.im.OrdSource.getFactory();
  }

  /**
   * This static block runs after _sqlType and _factory are initialized, which matters because
   * building the prototype runs the default constructor, which passes both arrays to a new
   * MutableStruct; moving it above them would hand in null arrays.
   */
  static final OrdImageBase _OrdImageBaseFactory;
  protected static final ORADataFactory _OrdImageBaseORADataFactory;
  static
  {
    // The prototype is an ordinary instance built by the default constructor, so it also tries to
    // attach a default context; it is used only to answer create calls.
    _OrdImageBaseFactory = new OrdImageBase();
    // Adapts the CustomDatum factory to the ORADataFactory interface by delegating to the
    // prototype's create and casting the result; the cast succeeds because OrdImageBase implements
    // ORAData. Server methods pass this factory to getORAData to rebuild returned objects.
    _OrdImageBaseORADataFactory = new ORADataFactory()
        {
          public ORAData create(Datum datum, int i)
              throws SQLException
          { return (ORAData)oracle.ord.im.OrdImageBase.getFactory().create(datum, i); }
        };
  }

  public static CustomDatumFactory getFactory()
  {
    return _OrdImageBaseFactory;
  }

  public static ORADataFactory getORADataFactory()
  {
    return _OrdImageBaseORADataFactory;
  }

  /**
   * Any failure while wrapping the default context is swallowed and _ctx is left null, so
   * construction never fails, but later server calls stop at the null-context check until a
   * connection is attached.
   */
  OrdImageBase()
  {
    super();
    try
    { _ctx = new _Ctx(DefaultContext.getDefaultContext()); }
    catch (Exception _default_ctx_exn) { _ctx = null; }

    // A fresh eight-slot attribute array starts with every attribute null.
    _struct = new MutableStruct(new java.lang.Object[8], _sqlType, _factory)
    ;
  }

  /**
   * A null context argument falls back to the shared default context. Unlike the no-argument
   * constructor, failures here propagate to the caller instead of leaving _ctx null.
   */
  OrdImageBase(ConnectionContext __ctx) throws SQLException
  {
    super();
    _ctx = (__ctx == null) ? (new _Ctx(DefaultContext.getDefaultContext()))
    : (new _Ctx(__ctx))
    ;
    _struct = new MutableStruct(new java.lang.Object[8], _sqlType, _factory)
    ;
  }

  /**
   * Binds the object to an explicit JDBC connection; any SQLException from building the context
   * reaches the caller.
   */
  OrdImageBase(java.sql.Connection _conn) throws SQLException
  {
    super();
    _ctx = new _Ctx(_conn)
    ;
    _struct = new MutableStruct(new java.lang.Object[8], _sqlType, _factory)
    ;
  }

  /**
   * Uses the default context the same way as the no-argument constructor, then stores each
   * argument in its attribute slot in _sqlType order. Null arguments are stored as null
   * attributes.
   */
  OrdImageBase(oracle.ord.im.OrdSource source, java.lang.Integer height, java.lang.Integer width, java.lang.Integer contentLength, java.lang.String format, java.lang.String contentFormat, java.lang.String compressionFormat, java.lang.String mimeType) throws SQLException
  {
    super();
    try
    { _ctx = new _Ctx(DefaultContext.getDefaultContext()); }
    catch (Exception _ctx_default_exn) { _ctx = null; }

    _struct = new MutableStruct(new java.lang.Object[8], _sqlType, _factory)
    ;
    set_Source(source);
    set_Height(height);
    set_Width(width);
    set_ContentLength(contentLength);
    set_Format(format);
    set_ContentFormat(contentFormat);
    set_CompressionFormat(compressionFormat);
    set_MimeType(mimeType);
  }

  /**
   * Reassigns _ctx to a context on the connection being converted to, so later server calls on
   * this object run on that connection rather than the one it was created with.
   */
  public Datum toDatum(OracleConnection c) throws SQLException
  {
    _ctx = new _Ctx(c)
    ;

    // Converts the local attribute copy into a database STRUCT of type ORDSYS.ORDIMAGE on the
    // given connection; this is the value that setORAData binds in the server methods.
    return _struct.toDatum(c, "ORDSYS.ORDIMAGE");
  }

  /**
   * The sqlType argument is passed on but not examined by the three-argument create.
   */
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }

  /**
   * Returns null for a null datum, which is how SQL NULL object values come back as null Java
   * references. When no target is supplied a new instance is made, so results read through the
   * factories are distinct objects. A datum that is not a STRUCT causes a ClassCastException.
   */
  public CustomDatum create(OrdImageBase o, Datum d, int sqlType) throws SQLException
  {
    if (d == null)
    {
      return null;
    }
    if (o == null)
    { o = new OrdImageBase(); }
    // Replaces the target's attribute copy with one backed by the returned STRUCT, using the same
    // type and factory tables so attribute 0 is rebuilt as an OrdSource.
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);

    // Takes the connection from the STRUCT itself, so an object read from the database issues its
    // later server calls on the connection it was read from.
    o._ctx = new _Ctx(((STRUCT)d).getConnection())
    ;

    return o;
  }

  /**
   * Same as the OracleConnection overload: the context is rebound to the given connection before
   * conversion.
   */
  public Datum toDatum(java.sql.Connection _conn) throws SQLException
  {
    _ctx = new _Ctx(_conn)
    ;

    return _struct.toDatum(_conn, "ORDSYS.ORDIMAGE");
  }

  /**
   * Local accessors read or write a slot of the attribute copy only; no SQL runs, so values set
   * here reach the database only when the object is next converted with toDatum, for example when
   * a server method binds it.
   */
  OrdSource get_Source() throws SQLException
  {
    return (OrdSource) _struct.getAttribute(0);
  }

  void set_Source(oracle.ord.im.OrdSource source) throws SQLException
  {
    _struct.setAttribute(0, source);

  }

  /**
   * The cast relies on slot 1 being declared INTEGER in _sqlType; a null attribute returns null.
   */
  java.lang.Integer get_Height() throws SQLException
  {
    return (java.lang.Integer) _struct.getAttribute(1);
  }

  void set_Height(java.lang.Integer height) throws SQLException
  {
    _struct.setAttribute(1, height);

  }

  java.lang.Integer get_Width() throws SQLException
  {
    return (java.lang.Integer) _struct.getAttribute(2);
  }

  void set_Width(java.lang.Integer width) throws SQLException
  {
    _struct.setAttribute(2, width);

  }

  java.lang.Integer get_ContentLength() throws SQLException
  {
    return (java.lang.Integer) _struct.getAttribute(3);
  }

  void set_ContentLength(java.lang.Integer contentLength) throws SQLException
  {
    _struct.setAttribute(3, contentLength);

  }

  java.lang.String get_Format() throws SQLException
  {
    return (java.lang.String) _struct.getAttribute(4);
  }

  void set_Format(java.lang.String format) throws SQLException
  {
    _struct.setAttribute(4, format);

  }

  java.lang.String get_ContentFormat() throws SQLException
  {
    return (java.lang.String) _struct.getAttribute(5);
  }

  void set_ContentFormat(java.lang.String contentFormat) throws SQLException
  {
    _struct.setAttribute(5, contentFormat);

  }

  java.lang.String get_CompressionFormat() throws SQLException
  {
    return (java.lang.String) _struct.getAttribute(6);
  }

  void set_CompressionFormat(java.lang.String compressionFormat) throws SQLException
  {
    _struct.setAttribute(6, compressionFormat);

  }

  java.lang.String get_MimeType() throws SQLException
  {
    return (java.lang.String) _struct.getAttribute(7);
  }

  void set_MimeType(java.lang.String mimeType) throws SQLException
  {
    _struct.setAttribute(7, mimeType);

  }

  /**
   * Invokes the member procedure CLEARLOCAL on a copy of this object. The object is bound as an IN
   * OUT parameter, and the changed value is returned as a new instance built by the ORAData
   * factory; this object's local attributes are not updated, so callers must use the returned
   * instance.
   */
  OrdImageBase _clearLocal() throws SQLException
  {
    // Reads the field once into a local so the whole call uses one context even if _ctx is
    // reassigned during it.
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    // A null execution context raises an error through raiseNullExecCtx; otherwise its
    // Oracle-specific context prepares, runs and closes the statement.
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      // The key string passed with the SQL text differs for each method in this class, and the
      // PL/SQL block calls the member procedure on bind 1.
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "0oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .CLEARLOCAL();\n      END;");
      // Out parameters are registered only when isNew reports a newly prepared statement, so the
      // code relies on a reused statement keeping that registration; any added out parameter must
      // be registered inside this check together with the others.
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      // Runs the block; bind 1 is both input and output, so the object sent is this one after
      // toDatum and the value read back is the server's modified copy.
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      // Closing in finally releases the statement even when execution or reading a result throws,
      // so each call leaves the context ready for the next one.
      __exec.oracleClose();
    }
  }

  /**
   * Runs the member procedure DELETECONTENT on a bound copy of this object and returns the
   * modified copy as a new instance; this object keeps its previous local attributes.
   */
  OrdImageBase _deleteContent() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "1oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .DELETECONTENT();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  // Single-element arrays carry IN OUT values back to the caller.
  OrdImageBase _export(byte[][] data, String srcType, String srcLocation, String srcName) throws SQLException
  {
    // Calls member EXPORT with this object as IN OUT bind 1 and data[0] as IN OUT raw bind 2; the
    // three strings are plain inputs. data must have at least one element, otherwise reading
    // data[0] throws before any SQL runs.
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    OrdImageBase _result;
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "2oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .EXPORT(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
      if (__exec.isNew())
      {
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
        __sJT_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      // The bytes currently in data[0] are sent; the value the server leaves in that parameter
      // replaces data[0] after execution, which may be null.
      __sJT_stmt.setBytes(2, data[0]);
      __sJT_stmt.setString(3, srcType);
      __sJT_stmt.setString(4, srcLocation);
      __sJT_stmt.setString(5, srcName);
      __exec.oracleExecuteUpdate();
      _result = (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
      data[0] = __sJT_stmt.getBytes(2);
    }
    finally
    {
      __exec.oracleClose();
    }
    // The result is returned after finally so that data[0] has already been updated before the
    // statement is closed.
    return _result;
  }

  /**
   * Calls the static routine ORDIMAGE.EXPORT, which does not bind this object; it only uses this
   * object's context. The destination BLOB and path strings are inputs, and data[0] is an IN OUT
   * raw parameter updated after execution.
   */
  void _export(byte[][] data, BLOB dest, String dir, String fileName, String version) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "3oracle.ord.im.OrdImageBase",
        "BEGIN ORDIMAGE.EXPORT(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARBINARY);
      __sJT_stmt.setBytes(1, data[0]);
      __sJT_stmt.setBLOB(2, dest);
      __sJT_stmt.setString(3, dir);
      __sJT_stmt.setString(4, fileName);
      __sJT_stmt.setString(5, version);
      __exec.oracleExecuteUpdate();
      data[0] = __sJT_stmt.getBytes(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Calls member function GETBFILE; the result takes bind 1 and this object is bound as plain
   * input at 2, so nothing about the object is read back and the BFILE locator is returned
   * directly.
   */
  BFILE _getBFILE() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "4oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETBFILE();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.BFILE);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getBFILE(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Function call pattern: the VARCHAR result is bind 1, this object is input bind 2; a SQL NULL
   * result comes back as a null String.
   */
  String _getCompressionFormat() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "5oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETCOMPRESSIONFORMAT();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getString(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Returns the content BLOB locator produced by the server-side GETCONTENT on a bound copy of
   * this object.
   */
  BLOB _getContent() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "6oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETCONTENT();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.BLOB);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getBLOB(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Returns the server-side GETCONTENTFORMAT result for this object as a string, null when the
   * function returns NULL.
   */
  String _getContentFormat() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "7oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETCONTENTFORMAT();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getString(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * The result is boxed so that a SQL NULL can be reported as null rather than as zero.
   */
  Integer _getContentLength() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    Integer _result;
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "8oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.INTEGER);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      // getInt yields 0 for SQL NULL, so wasNull must be checked right after it; for example a
      // NULL content length first becomes 0, then wasNull turns the result into null.
      _result = new Integer(__sJT_stmt.getInt(1));
      if (__sJT_stmt.wasNull())
        _result = null;
    }
    finally
    {
      __exec.oracleClose();
    }
    return _result;
  }

  /**
   * Instance form of GETDICOMMETADATA: passes this object and the option string and reads the
   * XMLType result through the XMLType factory, so a SQL NULL result comes back as null.
   */
  XMLType _getDicomMetadata(String option) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "9oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETDICOMMETADATA(\n       :3 );\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __sJT_stmt.setString(3, option);
      __exec.oracleExecuteUpdate();
      return (XMLType) __sJT_stmt.getORAData(1, XMLType.getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Static form that reads metadata from a BFILE through ORDIMAGE.GETDICOMMETADATA; this object
   * supplies only the connection context.
   */
  XMLType _getDicomMetadata(BFILE fileName, String options) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "10oracle.ord.im.OrdImageBase",
        "BEGIN :1 := ORDIMAGE.GETDICOMMETADATA(\n       :2 ,\n       :3 )  \n; END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      __sJT_stmt.setBFILE(2, fileName);
      __sJT_stmt.setString(3, options);
      __exec.oracleExecuteUpdate();
      return (XMLType) __sJT_stmt.getORAData(1, XMLType.getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Same static routine with a BLOB source; only the bind method of parameter 2 differs from the
   * BFILE form.
   */
  XMLType _getDicomMetadata(BLOB fileName, String options) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "11oracle.ord.im.OrdImageBase",
        "BEGIN :1 := ORDIMAGE.GETDICOMMETADATA(\n       :2 ,\n       :3 )  \n; END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      __sJT_stmt.setBLOB(2, fileName);
      __sJT_stmt.setString(3, options);
      __exec.oracleExecuteUpdate();
      return (XMLType) __sJT_stmt.getORAData(1, XMLType.getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Runs GETFILEFORMAT on the server against a bound copy of this object; unlike get_Format it
   * always involves a database round trip.
   */
  String _getFileFormat() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "12oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETFILEFORMAT();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getString(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Server-side height, not the cached attribute read by get_Height; the two can differ if the
   * local attributes were changed but not yet sent.
   */
  Integer _getHeight() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    Integer _result;
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "13oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETHEIGHT();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.INTEGER);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      // Same NULL handling as the content length: 0 plus wasNull true becomes null.
      _result = new Integer(__sJT_stmt.getInt(1));
      if (__sJT_stmt.wasNull())
        _result = null;
    }
    finally
    {
      __exec.oracleClose();
    }
    return _result;
  }

  /**
   * Server-side MIME type lookup, returning null when the function yields NULL.
   */
  String _getMimeType() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "14oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETMIMETYPE();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getString(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Each of the source getters follows the same pattern: this object is bound at 2 and the VARCHAR
   * result is read from bind 1.
   */
  String _getSource() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "15oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETSOURCE();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getString(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Returns the result of the member function GETSOURCELOCATION for a bound copy of this object.
   */
  String _getSourceLocation() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "16oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETSOURCELOCATION();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getString(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Returns the result of the member function GETSOURCENAME for a bound copy of this object.
   */
  String _getSourceName() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "17oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETSOURCENAME();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getString(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Returns the result of the member function GETSOURCETYPE for a bound copy of this object.
   */
  String _getSourceType() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "18oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETSOURCETYPE();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getString(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Reads the update time as a JDBC Timestamp; a NULL value comes back as null.
   */
  Timestamp _getUpdateTime() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "19oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETUPDATETIME();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.TIMESTAMP);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      return __sJT_stmt.getTimestamp(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Server-side width, boxed and mapped to null on SQL NULL as in the height method.
   */
  Integer _getWidth() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    Integer _result;
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "20oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  :=  :2 .GETWIDTH();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.INTEGER);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      _result = new Integer(__sJT_stmt.getInt(1));
      if (__sJT_stmt.wasNull())
        _result = null;
    }
    finally
    {
      __exec.oracleClose();
    }
    return _result;
  }

  /**
   * Runs member IMPORT with this object as IN OUT bind 1 and data[0] as IN OUT raw bind 2. The
   * modified object comes back as a new instance and data[0] is overwritten with the returned
   * bytes.
   */
  OrdImageBase _importData(byte[][] data) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    OrdImageBase _result;
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "21oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .IMPORT(\n       :2 );\n      END;");
      if (__exec.isNew())
      {
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
        __sJT_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __sJT_stmt.setBytes(2, data[0]);
      __exec.oracleExecuteUpdate();
      _result = (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
      // Read after the object so both outputs are captured before the statement closes in finally.
      data[0] = __sJT_stmt.getBytes(2);
    }
    finally
    {
      __exec.oracleClose();
    }
    return _result;
  }

  /**
   * Static ORDIMAGE.IMPORTFROM with seven binds: 1 and 2 are IN OUT, 3 to 5 are inputs and 6 and 7
   * are output only. Every array argument needs at least one element; sourceType[0] and
   * sourceLocation[0] are only written, never read.
   */
  void _importFrom(byte[][] data, BLOB[] blob, String dir, String fileName, String version, String[] sourceType, String[] sourceLocation) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "22oracle.ord.im.OrdImageBase",
        "BEGIN ORDIMAGE.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ) \n; END;");
      if (__exec.isNew())
      {
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARBINARY);
        __sJT_stmt.registerOutParameter(2, OracleTypes.BLOB);
        // Binds 6 and 7 are registered but never set, which makes them pure outputs.
        __sJT_stmt.registerOutParameter(6, OracleTypes.VARCHAR);
        __sJT_stmt.registerOutParameter(7, OracleTypes.VARCHAR);
      }
      __sJT_stmt.setBytes(1, data[0]);
      __sJT_stmt.setBLOB(2, blob[0]);
      __sJT_stmt.setString(3, dir);
      __sJT_stmt.setString(4, fileName);
      __sJT_stmt.setString(5, version);
      __exec.oracleExecuteUpdate();
      data[0] = __sJT_stmt.getBytes(1);
      blob[0] = __sJT_stmt.getBLOB(2);
      // Outputs are copied back in bind order; each holder's element 0 is overwritten, including
      // with null when the server returns NULL.
      sourceType[0] = __sJT_stmt.getString(6);
      sourceLocation[0] = __sJT_stmt.getString(7);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Member IMPORTFROM with explicit source type, location and name; this object and data[0] are IN
   * OUT, and the returned instance carries the object as the server left it.
   */
  OrdImageBase _importFrom(byte[][] data, String sourceType, String sourceLocation, String sourceName) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    OrdImageBase _result;
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "23oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .IMPORTFROM(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");
      if (__exec.isNew())
      {
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
        __sJT_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
      }
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __sJT_stmt.setBytes(2, data[0]);
      __sJT_stmt.setString(3, sourceType);
      __sJT_stmt.setString(4, sourceLocation);
      __sJT_stmt.setString(5, sourceName);
      __exec.oracleExecuteUpdate();
      _result = (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
      data[0] = __sJT_stmt.getBytes(2);
    }
    finally
    {
      __exec.oracleClose();
    }
    return _result;
  }

  /**
   * Static ORDIMAGE.IMPORTFROM variant taking source strings instead of a directory and file name;
   * data[0] and blob[0] are IN OUT and are replaced after execution.
   */
  void _importFrom(byte[][] data, BLOB[] blob, String sourceType, String sourceLocation, String sourceName) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "24oracle.ord.im.OrdImageBase",
        "BEGIN ORDIMAGE.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
      if (__exec.isNew())
      {
        __sJT_stmt.registerOutParameter(1, OracleTypes.VARBINARY);
        __sJT_stmt.registerOutParameter(2, OracleTypes.BLOB);
      }
      __sJT_stmt.setBytes(1, data[0]);
      __sJT_stmt.setBLOB(2, blob[0]);
      __sJT_stmt.setString(3, sourceType);
      __sJT_stmt.setString(4, sourceLocation);
      __sJT_stmt.setString(5, sourceName);
      __exec.oracleExecuteUpdate();
      data[0] = __sJT_stmt.getBytes(1);
      blob[0] = __sJT_stmt.getBLOB(2);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Calls the static ORDIMAGE.INIT function, which binds no input; the new object is read from
   * bind 1 through the ORAData factory, and its context comes from the STRUCT's connection.
   */
  OrdImageBase _init() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "25oracle.ord.im.OrdImageBase",
        "BEGIN :1 := ORDIMAGE.INIT()  \n; END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Returns a primitive boolean, so a NULL result cannot be represented and is turned into an
   * exception instead.
   */
  boolean _isLocal() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    boolean value;
    try
    {
      // BOOL2INT converts the BOOLEAN result of ISLOCAL to a number before it is bound, and
      // getBoolean then reads that number back as a boolean.
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "26oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.BIT);
      if (this == null)
        __sJT_stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(2, this);
      __exec.oracleExecuteUpdate();
      value = __sJT_stmt.getBoolean(1);
      // A SQL NULL would otherwise read as false; throwing SQLNullException lets callers tell a
      // NULL result apart from a real false.
      if (__sJT_stmt.wasNull())
        throw new SQLNullException();
    }
    finally
    {
      __exec.oracleClose();
    }
    return value;
  }

  /**
   * Runs member PROCESS with the command string; the processed object comes back as a new instance
   * and this object's local attributes are unchanged.
   */
  OrdImageBase _process(String args) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "27oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .PROCESS(\n       :2 );\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __sJT_stmt.setString(2, args);
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Static ORDIMAGE.PROCESS over a BLOB held in data[0], which is IN OUT; begin and len become SQL
   * NULL when null, and the three string options are passed as given.
   */
  void _process(BLOB[] data, String str, Integer begin, Integer len, String rgbForClrChanWhenGray, String dither, String interpolation) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "28oracle.ord.im.OrdImageBase",
        "BEGIN ORDIMAGE.PROCESS(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ) \n; END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.BLOB);
      __sJT_stmt.setBLOB(1, data[0]);
      __sJT_stmt.setString(2, str);
      // Null boxed integers are bound as typed NULLs because setInt cannot take null.
      if (begin == null)
        __sJT_stmt.setNull(3, OracleTypes.INTEGER);
      else
        __sJT_stmt.setInt(3, begin.intValue());
      if (len == null)
        __sJT_stmt.setNull(4, OracleTypes.INTEGER);
      else
        __sJT_stmt.setInt(4, len.intValue());
      __sJT_stmt.setString(5, rgbForClrChanWhenGray);
      __sJT_stmt.setString(6, dither);
      __sJT_stmt.setString(7, interpolation);
      __exec.oracleExecuteUpdate();
      data[0] = __sJT_stmt.getBLOB(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Two-argument static PROCESS: sends data[0] and the command and replaces data[0] with the BLOB
   * the server returns.
   */
  void _process(BLOB[] data, String str) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "29oracle.ord.im.OrdImageBase",
        "BEGIN ORDIMAGE.PROCESS(\n       :1 ,\n       :2 ) \n; END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.BLOB);
      __sJT_stmt.setBLOB(1, data[0]);
      __sJT_stmt.setString(2, str);
      __exec.oracleExecuteUpdate();
      data[0] = __sJT_stmt.getBLOB(1);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Static PUTMETADATA reading from a BFILE: data[0] is the IN OUT destination BLOB at bind 2, and
   * a null metadata argument is bound as a typed XMLType NULL.
   */
  void _putMetadata(BFILE fileName, BLOB[] data, XMLType metadata, String recurse, String force) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "30oracle.ord.im.OrdImageBase",
        "BEGIN ORDIMAGE.PUTMETADATA(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(2, OracleTypes.BLOB);
      __sJT_stmt.setBFILE(1, fileName);
      __sJT_stmt.setBLOB(2, data[0]);
      // setNull needs the SQL type name for OPAQUE values, so the XMLType type name is given along
      // with the type code.
      if (metadata == null)
        __sJT_stmt.setNull(3, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      else
        __sJT_stmt.setORAData(3, metadata);
      __sJT_stmt.setString(4, recurse);
      __sJT_stmt.setString(5, force);
      __exec.oracleExecuteUpdate();
      data[0] = __sJT_stmt.getBLOB(2);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Same as the BFILE form except the source is a BLOB; bind 2 stays the IN OUT destination
   * written back to data[0].
   */
  void _putMetadata(BLOB blob, BLOB[] data, XMLType metadata, String recurse, String force) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "31oracle.ord.im.OrdImageBase",
        "BEGIN ORDIMAGE.PUTMETADATA(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(2, OracleTypes.BLOB);
      __sJT_stmt.setBLOB(1, blob);
      __sJT_stmt.setBLOB(2, data[0]);
      if (metadata == null)
        __sJT_stmt.setNull(3, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      else
        __sJT_stmt.setORAData(3, metadata);
      __sJT_stmt.setString(4, recurse);
      __sJT_stmt.setString(5, force);
      __exec.oracleExecuteUpdate();
      data[0] = __sJT_stmt.getBLOB(2);
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Member PUTMETADATA: this object is IN OUT at 1, metadata at 2 (typed NULL when null), then tag
   * and encoding; the updated object is returned as a new instance.
   */
  OrdImageBase _putMetadata(XMLType metadata, String tag, String encoding) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "32oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .PUTMETADATA(\n       :2 ,\n       :3 ,\n       :4 );\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      if (metadata == null)
        __sJT_stmt.setNull(2, OracleTypes.OPAQUE, "SYS.XMLTYPE");
      else
        __sJT_stmt.setORAData(2, metadata);
      __sJT_stmt.setString(3, tag);
      __sJT_stmt.setString(4, encoding);
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Runs member SETLOCAL on a bound copy and returns the modified copy; this object's local
   * attributes are not updated.
   */
  OrdImageBase _setLocal() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "33oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .SETLOCAL();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Runs member SETMIMETYPE and returns the updated object as a new instance.
   */
  OrdImageBase _setMimeType(String type) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      // The argument is passed by name as MIME, so its position in the PL/SQL signature does not
      // matter.
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "34oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .SETMIMETYPE(\n      MIME =>  :2 );\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __sJT_stmt.setString(2, type);
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * No-argument SETPROPERTIES; the object as modified by the server is returned, and this instance
   * keeps its old attribute values.
   */
  OrdImageBase _setProperties() throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "35oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .SETPROPERTIES();\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * SETPROPERTIES with a setting string; otherwise identical to the no-argument form.
   */
  OrdImageBase _setProperties(String setting) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "36oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .SETPROPERTIES(\n       :2 );\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __sJT_stmt.setString(2, setting);
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Runs member SETSOURCE and returns the updated object as a new instance.
   */
  OrdImageBase _setSource(String srcType, String srcLocation, String srcName) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      // Arguments are passed by name, so the binding order 2, 3, 4 maps to type, location and name
      // whatever the parameter order in the PL/SQL signature.
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "37oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .SETSOURCE(\n      SOURCE_TYPE =>  :2 ,\n      SOURCE_LOCATION =>  :3 ,\n      SOURCE_NAME =>  :4 );\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __sJT_stmt.setString(2, srcType);
      __sJT_stmt.setString(3, srcLocation);
      __sJT_stmt.setString(4, srcName);
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Runs member SETUPDATETIME with the given timestamp and returns the modified object; a null
   * timestamp is handed to setTimestamp as is.
   */
  OrdImageBase _setUpdateTime(Timestamp t) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "38oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .SETUPDATETIME(\n       :2 );\n      END;");
      if (__exec.isNew())
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __sJT_stmt.setTimestamp(2, t);
      __exec.oracleExecuteUpdate();
      return (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
    }
    finally
    {
      __exec.oracleClose();
    }
  }

  /**
   * Member WRITETOSOURCE with named arguments: this object is IN OUT at 1, ctx[0] IN OUT raw at 2,
   * pos an input, len[0] an IN OUT byte count and buffer an input. ctx and len need at least one
   * element each.
   */
  OrdImageBase _writeToSource(byte[][] ctx, Integer pos, Integer[] len, byte[] buffer) throws SQLException
  {
    _Ctx __connCtx = _ctx;
    if (__connCtx == null)
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    ExecutionContext.OracleContext __exec =
       (__connCtx.getExecutionContext() == null) ?
        ExecutionContext.raiseNullExecCtx() :
        __connCtx.getExecutionContext().getOracleContext();
    OrdImageBase _result;
    try
    {
      OracleCallableStatement __sJT_stmt = __exec.prepareOracleCall(__connCtx, "39oracle.ord.im.OrdImageBase",
        "BEGIN\n       :1 .WRITETOSOURCE(\n      CTX =>  :2 ,\n      STARTPOS =>  :3 ,\n      NUMBYTES =>  :4 ,\n      BUFFER =>  :5 );\n      END;");
      if (__exec.isNew())
      {
        __sJT_stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
        __sJT_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
        __sJT_stmt.registerOutParameter(4, OracleTypes.INTEGER);
      }
      if (this == null)
        __sJT_stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      else
        __sJT_stmt.setORAData(1, this);
      __sJT_stmt.setBytes(2, ctx[0]);
      if (pos == null)
        __sJT_stmt.setNull(3, OracleTypes.INTEGER);
      else
        __sJT_stmt.setInt(3, pos.intValue());
      // len[0] is read as input before execution, and a null count is bound as a typed NULL.
      if (len[0] == null)
        __sJT_stmt.setNull(4, OracleTypes.INTEGER);
      else
        __sJT_stmt.setInt(4, len[0].intValue());
      __sJT_stmt.setBytes(5, buffer);
      __exec.oracleExecuteUpdate();
      _result = (OrdImageBase) __sJT_stmt.getORAData(1, getORADataFactory());
      ctx[0] = __sJT_stmt.getBytes(2);
      // wasNull reports on the last value read, so it must come right after getInt(4); a NULL
      // count first reads as 0 and is then replaced with null.
      len[0] = new Integer(__sJT_stmt.getInt(4));
      if (__sJT_stmt.wasNull())
        len[0] = null;
    }
    finally
    {
      __exec.oracleClose();
    }
    return _result;
  }
}
