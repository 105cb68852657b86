// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. The driver's connection type.
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection
  extends Connection
{
}
