// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. A connection together with the execution context its statements run under.
package sqlj.runtime;

import java.sql.Connection;

public interface ConnectionContext
{
  Connection getConnection();

  ExecutionContext getExecutionContext();
}
