// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. One callable statement: it keeps the binds and the registered out types, runs
// the block on the stand-in database (ordsys.Database) and serves the out values.
package oracle.jdbc;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

final class StatementHandler
  extends ProxyHandler
{
  final OracleCallableStatement statement = proxy(OracleCallableStatement.class);
  private final oracle.jdbc.driver.OracleConnection conn;
  private final String sql;
  private final Map<Integer,Object> binds = new HashMap<Integer,Object>();
  private final Map<Integer,Integer> outTypes = new HashMap<Integer,Integer>();
  private Map<Integer,Object> outs = new HashMap<Integer,Object>();
  private boolean lastNull = false;
  private boolean closed = false;

  StatementHandler(oracle.jdbc.driver.OracleConnection conn, String sql)
  {
    this.conn = conn;
    this.sql = sql;
  }

  // binds

  public void setNull(int i, int sqlType)
  {
    binds.put(i, null);
  }

  /**
   * Both the type code and the type name are dropped and a plain null is stored. The real driver
   * uses them to bind a typed null.
   */
  public void setNull(int i, int sqlType, String typeName)
  {
    binds.put(i, null);
  }

  public void setString(int i, String x)
  {
    binds.put(i, x);
  }

  public void setBytes(int i, byte[] x)
  {
    binds.put(i, x);
  }

  public void setInt(int i, int x)
  {
    binds.put(i, x);
  }

  public void setFloat(int i, float x)
  {
    binds.put(i, x);
  }

  /**
   * Bound as INTEGER 1 or 0: the blocks turn it into a BOOLEAN with SYS.SQLJUTL.INT2BOOL.
   */
  public void setBoolean(int i, boolean x)
  {
    binds.put(i, x ? 1 : 0);
  }

  public void setTimestamp(int i, Timestamp x)
  {
    binds.put(i, x);
  }

  public void setBLOB(int i, BLOB x)
  {
    binds.put(i, x);
  }

  public void setBFILE(int i, BFILE x)
  {
    binds.put(i, x);
  }

  public void setCLOB(int i, CLOB x)
  {
    binds.put(i, x);
  }

  public void setORAData(int i, ORAData x)
    throws SQLException
  {
    binds.put(i, x == null ? null : x.toDatum(conn));
  }

  /**
   * An ORAData or CustomDatum value is bound as its Datum; anything else as it is.
   */
  public void setObject(int i, Object x)
    throws SQLException
  {
    if (x instanceof ORAData)
      setORAData(i, (ORAData)x);
    else if (x instanceof CustomDatum)
      binds.put(i, ((CustomDatum)x).toDatum(conn));
    else
      binds.put(i, x);
  }

  public void registerOutParameter(int i, int sqlType)
  {
    outTypes.put(i, sqlType);
  }

  /**
   * In this stub typeName is ignored and only the code is kept, later passed to the factory in
   * getORAData. The vendor's driver uses the name to describe STRUCT out parameters.
   */
  public void registerOutParameter(int i, int sqlType, String typeName)
  {
    outTypes.put(i, sqlType);
  }

  // running

  public boolean execute()
    throws SQLException
  {
    if (closed)
      throw new SQLException("statement is closed");
    if (conn.isClosed())
      throw new SQLException("connection is closed");
    outs = ordsys.Database.execute(conn, sql, new HashMap<Integer,Object>(binds),
      new HashMap<Integer,Integer>(outTypes));
    return false;
  }

  public int executeUpdate()
    throws SQLException
  {
    execute();
    return 0;
  }

  public void close()
  {
    closed = true;
  }

  // out values

  public boolean wasNull()
  {
    return lastNull;
  }

  public Object getObject(int i)
    throws SQLException
  {
    return out(i);
  }

  public String getString(int i)
    throws SQLException
  {
    Object v = out(i);
    return v == null ? null : v.toString();
  }

  public byte[] getBytes(int i)
    throws SQLException
  {
    return (byte[])out(i);
  }

  public int getInt(int i)
    throws SQLException
  {
    Number v = number(i);
    return v == null ? 0 : v.intValue();
  }

  public float getFloat(int i)
    throws SQLException
  {
    Number v = number(i);
    return v == null ? 0 : v.floatValue();
  }

  /**
   * An INTEGER out is true when it is not 0 (the blocks send 1 for TRUE).
   */
  public boolean getBoolean(int i)
    throws SQLException
  {
    Object v = out(i);
    if (v instanceof Boolean)
      return (Boolean)v;
    Number n = number(i);
    return n != null && n.intValue() != 0;
  }

  public Timestamp getTimestamp(int i)
    throws SQLException
  {
    return (Timestamp)out(i);
  }

  public BLOB getBLOB(int i)
    throws SQLException
  {
    return (BLOB)out(i);
  }

  public BFILE getBFILE(int i)
    throws SQLException
  {
    return (BFILE)out(i);
  }

  public CLOB getCLOB(int i)
    throws SQLException
  {
    return (CLOB)out(i);
  }

  public ORAData getORAData(int i, ORADataFactory factory)
    throws SQLException
  {
    return factory.create((Datum)out(i), outTypes.get(i));
  }

  private Object out(int i)
    throws SQLException
  {
    if (!outTypes.containsKey(i))
      throw new SQLException("parameter " + i + " is not registered as an out parameter");
    Object v = outs.get(i);
    lastNull = v == null;
    return v;
  }

  private Number number(int i)
    throws SQLException
  {
    Object v = out(i);
    if (v != null && !(v instanceof Number))
      throw new SQLException("out parameter " + i + " is not a number: " + v.getClass().getName());
    return (Number)v;
  }
}
