/*
 * Maps the database object type ORDSYS.ORDSOURCE to Java. Its six attributes (a BLOB, three
 * strings, a date and a number) live in a MutableStruct, which converts to and from a STRUCT
 * through the ORAData and CustomDatum interfaces. Each type method binds this object into an
 * anonymous PL/SQL block, runs the block on the connection context held in _ctx, and reads the
 * result back. Methods that change the object return a fresh OrdSource built from the OUT value
 * and leave this one as it was. _ctx is set by the constructors and replaced on every toDatum or
 * create, so type methods run on whichever connection the object was last converted on.
 */
package oracle.ord.im;

import java.math.BigDecimal;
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
 * Implements both the newer ORAData interface and the older CustomDatum one, so it works with
 * either style of JDBC binding and fetching.
 */
public class OrdSource implements ORAData, CustomDatum, CustomDatumFactory
{
   /**
    * Used as the type name when building the STRUCT in toDatum, and when registering or nulling
    * STRUCT parameters in the type methods.
    */
   public static final String _SQL_NAME = "ORDSYS.ORDSOURCE";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   
   protected _Ctx _ctx;
   protected MutableStruct _struct;
   
   /**
    * Position i gives the SQL type of attribute i, and the accessors read and write by the same
    * indices 0 to 5. The order must match the attribute order of the database type, or values land
    * in the wrong attributes.
    */
   static int[] _sqlType =  { OracleTypes.BLOB,OracleTypes.VARCHAR,OracleTypes.VARCHAR,OracleTypes.VARCHAR,OracleTypes.DATE,OracleTypes.NUMERIC };
   /**
    * All six entries stay null here, so MutableStruct gets no per-attribute custom factory and
    * converts attributes by their SQL type alone.
    */
   static CustomDatumFactory[] _factory = new CustomDatumFactory[6];
   /**
    * Declared after _sqlType and _factory because the constructor passes both to MutableStruct.
    * Static initializers run top to bottom, so moving this line above them would hand
    * MutableStruct nulls. This instance serves only as a factory.
    */
   static final OrdSource _OrdSourceFactory = new OrdSource();
   
   public static CustomDatumFactory getFactory()
   {
     // Returned to the JDBC driver so that fetched STRUCT values of this type can be turned into
     // OrdSource objects.
     return _OrdSourceFactory;
   }
   
   public static ORADataFactory getORADataFactory()
   {
     // Used by the type methods when reading STRUCT OUT parameters through getORAData.
     return _OrdSourceORADataFactory;
   }
   /* constructors */
   OrdSource()
   {
     _struct = new MutableStruct(new Object[6], _sqlType, _factory);
     try {_ctx = new _Ctx(DefaultContext.getDefaultContext());} catch (Exception _e){_ctx = null;}
   }
   
   /**
    * A null argument falls back to the default context. Unlike the no-argument constructor, a
    * failure here propagates as an exception.
    */
   OrdSource(ConnectionContext connCtx) throws SQLException {
     _struct = new MutableStruct(new Object[6], _sqlType, _factory);
     _ctx = new _Ctx(connCtx == null ? DefaultContext.getDefaultContext() : connCtx);
   }
   
   /**
    * Builds the context straight from a JDBC connection, so type methods run on that connection.
    */
   OrdSource(Connection conn) throws SQLException 
   {
     _struct = new MutableStruct(new Object[6], _sqlType, _factory);
     _ctx = new _Ctx(conn);
   }

   /**
    * Sets the attributes in the same index order as _sqlType. The context comes from the default
    * context, and a failure to get it leaves _ctx null, as in the no-argument constructor.
    */
   OrdSource(BLOB localdata, String srctype, String srclocation, String srcname, Timestamp updatetime, BigDecimal local) throws SQLException
   {
         _struct = new MutableStruct(new Object[6], _sqlType, _factory);
         try {_ctx = new _Ctx(DefaultContext.getDefaultContext());} catch (Exception _e){_ctx = null;}
         setLocaldata(localdata);
         setSrctype(srctype);
         setSrclocation(srclocation);
         setSrcname(srcname);
         setUpdatetime(updatetime);
         setLocal(local);
   }
   
