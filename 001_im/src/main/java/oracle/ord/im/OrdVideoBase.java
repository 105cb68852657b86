/*
 * Java-side mapping for the database object type ORDSYS.ORDVIDEO. A MutableStruct holds the
 * fourteen attribute values locally, and most underscore-prefixed methods send the object to the
 * server as a bind variable inside a short PL/SQL block, call the matching routine there and read
 * the results back. Conversion in both directions goes through toDatum and the create factories,
 * and these also replace the _Ctx connection context that every server call uses. Methods that
 * change the object on the server hand back a fresh OrdVideoBase, as the return value or through a
 * holder, rather than updating this instance, and one-element arrays carry IN OUT and OUT values
 * back to the caller. Every server call prepares, executes and closes its statement within one
 * try/finally.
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
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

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
 * One class plays three roles: it is the value object holding the attribute values, the ORAData
 * the driver converts when the object is bound, and the CustomDatumFactory that rebuilds instances
 * from a returned STRUCT. The shared instance in _OrdVideoBaseFactory serves only as the factory,
 * and create builds a fresh object for each datum.
 */
public class OrdVideoBase implements ORAData, CustomDatum, CustomDatumFactory {
  /**
   * Every STRUCT bind and setNull of this object names this type, as do its out-parameter
   * registrations, and toDatum uses it to build the outgoing STRUCT, so the value must match the
   * database type exactly.
   */
  public static final String _SQL_NAME = "ORDSYS.ORDVIDEO";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected _Ctx _ctx;
  /**
   * SQL type code for each of the 14 attributes, indexed as in the accessors below: index 0 is the
   * description, 1 the nested source STRUCT, 4 the comments CLOB and 5 the width. MutableStruct
   * uses it to convert values, and the server methods reuse _sqlType[1] as the STRUCT code when
   * binding the whole object and _sqlType[4] for CLOB out parameters, so reordering entries
   * changes those binds too.
   */
  static int[] _sqlType =  { OracleTypes.VARCHAR, OracleTypes.STRUCT, OracleTypes.VARCHAR,
      OracleTypes.VARCHAR, OracleTypes.CLOB, OracleTypes.INTEGER, OracleTypes.INTEGER,
      OracleTypes.INTEGER, OracleTypes.INTEGER, OracleTypes.INTEGER, OracleTypes.INTEGER,
      OracleTypes.VARCHAR, OracleTypes.INTEGER, OracleTypes.INTEGER
     };
  /**
   * Per-attribute factories for MutableStruct, the same length as _sqlType. Only slot 1 is filled,
   * so only the nested source attribute is built as a wrapper object; the other slots stay null,
   * and the accessors read those attributes as plain strings, integers or a CLOB.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[ 14 ];

  /**
   * Local copy of the attribute values. The get_/set_ accessors read and write only this struct;
   * changes reach the database only when the object is bound in a server call or converted through
   * toDatum.
   */
  protected MutableStruct _struct;

  static {
    // Static initializers run in textual order, so this runs before _OrdVideoBaseFactory below is
    // created, and no instance exists before slot 1 holds the OrdSource factory.
    _factory[1] = OrdSource.getFactory();
  }

  /**
   * Shared factory instance created with the no-argument constructor, so class loading tries the
   * default connection context and tolerates its absence. create passes null as the target, so
   * this instance is never handed out as a result; it only serves create calls.
   */
  static final OrdVideoBase _OrdVideoBaseFactory = new OrdVideoBase();

  /**
   * Returns the single shared factory; callers use it with create to turn a STRUCT into an
   * OrdVideoBase.
   */
  public static CustomDatumFactory getFactory() {
    return _OrdVideoBaseFactory;
  }

  /**
   * Adapter for code that expects an ORADataFactory, such as getORAData in the server methods. It
   * forwards to the CustomDatumFactory create and casts the result, which holds because every
   * object create returns is an OrdVideoBase, itself an ORAData; a null datum yields null.
   */
  protected static final ORADataFactory _OrdVideoBaseORADataFactory = new ORADataFactory() {
    public ORAData create(Datum datum, int sqlType) throws SQLException {
      // The double cast through Object satisfies the compiler; at run time the value is either
      // null or an OrdVideoBase.
      return (ORAData)(Object)OrdVideoBase.getFactory().create(datum, sqlType);
    }
  };

  /**
   * Factory handed to getORAData in every server method that reads back an OrdVideoBase.
   */
  public static ORADataFactory getORADataFactory() {
    return _OrdVideoBaseORADataFactory;
  }

  /**
   * Used by the factory and by create. A connection context is only a convenience here: if no
   * default context can be obtained, the exception is swallowed and _ctx stays null. The object
   * still works for local attribute access and conversion, but any server method then fails at its
   * null-context check until toDatum or create installs a context.
   */
  OrdVideoBase() {
    try {
      _ctx = new _Ctx(DefaultContext.getDefaultContext());
    } catch (Exception e) {
      _ctx = null;
    }

    // All 14 slots start null, matching the 14 entries of _sqlType and _factory.
    _struct = new MutableStruct(new Object[ 14 ], _sqlType, _factory);
  }

  /**
   * A null context falls back to the SQLJ default context; unlike the no-argument constructor, a
   * failure to build the _Ctx is thrown to the caller instead of leaving _ctx null.
   */
  OrdVideoBase(ConnectionContext connectionContext) throws SQLException {
    if ( connectionContext == null ){
      connectionContext = DefaultContext.getDefaultContext();
    }

    _ctx = new _Ctx(connectionContext);

    _struct = new MutableStruct(new Object[ 14 ], _sqlType, _factory);
  }

  /**
   * Ties the object to an explicit JDBC connection; any SQLException from building the _Ctx
   * propagates before _struct is allocated.
   */
  OrdVideoBase(Connection c) throws SQLException {
    _ctx = new _Ctx(c);

    _struct = new MutableStruct(new Object[ 14 ], _sqlType, _factory);
  }

  /**
   * Fills all 14 attributes in slot order 0 to 13 through the set_ methods, so the argument order
   * must match the attribute order in _sqlType: for example the sixth argument w lands in slot 5,
   * an INTEGER. The context is obtained as in the no-argument constructor, with failures leaving
   * _ctx null.
   */
  OrdVideoBase(String d,
    OrdSource s,
    String f,
    String m,
    CLOB c,
    Integer w,
    Integer h,
    Integer fr1,
    Integer fr2,
    Integer vd,
    Integer nf,
    String ct,
    Integer nc,
    Integer br) throws SQLException {
    try {
      _ctx = new _Ctx(DefaultContext.getDefaultContext());
    } catch (Exception e) {
      _ctx = null;
    }

    // _struct must exist before the setters below run, since each of them writes straight into it.
    _struct = new MutableStruct(new Object[ 14 ], _sqlType, _factory);
    set_Description(d);
    set_Source(s);
    set_Format(f);
    set_MimeType(m);
    set_Comments(c);
    set_Width(w);
    set_Height(h);
    set_FrameResolution(fr1);
    set_FrameRate(fr2);
    set_VideoDuration(vd);
    set_NumberOfFrames(nf);
    set_CompressionType(ct);
    set_NumberOfColors(nc);
    set_BitRate(br);
  }

