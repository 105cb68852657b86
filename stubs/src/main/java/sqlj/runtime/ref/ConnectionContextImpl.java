// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. A connection context over one JDBC connection, given or opened through
// DriverManager. The profile group is not used: the stand-in runtime runs the SQL text it is
// given.
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;

public class ConnectionContextImpl
  implements ConnectionContext
{
  private final Connection connection;
  private final ExecutionContext executionContext = new ExecutionContext();

  protected ConnectionContextImpl(ProfileGroup profiles, Connection connection)
    throws SQLException
  {
    if (connection == null)
      throw new SQLException("null connection");
    this.connection = connection;
  }

  protected ConnectionContextImpl(ProfileGroup profiles, String url, String user, String password,
    boolean autoCommit)
    throws SQLException
  {
    this(profiles, DriverManager.getConnection(url, user, password));
    connection.setAutoCommit(autoCommit);
  }

  protected ConnectionContextImpl(ProfileGroup profiles, String url, Properties info, boolean autoCommit)
    throws SQLException
  {
    this(profiles, DriverManager.getConnection(url, info));
    connection.setAutoCommit(autoCommit);
  }

  protected ConnectionContextImpl(ProfileGroup profiles, String url, boolean autoCommit)
    throws SQLException
  {
    this(profiles, DriverManager.getConnection(url));
    connection.setAutoCommit(autoCommit);
  }

  protected ConnectionContextImpl(ProfileGroup profiles, ConnectionContext original)
    throws SQLException
  {
    this(profiles, connectionOf(original));
  }

  private static Connection connectionOf(ConnectionContext ctx)
    throws SQLException
  {
    if (ctx == null)
      throw new SQLException("null connection context");
    return ctx.getConnection();
  }

  public Connection getConnection()
  {
    return connection;
  }

  public ExecutionContext getExecutionContext()
  {
    return executionContext;
  }
}
