/*
 * Maps the database object type ORDSYS.ORDDOC to a Java object and calls its PL/SQL methods over
 * JDBC. The five attribute values live in a MutableStruct whose slot order and SQL types are fixed
 * by the static _sqlType and _factory arrays. create builds an instance from a fetched STRUCT, and
 * toDatum turns one back into a STRUCT for binding. Each underscore wrapper binds this object as
 * an ORDSYS.ORDDOC parameter of an anonymous PL/SQL block, runs it on the connection held in _ctx,
 * and returns any server-modified copy as a new OrdDocBase instead of changing this one. In/out
 * scalars travel through one-element arrays whose element 0 is read before the call and
 * overwritten after it, and _ctx must be non-null before any wrapper runs.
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
 * Implements ORAData and CustomDatum so an instance can be bound as a value. It also implements
 * CustomDatumFactory, so the shared static instance can build new instances from fetched data.
 */
public class OrdDocBase implements ORAData, CustomDatum, CustomDatumFactory{
    /**
     * Database type name passed to MutableStruct.toDatum. The bind and register calls below spell
     * the same name out as string literals, so renaming the type means changing both places.
     */
    final static public String _SQL_NAME = "ORDSYS.ORDDOC";
    
    /**
     * Holds the five attribute values in the slot order given by _sqlType. The get_ and set_
     * accessors index into it directly, and it is what gets sent to the server whenever this
     * object is bound with setORAData.
     */
    protected MutableStruct _struct;
    
    /**
     * Connection context that every wrapper runs its PL/SQL on. toDatum and create replace it, so
     * it follows the connection this object was last converted on or read from. When it is null,
     * each wrapper stops at its null-context check before preparing anything.
     */
    protected _Ctx _ctx;
    
    public final static int _SQL_TYPECODE = OracleTypes.STRUCT;
    
    /**
     * SQL type of each attribute slot, in order: 0 is the source object (STRUCT), 1 the format and
     * 2 the MIME type (VARCHAR), 3 the content length (INTEGER), and 4 the comments (CLOB). Its
     * length of five must match the Object[5] arrays built in every constructor and the indexes
     * used by the accessors.
     */
    static int[] _sqlType =  { OracleTypes.STRUCT, OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.INTEGER, OracleTypes.CLOB };
    
    /**
     * Per-slot factories for attributes that need one. Only slot 0, the STRUCT source attribute,
     * is filled in, by the static block. The scalar and CLOB slots stay null.
     */
    static CustomDatumFactory[] _factory = new CustomDatumFactory[5];
    /**
     * Shared instance returned by getFactory. Calling create on it leaves its own state alone,
     * because create(Datum, int) always builds a fresh object.
     */
    static final OrdDocBase _OrdDocBaseFactory;
    /**
     * Adapter that exposes the same creation logic through the ORADataFactory interface. Every
     * wrapper passes it to getORAData when reading back an ORDSYS.ORDDOC result.
     */
    protected static final ORADataFactory _OrdDocBaseORADataFactory;
    
    static  {
        // Registers the OrdSource factory for slot 0, so an embedded source STRUCT comes back as
        // an OrdSource when that attribute is read.
        _factory[0] = OrdSource.getFactory();
        // Building the shared instance runs the no-argument constructor, which tries to obtain a
        // default connection context during class initialisation. A failure there only leaves this
        // instance's _ctx null.
        _OrdDocBaseFactory = new OrdDocBase();
        _OrdDocBaseORADataFactory = new ORADataFactory(){
            public ORAData create(Datum d, int sqlType) throws SQLException{
                // Delegates to the CustomDatumFactory instance and casts the result. The cast
                // holds because the shown create returns either an OrdDocBase or null, and null
                // passes through a cast.
                ORAData o = (ORAData) OrdDocBase.getFactory().create(d, sqlType );
                return o;
            }
        };
    }
    
    public static CustomDatumFactory getFactory(){
        return _OrdDocBaseFactory;
    }
    
    public static ORADataFactory getORADataFactory(){
        return _OrdDocBaseORADataFactory;
    }
    
    /**
     * Used by the factory and for blank instances. All five attributes start null. Any exception
     * while wrapping the default context is swallowed, which leaves _ctx null until toDatum or
     * create supplies a context.
     */
    OrdDocBase(){
        _struct = new MutableStruct(new Object[5], _sqlType, _factory);
        try {
            _ctx = new _Ctx(DefaultContext.getDefaultContext());
        } catch (Exception e){
            _ctx = null;
        }
    }
    
    /**
     * A null argument falls back to the SQLJ default context. Unlike the no-argument form, an
     * SQLException raised while wrapping the context propagates to the caller.
     */
    OrdDocBase(ConnectionContext connectionContext) throws SQLException {
        _struct = new MutableStruct(new Object[5], _sqlType, _factory);
        _ctx = new _Ctx(connectionContext == null ? DefaultContext.getDefaultContext() : connectionContext);
    }
    