   /* CustomDatum interface */
   public Datum toDatum(OracleConnection c) throws SQLException 
   {
     // Rebinds _ctx to c before converting, so any type method called afterwards runs on c rather
     // than on the earlier connection.
     _ctx = new _Ctx(c);
     return _struct.toDatum(c, _SQL_NAME);
   }
   
   /* CustomDatumFactory interface */
   public CustomDatum create(Datum d, int sqlType) throws SQLException 
   {
     // Passing a null target makes the delegate allocate a new OrdSource for every fetched value.
     return create( null, d, sqlType);
   }
   
   public CustomDatum create(OrdSource o, Datum d, int sqlType) throws SQLException 
   {
     // A SQL NULL object maps to Java null, not to an OrdSource with null attributes.
     if (d == null) return null;
     if (o == null) o = new OrdSource();
     // Reuses o when given, but replaces its struct wholesale with the fetched values. The cast
     // throws ClassCastException if d is not a STRUCT.
     o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
     // Ties the object to the connection the STRUCT came from, so type methods on a fetched object
     // run where it was fetched.
     o._ctx = new _Ctx(((STRUCT) d).getConnection());
     return o;
   }

   /* ORAData interface */
   public Datum toDatum(Connection c) throws SQLException 
   {
     // Binding this object with setORAData converts it through this method. Each type method below
     // therefore also resets _ctx to its own context's connection while binding.
     _ctx = new _Ctx(c);
     return _struct.toDatum(c, _SQL_NAME);
   }
   
   /* accessor methods */
   BLOB getLocaldata() throws SQLException 
   {
     // Uses getOracleAttribute so the BLOB comes back as an oracle.sql.BLOB locator. The other
     // accessors use getAttribute, which gives standard Java types.
     return (BLOB) _struct.getOracleAttribute(0);
   }
   
   void setLocaldata(BLOB localdata) throws SQLException 
   {
     _struct.setOracleAttribute(0, localdata);
   }
   
   String getSrctype() throws SQLException 
   {
     // The cast throws ClassCastException if the stored value is not a String, for example after a
     // wrong-typed set.
     return (String) _struct.getAttribute(1);
   }
   
   void setSrctype(String srctype) throws SQLException 
   {
     _struct.setAttribute(1, srctype);
   }
   
   String getSrclocation() throws SQLException 
   {
     return (String) _struct.getAttribute(2);
   }
   
   void setSrclocation(String srclocation) throws SQLException 
   {
     _struct.setAttribute(2, srclocation);
   }
   
   String getSrcname() throws SQLException 
   {
     return (String) _struct.getAttribute(3);
   }
   
   void setSrcname(String srcname) throws SQLException 
   {
     _struct.setAttribute(3, srcname);
   }
   
   Timestamp getUpdatetime() throws SQLException 
   {
     // Attribute 4 is declared DATE in _sqlType, but it is read and written as a Timestamp.
     return (Timestamp) _struct.getAttribute(4);
   }
   
   void setUpdatetime(Timestamp updatetime) throws SQLException 
   {
     _struct.setAttribute(4, updatetime);
   }
   
   BigDecimal getLocal() throws SQLException 
   {
     // Attribute 5 is NUMERIC and comes back as a BigDecimal. A null result means the attribute is
     // SQL NULL.
     return (BigDecimal) _struct.getAttribute(5);
   }
   
   void setLocal(BigDecimal local) throws SQLException 
   {
     _struct.setAttribute(5, local);
   }
   
