// Stand-in for the vendor's JDBC driver (its object-type mapping runtime): written for this
// project from its callers, not the vendor's code. The attribute values of one object held on
// the client. A nested object comes in as a STRUCT and is turned into its Java object once, on
// first read, so changes made through that object stay in this struct.
package oracle.jpub.runtime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.STRUCT;

public class MutableStruct
{
  private final Object[] values;
  private final int[] sqlTypes;
  private final CustomDatumFactory[] factories;

  public MutableStruct(Object[] values, int[] sqlTypes, CustomDatumFactory[] factories)
  {
    this.values = values;
    this.sqlTypes = sqlTypes;
    this.factories = factories;
  }

  public MutableStruct(STRUCT struct, int[] sqlTypes, CustomDatumFactory[] factories)
  {
    this(struct.getAttributes(), sqlTypes, factories);
  }

  /**
   * A nested STRUCT is converted with the slot's factory and the result kept; a number comes
   * back as the slot's type.
   */
  public Object getAttribute(int i)
    throws SQLException
  {
    if (values[i] instanceof STRUCT && factories[i] != null)
      values[i] = factories[i].create((STRUCT)values[i], sqlTypes[i]);
    return asSlotType(i, values[i]);
  }

  public void setAttribute(int i, Object value)
  {
    values[i] = value;
  }

  public Datum getOracleAttribute(int i)
  {
    return (Datum)values[i];
  }

  public void setOracleAttribute(int i, Datum value)
  {
    values[i] = value;
  }

  /**
   * A new STRUCT of the values: nested objects through their own toDatum, LOBs by reference.
   */
  public Datum toDatum(Connection conn, String sqlName)
    throws SQLException
  {
    Object[] attributes = new Object[values.length];
    for (int i = 0; i < values.length; i++)
    {
      Object v = values[i];
      if (v instanceof ORAData)
        v = ((ORAData)v).toDatum(conn);
      else if (v instanceof CustomDatum)
        v = ((CustomDatum)v).toDatum((oracle.jdbc.driver.OracleConnection)conn);
      attributes[i] = asSlotType(i, v);
    }
    return new STRUCT(sqlName, attributes, (oracle.jdbc.driver.OracleConnection)conn);
  }

  private Object asSlotType(int i, Object v)
  {
    if (v instanceof Number)
    {
      if (sqlTypes[i] == Types.INTEGER)
        return Integer.valueOf(((Number)v).intValue());
      if (sqlTypes[i] == Types.NUMERIC)
        return v instanceof BigDecimal ? v : new BigDecimal(v.toString());
    }
    else if (v instanceof java.util.Date && !(v instanceof Timestamp)
      && (sqlTypes[i] == Types.DATE || sqlTypes[i] == Types.TIMESTAMP))
      return new Timestamp(((java.util.Date)v).getTime());
    return v;
  }
}
