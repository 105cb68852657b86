// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. The older form of ORADataFactory.
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatumFactory
{
  CustomDatum create(Datum datum, int sqlType)
    throws SQLException;
}
