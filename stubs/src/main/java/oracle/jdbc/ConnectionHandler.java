// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. One connection: it prepares callable statements and keeps the open and
// auto-commit state.
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

final class ConnectionHandler
  extends ProxyHandler
{
  final oracle.jdbc.driver.OracleConnection connection = proxy(oracle.jdbc.driver.OracleConnection.class);
  private boolean closed = false;
  private boolean autoCommit = true;

  public CallableStatement prepareCall(String sql)
    throws SQLException
  {
    checkOpen();
    return new StatementHandler(connection, sql).statement;
  }

  public void close()
  {
    closed = true;
  }

  public boolean isClosed()
  {
    return closed;
  }

  public void setAutoCommit(boolean autoCommit)
    throws SQLException
  {
    checkOpen();
    this.autoCommit = autoCommit;
  }

  private void checkOpen()
    throws SQLException
  {
    if (closed)
      throw new SQLException("connection is closed");
  }
}
