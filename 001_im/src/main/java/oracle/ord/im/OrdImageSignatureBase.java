/*
 * Maps ORDSYS.ORDIMAGESIGNATURE to Java with SQLJ. A MutableStruct holds the attribute, a nested
 * connection context runs statements, and static factories rebuild objects from database STRUCT
 * values. toDatum and create both rebind the context to the connection they are given.
 * _generateSignature runs through that context and returns a new object built from the server's
 * result.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

/**
 * Maps ORDSYS.ORDIMAGESIGNATURE, which has a single attribute. Attribute 0 is the signature BLOB.
 */
public class OrdImageSignatureBase
  implements ORAData, CustomDatum, CustomDatumFactory
{
  public static final String _SQL_NAME = "ORDSYS.ORDIMAGESIGNATURE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  protected _Ctx _ctx;
  /**
   * A fresh object starts with one empty attribute slot, typed by _sqlType and converted with
   * _factory.
   */
  protected MutableStruct _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  
  /**
   * SQLJ connection context whose constructors each register the shared static profile group with
   * the connection or settings they receive.
   */
  static class _Ctx extends ConnectionContextImpl implements ConnectionContext
  {
    public _Ctx(Connection connection)
      throws SQLException
    {
     super(profiles, connection);
    }
    
    public _Ctx(String url, String user, String password, boolean autoCommit)
      throws SQLException
    {
     super(profiles, url, user, password, autoCommit);
    }
 
    public _Ctx(String url, Properties info, boolean autoCommit)
      throws SQLException
    {
     super(profiles, url, info, autoCommit);
    }
 
    public _Ctx(String url, boolean autoCommit)
      throws SQLException
    {
     super(profiles, url, autoCommit);
    }
 
    public _Ctx(ConnectionContext otherCtx)
      throws SQLException
    {
      super(profiles, otherCtx);
    }
       
    /**
     * m_typeMap is never assigned, so this returns null.
     */
    public Map getTypeMap()
    {
      return m_typeMap;
    }
              
    private static Map m_typeMap = null;
    
    /**
     * Built lazily from the runtime's default connection. When there is none, or building fails,
     * null is returned and the next call tries again.
     */
    public static _Ctx getDefaultContext()
    {
      if (defaultContext == null)
      {
        Connection conn = RuntimeContext.getRuntime().getDefaultConnection();
        if (conn != null)
        {
          try
          {
            defaultContext = new _Ctx(conn);
          } catch (SQLException ex)
          { // If exception is thrown, there is no default context
          }
        }
      }
      return defaultContext;
    }
    
    public static void setDefaultContext(_Ctx ctx)
    {
      defaultContext = ctx;
    }
    
    private static _Ctx defaultContext = null;
    
    public static Object getProfileKey(Loader loader, String customizer)
      throws SQLException
    {
      return profiles.getProfileKey(loader, customizer);
    }
    
    private static final ProfileGroup profiles = new ProfileGroup();
 
    public static Profile getProfile(Object key)
    {
      return profiles.getProfile(key);
    }
    
  }

 
 
  /**
   * One entry per attribute: the signature is a BLOB, and its factory slot is left null.
   */
  static int[] _sqlType = { OracleTypes.BLOB };
  static CustomDatumFactory[] _factory = new CustomDatumFactory[1];
  static final OrdImageSignatureBase _OrdImageSignatureBaseFactory = new OrdImageSignatureBase();
  
  public static CustomDatumFactory getFactory() { return _OrdImageSignatureBaseFactory; }
  public static ORADataFactory getORADataFactory() { return _OrdImageSignatureBaseORADataFactory; }
  
  
  protected static final ORADataFactory _OrdImageSignatureBaseORADataFactory = new ORADataFactory() {
        public ORAData create(Datum d, int sqlType) throws SQLException { return (ORAData)getFactory().create(d, sqlType);
 
    }
  };
 
    /**
     * Any failure building the default-context wrapper leaves _ctx null, and _generateSignature
     * then raises its null-context error until toDatum or create sets a context.
     */
    OrdImageSignatureBase()
    {
    try{
      _ctx = new _Ctx(DefaultContext.getDefaultContext());
    }catch(Exception e){
      _ctx = null;
    }
  }
    
    /**
     * A null ctx falls back to the SQLJ default context.
     */
    OrdImageSignatureBase(ConnectionContext ctx)
      throws SQLException
    {
      _ctx = new _Ctx((ctx == null) ? DefaultContext.getDefaultContext() : ctx);
    }
    
    OrdImageSignatureBase(Connection conn)
      throws SQLException
    {
      _ctx = new _Ctx(conn);
    }
    
    OrdImageSignatureBase(BLOB signature)
      throws SQLException
    {
      try{
        _ctx = new _Ctx(DefaultContext.getDefaultContext());
      }catch(Exception e){
        _ctx = null;
      }
          set_Signature(signature);
    }
 
  /**
   * Each conversion to a Datum also replaces _ctx with a context on c, so later server calls from
   * this object use the connection it was last written to.
   */
  public Datum toDatum(OracleConnection c)
      throws SQLException { _ctx = new _Ctx(c);
    return _struct.toDatum(c, "ORDSYS.ORDIMAGESIGNATURE"); }
  
  public CustomDatum create(Datum d, int sqlType)
      throws SQLException
  {
    return create(null, d, sqlType);
  }
  
  /**
   * Returns null for a null datum; otherwise it fills the given object, or a new one when o is
   * null.
   */
  public CustomDatum create(OrdImageSignatureBase o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // Only the first assignment belongs to the if; the struct is rebuilt on o whether o was passed
    // in or newly made.
    if (o == null) o = new OrdImageSignatureBase(); o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    o._ctx = new _Ctx(((STRUCT)d).getConnection());
    return o;
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    _ctx = new _Ctx(c);
    return _struct.toDatum(c, "ORDSYS.ORDIMAGESIGNATURE");
  }
  
  BLOB get_Signature()
    throws SQLException
  {
    return (BLOB)_struct.getOracleAttribute(0);
  }
  
  void set_Signature(BLOB signature)
    throws SQLException
  {
    _struct.setOracleAttribute(0, signature);
  }
  
  OrdImageSignatureBase _generateSignature(OrdImageBase ordimage)
    throws SQLException
  {
    OrdImageSignatureBase self = this;
 
OrdImageSignatureBase _result;
 
_Ctx _connCtx = _ctx;
 
// A null context raises the SQLJ null-connection-context error before any statement is prepared.
if (_connCtx == null) {
      RuntimeRefErrors.raise_NULL_CONN_CTX();
    }
    ExecutionContext.OracleContext _execCtx;
    // A missing execution context likewise raises an error instead of preparing the call.
    if (_connCtx.getExecutionContext() == null) _execCtx = (ExecutionContext.OracleContext)ExecutionContext.raiseNullExecCtx(); else 
      _execCtx = _connCtx.getExecutionContext().getOracleContext();
    // Parameter 1 is in/out: it sends this signature and receives the object after
    // GENERATESIGNATURE has run, while parameter 2 sends the image.
    try { OracleCallableStatement _stmt = (OracleCallableStatement)_execCtx.prepareOracleCall(_connCtx, "0oracle.ord.im.OrdImageSignatureBase", "BEGIN\n       :1 .GENERATESIGNATURE(\n       :2 );\n      END;");
      
      // The out parameter is registered only when the execution context reports a new statement.
      if (_execCtx.isNew()) _stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGESIGNATURE");
      if (self == null) { _stmt.setNull(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGESIGNATURE"); } else { _stmt.setORAData(1, self);
      }
      // A null image is sent as a typed SQL NULL of ORDSYS.ORDIMAGE rather than being skipped.
      if (ordimage == null) { _stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE"); } else { _stmt.setORAData(2, ordimage);
      }
      
      {
        _execCtx.oracleExecuteUpdate();
        
        // getORADataFactory here resolves to this class's own static factory, so the result is an
        // OrdImageSignatureBase; OrdImageSignature.generateSignature copies just its struct.
        _result = (OrdImageSignatureBase)_stmt.getORAData(1, getORADataFactory());
      }
    } finally {
      // Closes through the execution context even when execution fails.
      _execCtx.oracleClose();
    }
    return _result;
  }
}
