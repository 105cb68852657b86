// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. A value of a database object type: its type name, its attribute values in the
// type's attribute order, and the connection it came from.
package oracle.sql;

import oracle.jdbc.driver.OracleConnection;

public class STRUCT
  extends Datum
{
  private final String sqlTypeName;
  private final Object[] attributes;
  private final OracleConnection conn;

  public STRUCT(String sqlTypeName, Object[] attributes, OracleConnection conn)
  {
    this.sqlTypeName = sqlTypeName.toUpperCase();
    this.attributes = attributes.clone();
    this.conn = conn;
  }

  public String getSQLTypeName()
  {
    return sqlTypeName;
  }

  /**
   * A copy of the array; the values themselves are shared.
   */
  public Object[] getAttributes()
  {
    return attributes.clone();
  }

  public OracleConnection getConnection()
  {
    return conn;
  }
}
