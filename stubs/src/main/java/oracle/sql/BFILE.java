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
  private boolean open = false;

  public BFILE(String directory, String fileName)
  {
    this.directory = directory;
    this.fileName = fileName;
  }

  public String getDirAlias()
  {
    return directory;
  }

  public String getName()
  {
    return fileName;
  }

  public void openFile()
    throws SQLException
  {
    if (!fileExists())
      throw new SQLException("BFILE " + path() + " does not exist");
    open = true;
  }

  public void closeFile()
    throws SQLException
  {
    open = false;
  }

  public boolean isFileOpen()
    throws SQLException
  {
    return open;
  }

  public boolean fileExists()
    throws SQLException
  {
    return Files.isRegularFile(path());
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

  /**
   * pos is 1-based. Fewer bytes come back when the file ends first.
   */
  public byte[] getBytes(long pos, int len)
    throws SQLException
  {
    if (pos < 1 || len < 0)
      throw new SQLException("BFILE.getBytes: invalid position " + pos + " or length " + len);
    try (InputStream in = getBinaryStream())
    {
      in.skipNBytes(Math.min(pos - 1, length()));
      return in.readNBytes(len);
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
