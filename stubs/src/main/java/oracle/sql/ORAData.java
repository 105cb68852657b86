// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. A Java object that turns itself into a database value.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public interface ORAData
{
  Datum toDatum(Connection conn)
    throws SQLException;
}
