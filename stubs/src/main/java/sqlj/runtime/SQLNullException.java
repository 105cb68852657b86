// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. Raised when SQL NULL is read into a Java primitive.
package sqlj.runtime;

import java.sql.SQLException;

public class SQLNullException
  extends SQLException
{
  public SQLNullException()
  {
    super("SQL NULL cannot be read into a Java primitive");
  }
}
