/*
 * Stand-in for the database server that owns the ORDSYS media types, written for this project.
 * It is not the vendor's code. The stand-in connection hands every statement to execute below.
 */
package ordsys;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import oracle.jdbc.driver.OracleConnection;

/**
 * The stand-in database. It holds no tables: values live in the binds. Block reads and runs the
 * block, Methods serves the types' methods on the value model of Media.
 */
public final class Database
{
  private Database()
  {
  }

  /**
   * Runs one block. binds: 1-based position to value (ORAData binds already as their Datum; a
   * present key with null is SQL NULL). `?` placeholders are numbered 1..n left to right, as :n.
   * outTypes: registered out positions to type code. Returns out position to value; an IN OUT
   * object position gets a new STRUCT (the caller's STRUCT is never edited; LOBs are shared).
   */
  public static Map<Integer,Object> execute(OracleConnection conn, String sql,
      Map<Integer,Object> binds, Map<Integer,Integer> outTypes)
    throws SQLException
  {
    Map<Integer,Object> values = new HashMap<>(binds);
    try
    {
      Block.run(conn, sql, values);
    }
    catch (RuntimeException e)
    {
      throw new SQLException("stand-in database failed on the block: " + e, e);
    }
    Map<Integer,Object> out = new HashMap<>();
    for (Map.Entry<Integer,Integer> e : outTypes.entrySet()) {
      out.put(e.getKey(), convert(values.get(e.getKey()), e.getValue()));
    }
    return out;
  }

  /** Brings a value to the representation of its out type (numbers, booleans, dates). */
  private static Object convert(Object v, int type)
  {
    if (v instanceof Boolean) {
      v = Integer.valueOf(((Boolean) v) ? 1 : 0);
    }
    if (v instanceof Number) {
      Number n = (Number) v;
      switch (type)
      {
        case Types.INTEGER:
        case Types.BIT:
        case Types.SMALLINT:
        case Types.TINYINT:
          return Integer.valueOf(n.intValue());
        case Types.NUMERIC:
        case Types.DECIMAL:
          return new BigDecimal(n.toString());
        case Types.FLOAT:
        case Types.REAL:
        case Types.DOUBLE:
          return Double.valueOf(n.doubleValue());
        default:
          return v;
      }
    }
    if (v instanceof java.util.Date && !(v instanceof Timestamp)) {
      return new Timestamp(((java.util.Date) v).getTime());
    }
    return v;
  }
}
