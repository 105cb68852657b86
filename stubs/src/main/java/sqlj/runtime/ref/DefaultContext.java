// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. The connection context used when a caller names none; there is none until one
// is set.
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.SQLException;

public class DefaultContext
  extends ConnectionContextImpl
{
  private static DefaultContext defaultContext = null;

  public DefaultContext(Connection connection)
    throws SQLException
  {
    super(null, connection);
  }

  public static DefaultContext getDefaultContext()
  {
    return defaultContext;
  }

  public static void setDefaultContext(DefaultContext ctx)
  {
    defaultContext = ctx;
  }
}
