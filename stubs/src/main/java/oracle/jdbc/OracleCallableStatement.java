// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. A callable statement that also binds and returns the driver's value classes.
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public interface OracleCallableStatement
  extends CallableStatement
{
  void setORAData(int index, ORAData x)
    throws SQLException;

  ORAData getORAData(int index, ORADataFactory factory)
    throws SQLException;

  void setBLOB(int index, BLOB x)
    throws SQLException;

  BLOB getBLOB(int index)
    throws SQLException;

  void setBFILE(int index, BFILE x)
    throws SQLException;

  BFILE getBFILE(int index)
    throws SQLException;

  void setCLOB(int index, CLOB x)
    throws SQLException;

  CLOB getCLOB(int index)
    throws SQLException;
}
