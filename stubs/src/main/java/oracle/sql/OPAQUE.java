// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. A value of an opaque database type; here only SYS.XMLTYPE, held as its XML text.
package oracle.sql;

import oracle.jdbc.driver.OracleConnection;

public class OPAQUE
  extends Datum
{
  private final String sqlTypeName;
  private final String xmlText;
  private final OracleConnection conn;

  public OPAQUE(String sqlTypeName, String xmlText, OracleConnection conn)
  {
    this.sqlTypeName = sqlTypeName.toUpperCase();
    this.xmlText = xmlText;
    this.conn = conn;
  }

  public String getSQLTypeName()
  {
    return sqlTypeName;
  }

  public String stringValue()
  {
    return xmlText;
  }

  public OracleConnection getConnection()
  {
    return conn;
  }
}