   /* type-methods */
   OrdSource _deleteLocalContent() throws SQLException 
   {
     // Binds the object as an IN OUT parameter at position 1. The database method changes it in
     // place, and the changed value is read back as a new object.
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     // Fails before any statement is prepared if no context was ever obtained.
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     // raiseNullExecCtx throws when the context has no execution context, so the ternary never
     // yields null.
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         // The key string tells cached statements of this class apart from each other, so every
         // type method passes its own key.
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "0oracle.ord.im.OrdSource",
          "BEGIN\n       :1 .DELETELOCALCONTENT();\n      END;");
         // OUT parameters are registered only when the statement is freshly prepared. A cached
         // statement keeps its earlier registrations.
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.STRUCT, _SQL_NAME);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(1, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(1, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         // Returns the modified copy; this object's attributes are untouched, so callers must use
         // the returned value.
         return (OrdSource) _sqlj_stmt.getORAData(1, getORADataFactory());
     } 
     finally 
     {
       // Closing in finally releases the statement even when the call or the read-back throws.
       _sqlj_execCtx.oracleClose();
     }
   }
   
   BFILE _getBFILE() throws SQLException 
   {
     // This method calls a function, so the result goes to :1 and the object is an IN-only bind at
     // :2. Unlike _deleteLocalContent, the object is not read back.
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "1oracle.ord.im.OrdSource",
          "BEGIN\n       :1  :=  :2 .GETBFILE();\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.BFILE);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(2, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(2, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         // Returns the BFILE locator that the database function produced.
         return _sqlj_stmt.getBFILE(1);
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
   }
   
   /**
    * ctx is a one-element holder: ctx[0] is sent as :3 and replaced with the value the database
    * returns. The caller must pass an array of at least length one.
    */
   Integer _getContentLength(byte[][] ctx) throws SQLException 
   {
     Integer _sqlj_result;
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "2oracle.ord.im.OrdSource",
          "BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH(\n      CTX =>  :3 );\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.INTEGER);
           _sqlj_stmt.registerOutParameter(3, OracleTypes.VARBINARY);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(2, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(2, _sqlj_sourceObj);
         _sqlj_stmt.setBytes(3, ctx[0]);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         // getInt returns 0 for SQL NULL, so wasNull is checked to tell a real length of 0 from a
         // NULL length, which becomes null.
         _sqlj_result = new Integer(_sqlj_stmt.getInt(1));
         if (_sqlj_stmt.wasNull()) _sqlj_result = null;
         
         // ctx[0] is updated only when the call succeeds. If it throws, the caller's holder keeps
         // its old contents.
         ctx[0] = _sqlj_stmt.getBytes(3);
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
     
     // The return comes after finally, so the statement is closed before the caller sees the
     // length.
     return _sqlj_result;
   }
   
   /**
    * Same function pattern as _getBFILE, but the result is registered and read as a BLOB locator.
    */
   BLOB _getLocalContent() throws SQLException 
   {
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "3oracle.ord.im.OrdSource",
          "BEGIN\n       :1  :=  :2 .GETLOCALCONTENT();\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.BLOB);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(2, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(2, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         return _sqlj_stmt.getBLOB(1);
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
   }
   
   /**
    * Calls a database function that returns text, read as a VARCHAR. The three methods below
    * follow the same pattern and differ only in the function called.
    */
   String _getSourceInformation() throws SQLException 
   {
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "4oracle.ord.im.OrdSource",
          "BEGIN\n       :1  :=  :2 .GETSOURCEINFORMATION();\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(2, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(2, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         return _sqlj_stmt.getString(1);
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
   }
   
   String _getSourceLocation() throws SQLException 
   {
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "5oracle.ord.im.OrdSource",
          "BEGIN\n       :1  :=  :2 .GETSOURCELOCATION();\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(2, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(2, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         return _sqlj_stmt.getString(1);
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
   }
   
   String _getSourceName() throws SQLException 
   {
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "6oracle.ord.im.OrdSource",
          "BEGIN\n       :1  :=  :2 .GETSOURCENAME();\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(2, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(2, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         return _sqlj_stmt.getString(1);
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
   }
   
   String _getSourceType() throws SQLException 
   {
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "7oracle.ord.im.OrdSource",
          "BEGIN\n       :1  :=  :2 .GETSOURCETYPE();\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.VARCHAR);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(2, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(2, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         return _sqlj_stmt.getString(1);
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
   }
   
   /**
    * Registers the result as TIMESTAMP, though the matching attribute is declared DATE in
    * _sqlType.
    */
   Timestamp _getUpdateTime() throws SQLException 
   {
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "8oracle.ord.im.OrdSource",
          "BEGIN\n       :1  :=  :2 .GETUPDATETIME();\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.TIMESTAMP);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(2, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(2, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         return _sqlj_stmt.getTimestamp(1);
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
   }
   
   /**
    * The block wraps ISLOCAL in SYS.SQLJUTL.BOOL2INT, because a PL/SQL BOOLEAN cannot be bound
    * through JDBC. The converted value is registered as BIT and read with getBoolean.
    */
   boolean nullb() throws SQLException 
   {
     boolean _sqlj_result;
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "9oracle.ord.im.OrdSource",
          "BEGIN\n       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.BIT);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(2, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(2, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         _sqlj_result = _sqlj_stmt.getBoolean(1);
         // a NULL result cannot be returned as a primitive boolean
         if (_sqlj_stmt.wasNull()) throw new SQLNullException();
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
     
     return _sqlj_result;
   }
   
   /**
    * Same IN OUT pattern as _deleteLocalContent: the database method changes a copy, and that copy
    * is returned while this object stays as it was.
    */
   OrdSource _setLocal() throws SQLException 
   {
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "10oracle.ord.im.OrdSource",
          "BEGIN\n       :1 .SETLOCAL();\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           _sqlj_stmt.registerOutParameter(1, OracleTypes.STRUCT, _SQL_NAME);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(1, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(1, _sqlj_sourceObj);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         return (OrdSource) _sqlj_stmt.getORAData(1, getORADataFactory());
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
   }
   
   /**
    * ctx and numBytes are one-element holders updated from the call, while startPos and buffer are
    * IN only. Example: numBytes = {null} binds SQL NULL at :4; if the database also returns NULL,
    * numBytes[0] stays null rather than becoming 0.
    */
   OrdSource _write(byte[][] ctx, Integer startPos, Integer[] numBytes, byte[] buffer) throws SQLException 
   {
     OrdSource _sqlj_ret;
     OrdSource _sqlj_sourceObj = this;
     
     _Ctx _sqlj_cx = _ctx;
     if (_sqlj_cx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
     ExecutionContext.OracleContext _sqlj_execCtx = _sqlj_cx.getExecutionContext() == null ? 
                                    ExecutionContext.raiseNullExecCtx() : _sqlj_cx.getExecutionContext().getOracleContext();
     try
     {
         OracleCallableStatement _sqlj_stmt = _sqlj_execCtx.prepareOracleCall(_sqlj_cx, "11oracle.ord.im.OrdSource",
          "BEGIN\n       :1 .WRITE(\n      CTX =>  :2 ,\n      STARTPOS =>  :3 ,\n      NUMBYTES =>  :4 ,\n      BUFFER =>  :5 );\n      END;");
         if (_sqlj_execCtx.isNew())
         {
           // :1 is the object and :2 and :4 are the holders; all three are both sent and read
           // back, so all three are registered.
           _sqlj_stmt.registerOutParameter(1, OracleTypes.STRUCT, _SQL_NAME);
           _sqlj_stmt.registerOutParameter(2, OracleTypes.VARBINARY);
           _sqlj_stmt.registerOutParameter(4, OracleTypes.INTEGER);
         }
         
         if (_sqlj_sourceObj == null) _sqlj_stmt.setNull(1, OracleTypes.STRUCT, _SQL_NAME);
         else _sqlj_stmt.setORAData(1, _sqlj_sourceObj);
         _sqlj_stmt.setBytes(2, ctx[0]);
         // A null startPos is sent as SQL NULL rather than unboxed, which would throw
         // NullPointerException.
         if (startPos == null) _sqlj_stmt.setNull(3, OracleTypes.INTEGER);
         else _sqlj_stmt.setInt(3, startPos.intValue());
         if (numBytes[0] == null) _sqlj_stmt.setNull(4, OracleTypes.INTEGER);
         else _sqlj_stmt.setInt(4, numBytes[0].intValue());
         _sqlj_stmt.setBytes(5, buffer);
         _sqlj_execCtx.oracleExecuteUpdate();
         
         // The written-to object comes back as a new instance; this object does not reflect the
         // write.
         _sqlj_ret = (OrdSource) _sqlj_stmt.getORAData(1, getORADataFactory());
         
         ctx[0] = _sqlj_stmt.getBytes(2);
         
         // Boxes the returned count, and as in _getContentLength uses wasNull so a NULL count is
         // not reported as 0.
         numBytes[0] = new Integer(_sqlj_stmt.getInt(4));
         if (_sqlj_stmt.wasNull()) numBytes[0] = null;
     } 
     finally 
     {
       _sqlj_execCtx.oracleClose();
     }
     
     // The holder updates happen before the return, so the caller reads them after the call
     // completes.
     return _sqlj_ret;
   }
   
   /* Context Class for the Object */
   static class _Ctx extends  ConnectionContextImpl implements ConnectionContext {
       private static final ProfileGroup profiles = new ProfileGroup();

	public Map getTypeMap() {
	    // m_typeMap is private and only set at its declaration, so this returns null and no custom
	    // type map is supplied.
	    return(m_typeMap);
	}


	private static Map m_typeMap = null;

	public _Ctx(ConnectionContext ctx) throws SQLException {
	    // Wraps an existing context, as used by the ConnectionContext constructor of OrdSource.
	    super(profiles, ctx);
	}

	public _Ctx(Connection c) throws SQLException {
	    // Wraps a JDBC connection directly; used by toDatum and create to follow the connection an
	    // object was last converted on.
	    super(profiles, c);
	}

	public _Ctx(String url, String user, String password,
		    boolean autoCommit) throws SQLException {
	    // The remaining constructors open a connection themselves from a URL and credentials or
	    // properties.
	    super(profiles, url, user, password, autoCommit);
	}

	public _Ctx(String url, Properties info,
		    boolean autoCommit) throws SQLException {
	    super(profiles, url, info, autoCommit);
	}

	public _Ctx(String url, boolean autoCommit) throws SQLException {
	    super(profiles, url, autoCommit);
	}

        public static _Ctx getDefaultContext() {
        // Built lazily from the runtime's default connection. If there is none, or wrapping it
        // throws, null is returned and the next call tries again.
        if (defaultContext == null) {
	    RuntimeContext rt = RuntimeContext.getRuntime();
	    Connection c = rt.getDefaultConnection();
	    if (c != null) {
	        try {
		    // The SQLException is swallowed, so a failed attempt looks the same to the caller as
		    // having no default connection.
		    defaultContext = new _Ctx(c);
		} catch (SQLException exn) {}
            }
        }

        return(defaultContext);
        }

        public static void setDefaultContext(_Ctx ctx) {
            // Replaces the cached default; passing null makes the next getDefaultContext call
            // rebuild it from the runtime.
            defaultContext = ctx;
        }

        private static _Ctx defaultContext = null;

        public static Object getProfileKey(Loader customStatementLoader, String _sJProfileName_) throws SQLException {
            // Delegates to the shared profile group, so profile keys are shared across all _Ctx
            // instances.
            return profiles.getProfileKey(customStatementLoader, _sJProfileName_);
        }

        public static Profile getProfile(Object profileKey) {
            return profiles.getProfile(profileKey);
        }

   }
   
   /**
    * Lets getORAData build OrdSource values by routing through the CustomDatumFactory path. Both
    * fetch styles then share the same create logic, and a SQL NULL becomes Java null.
    */
   protected static final ORADataFactory _OrdSourceORADataFactory = new ORADataFactory() 
   {
     public ORAData create(Datum d, int sqlType) throws SQLException 
     {
       return (ORAData) OrdSource.getFactory().create(d, sqlType);
     }
   };
}
