/*
 * Maps the database object type ORDSYS.ORDAUDIO to a Java object and runs that type's PL/SQL
 * member and package procedures over JDBC. Attribute values sit in a MutableStruct and are read or
 * written by index through the get_/set_ accessors with no database round trip. The other instance
 * methods share one shape: take the connection context in _ctx, prepare an anonymous PL/SQL block
 * under a per-call key, bind this object and the arguments, execute, read the out values, and
 * close the execution context in a finally block. Calls that change the object bind it IN OUT and
 * return a new instance built from the STRUCT passed back, leaving this instance as it was, so
 * callers must continue with the returned object. A usable _ctx must exist before any database
 * call; the constructors, toDatum and create assign it, and single-element arrays act as holders
 * for values the PL/SQL passes back.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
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
 * Implements both ORAData and the older CustomDatum interfaces, so the JDBC driver can convert
 * ORDSYS.ORDAUDIO values in either direction through this class. It is also its own
 * CustomDatumFactory, and one shared instance of it is what getFactory hands out. Package-private
 * members form the working API, while the static type name and typecode constants are public so
 * other code can bind or register this type.
 */
public class OrdAudioBase
   implements ORAData, CustomDatum, CustomDatumFactory
{
   /**
    * The name of this class's corresponding type in the database.
    * The value is "ORDSYS.ORDAUDIO".
    */
   public static final String _SQL_NAME = "ORDSYS.ORDAUDIO";

   /**
    * The typecode of this class's corresponding type in the database.
    * The value is <code>java.sql.Types.STRUCT</code>.
    */
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

   /**
    * The connection context (internal use only).
    */
   protected _Ctx _ctx;

   /**
    * Connection context that ties a JDBC connection to the statement profiles this class uses.
    * Every constructor passes the same static ProfileGroup to the superclass, so statements
    * prepared through any _Ctx instance draw on one shared profile store. The methods of
    * OrdAudioBase take their execution context from an instance of this class, and none of them
    * can run without one.
    */
   static class _Ctx extends ConnectionContextImpl implements ConnectionContext
   {
      /**
       * Created once when _Ctx is loaded and shared by every instance and by the static lookup
       * methods below.
       */
      private final static ProfileGroup profiles = 
         new ProfileGroup();

      /**
       * The "master" constructor.
       *
       * @param ctx the context from which to build.
       */

      public _Ctx(
         ConnectionContext ctx)
         throws java.sql.SQLException
      {
         // Wraps an existing connection context; any SQLException from the superclass propagates
         // to the caller, so the outer constructors decide whether to swallow it.
         super(profiles, ctx);
      }

      /**
       * Delegates to the shared profile group, so a key obtained here is valid for every _Ctx
       * instance, not only the one that asked.
       */
      public static Object getProfileKey(
         Loader loader,
         String sp)
         throws java.sql.SQLException
      {
         return profiles.getProfileKey(loader, sp);
      }

      public static Profile getProfile(
         Object key)
      {
         // Looks a profile up by a key obtained from getProfileKey; both go through the same
         // static profiles object.
         return profiles.getProfile(key);
      }

      /**
       * The deferred connection constructor.
       *
       * @param url the database URL
       * @param user the user name
       * @param password the password
       * @param autoCommit the default autocommit mode
       */

      public _Ctx(
         String url,
         String user,
         String password,
         boolean autoCommit)
         throws java.sql.SQLException
      {
         // Defers opening the connection: the URL, user, password and autocommit flag are handed
         // to the superclass together with the shared profiles.
         super(profiles, url, user, password, autoCommit);
      }

      /**
       * The deferred connection constructor.
       *
       * @param url the database URL
       * @param props the database connection properties
       * @param autoCommit the default autocommit mode
       */

      public _Ctx(
         String url,
         Properties props,
         boolean autoCommit)
         throws java.sql.SQLException
      {
         // Same as the credential form but takes driver properties in place of a separate user
         // name and password.
         super(profiles, url, props, autoCommit);
      }

      /**
       * The deferred connection constructor.
       *
       * @param url the database URL
       * @param autoCommit the default autocommit mode
       */

      public _Ctx(
         String url,
         boolean autoCommit)
         throws java.sql.SQLException
      {
         // Variant that passes only the URL and the autocommit flag, leaving any credentials to be
         // carried by the URL.
         super(profiles, url, autoCommit);
      }

      /**
       * Returns the static map shared by every context; it is declared below with an initial value
       * of null.
       */
      public java.util.Map getTypeMap()
      {
         return m_typeMap;
      }

      private static java.util.Map m_typeMap = null;


      /**
       * The immediate connection constructor.
       *
       * @param conn the database connection
       */

      public _Ctx(
         java.sql.Connection conn)
         throws java.sql.SQLException
      {
         // Wraps an open JDBC connection. toDatum and create use this form, so an object is always
         // bound to the connection it was last written to or read from.
         super(profiles, conn);
      }

      /**
       * Lazily builds the default context from the runtime's default connection the first time it
       * is asked for one.
       */
      public static _Ctx getDefaultContext()
      {
        // Once a context has been stored, later calls return it directly without consulting the
        // runtime again.
        if(defaultContext == null) {
          Connection conn = RuntimeContext.getRuntime().getDefaultConnection();
          // When the runtime has no default connection, nothing is built and null is returned; the
          // next call tries again.
          if(conn != null) {
            try {
              // A failure while wrapping the connection is swallowed, so defaultContext stays null
              // and the caller receives null rather than an exception.
              defaultContext = new _Ctx(conn);
            } catch (SQLException se) {}
          }
        }
        return defaultContext;
      }
    
      /**
       * Replaces the cached default. Passing null makes the next getDefaultContext rebuild it from
       * the runtime's default connection.
       */
      public static void setDefaultContext(_Ctx ctx)
      {
        defaultContext = ctx;
      }
    
      /**
       * Class-wide cache read and written only by getDefaultContext and setDefaultContext.
       */
      private static _Ctx defaultContext = null;
   }


   /**
    * Contains the Struct. We use an special Struct that allows
    * for direct access to its data.
    */
   protected MutableStruct _struct;

   /**
    * SQL type of each of the eleven attributes. The position here is the index used by every
    * get_/set_ accessor: 0 description, 1 source as a nested STRUCT, 2 and 3 format and MIME type,
    * 4 comments as a CLOB, 5 encoding, 6 to 8 channels, sampling rate and sample size, 9
    * compression type and 10 duration. Its length must match the Object[11] arrays and the
    * eleven-entry _factory array that are passed alongside it.
    */
   static int[] _sqlType = { 
      OracleTypes.VARCHAR,
      OracleTypes.STRUCT,
      OracleTypes.VARCHAR,
      OracleTypes.VARCHAR,
      OracleTypes.CLOB,
      OracleTypes.VARCHAR,
      OracleTypes.INTEGER,
      OracleTypes.INTEGER,
      OracleTypes.INTEGER,
      OracleTypes.VARCHAR,
      OracleTypes.INTEGER
   };
   /**
    * Per-attribute factories, eleven long to line up with _sqlType. Only index 1 is filled, so the
    * nested source attribute is turned into an OrdSource while the other entries stay null.
    */
   static CustomDatumFactory[] _factory = new CustomDatumFactory[11];
   static {
      // Runs at class load, before _OrdAudioBaseFactory below is constructed, because static
      // initializers execute in textual order.
      _factory[1] = oracle.ord.im.OrdSource.getFactory();
   };
   /**
    * Shared instance that getFactory returns. It must stay declared after _sqlType and _factory,
    * or its constructor would pass null arrays to MutableStruct. Building it also tries to obtain
    * a default context, which leaves its _ctx null when none is available; that does not matter
    * here, because create gives every result its own context.
    */
   static final OrdAudioBase _OrdAudioBaseFactory = new OrdAudioBase();

   /**
    * Adapter that lets ORAData-based reads such as getORAData reuse the CustomDatumFactory path.
    * Every call ends in create(null, d, sqlType), which returns a fresh OrdAudioBase, or null when
    * the datum is null.
    */
   protected static final ORADataFactory _OrdAudioBaseORADataFactory = new ORADataFactory()
   {
      public ORAData create(Datum d, int sqlType) throws SQLException
      {
         // The cast holds because create always returns an OrdAudioBase or null, and OrdAudioBase
         // implements ORAData.
         return (ORAData) OrdAudioBase.getFactory().create(d, sqlType);
      }
   };

   /**
    * Returns the single shared factory instance; callers get the same object each time.
    */
   public static CustomDatumFactory getFactory()
   {
      return _OrdAudioBaseFactory;
   }

   /**
    * Returns the ORAData adapter that every method below passes to getORAData when it reads an
    * object back.
    */
   public static ORADataFactory getORADataFactory()
   {
      return _OrdAudioBaseORADataFactory;
   }

   /**
    * Default constructor.
    */

   /* Default constructor */
   OrdAudioBase()
   {
      // Starts with all eleven attributes null; the cast to Object[] does not change the array.
      _struct = new MutableStruct((Object[])new Object[ 11 ], _sqlType, _factory);
      // Any failure to obtain or wrap the default context, including a missing default connection,
      // leaves _ctx null. The database methods then raise a null-connection-context error until
      // toDatum or create assigns a context.
      try {
        _ctx = new _Ctx(DefaultContext.getDefaultContext());    
      } catch (Exception e) {
        _ctx = null;        
      }
   }

   /**
    * Constructor with a known context.
    *
    * @param ctx the ConnectionContext to use
    */

   /* constructor with a known context */
   OrdAudioBase(
      ConnectionContext ctx)
      throws java.sql.SQLException
   {
      // Attributes start null here too; only the context differs from the no-argument constructor.
      _struct = new MutableStruct(new Object[ 11 ], _sqlType, _factory);
      // A null argument falls back to the default SQLJ context. Unlike the no-argument
      // constructor, exceptions from building _Ctx propagate to the caller.
      if (ctx == null) {
        ctx = DefaultContext.getDefaultContext();      
      }
      _ctx = new _Ctx(ctx);
   }

   /**
    * Constructor with a known connection.
    *
    * @param conn the database connection
    */

   OrdAudioBase(
      java.sql.Connection conn)
      throws java.sql.SQLException
   {
      // Binds the new object directly to an open connection; no default context is involved.
      _struct = new MutableStruct(new Object[ 11 ], _sqlType, _factory);
      _ctx = new _Ctx(conn);
   }

   /**
    * Builds a local value from all eleven attributes without any database round trip. The
    * arguments are stored in _sqlType order, from description at index 0 to duration at index 10.
    */
   OrdAudioBase(
      String description,
      OrdSource source,
      String format,
      String mimeType,
      CLOB comments,
      String encoding,
      Integer numberofchannels,
      Integer samplingrate,
      Integer samplesize,
      String compressiontype,
      Integer audioduration)
      throws java.sql.SQLException
   {
      _struct = new MutableStruct(new Object[ 11 ], _sqlType, _factory);
      // As in the no-argument constructor, a context failure is swallowed rather than thrown,
      // though the setters below can still throw SQLException.
      try {
        _ctx = new _Ctx(DefaultContext.getDefaultContext());      
      } catch (Exception e) {
        _ctx = null;        
      }

      // Each setter writes one index of _struct. Nulls are stored as given, so a partly filled
      // object can be built by passing null for unknown values.
      set_Description(description);
      set_Source(source);
      set_Format(format);
      set_MimeType(mimeType);
      set_Comments(comments);
      set_Encoding(encoding);
      set_NumberOfChannels(numberofchannels);
      set_SamplingRate(samplingrate);
      set_SampleSize(samplesize);
      set_CompressionType(compressiontype);
      set_AudioDuration(audioduration);
   }

   /**
    * Called by the driver when this object is written through an OracleConnection. It first
    * rebinds _ctx to that connection, so later database methods run on the connection most
    * recently used to write the object. The struct is then converted under the ORDSYS.ORDAUDIO
    * type name.
    */
   public Datum toDatum(OracleConnection c)
      throws SQLException
   {
      /* Initialize */
      _ctx = new _Ctx(c);

      /* call the method in the mutable struct object */
      return _struct.toDatum(c, "ORDSYS.ORDAUDIO");
   }

   /**
    * CustomDatumFactory entry point. It passes null as the target, so the result is always a new
    * instance rather than this one.
    */
   public CustomDatum create(Datum d, int sqlType) throws SQLException
   {
      return create(null, d, sqlType);
   }

   /**
    * Fills o, or a new instance when o is null, from a database STRUCT. A null datum yields null
    * rather than an empty object. Any existing attribute values in o are replaced by the incoming
    * struct, and its context is rebuilt from the STRUCT's own connection, so database methods on
    * the result run on the connection it was read from.
    */
   public CustomDatum create(OrdAudioBase o, Datum d, int sqlType)
      throws java.sql.SQLException
   {
      if (d == null)
         return null;
      if (o == null)
         o = new OrdAudioBase();

      // d must be an oracle.sql.STRUCT; any other Datum fails here with a ClassCastException
      // before the context is touched.
      o._struct = new MutableStruct((oracle.sql.STRUCT) d, _sqlType, _factory);
      o._ctx = new _Ctx(((STRUCT)d).getConnection());

      return o;
   }
   /**
    * java.sql.Connection variant required by ORAData. It rebinds _ctx the same way the
    * OracleConnection form does before converting the struct.
    */
   public Datum toDatum(java.sql.Connection c) throws SQLException
   {
      _ctx = new _Ctx(c);

      return _struct.toDatum(c, "ORDSYS.ORDAUDIO");
   }
   /**
    * Reads index 0 from the local struct only. The value is whatever was loaded or set locally;
    * getDescription, by contrast, evaluates the description in the database.
    */
   String get_Description() throws SQLException
   {
      return (String) _struct.getAttribute(0);
   }

   /**
    * Changes only the local struct. The database sees the new value the next time the object is
    * bound or written.
    */
   void set_Description(String otherVal) throws SQLException
   {
      _struct.setAttribute(0, otherVal);
   }

   /**
    * Index 1 is converted through the OrdSource factory registered in _factory, which is why the
    * cast to OrdSource works.
    */
   OrdSource get_Source() throws SQLException
   {
      return (OrdSource) _struct.getAttribute(1);
   }

   /**
    * Stores the nested source object at index 1. A null clears the attribute locally.
    */
   void set_Source(OrdSource otherVal) throws SQLException
   {
      _struct.setAttribute(1, otherVal);
   }

   String get_Format() throws SQLException
   {
      return (String) _struct.getAttribute(2);
   }

   void set_Format(String otherVal) throws SQLException
   {
      _struct.setAttribute(2, otherVal);
   }

   String get_MimeType() throws SQLException
   {
      return (String) _struct.getAttribute(3);
   }

   void set_MimeType(String otherVal) throws SQLException
   {
      _struct.setAttribute(3, otherVal);
   }

   /**
    * Uses getOracleAttribute, which returns the Oracle datum, because index 4 is cast to
    * oracle.sql.CLOB rather than to a standard JDBC type.
    */
   CLOB get_Comments() throws SQLException
   {
      return (CLOB) _struct.getOracleAttribute(4);
   }

   /**
    * Stored through the Oracle-specific setter so that get_Comments reads back the same kind of
    * value.
    */
   void set_Comments(CLOB otherVal) throws SQLException
   {
      _struct.setOracleAttribute(4, otherVal);
   }

   String get_Encoding() throws SQLException
   {
      return (String) _struct.getAttribute(5);
   }

   void set_Encoding(String otherVal) throws SQLException
   {
      _struct.setAttribute(5, otherVal);
   }

   /**
    * Integer attributes 6, 7, 8 and 10 are cast to Integer, so an unset attribute reads as null
    * rather than zero.
    */
   Integer get_NumberOfChannels() throws SQLException
   {
      return (Integer) _struct.getAttribute(6);
   }

   void set_NumberOfChannels(Integer otherVal) throws SQLException
   {
      _struct.setAttribute(6, otherVal);
   }

   Integer get_SamplingRate() throws SQLException
   {
      return (Integer) _struct.getAttribute(7);
   }

   void set_SamplingRate(Integer otherVal) throws SQLException
   {
      _struct.setAttribute(7, otherVal);
   }

   Integer get_SampleSize() throws SQLException
   {
      return (Integer) _struct.getAttribute(8);
   }

   void set_SampleSize(Integer otherVal) throws SQLException
   {
      _struct.setAttribute(8, otherVal);
   }

   String get_CompressionType() throws SQLException
   {
      return (String) _struct.getAttribute(9);
   }

   void set_CompressionType(String otherVal) throws SQLException
   {
      _struct.setAttribute(9, otherVal);
   }

   Integer get_AudioDuration() throws SQLException
   {
      // Last attribute index; eleven indexes in all, 0 to 10, matching the length of _sqlType.
      return (Integer) _struct.getAttribute(10);
   }

   void set_AudioDuration(Integer otherVal) throws SQLException
   {
      _struct.setAttribute(10, otherVal);
   }

   /**
    * Calls the member function CLOSESOURCE and returns its integer result. Binding 2 is IN OUT:
    * this object goes in, and the object passed back is delivered through source[0], while this
    * instance stays unchanged. ctx[0] is sent at binding 3 and replaced by the value passed back,
    * so ctx and source must each be non-null and have an element at index 0.
    */
   Integer _closeSource(
   byte[][] ctx,OrdAudioBase[] source)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      // Without a connection context no statement can be prepared, so this raises an SQLException
      // instead of continuing.
      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      // raiseNullExecCtx throws when the context has no execution context, so this expression
      // never yields a null OracleContext.
      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"0oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .CLOSESOURCE(\n       :3 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            // Registration happens only when the execution context reports a new statement. A
            // reused statement relies on the registrations made on first use, so any new out
            // binding must be added inside this block.
            s.registerOutParameter(1, Types.INTEGER);
            s.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(3, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            // setORAData makes the driver convert this object with toDatum, which also rebinds
            // _ctx to the statement's connection.
            s.setORAData(2, othis);
         }

         s.setBytes(3, ctx[0]);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // getInt returns 0 for SQL NULL, so wasNull is checked immediately to turn a NULL result
         // into a null Integer. A genuine 0 from the database stays 0.
         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }

         /* copy out/inout Java values */
         othis = (OrdAudioBase) s.getORAData(2, OrdAudioBase.getORADataFactory());
         // The bytes passed back overwrite the caller's ctx[0], which is how the value travels
         // between successive calls.
         ctx[0] = s.getBytes(3);
      }
      finally {
         // Runs whether execution succeeds or throws, releasing the statement state held by the
         // execution context. That is why every out value is read inside the try, before this
         // close.
         _execCtx.oracleClose();
      }

      // The holder is filled only after a successful call. On an exception, source[0] keeps
      // whatever the caller put there.
      source[0] = othis;
      return ret_value;
   }

   /**
    * Runs COPYCOMMENTSOUT using the named arguments DEST, AMOUNT, FROM_LOC and TO_LOC. The object
    * is IN OUT at binding 1 and the updated copy is returned. dest[0] is sent as the target CLOB
    * and replaced by the locator passed back, so dest needs an element at index 0.
    */
   OrdAudioBase copyCommentsOut(
   CLOB[] dest,
   Integer amount,
   Integer fromLoc,
   Integer toLoc)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"1oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .COPYCOMMENTSOUT(\n      DEST =>  :2 ,\n      AMOUNT =>  :3 ,\n      FROM_LOC =>  :4 ,\n      TO_LOC =>  :5 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.CLOB);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setCLOB(2, dest[0]);
         // Each nullable Integer is bound the same way: null becomes a typed INTEGER NULL, and
         // otherwise its int value is sent. Calling intValue on null would throw a
         // NullPointerException instead.
         if (amount == null) {
            s.setNull(3, Types.INTEGER);
         } else {
            s.setInt(3, amount.intValue());
         }
         if (fromLoc == null) {
            s.setNull(4, Types.INTEGER);
         } else {
            s.setInt(4, fromLoc.intValue());
         }
         if (toLoc == null) {
            s.setNull(5, Types.INTEGER);
         } else {
            s.setInt(5, toLoc.intValue());
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // Reading through the ORAData factory builds a new OrdAudioBase. The struct of this
         // instance is not updated, so callers must use the returned object.
         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         dest[0] = s.getCLOB(2);
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs DELETECOMMENTS on the object bound IN OUT at position 1 and returns the object read
    * back. This instance still holds the old attributes afterwards. A NULL object from the
    * database comes back as null.
    */
   OrdAudioBase deleteComments()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"2oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .DELETECOMMENTS();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // The returned instance carries a context built from the statement's connection, courtesy
         // of create.
         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Same shape as deleteComments but calls DELETECONTENT. It takes no other arguments, and only
    * the updated object is returned.
    */
   OrdAudioBase _deleteContent()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"3oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .DELETECONTENT();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // As in the other IN OUT methods, this replaces only the local reference; the caller's
         // object keeps its previous attributes.
         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Calls the package procedure ORDAUDIO.EXPORT rather than a member, so no object is bound and
    * nothing is returned. ctx[0] travels in and out at position 1, and the destination BLOB,
    * attribute, format and MIME type are inputs at positions 2 to 5. Only ctx[0] changes on
    * return.
    */
   void _export(
   byte[][] ctx,BLOB destloc,String attribute,String format,String mimetype)
      throws java.sql.SQLException
   {
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
         OracleCallableStatement s =
         _execCtx.prepareOracleCall(_connCtx, "4oracle.ord.im.OrdAudioBase", "BEGIN ORDAUDIO.EXPORT(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            // Only position 1 is registered; positions 2 to 5 are plain inputs and are never read
            // back.
            s.registerOutParameter(1, Types.VARBINARY);
         }

         s.setBytes(1, ctx[0]);
         s.setBLOB(2, destloc);
         s.setString(3, attribute);
         s.setString(4, format);
         s.setString(5, mimetype);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // Overwrites the caller's ctx[0] with the bytes passed back from position 1.
         ctx[0] = s.getBytes(1);
      }
      finally {
         _execCtx.oracleClose();
      }

   }

   /**
    * Member form of EXPORT. It binds this object IN OUT at position 1 and ctx[0] IN OUT at
    * position 2, and takes the attribute, format and MIME type as inputs. It returns the updated
    * object and writes the bytes passed back into ctx[0].
    */
   OrdAudioBase _export(
   byte[][] ctx,String attribute,String format,String mimetype)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"5oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .EXPORT(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setBytes(2, ctx[0]);
         s.setString(3, attribute);
         s.setString(4, format);
         s.setString(5, mimetype);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(2);
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Calls GETALLATTRIBUTES with the object, ctx[0] and xa[0] all IN OUT. xa[0] is replaced by the
    * CLOB locator passed back and the updated object is returned, so both holder arrays need an
    * element at index 0.
    */
   OrdAudioBase _getAllAttributes(
   byte[][] ctx,CLOB[] xa)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"6oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .GETALLATTRIBUTES(\n       :2 ,\n       :3 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.VARBINARY);
            s.registerOutParameter(3, Types.CLOB);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setBytes(2, ctx[0]);
         s.setCLOB(3, xa[0]);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(2);
         // The CLOB passed back replaces the caller's locator in xa[0].
         xa[0] = s.getCLOB(3);
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Function call: the VARCHAR result at position 1 is returned. The object is bound at position
    * 2, ctx[0] travels in and out at position 3, and the attribute name is an input at position 4.
    */
   String _getAttribute(
   byte[][] ctx,String attribute)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      String ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"7oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETATTRIBUTE(\n       :3 ,\n       :4 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            // Position 2 is not registered, so the object is an input only and no updated copy is
            // read back, unlike _closeSource.
            s.registerOutParameter(1, Types.VARCHAR);
            s.registerOutParameter(3, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         s.setBytes(3, ctx[0]);
         s.setString(4, attribute);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // A NULL result comes back from getString as null, so no wasNull check is needed for the
         // String.
         ret_value = s.getString(1);
         ctx[0] = s.getBytes(3);
      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * Evaluates GETAUDIODURATION in the database on the object as currently held in _struct,
    * instead of reading index 10 locally the way get_AudioDuration does. The object is an input
    * only.
    */
   Integer getAudioDuration()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"8oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETAUDIODURATION();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.INTEGER);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // Example: a NULL duration makes getInt return 0 and wasNull report true, so the method
         // returns null instead of 0.
         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }
      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * Returns the BFILE locator from GETBFILE directly from inside the try. The finally block still
    * closes the execution context after the value has been read.
    */
   BFILE _getBFILE()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */

      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"9oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETBFILE();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, OracleTypes.BFILE);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getBFILE(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Returns GETCOMMENTLENGTH evaluated on the bound object. A NULL length becomes null through
    * the wasNull check rather than 0.
    */
   Integer getCommentLength()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"10oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETCOMMENTLENGTH();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.INTEGER);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }
      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * Database-evaluated counterpart of get_CompressionType. It returns the VARCHAR result, which
    * may be null.
    */
   String getCompressionType()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"11oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETCOMPRESSIONTYPE();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Returns the BLOB locator produced by GETCONTENT. The object is an input only, and the locator
    * is read before the finally closes the execution context.
    */
   BLOB getContent()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"12oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETCONTENT();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.BLOB);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getBLOB(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Calls GETCONTENTINLOB with the object, ctx[0] and content[0] IN OUT, and the MIME type and
    * format as outputs only. Positions 4 and 5 are registered but never set, so they carry nothing
    * in. All four holder arrays must have an element at index 0.
    */
   OrdAudioBase _getContentInLob(
   byte[][] ctx,
   BLOB[] content,
   String[] mimetype,
   String[] format)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"13oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .GETCONTENTINLOB(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.VARBINARY);
            s.registerOutParameter(3, oracle.jdbc.OracleTypes.BLOB);
            s.registerOutParameter(4, Types.VARCHAR);
            s.registerOutParameter(5, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setBytes(2, ctx[0]);
         s.setBLOB(3, content[0]);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(2);
         // The BLOB locator passed back replaces content[0], and the two strings after it fill the
         // mimetype and format holders.
         content[0] = s.getBLOB(3);
         mimetype[0] = s.getString(4);
         format[0] = s.getString(5);
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * No-argument overload. It binds the object as an input and returns GETCONTENTLENGTH, or null
    * when the database returns NULL.
    */
   Integer _getContentLength()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"14oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.INTEGER);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }
      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * Overload that also passes ctx[0] IN OUT at position 3. It uses a different key and PL/SQL
    * text from the no-argument form, so the two statements are prepared separately.
    */
   Integer _getContentLength(
   byte[][] ctx)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"15oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH(\n       :3 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.INTEGER);
            s.registerOutParameter(3, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         s.setBytes(3, ctx[0]);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }
         // Read after the wasNull check for position 1, so that check still refers to the integer
         // result.
         ctx[0] = s.getBytes(3);
      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * Returns GETDESCRIPTION evaluated on the bound object, as opposed to get_Description, which
    * reads the local struct.
    */
   String getDescription()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"16oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETDESCRIPTION();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Returns the encoding computed by GETENCODING in the database; the object is an input only.
    */
   String getEncoding()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"17oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETENCODING();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Returns the format computed by GETFORMAT in the database; the object is an input only.
    */
   String getFormat()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"18oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETFORMAT();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Returns the MIME type computed by GETMIMETYPE in the database; the object is an input only.
    */
   String getMimeType()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"19oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETMIMETYPE();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Returns GETNUMBEROFCHANNELS, mapping a NULL result to null.
    */
   Integer getNumberOfChannels()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"20oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETNUMBEROFCHANNELS();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.INTEGER);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }
      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * Returns GETSAMPLESIZE, mapping a NULL result to null.
    */
   Integer getSampleSize()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"21oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETSAMPLESIZE();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.INTEGER);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }
      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * Returns GETSAMPLINGRATE, mapping a NULL result to null.
    */
   Integer getSamplingRate()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"22oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETSAMPLINGRATE();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.INTEGER);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }
      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * Returns the VARCHAR produced by GETSOURCE, unlike get_Source, which returns the nested
    * OrdSource held at index 1.
    */
   String _getSource()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"23oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETSOURCE();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Returns the VARCHAR from GETSOURCELOCATION evaluated on the bound object.
    */
   String getSourceLocation()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"24oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETSOURCELOCATION();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Returns the VARCHAR from GETSOURCENAME evaluated on the bound object.
    */
   String getSourceName()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"25oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETSOURCENAME();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Returns the VARCHAR from GETSOURCETYPE evaluated on the bound object.
    */
   String getSourceType()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"26oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETSOURCETYPE();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Reads the TIMESTAMP result with getTimestamp; a NULL gives null.
    */
   Timestamp getUpdateTime()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"27oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .GETUPDATETIME();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.TIMESTAMP);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getTimestamp(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Runs IMPORT with the object and ctx[0] both IN OUT. It returns the updated object, and ctx[0]
    * is overwritten with the bytes passed back.
    */
   OrdAudioBase _importData(
   byte[][] ctx)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */

      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"28oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .IMPORT(\n       :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setBytes(2, ctx[0]);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(2);
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Calls the package procedure ORDAUDIO.IMPORTFROM with seven arguments. ctx[0] and srclob[0]
    * are IN OUT, the source name, location and type are inputs, and the MIME type and format are
    * outputs written into mimetype[0] and format[0]. No object is bound, so only the holders
    * change.
    */
   void _importFrom(
   byte[][] ctx,
   BLOB[] srclob,
   String sourcename,
   String baseloc,
   String sourcetype,
   String[] mimetype,
   String[] format)
      throws java.sql.SQLException
   {
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
         OracleCallableStatement s =
         _execCtx.prepareOracleCall(_connCtx, "29oracle.ord.im.OrdAudioBase", "BEGIN ORDAUDIO.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ) \n; END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARBINARY);
            s.registerOutParameter(2, oracle.jdbc.OracleTypes.BLOB);
            // Positions 6 and 7 are output only; they are registered here and never set below.
            s.registerOutParameter(6, Types.VARCHAR);
            s.registerOutParameter(7, Types.VARCHAR);
         }

         s.setBytes(1, ctx[0]);
         s.setBLOB(2, srclob[0]);
         s.setString(3, sourcename);
         s.setString(4, baseloc);
         s.setString(5, sourcetype);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ctx[0] = s.getBytes(1);
         srclob[0] = s.getBLOB(2);
         mimetype[0] = s.getString(6);
         format[0] = s.getString(7);
      }
      finally {
         _execCtx.oracleClose();
      }

   }

   /**
    * Five-argument form of the package procedure. It behaves like the seven-argument one but has
    * no MIME type or format outputs, so only ctx[0] and srclob[0] change.
    */
   void _importFrom(
   byte[][] ctx,
   BLOB[] srclob,
   String sourcename,
   String baseloc,
   String sourcetype)
      throws java.sql.SQLException
   {
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
         OracleCallableStatement s =
         _execCtx.prepareOracleCall(_connCtx, "30oracle.ord.im.OrdAudioBase", "BEGIN ORDAUDIO.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARBINARY);
            s.registerOutParameter(2, oracle.jdbc.OracleTypes.BLOB);
         }

         s.setBytes(1, ctx[0]);
         s.setBLOB(2, srclob[0]);
         s.setString(3, sourcename);
         s.setString(4, baseloc);
         s.setString(5, sourcetype);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ctx[0] = s.getBytes(1);
         srclob[0] = s.getBLOB(2);
      }
      finally {
         _execCtx.oracleClose();
      }

   }

   /**
    * Member form of IMPORTFROM. It binds the object IN OUT at position 1 and ctx[0] IN OUT at
    * position 2, passes the name, location and type as inputs, and returns the updated object.
    */
   OrdAudioBase _importFrom(
   byte[][] ctx,String sourcename,String baseloc,String sourcetype)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"31oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .IMPORTFROM(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setBytes(2, ctx[0]);
         s.setString(3, sourcename);
         s.setString(4, baseloc);
         s.setString(5, sourcetype);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(2);
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Calls the package function ORDAUDIO.INIT and returns the object it builds, or null if the
    * database returns NULL. This instance supplies only its context; none of its attributes are
    * bound.
    */
   OrdAudioBase init()
      throws java.sql.SQLException
   {
      /* Get connection context */
      _Ctx _connCtx = this._ctx;
      OrdAudioBase ret_value = null;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
         OracleCallableStatement s =
         _execCtx.prepareOracleCall(_connCtx, "32oracle.ord.im.OrdAudioBase", "BEGIN :1 := ORDAUDIO.INIT()  \n; END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // The new object comes from the ORAData factory, so it carries its own context built from
         // the statement's connection.
         ret_value = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());

      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * A PL/SQL BOOLEAN cannot be bound through JDBC, so the block wraps ISLOCAL in
    * SYS.SQLJUTL.BOOL2INT and the result is registered as BIT and read with getBoolean.
    */
   boolean isLocal()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      // The initial true is always overwritten on success; on an exception the method throws and
      // never returns it.
      boolean ret_value = true;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"33oracle.ord.im.OrdAudioBase","BEGIN\n       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.BIT);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ret_value = s.getBoolean(1);
         // A primitive boolean cannot hold NULL, so a NULL result raises SQLNullException instead
         // of quietly becoming false.
         if (s.wasNull())
         {
            throw new SQLNullException();
         }
      }
      finally {
         _execCtx.oracleClose();
      }

      return ret_value;
   }

   /**
    * Function OPENSOURCE: returns its integer result, binds the object IN OUT at position 2 and
    * hands the updated copy back in source[0]. It sends mode at position 3 and writes the output
    * of position 4 into ctx[0].
    */
   Integer _openSource(
   byte[] mode,
   byte[][] ctx,OrdAudioBase[] source)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"34oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .OPENSOURCE(\n       :3 ,\n       :4 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.INTEGER);
            s.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(4, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         // mode is an input only. Position 4 is registered as an output and not set, so ctx[0]
         // receives a value but sends none.
         s.setBytes(3, mode);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }
         othis = (OrdAudioBase) s.getORAData(2, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(4);
      }
      finally {
         _execCtx.oracleClose();
      }

      source[0] = othis;
      return ret_value;
   }

   /**
    * Function PROCESSAUDIOCOMMAND. It returns the RAW result as bytes, binds the object IN OUT at
    * position 2 with the updated copy placed in audio[0], passes ctx[0] IN OUT at 3, takes the
    * command and parameters as inputs, and copies the output at 6 into lob[0]. The ctx, lob and
    * audio arrays each need an element at index 0.
    */
   byte[] _processAudioCommand(
   byte[][] ctx,
   String cmd,
   String parameters,
   byte[][] lob,OrdAudioBase[] audio)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      byte[] ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"35oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .PROCESSAUDIOCOMMAND(\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARBINARY);
            s.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(3, Types.VARBINARY);
            s.registerOutParameter(6, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         s.setBytes(3, ctx[0]);
         s.setString(4, cmd);
         s.setString(5, parameters);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // The RAW result is read with getBytes, which gives null when the database returns NULL.
         ret_value = s.getBytes(1);
         othis = (OrdAudioBase) s.getORAData(2, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(3);
         lob[0] = s.getBytes(6);
      }
      finally {
         _execCtx.oracleClose();
      }

      audio[0] = othis;
      return ret_value;
   }

   /**
    * Same binding layout as _processAudioCommand but calls PROCESSSOURCECOMMAND. The updated
    * object goes into audio[0] and the output at position 6 into lob[0].
    */
   byte[] _processSourceCommand(
   byte[][] ctx,
   String cmd,
   String parameters,
   byte[][] lob,OrdAudioBase[] audio)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      byte[] ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"36oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .PROCESSSOURCECOMMAND(\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARBINARY);
            s.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(3, Types.VARBINARY);
            s.registerOutParameter(6, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         s.setBytes(3, ctx[0]);
         s.setString(4, cmd);
         s.setString(5, parameters);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         ret_value = s.getBytes(1);
         othis = (OrdAudioBase) s.getORAData(2, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(3);
         lob[0] = s.getBytes(6);
      }
      finally {
         _execCtx.oracleClose();
      }

      audio[0] = othis;
      return ret_value;
   }

   /**
    * Function READFROMCOMMENTS with the named arguments OFFSET and AMOUNT. The object is an input
    * only, null Integers are sent as SQL NULL, and the VARCHAR result is returned.
    */
   String readFromComments(
   Integer offset,
   Integer amount)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"37oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .READFROMCOMMENTS(\n      OFFSET =>  :3 ,\n      AMOUNT =>  :4 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.VARCHAR);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         if (offset == null) {
            s.setNull(3, Types.INTEGER);
         } else {
            s.setInt(3, offset.intValue());
         }
         if (amount == null) {
            s.setNull(4, Types.INTEGER);
         } else {
            s.setInt(4, amount.intValue());
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         return s.getString(1);
      }
      finally {
         _execCtx.oracleClose();
      }
   }

   /**
    * Calls READFROMSOURCE. The object at 1 and source[0] at 2 are IN OUT, offset is an input at 3,
    * amount[0] is IN OUT at 4, and the bytes read come back in buffer[0] from position 5. Returns
    * the updated object.
    */
   OrdAudioBase _readFromSource(
   byte[][] source,
   Integer offset,
   Integer[] amount,
   byte[][] buffer)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"38oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .READFROMSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.VARBINARY);
            s.registerOutParameter(4, Types.INTEGER);
            s.registerOutParameter(5, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setBytes(2, source[0]);
         if (offset == null) {
            s.setNull(3, Types.INTEGER);
         } else {
            s.setInt(3, offset.intValue());
         }
         // amount[0] is both sent and replaced. After the call it holds the value passed back, or
         // null when that value is NULL.
         if (amount[0] == null) {
            s.setNull(4, Types.INTEGER);
         } else {
            s.setInt(4, amount[0].intValue());
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         source[0] = s.getBytes(2);
         amount[0] = new Integer(s.getInt(4));
         if (s.wasNull())
         {
            amount[0] = null;
         }
         // Position 5 is output only; it is registered above and not set, so buffer[0]'s previous
         // content is never sent.
         buffer[0] = s.getBytes(5);
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs SETDESCRIPTION with the named argument USER_DESCRIPTION on the object bound IN OUT and
    * returns the updated copy. Unlike set_Description, it goes through the database and leaves
    * this instance's struct unchanged.
    */
   OrdAudioBase setDescription(
   String description)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"39oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETDESCRIPTION(\n      USER_DESCRIPTION =>  :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setString(2, description);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs SETENCODING with the named argument KNOWNENCODING and returns the updated copy; this
    * instance keeps its old encoding.
    */
   OrdAudioBase setEncoding(
   String encoding)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"40oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETENCODING(\n      KNOWNENCODING =>  :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setString(2, encoding);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs SETFORMAT with the named argument KNOWNFORMAT and returns the updated copy; this
    * instance keeps its old format.
    */
   OrdAudioBase setFormat(
   String knownformat)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"41oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETFORMAT(\n      KNOWNFORMAT =>  :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setString(2, knownformat);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Sets seven attributes in one SETKNOWNATTRIBUTES call, bound positionally at 2 to 8 in the
    * order format, encoding, channels, sampling rate, sample size, compression type and duration.
    * String nulls pass straight through setString, and Integer nulls become typed INTEGER NULLs.
    */
   OrdAudioBase _setKnownAttributes(
   String format,
   String encoding,
   Integer numberofchannels,
   Integer samplingrate,
   Integer samplesize,
   String compressiontype,
   Integer audioduration)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"42oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETKNOWNATTRIBUTES(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ,\n       :8 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setString(2, format);
         s.setString(3, encoding);
         if (numberofchannels == null) {
            s.setNull(4, Types.INTEGER);
         } else {
            s.setInt(4, numberofchannels.intValue());
         }
         if (samplingrate == null) {
            s.setNull(5, Types.INTEGER);
         } else {
            s.setInt(5, samplingrate.intValue());
         }
         if (samplesize == null) {
            s.setNull(6, Types.INTEGER);
         } else {
            s.setInt(6, samplesize.intValue());
         }
         // Compression type is a String and sits between the integer arguments, at position 7 of
         // the PL/SQL call.
         s.setString(7, compressiontype);
         if (audioduration == null) {
            s.setNull(8, Types.INTEGER);
         } else {
            s.setInt(8, audioduration.intValue());
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs SETLOCAL on the object bound IN OUT and returns the updated copy; no other argument is
    * passed.
    */
   OrdAudioBase setLocal()
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"43oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETLOCAL();\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs SETMIMETYPE with the named argument MIME and returns the updated copy.
    */
   OrdAudioBase setMimeType(
   String mime)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"44oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETMIMETYPE(\n      MIME =>  :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setString(2, mime);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs SETNUMBEROFCHANNELS with the named argument KNOWNNUMBEROFCHANNELS. A null count is sent
    * as SQL NULL and the updated copy is returned.
    */
   OrdAudioBase setNumberOfChannels(
   Integer numberofchannels)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"45oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETNUMBEROFCHANNELS(\n      KNOWNNUMBEROFCHANNELS =>  :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         if (numberofchannels == null) {
            s.setNull(2, Types.INTEGER);
         } else {
            s.setInt(2, numberofchannels.intValue());
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * The Java boolean is sent as an integer and converted with SYS.SQLJUTL.INT2BOOL, the reverse
    * of the conversion in isLocal, because a PL/SQL BOOLEAN cannot be bound directly. ctx[0] is IN
    * OUT and the updated object is returned.
    */
   OrdAudioBase _setProperties(
   byte[][] ctx,boolean flagstyle)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"46oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETPROPERTIES(\n       :2 ,\n      SYS.SQLJUTL.INT2BOOL( :3 ));\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setBytes(2, ctx[0]);
         s.setBoolean(3, flagstyle);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(2);
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * SETPROPERTIES without the flag argument. Its key and text differ from the two-argument
    * overload, so each statement is prepared separately.
    */
   OrdAudioBase _setProperties(
   byte[][] ctx)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"47oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETPROPERTIES(\n       :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setBytes(2, ctx[0]);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(2);
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs SETSAMPLESIZE with the named argument KNOWNSAMPLESIZE. A null size is sent as SQL NULL
    * and the updated copy is returned.
    */
   OrdAudioBase setSampleSize(
   Integer samplesize)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"48oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETSAMPLESIZE(\n      KNOWNSAMPLESIZE =>  :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         if (samplesize == null) {
            s.setNull(2, Types.INTEGER);
         } else {
            s.setInt(2, samplesize.intValue());
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs SETSAMPLINGRATE with the named argument KNOWNSAMPLINGRATE. A null rate is sent as SQL
    * NULL and the updated copy is returned.
    */
   OrdAudioBase setSamplingRate(
   Integer samplingrate)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"49oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETSAMPLINGRATE(\n      KNOWNSAMPLINGRATE =>  :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         if (samplingrate == null) {
            s.setNull(2, Types.INTEGER);
         } else {
            s.setInt(2, samplingrate.intValue());
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs SETSOURCE with the named arguments SOURCE_TYPE, SOURCE_LOCATION and SOURCE_NAME. The
    * Java parameter order is type, location, name, matching positions 2 to 4.
    */
   OrdAudioBase setSource(
   String type,
   String location,
   String name)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"50oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETSOURCE(\n      SOURCE_TYPE =>  :2 ,\n      SOURCE_LOCATION =>  :3 ,\n      SOURCE_NAME =>  :4 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setString(2, type);
         s.setString(3, location);
         s.setString(4, name);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Sends ctime as a TIMESTAMP argument to SETUPDATETIME and returns the updated copy.
    */
   OrdAudioBase _setUpdateTime(
   java.sql.Timestamp ctime)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"51oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .SETUPDATETIME(\n       :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setTimestamp(2, ctime);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Runs TRIMCOMMENTS with the named argument NEWLEN. A null length is sent as SQL NULL and the
    * updated copy is returned.
    */
   OrdAudioBase trimComments(
   Integer newlen)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"52oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .TRIMCOMMENTS(\n      NEWLEN =>  :2 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         if (newlen == null) {
            s.setNull(2, Types.INTEGER);
         } else {
            s.setInt(2, newlen.intValue());
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

   /**
    * Function TRIMSOURCE. It returns the integer result, binds the object IN OUT at position 2
    * with the updated copy put into source[0], passes ctx[0] IN OUT at 3, and sends newlen as an
    * input at 4.
    */
   Integer _trimSource(
   byte[][] ctx,
   Integer newlen,OrdAudioBase[] source)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      Integer ret_value = null;
      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"53oracle.ord.im.OrdAudioBase","BEGIN\n       :1  :=  :2 .TRIMSOURCE(\n       :3 ,\n       :4 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, Types.INTEGER);
            s.registerOutParameter(2, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(3, Types.VARBINARY);
         }

         if (othis == null)
         {
            s.setNull(2, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(2, othis);
         }

         s.setBytes(3, ctx[0]);
         if (newlen == null) {
            s.setNull(4, Types.INTEGER);
         } else {
            s.setInt(4, newlen.intValue());
         }

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         // Example: if TRIMSOURCE returns NULL, getInt gives 0 and wasNull is true, so null is
         // returned instead of 0.
         ret_value = new Integer(s.getInt(1));
         if (s.wasNull())
         {
            ret_value = null;
         }
         othis = (OrdAudioBase) s.getORAData(2, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(3);
      }
      finally {
         _execCtx.oracleClose();
      }

      source[0] = othis;
      return ret_value;
   }

   /**
    * Calls WRITETOSOURCE. The object at 1 is IN OUT and returned, ctx[0] is IN OUT at 2, offset is
    * an input at 3, amount[0] is IN OUT at 4, and buffer is an input at 5. Afterwards amount[0]
    * holds the value passed back.
    */
   OrdAudioBase _writeToSource(
   byte[][] ctx,
   Integer offset,
   Integer[] amount,byte[] buffer)
      throws java.sql.SQLException
   {
      /* Get value of object for this */
      OrdAudioBase othis = this;

      /* Get connection context */
      _Ctx _connCtx = this._ctx;

      if (_connCtx==null)
        RuntimeRefErrors.raise_NULL_CONN_CTX();

      ExecutionContext.OracleContext _execCtx = 
      (_connCtx.getExecutionContext() == null)?
      ExecutionContext.raiseNullExecCtx():
      _connCtx.getExecutionContext().getOracleContext();

      try {
         /* builds the statement */
       OracleCallableStatement s = 
       _execCtx.prepareOracleCall(_connCtx,"54oracle.ord.im.OrdAudioBase","BEGIN\n       :1 .WRITETOSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;");

         /* Register the out parameters */
         if (_execCtx.isNew())
         {
            s.registerOutParameter(1, _SQL_TYPECODE, _SQL_NAME);
            s.registerOutParameter(2, Types.VARBINARY);
            s.registerOutParameter(4, Types.INTEGER);
         }

         if (othis == null)
         {
            s.setNull(1, _SQL_TYPECODE, OrdAudioBase._SQL_NAME);
         }
         else {
            s.setORAData(1, othis);
         }

         s.setBytes(2, ctx[0]);
         if (offset == null) {
            s.setNull(3, Types.INTEGER);
         } else {
            s.setInt(3, offset.intValue());
         }
         if (amount[0] == null) {
            s.setNull(4, Types.INTEGER);
         } else {
            s.setInt(4, amount[0].intValue());
         }
         // The buffer is an input only; position 5 is not registered, so nothing is read back from
         // it.
         s.setBytes(5, buffer);

         /* execute and retrieve the result */
         _execCtx.oracleExecuteUpdate();

         othis = (OrdAudioBase) s.getORAData(1, OrdAudioBase.getORADataFactory());
         ctx[0] = s.getBytes(2);
         // Replaces the caller's amount[0]. wasNull right after it maps a NULL amount to null
         // rather than 0.
         amount[0] = new Integer(s.getInt(4));
         if (s.wasNull())
         {
            amount[0] = null;
         }
      }
      finally {
         _execCtx.oracleClose();
      }

      return othis;
   }

}
