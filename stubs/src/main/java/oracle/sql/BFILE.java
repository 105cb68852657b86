// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. A read-only external file: the directory is a path on this machine.
package oracle.sql;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;

public class BFILE
  extends Datum
{
  private final String directory;
  private final String fileName;

  public BFILE(String directory, String fileName)
  {
    this.directory = directory;
    this.fileName = fileName;
  }

  public void openFile()
    throws SQLException
  {
    if (!Files.isRegularFile(path()))
      throw new SQLException("BFILE " + path() + " does not exist");
  }

  public void closeFile()
    throws SQLException
  {
  }

  public long length()
    throws SQLException
  {
    try
    {
      return Files.size(path());
    }
    catch (IOException e)
    {
      throw new SQLException("BFILE " + path() + " cannot be read: " + e, e);
    }
  }

  public InputStream getBinaryStream()
    throws SQLException
  {
    try
    {
      return Files.newInputStream(path());
    }
    catch (IOException e)
    {
      throw new SQLException("BFILE " + path() + " cannot be read: " + e, e);
    }
  }

  private Path path()
  {
    return Paths.get(directory, fileName);
  }
}