  /**
   * CustomDatum form of the conversion. Besides building the STRUCT it replaces _ctx with a
   * context over the same connection, so later server methods on this instance run on the
   * connection it was last converted on.
   */
  public Datum toDatum(OracleConnection c) throws SQLException {
    _ctx = new _Ctx(c);

    return _struct.toDatum(c, _SQL_NAME);
  }

  /**
   * CustomDatumFactory entry point; passing null as the target makes every call build a new
   * object.
   */
  public CustomDatum create(Datum d, int sqlType) throws SQLException {
    return create(null, d, sqlType);
  }

  /**
   * Turns a STRUCT read from the database into an OrdVideoBase. A null datum means SQL NULL and
   * returns null without touching o. With a null o, a new object is built through the no-argument
   * constructor, whose default context is then replaced by one over the STRUCT's own connection,
   * so a returned object issues its later server calls on the connection it came from. A non-null
   * o has its attribute values and context overwritten in place.
   */
  public CustomDatum create(OrdVideoBase o, Datum d, int sqlType)
    throws SQLException {
    if (d == null) {
      return null;
    }
    if (o == null) {
      o = new OrdVideoBase();
    }
    // The cast assumes the datum is a STRUCT; any other Datum class fails here with
    // ClassCastException.
    o._struct =
        new MutableStruct((STRUCT)(Object)d, _sqlType, _factory);
    o._ctx =
        new _Ctx(((STRUCT)(Object)d).getConnection());
    return o;
  }

  /**
   * ORAData form of the conversion, with the same side effect of replacing _ctx as the
   * OracleConnection overload, so both paths leave the object tied to the connection it was
   * written on.
   */
  public Datum toDatum(Connection c) throws SQLException {
    _ctx = new _Ctx(c);

    return _struct.toDatum(c, _SQL_NAME);
  }

  /**
   * The get_/set_ pairs below work only on the local _struct and never contact the database. Each
   * index must match that slot's type in _sqlType, since the getters cast the stored value; slot 0
   * here is read back as a String.
   */
  String get_Description() throws SQLException {
    return (String)_struct.getAttribute(0);
  }

  void set_Description(String d) throws SQLException {
    _struct.setAttribute(0, d);
  }

  /**
   * Slot 1 is built as an OrdSource by the factory in _factory[1], which is why this cast holds.
   */
  OrdSource get_Source() throws SQLException {
    return (OrdSource)_struct.getAttribute(1);
  }

  void set_Source(OrdSource s) throws SQLException {
    _struct.setAttribute(1, s);
  }

  String get_Format() throws SQLException {
    return (String)_struct.getAttribute(2);
  }

  void set_Format(String f) throws SQLException {
    _struct.setAttribute(2, f);
  }

  String get_MimeType() throws SQLException {
    return (String)_struct.getAttribute(3);
  }

  void set_MimeType(String m) throws SQLException {
    _struct.setAttribute(3, m);
  }

  /**
   * Uses the Oracle-typed accessor so the value comes back as a CLOB locator, matching the CLOB
   * code in _sqlType[4].
   */
  CLOB get_Comments() throws SQLException {
    return (CLOB)_struct.getOracleAttribute(4);
  }

  /**
   * Stores the CLOB locator in slot 4 through the Oracle-typed setter, the counterpart of
   * get_Comments.
   */
  void set_Comments(CLOB c) throws SQLException {
    _struct.setOracleAttribute(4, c);
  }

  /**
   * The Integer slots 5 to 10, 12 and 13 follow this pattern; values are boxed, so an empty slot
   * reads back as null rather than 0.
   */
  Integer get_Width() throws SQLException {
    return (Integer)_struct.getAttribute(5);
  }

  void set_Width(Integer w) throws SQLException {
    _struct.setAttribute(5, w);
  }

  Integer get_Height() throws SQLException {
    return (Integer)_struct.getAttribute(6);
  }

  void set_Height(Integer h) throws SQLException {
    _struct.setAttribute(6, h);
  }

  Integer get_FrameResolution() throws SQLException {
    return (Integer)_struct.getAttribute(7);
  }

  void set_FrameResolution(Integer fr) throws SQLException {
    _struct.setAttribute(7, fr);
  }

  Integer get_FrameRate() throws SQLException {
    return (Integer)_struct.getAttribute(8);
  }

  void set_FrameRate(Integer fr) throws SQLException {
    _struct.setAttribute(8, fr);
  }

  Integer get_VideoDuration() throws SQLException {
    return (Integer)_struct.getAttribute(9);
  }

  void set_VideoDuration(Integer vd) throws SQLException {
    _struct.setAttribute(9, vd);
  }

  Integer get_NumberOfFrames() throws SQLException {
    return (Integer)_struct.getAttribute(10);
  }

  void set_NumberOfFrames(Integer nf) throws SQLException {
    _struct.setAttribute(10, nf);
  }

  String get_CompressionType() throws SQLException {
    return (String)_struct.getAttribute(11);
  }

  void set_CompressionType(String c) throws SQLException {
    _struct.setAttribute(11, c);
  }

  Integer get_NumberOfColors() throws SQLException {
    return (Integer)_struct.getAttribute(12);
  }

  void set_NumberOfColors(Integer nc) throws SQLException {
    _struct.setAttribute(12, nc);
  }

  Integer get_BitRate() throws SQLException {
    return (Integer)_struct.getAttribute(13);
  }

  void set_BitRate(Integer b) throws SQLException {
    _struct.setAttribute(13, b);
  }

  /**
   * SQLJ connection context that every server method runs its statements through. All instances
   * share the static ProfileGroup profiles, and the constructors differ only in how the underlying
   * connection is obtained.
   */
  static class _Ctx extends ConnectionContextImpl implements ConnectionContext {
    /**
     * Returned by getTypeMap; nothing in this class assigns it, so it stays null.
     */
    private static Map m_typeMap = null;

    /**
     * Opens a connection from URL and credentials through ConnectionContextImpl; online is passed
     * through unchanged.
     */
    public _Ctx(String url,
      String user,
      String password,
      boolean online) throws SQLException {
      super(profiles, url, user, password, online);
    }

    /**
     * Wraps an existing JDBC connection; this is the form toDatum, create and getDefaultContext
     * use.
     */
    public _Ctx(Connection c) throws SQLException {
      super(profiles, c);
    }

