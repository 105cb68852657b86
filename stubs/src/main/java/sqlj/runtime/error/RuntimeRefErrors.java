// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. The errors the generated code raises.
package sqlj.runtime.error;

import java.sql.SQLException;

public class RuntimeRefErrors
{
  public static void raise_NULL_CONN_CTX()
    throws SQLException
  {
    throw new SQLException("null connection context");
  }
}
