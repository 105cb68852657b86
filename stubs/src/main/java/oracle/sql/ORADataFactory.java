// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. Makes the Java object for a database value (null for SQL NULL).
package oracle.sql;

import java.sql.SQLException;

public interface ORADataFactory
{
  ORAData create(Datum datum, int sqlType)
    throws SQLException;
}
