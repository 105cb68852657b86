// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. The older name of the driver's connection type; the stand-in driver's
// connections implement it.
package oracle.jdbc.driver;

public interface OracleConnection
  extends oracle.jdbc.OracleConnection
{
}
