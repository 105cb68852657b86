// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. The runtime's one instance; its default connection is the default context's.
package sqlj.runtime;

import java.sql.Connection;

import sqlj.runtime.ref.DefaultContext;

public class RuntimeContext
{
  private static final RuntimeContext RUNTIME = new RuntimeContext();

  private RuntimeContext()
  {
  }

  public static RuntimeContext getRuntime()
  {
    return RUNTIME;
  }

  /**
   * null when no default context is set.
   */
  public Connection getDefaultConnection()
  {
    DefaultContext ctx = DefaultContext.getDefaultContext();
    return ctx == null ? null : ctx.getConnection();
  }
}
