// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. The SQL type codes the callers use.
package oracle.jdbc;

public class OracleTypes
{
  public static final int BIT = -7;
  public static final int BFILE = -13;
  public static final int VARBINARY = -3;
  public static final int NUMERIC = 2;
  public static final int INTEGER = 4;
  public static final int FLOAT = 6;
  public static final int VARCHAR = 12;
  public static final int DATE = 91;
  public static final int TIMESTAMP = 93;
  public static final int STRUCT = 2002;
  public static final int BLOB = 2004;
  public static final int CLOB = 2005;
  public static final int OPAQUE = 2007;
}
