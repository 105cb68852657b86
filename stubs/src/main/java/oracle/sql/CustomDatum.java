// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. The older form of ORAData, converting on a driver connection.
package oracle.sql;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;

public interface CustomDatum
{
  Datum toDatum(OracleConnection conn)
    throws SQLException;
}