    /**
     * Opens a connection from a URL and a Properties set; online is passed through unchanged.
     */
    public _Ctx(String url, Properties info,
      boolean online) throws SQLException {
      super(profiles, url, info, online);
    }

    /**
     * Opens a connection from a URL alone; online is passed through unchanged.
     */
    public _Ctx(String url,
      boolean online) throws SQLException {
      super(profiles, url, online);
    }

    /**
     * Shares the connection of another SQLJ context; the no-argument, full and ConnectionContext
     * constructors of OrdVideoBase use this form.
     */
    public _Ctx(ConnectionContext ctx) throws SQLException {
      super(profiles, ctx);
    }

    /**
     * Exposed to the SQLJ runtime as the type map for this context; it returns the shared static
     * map, not a per-context one.
     */
    public Map getTypeMap() {
      return m_typeMap;
    }

    /**
     * Lazily created process-wide default, separate from DefaultContext; only getDefaultContext
     * and setDefaultContext change it.
     */
    private static _Ctx defaultContext = null;
    /**
     * Builds the default on first use from the runtime's default connection. If there is no such
     * connection, or building the context throws, the field stays null and null is returned, so
     * the next call tries again.
     */
    public static _Ctx getDefaultContext() {
      if (defaultContext == null) {
        Connection conn =
            RuntimeContext.getRuntime().getDefaultConnection();
        if (conn != null) {
          try {
            defaultContext = new _Ctx(conn);
          } catch (SQLException ignore) {
          }
        }
      }
      return defaultContext;
    }

    /**
     * Replaces the shared default for all later getDefaultContext calls; passing null makes the
     * next getDefaultContext rebuild it from the runtime connection.
     */
    public static void setDefaultContext(_Ctx context) {
      defaultContext = context;
    }

    /**
     * Delegates to the shared ProfileGroup, so keys obtained here are valid for getProfile on any
     * _Ctx.
     */
    public static Object getProfileKey(Loader loader,
      String resourceName) throws SQLException {
      return profiles.getProfileKey(loader, resourceName);
    }

    /**
     * Declared after the methods that use it, which is fine for a static final: it is initialized
     * when _Ctx is loaded, before any constructor or static method runs.
     */
    private static final ProfileGroup profiles = new ProfileGroup();

    public static Profile getProfile(Object profileKey) {
      return profiles.getProfile(profileKey);
    }

  }

  /**
   * Runs CLOSESOURCE on the server with this object as an IN OUT argument. info is a one-element
   * holder: info[0] goes in and is replaced by what the server returns. The function's integer
   * result is returned, or null when the server returns NULL, and the possibly changed object
   * comes back as a new instance in avi[0]; this instance is not updated.
   */
  Integer _closeSource(byte[][] info, OrdVideoBase[] avi) throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    OrdVideoBase aviTemp = null;
    _Ctx context = _ctx;

    // A null _ctx arises when the no-argument or full constructor could not get a default context;
    // the error is raised before any statement is prepared.
    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    // The Oracle-specific execution context prepares and executes the call; when the connection
    // context has no execution context, raiseNullExecCtx is used instead of dereferencing null.
    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    // Cache key for the prepared call. Each server method uses its own numeric prefix, here 0, so
    // the one-time out-parameter registration below belongs to exactly one SQL text.
    String statementKey =
        "0oracle.ord.im.OrdVideoBase";
    // Positions: 1 receives the function result, 2 is the object (IN OUT) and 3 the info bytes (IN
    // OUT). The numeric positions used in the binds below must stay in step with this text.
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .CLOSESOURCE(\n" +
        "       :3 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      // Out parameters are registered only the first time this statement is prepared under its
      // statementKey. The cached statement keeps that registration, so positions and types here
      // must be the same on every call.
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
        cs_statement.registerOutParameter(2, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(3, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      // info[0] is read inside the try, so a null or empty info array still lets the finally block
      // close the statement.
      cs_statement.setBytes(3, info[0]);
      cs_oraclecontext.oracleExecuteUpdate();


      int _raw;
      // getInt returns 0 for SQL NULL, so wasNull must be checked right after it: a NULL result
      // becomes null, not 0.
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

      // Reading position 2 builds a fresh OrdVideoBase through create; it carries a context over
      // the STRUCT's connection.
      aviTemp = (OrdVideoBase)(Object)cs_statement.getORAData(2,getORADataFactory());
      info[0] = cs_statement.getBytes(3);
    } finally {
      // Releases the statement whether execution or reading the results failed.
      cs_oraclecontext.oracleClose();
    }

    // Written only after the statement has run and been closed, so an exception leaves avi[0]
    // untouched, while a null or empty avi array fails here after the server call has already
    // executed.
    avi[0] = aviTemp;
    return returnValue;
  }

  /**
   * Calls COPYCOMMENTSOUT on the server. The CLOB in avi[0] is bound as DEST and replaced on
   * return by the locator the server hands back. The three Integers bind by position to AMOUNT,
   * FROM_LOC and TO_LOC in that order, whatever their parameter names, and each null binds SQL
   * NULL. Returns the object as the server left it, as a new instance.
   */
  OrdVideoBase _copyCommentsOut(CLOB[] avi,
                         Integer frame_width,
                         Integer frame_height,
                         Integer frame_rate) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase mediaTemp = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "1oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .COPYCOMMENTSOUT(\n" +
        "      DEST =>  :2 ,\n" + "      AMOUNT =>  :3 ,\n" +
        "      FROM_LOC =>  :4 ,\n" + "      TO_LOC =>  :5 );\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        // Position 1 is IN OUT for the object and position 2 IN OUT for the CLOB; positions 3 to 5
        // are IN only, so they are never registered.
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, _sqlType[4]);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setCLOB(2, avi[0]);
      // Null Integers are bound with setNull instead of being passed to setInt, where unboxing a
      // null would throw NullPointerException.
      if (frame_width == null) {
        cs_statement.setNull(3, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(3, frame_width);
      }

      if (frame_height == null) {
        cs_statement.setNull(4, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(4, frame_height);
      }

      if (frame_rate == null) {
        cs_statement.setNull(5, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(5, frame_rate);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      // Results are read only after a successful execution; if it throws, avi[0] keeps the
      // caller's CLOB.
      mediaTemp =
          (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      avi[0] = cs_statement.getCLOB(2);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return mediaTemp;
  }

  /**
   * Calls DELETECOMMENTS with this object as IN OUT position 1 and returns the server's resulting
   * object as a new instance; this object's local attributes, including its comments slot, are
   * left as they were.
   */
  OrdVideoBase _deleteComments() throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase aviTemp = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "2oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .DELETECOMMENTS();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      aviTemp = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return aviTemp;
  }

  /**
   * Same shape as _deleteComments, for DELETECONTENT under key prefix 3: the cleared object is
   * returned as a new instance and this one is unchanged.
   */
  OrdVideoBase _deleteContent() throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase aviTemp = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "3oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .DELETECONTENT();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      aviTemp = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return aviTemp;
  }

  /**
   * Calls ORDVIDEO.EXPORT by name rather than on a bound object, so no object is sent or returned.
   * content is IN only, so the caller's BLOB is passed as is, and the three strings go in at
   * positions 3 to 5. info[0] goes in and is replaced by the server's bytes.
   */
  void _export(byte[][] info,
               BLOB content,
               String srcType,
               String srcLocation,
               String srcName) throws SQLException {
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "4oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN ORDVIDEO.EXPORT(\n" + "       :1 ,\n" +
        "       :2 ,\n" + "       :3 ,\n" + "       :4 ,\n" +
        "       :5 ) \n; END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        // Only position 1, the info bytes, is IN OUT; positions 2 to 5 are IN only.
        cs_statement.registerOutParameter(1, OracleTypes.VARBINARY);
      }


      cs_statement.setBytes(1, info[0]);
      cs_statement.setBLOB(2, content);
      cs_statement.setString(3, srcType);
      cs_statement.setString(4, srcLocation);
      cs_statement.setString(5, srcName);

      cs_oraclecontext.oracleExecuteUpdate();
      info[0] = cs_statement.getBytes(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

  }

  /**
   * Member form of EXPORT: the object is IN OUT at position 1 and info IN OUT at 2, with the three
   * strings IN at 3 to 5. It uses key prefix 5, distinct from the other overload's prefix 4,
   * because the SQL text differs.
   */
  OrdVideoBase _export(byte[][] info,
                       String srcType,
                       String srcLocation,
                       String srcName) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase avTemp = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "5oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .EXPORT(\n" + "       :2 ,\n" +
        "       :3 ,\n" + "       :4 ,\n" +
        "       :5 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setBytes(2, info[0]);
      cs_statement.setString(3, srcType);
      cs_statement.setString(4, srcLocation);
      cs_statement.setString(5, srcName);

      cs_oraclecontext.oracleExecuteUpdate();
      avTemp = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      info[0] = cs_statement.getBytes(2);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return avTemp;
  }

  /**
   * Calls GETALLATTRIBUTES with three IN OUT arguments: the object, info[0] and comments[0]. Both
   * holders are overwritten with what the server returns, comments[0] as a CLOB registered with
   * the code from _sqlType[4], and the object comes back as a new instance.
   */
  OrdVideoBase _getAllAttributes(byte[][] info,
                                 CLOB[] comments) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase avTemp = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "6oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .GETALLATTRIBUTES(\n" +
        "       :2 ,\n" + "       :3 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.VARBINARY);
        cs_statement.registerOutParameter(3, _sqlType[4]);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setBytes(2, info[0]);
      cs_statement.setCLOB(3, comments[0]);
      cs_oraclecontext.oracleExecuteUpdate();
      avTemp = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      info[0] = cs_statement.getBytes(2);
      comments[0] = cs_statement.getCLOB(3);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return avTemp;
  }