    /**
     * Wraps a plain JDBC connection in a new _Ctx so the wrappers can run on it. A failure
     * propagates as SQLException.
     */
    OrdDocBase(Connection conn) throws java.sql.SQLException {
        _struct = new MutableStruct(new Object[5], _sqlType, _factory);
        _ctx = new _Ctx(conn);
    }
    
    /**
     * Fills all five attributes locally without contacting the database. The context is prepared
     * first, in the same tolerant way as the no-argument constructor, and the set_ calls then
     * store each value in its slot.
     */
    OrdDocBase(OrdSource Source, String Format, String MimeType, java.lang.Integer ContentLength, CLOB Comments) throws SQLException {
        _struct = new MutableStruct(new Object[5], _sqlType, _factory);
        try {
            _ctx = new _Ctx(DefaultContext.getDefaultContext());
        } catch (Exception e){
            _ctx = null;
        }
        set_Source(Source);
        set_Format(Format);
        set_MimeType(MimeType);
        set_ContentLength(ContentLength);
        set_Comments(Comments);
    }
    
    /**
     * Switches _ctx to the given connection before converting, so later wrappers run on that
     * connection. The struct is then packed under the ORDSYS.ORDDOC type name.
     */
    public Datum toDatum(OracleConnection conn) throws SQLException {
        _ctx = new _Ctx(conn);
        return _struct.toDatum(conn, _SQL_NAME);
    }
    
    /**
     * CustomDatumFactory entry point. Passing null as the target makes the three-argument create
     * build a fresh object each time.
     */
    public CustomDatum create(Datum d, int sqlType) throws SQLException {
        return create(null, d, sqlType);
    }
    
    /**
     * A null datum yields null, so a SQL NULL column maps to a null Java reference. Otherwise the
     * datum must be a STRUCT, and any other Datum subclass fails the cast. An existing target
     * passed as o has its previous struct and context replaced rather than merged.
     */
    public CustomDatum create(OrdDocBase o, Datum d, int sqlType) throws SQLException {
        if (d == null) return null;
        if (o == null) o = new OrdDocBase();
        // Wraps the fetched STRUCT with the same type and factory arrays as a locally built
        // object, so the accessors see the same slot layout either way.
        o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
        // Takes the connection from the STRUCT itself, so wrappers on a fetched object run on the
        // connection it was read from.
        o._ctx = new _Ctx(((STRUCT) d).getConnection());
        return o;
    }
    
    /**
     * ORAData form of the conversion, which the driver uses when an instance is bound with
     * setORAData. Like the OracleConnection overload, it also switches _ctx to the given
     * connection.
     */
    public Datum toDatum(java.sql.Connection conn) throws java.sql.SQLException {
        _ctx = new _Ctx(conn);
        return _struct.toDatum(conn, _SQL_NAME);
    }
    
    OrdSource get_Source()  throws java.sql.SQLException { 
        // Slot 0 is read through the OrdSource factory registered in _factory, which is why the
        // cast to OrdSource holds.
        return (OrdSource) _struct.getAttribute(0);
    }
    
    void set_Source(OrdSource w) throws java.sql.SQLException {
        _struct.setAttribute(0, w);
    }
    
    String get_Format()  throws java.sql.SQLException { 
        return (String) _struct.getAttribute(1);
    }
    
    void set_Format(String w) throws java.sql.SQLException {
        _struct.setAttribute(1, w);
    }
    
    String get_MimeType()  throws java.sql.SQLException { 
        return (String) _struct.getAttribute(2);
    }
    
    void set_MimeType(String w) throws java.sql.SQLException {
        _struct.setAttribute(2, w);
    }
    
    Integer get_ContentLength()  throws java.sql.SQLException { 
        // Slot 3 is declared INTEGER in _sqlType. The cast expects MutableStruct to hand back an
        // Integer, and it yields null when the attribute is unset.
        return (Integer) _struct.getAttribute(3);
    }
    
    void set_ContentLength(Integer w) throws java.sql.SQLException {
        _struct.setAttribute(3, w);
    }
    
    oracle.sql.CLOB get_Comments()  throws java.sql.SQLException { 
        // Comments go through getOracleAttribute and setOracleAttribute, so the value stays an
        // oracle.sql.CLOB locator instead of going through the Java-type conversion the other
        // accessors use.
        return (CLOB) _struct.getOracleAttribute(4);
    }
    
