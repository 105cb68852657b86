// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. Runs the statements of a connection context. Every prepare is fresh: no
// statement is cached, so isNew() is always true.
package sqlj.runtime;

import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;

public class ExecutionContext
{
  /**
   * One statement at a time: prepared, executed, closed. getOracleContext gives a new one on
   * each call.
   */
  public static class OracleContext
  {
    private OracleCallableStatement statement;

    public OracleCallableStatement prepareOracleCall(ConnectionContext ctx, String key, String sql)
      throws SQLException
    {
      statement = (OracleCallableStatement)ctx.getConnection().prepareCall(sql);
      return statement;
    }

    public boolean isNew()
    {
      return true;
    }

    public int oracleExecuteUpdate()
      throws SQLException
    {
      return statement.executeUpdate();
    }

    public void oracleClose()
      throws SQLException
    {
      if (statement != null)
        statement.close();
      statement = null;
    }
  }

  public OracleContext getOracleContext()
  {
    return new OracleContext();
  }

  public static OracleContext raiseNullExecCtx()
    throws SQLException
  {
    throw new SQLException("null execution context");
  }
}