  /**
   * Function call: position 1 receives the VARCHAR result, position 2 binds this object, position
   * 3 is info IN OUT and position 4 the name IN. Only the returned string and info[0] reach the
   * caller.
   */
  String _getAttribute(byte[][] info,
                       String name) throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "7oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETATTRIBUTE(\n" +
        "       :3 ,\n" + "       :4 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
        // Position 2, the object, is left out of the registration, so it is IN only and no changed
        // object is read back.
        cs_statement.registerOutParameter(3, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_statement.setBytes(3, info[0]);
      cs_statement.setString(4, name);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
      info[0] = cs_statement.getBytes(3);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Returns the server's GETBFILE result as a BFILE locator; the object is bound IN only, so no
   * object is returned.
   */
  BFILE _getBFILE() throws SQLException {
    OrdVideoBase objParam = this;
    BFILE returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "8oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETBFILE();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.BFILE);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getBFILE(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Function call returning the INTEGER that GETBITRATE computes on the server, not the local slot
   * 13 value from get_BitRate. For example, if the server returns NULL, getInt yields 0 and
   * wasNull is true, so the caller gets null rather than 0.
   */
  Integer _getBitRate() throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "9oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETBITRATE();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * GETCOMMENTLENGTH, returned as an Integer with the same NULL handling as _getBitRate; the
   * object is an IN argument only.
   */
  Integer _getCommentLength() throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "10oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETCOMMENTLENGTH();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Reads GETCOMPRESSIONTYPE on the server; getString already returns null for SQL NULL, so string
   * results need no wasNull check.
   */
  String _getCompressionType() throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "11oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETCOMPRESSIONTYPE();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Returns the BLOB locator from GETCONTENT; the object is bound IN only.
   */
  BLOB _getContent() throws SQLException {
    OrdVideoBase objParam = this;
    BLOB returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "12oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETCONTENT();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.BLOB);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getBLOB(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Procedure call with the object IN OUT at 1, info IN OUT at 2, the BLOB in operation[0] IN OUT
   * at 3, and two VARCHAR outputs at 4 and 5. contentLength and mimetype are OUT only: whatever
   * they hold on entry is ignored and replaced, and contentLength arrives as a String, not a
   * number.
   */
  OrdVideoBase _getContentInLob(byte[][] info,
                                BLOB[] operation,
                                String[] contentLength,
                                String[] mimetype) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "13oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .GETCONTENTINLOB(\n" +
        "       :2 ,\n" + "       :3 ,\n" + "       :4 ,\n" +
        "       :5 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      // Positions 4 and 5 are registered but never bound, which declares them as OUT-only
      // parameters.
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.VARBINARY);
        cs_statement.registerOutParameter(3, OracleTypes.BLOB);
        cs_statement.registerOutParameter(4, OracleTypes.VARCHAR);
        cs_statement.registerOutParameter(5, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setBytes(2, info[0]);
      cs_statement.setBLOB(3, operation[0]);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      info[0] = cs_statement.getBytes(2);
      operation[0] = cs_statement.getBLOB(3);
      contentLength[0] = cs_statement.getString(4);
      mimetype[0] = cs_statement.getString(5);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Overload of GETCONTENTLENGTH that passes info IN OUT at position 3. It has its own key prefix
   * 14 because its SQL text differs from the argument-free form under prefix 15.
   */
  Integer _getContentLength(byte[][] info) throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "14oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETCONTENTLENGTH(\n" +
        "       :3 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        // Position 2 is absent from the registration because the object is an IN argument here.
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
        cs_statement.registerOutParameter(3, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_statement.setBytes(3, info[0]);
      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

      info[0] = cs_statement.getBytes(3);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Argument-free GETCONTENTLENGTH; the result is null when the server returns NULL.
   */
  Integer _getContentLength() throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "15oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETCONTENTLENGTH();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * The string getters from here on share one shape: the VARCHAR result at 1, the object IN at 2
   * and no object returned. They read the server's answer for the attribute values this instance
   * sends, which is not necessarily the same as the local slot.
   */
  String _getDescription() throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "16oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETDESCRIPTION();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Same shape as _getDescription, for GETFORMAT under key prefix 17.
   */
  String _getFormat() throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "17oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETFORMAT();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Integer getter for GETFRAMERATE; the wasNull check maps a NULL result to null instead of 0.
   */
  Integer _getFrameRate() throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "18oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETFRAMERATE();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Integer getter for GETFRAMERESOLUTION, with the same NULL mapping as _getFrameRate.
   */
  Integer _getFrameResolution() throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "19oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETFRAMERESOLUTION();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Calls GETFRAMESIZE with the object IN OUT and two INTEGER OUT parameters. ret_width and
   * ret_height are output-only holders whose first element is overwritten; the object is returned
   * as a new instance.
   */
  OrdVideoBase _getFrameSize(Integer[] ret_width,
                       Integer[] ret_height) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "20oracle.ord.im.OrdVideoBase";
    // RETWIDTH and RETHEIGHT are passed by name, so the placeholders :2 and :3 need not follow the
    // procedure's parameter order.
    String sql =
        "BEGIN\n" + "       :1 .GETFRAMESIZE(\n" +
        "      RETWIDTH =>  :2 ,\n" + "      RETHEIGHT =>  :3 );\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.INTEGER);
        cs_statement.registerOutParameter(3, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      int _raw;
      // wasNull refers to the most recent getInt, so each read is followed by its own check before
      // the next read. For example, width 640 and height NULL give ret_width[0] = 640 and
      // ret_height[0] = null.
      _raw = cs_statement.getInt(2);
      ret_width[0] = (cs_statement.wasNull() ? null : new Integer(_raw));

      _raw = cs_statement.getInt(3);
      ret_height[0] = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * String getter for GETMIMETYPE, key prefix 21.
   */
  String _getMimeType() throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "21oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETMIMETYPE();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Integer getter for GETNUMBEROFCOLORS; a NULL result becomes null.
   */
  Integer _getNumberOfColors() throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "22oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETNUMBEROFCOLORS();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Integer getter for GETNUMBEROFFRAMES; a NULL result becomes null.
   */
  Integer _getNumberOfFrames() throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "23oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETNUMBEROFFRAMES();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Returns the GETSOURCE result as a String; unlike _getSourceObject it does not build an
   * OrdSource.
   */
  String _getSource() throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "24oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETSOURCE();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * String getter for GETSOURCELOCATION, with the object IN only.
   */
  String _getSourceLocation() throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "25oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETSOURCELOCATION();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * String getter for GETSOURCENAME, with the object IN only.
   */
  String _getSourceName() throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "26oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETSOURCENAME();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Returns the nested source as an object rather than a string; the object is bound IN only.
   */
  OrdSource _getSourceObject() throws SQLException {
    OrdVideoBase objParam = this;
    OrdSource returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "27oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETSOURCEOBJECT();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        // Registered under the nested type's name, since the function returns ORDSYS.ORDSOURCE
        // rather than the video type.
        cs_statement.registerOutParameter(1, _sqlType[1], "ORDSYS.ORDSOURCE");
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      // Read through OrdSource's own factory to match the registered type.
      returnValue = (OrdSource)(Object)cs_statement.getORAData(1, OrdSource.getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * String getter for GETSOURCETYPE, with the object IN only.
   */
  String _getSourceType() throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "28oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETSOURCETYPE();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Returns the server's update time as a java.sql.Timestamp; getTimestamp yields null for SQL
   * NULL.
   */
  Timestamp _getUpdateTime() throws SQLException {
    OrdVideoBase objParam = this;
    Timestamp returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "29oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETUPDATETIME();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.TIMESTAMP);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getTimestamp(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Integer getter for GETVIDEODURATION; a NULL result becomes null.
   */
  Integer _getVideoDuration() throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "30oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .GETVIDEODURATION();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Calls IMPORT on the server with the object IN OUT and info IN OUT, returning the imported
   * object as a new instance; this instance keeps its old attribute values, so callers continue
   * with the returned object.
   */
  OrdVideoBase _importData(byte[][] info) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "31oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .IMPORT(\n" + "       :2 );\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setBytes(2, info[0]);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      info[0] = cs_statement.getBytes(2);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Calls ORDVIDEO.IMPORTFROM by name, so no object is bound. info[0] and content[0] are IN OUT
   * and both overwritten on return; the three strings go in at positions 3 to 5.
   */
  void _importFrom(byte[][] info,
                   BLOB[] content,
                   String srcType,
                   String srcLocation,
                   String srcName) throws SQLException {
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "32oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN ORDVIDEO.IMPORTFROM(\n" + "       :1 ,\n" +
        "       :2 ,\n" + "       :3 ,\n" + "       :4 ,\n" +
        "       :5 ) \n; END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARBINARY);
        cs_statement.registerOutParameter(2, OracleTypes.BLOB);
      }


      cs_statement.setBytes(1, info[0]);
      cs_statement.setBLOB(2, content[0]);
      cs_statement.setString(3, srcType);
      cs_statement.setString(4, srcLocation);
      cs_statement.setString(5, srcName);

      cs_oraclecontext.oracleExecuteUpdate();
      info[0] = cs_statement.getBytes(1);
      content[0] = cs_statement.getBLOB(2);
    } finally {
      cs_oraclecontext.oracleClose();
    }

  }

  /**
   * Seven-placeholder form of IMPORTFROM under key prefix 33. Beyond the five-placeholder form it
   * registers positions 6 and 7 as VARCHAR outputs and stores them in charSet[0] and
   * contentFormat[0].
   */
  void _importFrom(byte[][] info,
                   BLOB[] content,
                   String srcType,
                   String srcLocation,
                   String srcName,
                   String[] charSet,
                   String[] contentFormat) throws SQLException {
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "33oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN ORDVIDEO.IMPORTFROM(\n" + "       :1 ,\n" +
        "       :2 ,\n" + "       :3 ,\n" + "       :4 ,\n" +
        "       :5 ,\n" + "       :6 ,\n" +
        "       :7 ) \n; END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARBINARY);
        cs_statement.registerOutParameter(2, OracleTypes.BLOB);
        // Positions 6 and 7 are registered as outputs and read into charSet[0] and
        // contentFormat[0] after the call.
        cs_statement.registerOutParameter(6, OracleTypes.VARCHAR);
        cs_statement.registerOutParameter(7, OracleTypes.VARCHAR);
      }


      cs_statement.setBytes(1, info[0]);
      cs_statement.setBLOB(2, content[0]);
      cs_statement.setString(3, srcType);
      cs_statement.setString(4, srcLocation);
      cs_statement.setString(5, srcName);

      cs_oraclecontext.oracleExecuteUpdate();
      info[0] = cs_statement.getBytes(1);
      content[0] = cs_statement.getBLOB(2);
      charSet[0] = cs_statement.getString(6);
      contentFormat[0] = cs_statement.getString(7);
    } finally {
      cs_oraclecontext.oracleClose();
    }

  }

  /**
   * Member IMPORTFROM: the object is IN OUT at position 1, info IN OUT at 2, and the three strings
   * IN at 3 to 5; the imported object is returned as a new instance.
   */
  OrdVideoBase _importFrom(byte[][] info,
                           String srcType,
                           String srcLocation,
                           String srcName) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "34oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .IMPORTFROM(\n" +
        "       :2 ,\n" + "       :3 ,\n" + "       :4 ,\n" +
        "       :5 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setBytes(2, info[0]);
      cs_statement.setString(3, srcType);
      cs_statement.setString(4, srcLocation);
      cs_statement.setString(5, srcName);

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      info[0] = cs_statement.getBytes(2);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Calls ORDVIDEO.INIT and returns its result as a new object. No attribute of this instance is
   * sent; it only supplies the connection context, so it still needs a non-null _ctx.
   */
  OrdVideoBase _init() throws SQLException {
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "35oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN :1 := ORDVIDEO.INIT()  " + "\n" + "; END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      // No binds precede execution because INIT takes no arguments; only the result position is
      // registered.
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Returns the server's ISLOCAL result for this object. A PL/SQL BOOLEAN cannot be read through
   * JDBC directly, so the block wraps it in SYS.SQLJUTL.BOOL2INT and the number is read back as a
   * Java boolean.
   */
  boolean nullb() throws SQLException {
    OrdVideoBase objParam = this;
    boolean returnValue = false;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "36oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        // The BOOL2INT result is registered as BIT so it can be read with getBoolean.
        cs_statement.registerOutParameter(1, OracleTypes.BIT);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getBoolean(1);
      // A primitive boolean cannot carry NULL, so a NULL result is reported as SQLNullException
      // instead of becoming false.
      if (cs_statement.wasNull()) {
        throw new SQLNullException();
      }

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Calls OPENSOURCE with the object IN OUT at 2 and prop IN at 3. Position 4 is OUT only, so
   * info[0] is not sent and is only overwritten with the returned bytes. The integer result is
   * returned, null for NULL, and the object comes back in avi[0], written after the statement is
   * closed.
   */
  Integer _openSource(byte[] prop,
                      byte[][] info,
                      OrdVideoBase[] avi) throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    OrdVideoBase aviTemp = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "37oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .OPENSOURCE(\n" +
        "       :3 ,\n" + "       :4 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
        cs_statement.registerOutParameter(2, _sqlType[1], _SQL_NAME);
        // Position 3, the prop bytes, is IN only and so not registered; position 4 is registered
        // but never bound.
        cs_statement.registerOutParameter(4, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_statement.setBytes(3, prop);
      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

      aviTemp = (OrdVideoBase)(Object)cs_statement.getORAData(2,getORADataFactory());
      info[0] = cs_statement.getBytes(4);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    avi[0] = aviTemp;
    return returnValue;
  }

  /**
   * Calls PROCESSSOURCECOMMAND. The function result at 1 is raw bytes and becomes the return
   * value; the object at 2 and info at 3 are IN OUT; cmd and args are IN; result[0] is OUT only,
   * its input ignored. The returned object is placed in avi[0] only after the statement closes, so
   * on failure avi keeps its old content.
   */
  byte[] _processSourceCommand(byte[][] info,
                               String cmd,
                               String args,
                               byte[][] result,
                               OrdVideoBase[] avi) throws SQLException {
    OrdVideoBase objParam = this;
    byte[] result0Temp = null;
    OrdVideoBase aviTemp = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "38oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .PROCESSSOURCECOMMAND(\n" +
        "       :3 ,\n" + "       :4 ,\n" +
        "       :5 ,\n" + "       :6 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARBINARY);
        cs_statement.registerOutParameter(2, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(3, OracleTypes.VARBINARY);
        // Position 6 is registered but never bound, which makes it OUT only; positions 4 and 5 are
        // IN only.
        cs_statement.registerOutParameter(6, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_statement.setBytes(3, info[0]);
      cs_statement.setString(4, cmd);
      cs_statement.setString(5, args);
      cs_oraclecontext.oracleExecuteUpdate();
      result0Temp = cs_statement.getBytes(1);
      aviTemp = (OrdVideoBase)(Object)cs_statement.getORAData(2,getORADataFactory());
      info[0] = cs_statement.getBytes(3);
      result[0] = cs_statement.getBytes(6);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    avi[0] = aviTemp;
    return result0Temp;
  }

  /**
   * Same binding layout as _processSourceCommand, calling PROCESSVIDEOCOMMAND under key prefix 39:
   * the byte result is returned, info is IN OUT, result[0] is OUT only and the object is handed
   * back in avi[0].
   */
  byte[] _processVideoCommand(byte[][] info,
                              String cmd,
                              String args,
                              byte[][] result,
                              OrdVideoBase[] avi) throws SQLException {
    OrdVideoBase objParam = this;
    byte[] result0Temp = null;
    OrdVideoBase aviTemp = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "39oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .PROCESSVIDEOCOMMAND(\n" +
        "       :3 ,\n" + "       :4 ,\n" +
        "       :5 ,\n" + "       :6 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARBINARY);
        cs_statement.registerOutParameter(2, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(3, OracleTypes.VARBINARY);
        cs_statement.registerOutParameter(6, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_statement.setBytes(3, info[0]);
      cs_statement.setString(4, cmd);
      cs_statement.setString(5, args);
      cs_oraclecontext.oracleExecuteUpdate();
      result0Temp = cs_statement.getBytes(1);
      aviTemp = (OrdVideoBase)(Object)cs_statement.getORAData(2,getORADataFactory());
      info[0] = cs_statement.getBytes(3);
      result[0] = cs_statement.getBytes(6);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    avi[0] = aviTemp;
    return result0Temp;
  }

  /**
   * Function call READFROMCOMMENTS with named OFFSET and AMOUNT; the object is IN only and the
   * text read is returned as a String. A null offset or amount binds SQL NULL.
   */
  String _readFromComments(Integer offset,
                 Integer amount) throws SQLException {
    OrdVideoBase objParam = this;
    String returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "40oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .READFROMCOMMENTS(\n" +
        "      OFFSET =>  :3 ,\n" + "      AMOUNT =>  :4 );\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.VARCHAR);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      if (offset == null) {
        cs_statement.setNull(3, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(3, offset);
      }

      if (amount == null) {
        cs_statement.setNull(4, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(4, amount);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = cs_statement.getString(1);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Calls READFROMSOURCE. buffer[0] and amount[0] are IN OUT, offset is IN and ordProperty[0] is
   * OUT only. For example, an amount[0] of 1000 is sent, and afterwards amount[0] holds whatever
   * count the server returned, or null for NULL. The object is returned as a new instance.
   */
  OrdVideoBase _readFromSource(byte[][] buffer,
                               Integer offset,
                               Integer[] amount,
                               byte[][] ordProperty) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "41oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .READFROMSOURCE(\n" +
        "       :2 ,\n" + "       :3 ,\n" + "       :4 ,\n" +
        "       :5 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.VARBINARY);
        cs_statement.registerOutParameter(4, OracleTypes.INTEGER);
        cs_statement.registerOutParameter(5, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      // buffer[0] is sent as the starting value of the IN OUT buffer and replaced by the server's
      // bytes after the call.
      cs_statement.setBytes(2, buffer[0]);
      if (offset == null) {
        cs_statement.setNull(3, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(3, offset);
      }

      // amount[0] is checked for null before unboxing, because setInt would throw
      // NullPointerException on a null Integer.
      if (amount[0] == null) {
        cs_statement.setNull(4, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(4, amount[0]);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      buffer[0] = cs_statement.getBytes(2);
      int _raw;
      _raw = cs_statement.getInt(4);
      amount[0] = (cs_statement.wasNull() ? null : new Integer(_raw));

      // ordProperty[0] comes from an OUT-only position, so its previous content was never sent.
      ordProperty[0] = cs_statement.getBytes(5);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * The SET methods from here on share one shape: the object is IN OUT at position 1, the new
   * values are IN, and the result is the server-side object returned as a new instance. This
   * instance's _struct is not modified, so callers must use the returned object to see the change.
   * Here the text is passed by the name USER_DESCRIPTION.
   */
  OrdVideoBase _setDescription(String description) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "42oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETDESCRIPTION(\n" +
        "      USER_DESCRIPTION =>  :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setString(2, description);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETFORMAT under key prefix 43, with format bound by setString as KNOWNFORMAT.
   */
  OrdVideoBase _setFormat(String format) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "43oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETFORMAT(\n" +
        "      KNOWNFORMAT =>  :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setString(2, format);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETFRAMERATE with a nullable Integer; null binds SQL NULL for KNOWNFRAMERATE instead of being
   * unboxed.
   */
  OrdVideoBase _setFrameRate(Integer frame_rate) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "44oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETFRAMERATE(\n" +
        "      KNOWNFRAMERATE =>  :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      if (frame_rate == null) {
        cs_statement.setNull(2, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(2, frame_rate);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETFRAMERESOLUTION with a nullable Integer bound by name as KNOWNFRAMERESOLUTION.
   */
  OrdVideoBase _setFrameResolution(Integer frame_resolution) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "45oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETFRAMERESOLUTION(\n" +
        "      KNOWNFRAMERESOLUTION =>  :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      if (frame_resolution == null) {
        cs_statement.setNull(2, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(2, frame_resolution);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETFRAMESIZE binds width and height independently, so either can be NULL on its own; for
   * example, width 640 with a null height sends 640 and NULL.
   */
  OrdVideoBase _setFrameSize(Integer width,
                        Integer height) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "46oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETFRAMESIZE(\n" +
        "      KNOWNWIDTH =>  :2 ,\n" + "      KNOWNHEIGHT =>  :3 );\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      if (width == null) {
        cs_statement.setNull(2, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(2, width);
      }

      if (height == null) {
        cs_statement.setNull(3, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(3, height);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Sends ten values in one SETKNOWNATTRIBUTES call. The positional order 2 to 11 is description,
   * width, height, resolution, frame rate, duration, number of frames, compression type, number of
   * colors and bit rate; no parameter names are used, so it must match the server procedure's
   * order. Strings go through setString, and each Integer is null-checked before unboxing.
   */
  OrdVideoBase _setKnownAttributes(String user_description,
                                   Integer frame_width,
                                   Integer frame_height,
                                   Integer frame_resolution,
                                   Integer frame_rate,
                                   Integer video_duration,
                                   Integer number_of_frames,
                                   String compression_type,
                                   Integer number_of_colors,
                                   Integer bit_rate) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "47oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETKNOWNATTRIBUTES(\n" +
        "       :2 ,\n" + "       :3 ,\n" +
        "       :4 ,\n" + "       :5 ,\n" +
        "       :6 ,\n" + "       :7 ,\n" +
        "       :8 ,\n" + "       :9 ,\n" +
        "       :10 ,\n" + "       :11 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setString(2, user_description);
      if (frame_width == null) {
        cs_statement.setNull(3, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(3, frame_width);
      }

      if (frame_height == null) {
        cs_statement.setNull(4, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(4, frame_height);
      }

      if (frame_resolution == null) {
        cs_statement.setNull(5, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(5, frame_resolution);
      }

      if (frame_rate == null) {
        cs_statement.setNull(6, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(6, frame_rate);
      }

      if (video_duration == null) {
        cs_statement.setNull(7, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(7, video_duration);
      }

      if (number_of_frames == null) {
        cs_statement.setNull(8, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(8, number_of_frames);
      }

      cs_statement.setString(9, compression_type);
      if (number_of_colors == null) {
        cs_statement.setNull(10, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(10, number_of_colors);
      }

      if (bit_rate == null) {
        cs_statement.setNull(11, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(11, bit_rate);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETLOCAL takes no arguments besides the object; only the returned object reflects the change.
   */
  OrdVideoBase _setLocal() throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "48oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETLOCAL();\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETMIMETYPE with the value bound by name as MIME; the object comes back as a new instance.
   */
  OrdVideoBase _setMimeType(String mime) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "49oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETMIMETYPE(\n" +
        "      MIME =>  :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setString(2, mime);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETNUMBEROFCOLORS with a nullable Integer bound by name as KNOWNNUMBEROFCOLORS.
   */
  OrdVideoBase _setNumberOfColors(Integer number_of_colors) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "50oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETNUMBEROFCOLORS(\n" +
        "      KNOWNNUMBEROFCOLORS =>  :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      if (number_of_colors == null) {
        cs_statement.setNull(2, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(2, number_of_colors);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETNUMBEROFFRAMES with a nullable Integer bound by name as KNOWNNUMBEROFFRAMES.
   */
  OrdVideoBase _setNumberOfFrames(Integer number_of_frames) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "51oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETNUMBEROFFRAMES(\n" +
        "      KNOWNNUMBEROFFRAMES =>  :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      if (number_of_frames == null) {
        cs_statement.setNull(2, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(2, number_of_frames);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETPROPERTIES with info IN OUT at 2; info[0] is sent and replaced, and the object is returned
   * as a new instance.
   */
  OrdVideoBase _setProperties(byte[][] info) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "52oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETPROPERTIES(\n" +
        "       :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setBytes(2, info[0]);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      info[0] = cs_statement.getBytes(2);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Overload with check_only under its own key prefix 53. The Java boolean is bound as a number
   * and converted on the server by SYS.SQLJUTL.INT2BOOL, the reverse of BOOL2INT in nullb.
   */
  OrdVideoBase _setProperties(byte[][] info,
                              boolean check_only) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "53oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETPROPERTIES(\n" +
        "       :2 ,\n" + "      SYS.SQLJUTL.INT2BOOL( :3 ));\n" +
        "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setBytes(2, info[0]);
      cs_statement.setBoolean(3, check_only);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      info[0] = cs_statement.getBytes(2);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETSOURCE with the type, location and name bound to SOURCE_TYPE, SOURCE_LOCATION and
   * SOURCE_NAME by name, so the placeholder order does not depend on the procedure's parameter
   * order.
   */
  OrdVideoBase _setSource(String source_type,
                        String source_location,
                        String source_name) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "54oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETSOURCE(\n" +
        "      SOURCE_TYPE =>  :2 ,\n" + "      SOURCE_LOCATION =>  :3 ,\n" +
        "      SOURCE_NAME =>  :4 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setString(2, source_type);
      cs_statement.setString(3, source_location);
      cs_statement.setString(4, source_name);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETUPDATETIME with the Timestamp bound through setTimestamp; the object comes back as a new
   * instance.
   */
  OrdVideoBase _setUpdateTime(Timestamp updatetime) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "55oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETUPDATETIME(\n" +
        "       :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setTimestamp(2, updatetime);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * SETVIDEODURATION with a nullable Integer bound by name as KNOWNVIDEODURATION.
   */
  OrdVideoBase _setVideoDuration(Integer video_duration) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "56oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .SETVIDEODURATION(\n" +
        "      KNOWNVIDEODURATION =>  :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      if (video_duration == null) {
        cs_statement.setNull(2, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(2, video_duration);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * TRIMCOMMENTS with NEWLEN bound by name; a null newlen binds SQL NULL, and the object comes
   * back as a new instance.
   */
  OrdVideoBase _trimComments(Integer newlen) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "57oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .TRIMCOMMENTS(\n" +
        "      NEWLEN =>  :2 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      if (newlen == null) {
        cs_statement.setNull(2, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(2, newlen);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

  /**
   * Function TRIMSOURCE: the integer result is returned, null for NULL; the object at 2 and info
   * at 3 are IN OUT and newlen is IN. The object comes back in avi[0], which is assigned only
   * after the statement is closed.
   */
  Integer _trimSource(byte[][] info,
                      Integer newlen,
                      OrdVideoBase[] avi) throws SQLException {
    OrdVideoBase objParam = this;
    Integer returnValue = null;
    OrdVideoBase aviTemp = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "58oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1  :=  :2 .TRIMSOURCE(\n" +
        "       :3 ,\n" + "       :4 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, OracleTypes.INTEGER);
        cs_statement.registerOutParameter(2, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(3, OracleTypes.VARBINARY);
      }


      if (objParam == null) {
        cs_statement.setNull(2, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(2, objParam);
      }

      cs_statement.setBytes(3, info[0]);
      if (newlen == null) {
        cs_statement.setNull(4, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(4, newlen);
      }

      cs_oraclecontext.oracleExecuteUpdate();
      int _raw;
      _raw = cs_statement.getInt(1);
      returnValue = (cs_statement.wasNull() ? null : new Integer(_raw));

      aviTemp = (OrdVideoBase)(Object)cs_statement.getORAData(2,getORADataFactory());
      info[0] = cs_statement.getBytes(3);
    } finally {
      cs_oraclecontext.oracleClose();
    }

    avi[0] = aviTemp;
    return returnValue;
  }

  /**
   * Calls WRITETOSOURCE: info[0] and amount[0] are IN OUT, offset and buffer are IN. Unlike the
   * holders, buffer is passed as the whole array. Afterwards amount[0] holds the count the server
   * returned, or null for NULL, and the object is returned as a new instance.
   */
  OrdVideoBase _writeToSource(byte[][] info,
                              Integer offset,
                              Integer[] amount,
                              byte[] buffer) throws SQLException {
    OrdVideoBase objParam = this;
    OrdVideoBase returnValue = null;
    _Ctx context = _ctx;

    if (context == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }

    ExecutionContext.OracleContext cs_oraclecontext =
        context.getExecutionContext() == null ?
        ExecutionContext.raiseNullExecCtx() :
        context.getExecutionContext().getOracleContext();
    String statementKey =
        "59oracle.ord.im.OrdVideoBase";
    String sql =
        "BEGIN\n" + "       :1 .WRITETOSOURCE(\n" +
        "       :2 ,\n" + "       :3 ,\n" + "       :4 ,\n" +
        "       :5 );\n" + "      END;";

    try {
      OracleCallableStatement cs_statement =
          cs_oraclecontext.prepareOracleCall(context, statementKey, sql);
      if (cs_oraclecontext.isNew()) {
        cs_statement.registerOutParameter(1, _sqlType[1], _SQL_NAME);
        cs_statement.registerOutParameter(2, OracleTypes.VARBINARY);
        // Positions 3, the offset, and 5, the buffer, are not registered and stay IN only.
        cs_statement.registerOutParameter(4, OracleTypes.INTEGER);
      }


      if (objParam == null) {
        cs_statement.setNull(1, _sqlType[1], _SQL_NAME);
      } else {
        cs_statement.setORAData(1, objParam);
      }

      cs_statement.setBytes(2, info[0]);
      if (offset == null) {
        cs_statement.setNull(3, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(3, offset);
      }

      if (amount[0] == null) {
        cs_statement.setNull(4, OracleTypes.INTEGER);
      } else {
        cs_statement.setInt(4, amount[0]);
      }

      // buffer is IN only, so the data written is not read back.
      cs_statement.setBytes(5, buffer);
      cs_oraclecontext.oracleExecuteUpdate();
      returnValue = (OrdVideoBase)(Object)cs_statement.getORAData(1, getORADataFactory());
      info[0] = cs_statement.getBytes(2);
      int _raw;
      _raw = cs_statement.getInt(4);
      // The wasNull check right after getInt keeps a NULL count as null in amount[0] instead of 0.
      amount[0] = (cs_statement.wasNull() ? null : new Integer(_raw));

    } finally {
      cs_oraclecontext.oracleClose();
    }

    return returnValue;
  }

}