    void set_Comments(oracle.sql.CLOB w) throws java.sql.SQLException {
        _struct.setOracleAttribute(4, w);
    }
    
    
    //Wraps PL/SQL orddoc.closeSource  
    Integer _closeSource(byte[][] context_RBA , OrdDocBase[] thisObject_RBA) throws java.sql.SQLException {
        // Calls CLOSESOURCE as a function with this object as an IN OUT SELF. The integer result
        // is returned, the server-updated object goes to thisObject_RBA[0], and context_RBA[0] is
        // both sent and replaced. Both arrays need at least one element.
        OrdDocBase thisObject = this;
        Integer retVal = null;
        // Reads the field once, so the null check and every later use see the same context even if
        // toDatum replaces _ctx during binding.
        _Ctx __connCtx =  _ctx;
        
        // Stops with a null-connection-context error when no context was ever set, before any
        // execution context is asked for.
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        // Uses the context's execution context, or raiseNullExecCtx when there is none. The
        // Oracle-specific context it yields prepares, runs and closes the statement below.
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            // The first argument keys this statement. Each wrapper uses a different numeric prefix
            // (0 through 26 in this class), and isNew below reports whether the statement behind
            // the key was just prepared.
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"0"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .CLOSESOURCE(\n"+
            "       :3 );\n"+
            "      END;" );
            // Out parameters are registered only for a newly prepared statement. Parameter 2 is
            // both bound as input and registered as output, because CLOSESOURCE receives SELF as
            // IN OUT.
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.INTEGER);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(3,OracleTypes.VARBINARY);
            }
            // Binding through setORAData converts this object with toDatum, which also resets _ctx
            // to the statement's connection.
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setBytes(3,context_RBA[0]);
            // If execution throws, the reads below and the thisObject_RBA assignment are skipped,
            // so the caller's arrays keep their old contents, and finally still closes the
            // statement. For example, when CLOSESOURCE returns SQL NULL, getInt reports 0 and
            // wasNull is true, so null is returned instead of 0.
            __ec.oracleExecuteUpdate();
            {Integer __result = new Integer(((OracleCallableStatement) __sJT_stmt).getInt(1)); if (((OracleCallableStatement) __sJT_stmt).wasNull()) __result = null; retVal =
                    __result;}
            // Reads back the modified SELF through the ORADataFactory as a new OrdDocBase. This
            // object keeps its old attribute values.
            thisObject = (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(2,getORADataFactory());
            context_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(3);
            
        }
        finally {
            __ec.oracleClose();
        }
        // Runs only after a successful call, because an exception leaves the method before
        // reaching this line.
        thisObject_RBA[0] = thisObject;
        
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.deleteContent  
    OrdDocBase _deleteContent() throws java.sql.SQLException {
        // Invokes DELETECONTENT as a procedure on SELF, with parameter 1 bound in and registered
        // out. The returned OrdDocBase carries the server-side result while this object is
        // unchanged, so callers must keep the returned value.
        OrdDocBase thisObject = this;
        OrdDocBase _RETVAL = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"1"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .DELETECONTENT();\n"+
            "      END;" );
            // Only the SELF slot needs registering, because the procedure takes no other
            // arguments.
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            // On SQL NULL for SELF, the factory's create returns null, so the method then returns
            // null.
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  _RETVAL =  __result; }
        }
        finally {
            __ec.oracleClose();
        }
        
        return _RETVAL;
    }
    
    
    //Wraps PL/SQL orddoc.EXPORT  
    OrdDocBase _export(byte[][] context_RBA , String format , String mime , String Store_To_Url) throws java.sql.SQLException {
        // Calls the EXPORT member procedure. Parameter 1 is SELF in and out, parameter 2 carries
        // the context bytes from and back into context_RBA[0], and format, mime and Store_To_Url
        // go in as plain strings. The updated object is returned.
        OrdDocBase thisObject = this;
        OrdDocBase localVar = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"2"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .EXPORT(\n"+
            "       :2 ,\n"+
            "       :3 ,\n"+
            "       :4 ,\n"+
            "       :5 );\n"+
            "      END;" );
            // Parameters 3 to 5 are IN only, so just SELF and the context bytes are registered for
            // output.
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(2,OracleTypes.VARBINARY);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setBytes(2,context_RBA[0]);
            ((OracleCallableStatement) __sJT_stmt).setString(3,format);
            ((OracleCallableStatement) __sJT_stmt).setString(4,mime);
            ((OracleCallableStatement) __sJT_stmt).setString(5,Store_To_Url);
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  localVar =  __result; }
            // context_RBA[0] is overwritten even when the caller passed null in, and it is left
            // untouched if execution threw.
            context_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(2);
            
        }
        finally {
            __ec.oracleClose();
        }
        
        return localVar;
    }
    
    
    //Wraps PL/SQL orddoc.EXPORT  
    void _export(byte[][] file_RBA , oracle.sql.BLOB BlobLocator , String StoreTo , String SourceType , String SourceLocation) throws java.sql.SQLException {
        // Calls the ORDDOC.EXPORT procedure on the type rather than on SELF, so no object is
        // bound. This instance contributes only _ctx, which picks the connection. file_RBA[0] is
        // IN OUT; the BLOB locator and the three strings are IN only.
        _Ctx __connCtx =  _ctx;
        if (__connCtx == null) {
            RuntimeRefErrors.raise_NULL_CONN_CTX();
        }
        
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        
        try {
            // The statement is cast to OracleCallableStatement once here instead of at each use.
            // Its key prefix 3 keeps it apart from the member EXPORT call above, which uses 2.
            OracleCallableStatement __sJT_stmt = (OracleCallableStatement) __ec.prepareOracleCall(__connCtx,"3"+"oracle.ord.im.OrdDocBase","BEGIN ORDDOC.EXPORT(\n"+
            "       :1 ,\n"+
            "       :2 ,\n"+
            "       :3 ,\n"+
            "       :4 ,\n"+
            "       :5 ) \n" +
            "; END;");
            // Without braces only the registration of parameter 1 depends on isNew; the binds
            // below run on every call.
            if (__ec.isNew()) 
                (__sJT_stmt).registerOutParameter(1, OracleTypes.VARBINARY);
            (__sJT_stmt).setBytes(1, file_RBA[0]);
            (__sJT_stmt).setBLOB(2, BlobLocator);
            (__sJT_stmt).setString(3, StoreTo);
            (__sJT_stmt).setString(4, SourceType);
            (__sJT_stmt).setString(5, SourceLocation);
            __ec.oracleExecuteUpdate();
            // file_RBA[0] receives the bytes the procedure leaves in parameter 1, replacing what
            // was sent.
            file_RBA[0] = (__sJT_stmt).getBytes(1);
        } finally {
            __ec.oracleClose();
        }
    }
    
    
    //Wraps PL/SQL orddoc.getBFILE  
    BFILE _getBFILE() throws java.sql.SQLException {
        // Calls the GETBFILE function with SELF at parameter 2 as input only, since it is never
        // registered for output, so no modified object comes back. Parameter 1 returns the BFILE
        // locator, which is null when the function returns SQL NULL.
        OrdDocBase thisObject = this;
        BFILE _RETVAL = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"4"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETBFILE();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.BFILE);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            // getBFILE returns null for a SQL NULL result, so no wasNull check is needed.
            __ec.oracleExecuteUpdate();
            {BFILE __result = ((OracleCallableStatement) __sJT_stmt).getBFILE(1); _RETVAL = __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return _RETVAL;
    }
    
    
    //Wraps PL/SQL orddoc.getContent  
    BLOB _getContent() throws java.sql.SQLException {
        // Same pattern as _getBFILE, but the function result is registered and read as a BLOB
        // locator. SELF is input only.
        OrdDocBase thisObject = this;
        BLOB _RETVAL = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"5"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETCONTENT();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.BLOB);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            __ec.oracleExecuteUpdate();
            {BLOB __result = ((OracleCallableStatement) __sJT_stmt).getBLOB(1); _RETVAL = __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return _RETVAL;
    }
    
    
    //Wraps PL/SQL orddoc.getContentInLob  
    OrdDocBase _getContentInLob(byte[][] context_RBA , BLOB[] content_RBA , String[] format_RBA , String[] mime_RBA) throws java.sql.SQLException {
        // Calls GETCONTENTINLOB with SELF and the context IN OUT, the content BLOB IN OUT, and
        // format and MIME type OUT only. format_RBA[0] and mime_RBA[0] are therefore never read,
        // only written. All four arrays need an element 0, and the returned OrdDocBase is the
        // updated SELF.
        OrdDocBase thisObject = this;
        OrdDocBase localVar = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"6"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .GETCONTENTINLOB(\n"+
            "       :2 ,\n"+
            "       :3 ,\n"+
            "       :4 ,\n"+
            "       :5 );\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(2,OracleTypes.VARBINARY);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(3,OracleTypes.BLOB);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(4,OracleTypes.VARCHAR);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(5,OracleTypes.VARCHAR);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setBytes(2,context_RBA[0]);
            ((OracleCallableStatement) __sJT_stmt).setBLOB(3,content_RBA[0]);
            // After a successful call each holder is overwritten in parameter order. A locator the
            // caller placed in content_RBA[0] is replaced by the one the server returns.
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  localVar =  __result; }
            context_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(2);
            content_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBLOB(3);
            format_RBA[0] =((OracleCallableStatement) __sJT_stmt).getString(4);
            mime_RBA[0] =((OracleCallableStatement) __sJT_stmt).getString(5);
            
        }
        finally {
            __ec.oracleClose();
        }
        
        return localVar;
    }
    
    
    //Wraps PL/SQL orddoc.getContentLength  
    Integer _getContentLength() throws java.sql.SQLException {
        // Calls GETCONTENTLENGTH with SELF as input only. A stored length of 0 returns Integer 0,
        // while SQL NULL, which getInt also reports as 0, is turned into null by the wasNull
        // check.
        OrdDocBase thisObject = this;
        Integer retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"7"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETCONTENTLENGTH();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.INTEGER);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            // The server computes the length. It may differ from the slot read by
            // get_ContentLength if the local attribute was changed without being written back.
            __ec.oracleExecuteUpdate();
            {Integer __result = new Integer(((OracleCallableStatement) __sJT_stmt).getInt(1)); if (((OracleCallableStatement) __sJT_stmt).wasNull()) __result = null; retVal =
                    __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.getFormat  
    String _getFormat() throws java.sql.SQLException {
        // Calls GETFORMAT with SELF as input only at parameter 2. The VARCHAR result at parameter
        // 1 is returned as read, and null stays null.
        OrdDocBase thisObject = this;
        String retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"8"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETFORMAT();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.VARCHAR);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            // getString already maps SQL NULL to null, so unlike the integer wrappers there is no
            // wasNull step.
            __ec.oracleExecuteUpdate();
            {String __result = ((OracleCallableStatement) __sJT_stmt).getString(1); retVal = __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.getMimeType  
    String _getMimeType() throws java.sql.SQLException {
        // Asks the server for the MIME type computed from the bound object, rather than reading
        // slot 2 locally as get_MimeType does.
        OrdDocBase thisObject = this;
        String retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"9"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETMIMETYPE();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.VARCHAR);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            __ec.oracleExecuteUpdate();
            {String __result = ((OracleCallableStatement) __sJT_stmt).getString(1); retVal = __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.getSource  
    String _getSource() throws java.sql.SQLException {
        // Returns the VARCHAR result of GETSOURCE, not the OrdSource attribute that get_Source
        // reads from slot 0.
        OrdDocBase thisObject = this;
        String retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"10"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETSOURCE();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.VARCHAR);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            __ec.oracleExecuteUpdate();
            {String __result = ((OracleCallableStatement) __sJT_stmt).getString(1); retVal = __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.getSourceLocation  
    String _getSourceLocation() throws java.sql.SQLException {
        // Server-side lookup of the source location. SELF is input only, so this object is not
        // refreshed.
        OrdDocBase thisObject = this;
        String retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"11"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETSOURCELOCATION();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.VARCHAR);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            __ec.oracleExecuteUpdate();
            {String __result = ((OracleCallableStatement) __sJT_stmt).getString(1); retVal = __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.getSourceName  
    String _getSourceName() throws java.sql.SQLException {
        // Server-side lookup of the source name. Same single-input, single-output binding as the
        // other string getters.
        OrdDocBase thisObject = this;
        String retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"12"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETSOURCENAME();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.VARCHAR);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            __ec.oracleExecuteUpdate();
            {String __result = ((OracleCallableStatement) __sJT_stmt).getString(1); retVal = __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.getSourceType  
    String _getSourceType() throws java.sql.SQLException {
        // Server-side lookup of the source type. Same binding as the other string getters; a null
        // result is passed through unchanged.
        OrdDocBase thisObject = this;
        String retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"13"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETSOURCETYPE();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.VARCHAR);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            __ec.oracleExecuteUpdate();
            {String __result = ((OracleCallableStatement) __sJT_stmt).getString(1); retVal = __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.getUpdateTime  
    Timestamp _getUpdateTime() throws java.sql.SQLException {
        // The result is registered as TIMESTAMP and read with getTimestamp, which returns null for
        // SQL NULL, so no wasNull check is needed.
        OrdDocBase thisObject = this;
        Timestamp retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"14"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .GETUPDATETIME();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.TIMESTAMP);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            __ec.oracleExecuteUpdate();
            {Timestamp __result = ((OracleCallableStatement) __sJT_stmt).getTimestamp(1); retVal = __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.INIT  
    OrdDocBase _init() throws java.sql.SQLException {
        // Calls the ORDDOC.INIT function, which takes no SELF, and returns the object it builds.
        // This instance contributes only its connection context, so a blank instance with a valid
        // _ctx is enough.
        OrdDocBase retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"15"+"oracle.ord.im.OrdDocBase","BEGIN "+
            ":1 := ORDDOC.INIT() "+
            " \n; END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            }
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  retVal =  __result; }
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.isLocal  
    boolean nullb() throws java.sql.SQLException {
        // Returns the ISLOCAL result as a Java boolean. BOOL2INT turns the PL/SQL BOOLEAN into a
        // number the driver can carry through the BIT out parameter. Because a primitive boolean
        // cannot hold null, a SQL NULL result raises SQLNullException instead of returning false.
        OrdDocBase thisObject = this;
        boolean retVal = false;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"16"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.BIT);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            __ec.oracleExecuteUpdate();
            {boolean __result = ((OracleCallableStatement) __sJT_stmt).getBoolean(1); if (((OracleCallableStatement) __sJT_stmt).wasNull()) throw new SQLNullException(); retVal =
                    __result;}
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.openSource  
    Integer _openSource(byte[] locator , byte[][] context_RBA , OrdDocBase[] thisObject_RBA) throws java.sql.SQLException {
        // locator is IN only at parameter 3, while the context at parameter 4 is OUT only, so
        // context_RBA[0] is never sent, only written. The function result, the updated SELF (into
        // thisObject_RBA[0]) and the new context all arrive only after a successful call.
        OrdDocBase thisObject = this;
        Integer retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"17"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .OPENSOURCE(\n"+
            "       :3 ,\n"+
            "       :4 );\n"+
            "      END;" );
            // Parameter 3 stays unregistered because it only carries the locator in.
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.INTEGER);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(4,OracleTypes.VARBINARY);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setBytes(3,locator);
            __ec.oracleExecuteUpdate();
            {Integer __result = new Integer(((OracleCallableStatement) __sJT_stmt).getInt(1)); if (((OracleCallableStatement) __sJT_stmt).wasNull()) __result = null; retVal =
                    __result;}
            thisObject = (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(2,getORADataFactory());
            context_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(4);
            
        }
        finally {
            __ec.oracleClose();
        }
        thisObject_RBA[0] = thisObject;
        
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.processSourceCommand  
    byte[] _processSourceCommand(byte[][] context_RBA , String command , String args , byte[][] Result_RBA , OrdDocBase[] thisObject_RBA) throws java.sql.SQLException {
        // Binds SELF (2) and the context (3) IN OUT, command and args (4 and 5) IN, and Result (6)
        // OUT. The function's byte result comes back at parameter 1 and is returned, while the
        // updated SELF, context and Result go into element 0 of their arrays. Result_RBA[0] is
        // only written, never read.
        OrdDocBase thisObject = this;
        byte[] retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"18"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .PROCESSSOURCECOMMAND(\n"+
            "       :3 ,\n"+
            "       :4 ,\n"+
            "       :5 ,\n"+
            "       :6 );\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.VARBINARY);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(3,OracleTypes.VARBINARY);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(6,OracleTypes.VARBINARY);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setBytes(3,context_RBA[0]);
            ((OracleCallableStatement) __sJT_stmt).setString(4,command);
            ((OracleCallableStatement) __sJT_stmt).setString(5,args);
            // The three array writes below happen only if execution succeeds; the thisObject_RBA
            // write after finally follows the same rule.
            __ec.oracleExecuteUpdate();
            {byte[] __result = ((OracleCallableStatement) __sJT_stmt).getBytes(1); retVal = __result;}
            thisObject = (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(2,getORADataFactory());
            context_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(3);
            Result_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(6);
            
        }
        finally {
            __ec.oracleClose();
        }
        thisObject_RBA[0] = thisObject;
        
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.readFromSource  
    OrdDocBase _readFromSource(byte[][] dataBlock_RBA , Integer offset , Integer[] actualBytesRead_RBA , byte[][] context_RBA) throws java.sql.SQLException {
        // Calls READFROMSOURCE as a member procedure. dataBlock_RBA[0] and actualBytesRead_RBA[0]
        // are sent and replaced, offset goes in only, and context_RBA[0] is OUT only, so its
        // incoming value is ignored. The updated SELF is returned rather than written into an
        // array.
        OrdDocBase thisObject = this;
        OrdDocBase localVar = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"19"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .READFROMSOURCE(\n"+
            "       :2 ,\n"+
            "       :3 ,\n"+
            "       :4 ,\n"+
            "       :5 );\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(2,OracleTypes.VARBINARY);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(4,OracleTypes.INTEGER);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(5,OracleTypes.VARBINARY);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setBytes(2,dataBlock_RBA[0]);
            
            // A null offset is bound as SQL NULL with setNull, because setInt needs a primitive
            // int and unboxing null would throw NullPointerException.
            if (offset == null) {
                ((OracleCallableStatement) __sJT_stmt).setNull(3,OracleTypes.INTEGER);
            }
            else {
                ((OracleCallableStatement) __sJT_stmt).setInt(3,offset.intValue());
            }
            
            // The byte count travels both ways. Whatever the caller stored goes in, and after the
            // call it is replaced by the server's value, or by null when that value is SQL NULL,
            // for example when the caller sent null and the procedure left it unset.
            if (actualBytesRead_RBA[0] == null) {
                ((OracleCallableStatement) __sJT_stmt).setNull(4,OracleTypes.INTEGER);
            }
            else {
                ((OracleCallableStatement) __sJT_stmt).setInt(4,actualBytesRead_RBA[0].intValue());
            }
            
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  localVar =  __result; }
            // The data block is replaced wholesale by the bytes the server put in parameter 2; the
            // caller's original array is not filled in place.
            dataBlock_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(2);
            {Integer __result = new Integer(((OracleCallableStatement) __sJT_stmt).getInt(4)); if (((OracleCallableStatement) __sJT_stmt).wasNull()) __result = null; actualBytesRead_RBA[0] =
                    __result;}
            context_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(5);
            
        }
        finally {
            __ec.oracleClose();
        }
        
        return localVar;
    }
    
    
    //Wraps PL/SQL orddoc.setLocal  
    OrdDocBase _setLocal() throws java.sql.SQLException {
        // Procedure on SELF with no other arguments. Its effect is visible only in the returned
        // object, not in this one.
        OrdDocBase thisObject = this;
        OrdDocBase retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"20"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .SETLOCAL();\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  retVal =  __result; }
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.setMimeType  
    OrdDocBase _setMimeType(String mt) throws java.sql.SQLException {
        // Passes mt by the named parameter MIME, so the binding depends on the parameter name in
        // the PL/SQL signature, not its position.
        OrdDocBase thisObject = this;
        OrdDocBase retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"21"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .SETMIMETYPE(\n"+
            "      MIME =>  :2 );\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setString(2,mt);
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  retVal =  __result; }
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.setProperties  
    OrdDocBase _setProperties(byte[][] context_RBA , boolean setComments) throws java.sql.SQLException {
        // Returns the updated SELF. context_RBA needs an element 0, and it is overwritten only
        // after a successful call.
        OrdDocBase thisObject = this;
        OrdDocBase localVar = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            // setComments is bound as a JDBC boolean and turned into a PL/SQL BOOLEAN by INT2BOOL
            // on the server; the named parameter it feeds is SETCOMMENTS. context_RBA[0] is IN OUT.
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"22"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .SETPROPERTIES(\n"+
            "      CTX =>  :2 ,\n"+
            "      SETCOMMENTS => SYS.SQLJUTL.INT2BOOL( :3 ));\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(2,OracleTypes.VARBINARY);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setBytes(2,context_RBA[0]);
            ((OracleCallableStatement) __sJT_stmt).setBoolean(3,setComments);
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  localVar =  __result; }
            context_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(2);
            
        }
        finally {
            __ec.oracleClose();
        }
        
        return localVar;
    }
    
    
    //Wraps PL/SQL orddoc.setSource  
    OrdDocBase _setSource(String SourceType , String SourceLocation , String SourceName) throws java.sql.SQLException {
        // Binds the three strings by name (SOURCE_TYPE, SOURCE_LOCATION, SOURCE_NAME), so the
        // mapping to PL/SQL parameters is fixed by those names, not by their declaration order.
        OrdDocBase thisObject = this;
        OrdDocBase retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"23"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .SETSOURCE(\n"+
            "      SOURCE_TYPE =>  :2 ,\n"+
            "      SOURCE_LOCATION =>  :3 ,\n"+
            "      SOURCE_NAME =>  :4 );\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setString(2,SourceType);
            ((OracleCallableStatement) __sJT_stmt).setString(3,SourceLocation);
            ((OracleCallableStatement) __sJT_stmt).setString(4,SourceName);
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  retVal =  __result; }
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.setUpdateTime  
    OrdDocBase _setUpdateTime(Timestamp Update_Time) throws java.sql.SQLException {
        // Sends Update_Time with setTimestamp, where null goes as SQL NULL. The change appears
        // only in the returned object.
        OrdDocBase thisObject = this;
        OrdDocBase retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"24"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .SETUPDATETIME(\n"+
            "       :2 );\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setTimestamp(2,Update_Time);
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  retVal =  __result; }
        }
        finally {
            __ec.oracleClose();
        }
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.trimSource  
    Integer _trimSource(byte[][] context_RBA , Integer newLength , OrdDocBase[] thisObject_RBA) throws java.sql.SQLException {
        // Same shape as _closeSource. The integer function result is returned, SELF at 2 and the
        // context at 3 are IN OUT, and the updated SELF goes to thisObject_RBA[0]. newLength is IN
        // only.
        OrdDocBase thisObject = this;
        Integer retVal = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"25"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1  :=  :2 .TRIMSOURCE(\n"+
            "       :3 ,\n"+
            "       :4 );\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.INTEGER);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(3,OracleTypes.VARBINARY);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(2,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(2, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setBytes(3,context_RBA[0]);
            
            // A null newLength is sent as SQL NULL, because setInt cannot take it.
            if (newLength == null) {
                ((OracleCallableStatement) __sJT_stmt).setNull(4,OracleTypes.INTEGER);
            }
            else {
                ((OracleCallableStatement) __sJT_stmt).setInt(4,newLength.intValue());
            }
            
            __ec.oracleExecuteUpdate();
            {Integer __result = new Integer(((OracleCallableStatement) __sJT_stmt).getInt(1)); if (((OracleCallableStatement) __sJT_stmt).wasNull()) __result = null; retVal =
                    __result;}
            thisObject = (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(2,getORADataFactory());
            context_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(3);
            
        }
        finally {
            __ec.oracleClose();
        }
        thisObject_RBA[0] = thisObject;
        
        
        return retVal;
    }
    
    
    //Wraps PL/SQL orddoc.writeToSource  
    OrdDocBase _writeToSource(byte[][] context_RBA , Integer offset , Integer[] actualByteswritten_RBA , byte[] dataBlock) throws java.sql.SQLException {
        // Calls WRITETOSOURCE. The context (2) and the count of bytes written (4) are IN OUT,
        // while offset (3) and dataBlock (5) are IN only. Unlike _readFromSource, the context is
        // both sent and replaced, and the data block is not read back.
        OrdDocBase thisObject = this;
        OrdDocBase localVar = null;
        _Ctx __connCtx =  _ctx;
        
        if (__connCtx == null) sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        ExecutionContext.OracleContext __ec = (__connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __connCtx.getExecutionContext().getOracleContext();
        try {
            java.sql.CallableStatement __sJT_stmt = __ec.prepareOracleCall(__connCtx,"26"+"oracle.ord.im.OrdDocBase","BEGIN\n"+
            "       :1 .WRITETOSOURCE(\n"+
            "       :2 ,\n"+
            "       :3 ,\n"+
            "       :4 ,\n"+
            "       :5 );\n"+
            "      END;" );
            if (__ec.isNew()) {
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(2,OracleTypes.VARBINARY);
                ((OracleCallableStatement) __sJT_stmt).registerOutParameter(4,OracleTypes.INTEGER);
            }
            if (thisObject == null) ((OracleCallableStatement) __sJT_stmt).setNull(1,OracleTypes.STRUCT,"ORDSYS.ORDDOC");
            else ((OracleCallableStatement) __sJT_stmt).setORAData(1, thisObject);
            ((OracleCallableStatement) __sJT_stmt).setBytes(2,context_RBA[0]);
            
            if (offset == null) {
                ((OracleCallableStatement) __sJT_stmt).setNull(3,OracleTypes.INTEGER);
            }
            else {
                ((OracleCallableStatement) __sJT_stmt).setInt(3,offset.intValue());
            }
            
            // A null count is sent as SQL NULL. After the call the holder gets the server's count,
            // so a reported 512 becomes Integer 512 and an unset value becomes null.
            if (actualByteswritten_RBA[0] == null) {
                ((OracleCallableStatement) __sJT_stmt).setNull(4,OracleTypes.INTEGER);
            }
            else {
                ((OracleCallableStatement) __sJT_stmt).setInt(4,actualByteswritten_RBA[0].intValue());
            }
            
            ((OracleCallableStatement) __sJT_stmt).setBytes(5,dataBlock);
            __ec.oracleExecuteUpdate();
            { OrdDocBase __result =  (OrdDocBase)((OracleCallableStatement) __sJT_stmt).getORAData(1,getORADataFactory());  localVar =  __result; }
            context_RBA[0] =((OracleCallableStatement) __sJT_stmt).getBytes(2);
            {Integer __result = new Integer(((OracleCallableStatement) __sJT_stmt).getInt(4)); if (((OracleCallableStatement) __sJT_stmt).wasNull()) __result = null; actualByteswritten_RBA[0] =
                    __result;}
            
        }
        finally {
            __ec.oracleClose();
        }
        
        return localVar;
    }
    
    /**
     * Connection context type used by every instance. Each constructor forwards to
     * ConnectionContextImpl together with the static profiles group, so every context built here
     * shares one profile set.
     */
    static class _Ctx extends ConnectionContextImpl implements ConnectionContext {
        // constructors
        public _Ctx(Connection conn) throws java.sql.SQLException{
            // The class-level profiles group is handed to the base class along with the caller's
            // JDBC connection.
            super (profiles, conn);
        }
        
        public _Ctx(String url, String user, String password, boolean autoCommit) throws java.sql.SQLException{
            super (profiles, url, user, password, autoCommit);
        }
        
        public _Ctx(String url, Properties info, boolean autoCommit) throws java.sql.SQLException{
            super (profiles, url, info, autoCommit);
        }
        
        public _Ctx(String url, boolean autoCommit) throws java.sql.SQLException{
            super (profiles, url, autoCommit);
        }
        
        public _Ctx(ConnectionContext ctx) throws java.sql.SQLException {
            // Used by the OrdDocBase constructors to wrap the SQLJ default context or a
            // caller-supplied one.
            super (profiles, ctx);
        }
        
        
        // type map
        private static Map m_typeMap = null;
        
        /**
         * Always returns null, because m_typeMap is private, static and never assigned after its
         * initializer, so no custom type map is supplied through this context.
         */
        public Map getTypeMap() {
            return m_typeMap;
        }
        
        
        // default context
        private static _Ctx defaultContext = null;
        /**
         * Builds the default lazily from the runtime's default connection on first use. If there
         * is no default connection, or wrapping it throws, the exception is dropped, null is
         * returned, and the next call tries again. The OrdDocBase constructors use
         * DefaultContext.getDefaultContext rather than this method.
         */
        public static _Ctx getDefaultContext(){
            if (defaultContext == null) {
                java.sql.Connection conn = RuntimeContext.getRuntime().getDefaultConnection();
                if (conn != null) {
                    try {
                        defaultContext = new _Ctx(conn);
                    }
                    catch (java.sql.SQLException e) {
                        
                    }
                }
            }
            return defaultContext;
        }
        /**
         * Replaces the shared default for all later getDefaultContext calls. Passing null makes
         * the next call build a new one lazily.
         */
        public static void setDefaultContext(_Ctx defaultContext) {
            _Ctx.defaultContext = defaultContext;
        }
        
        // profiles
        private static final ProfileGroup profiles = new ProfileGroup();
        
        /**
         * Profile lookups delegate to the same static ProfileGroup that every constructor passes
         * to the base class.
         */
        public static Object getProfileKey(Loader loader, String prefix) throws SQLException {
            return profiles.getProfileKey(loader, prefix);
        }
        
        public static Profile getProfile(Object key)  {
            return profiles.getProfile(key);
        }
        
    } // inner class _Ctx
} // class OrdDocBase
