// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. A binary large object held in memory. One BLOB object is one locator: every
// struct holding it shares the same bytes.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.Arrays;

public class BLOB
  extends Datum
{
  private byte[] buf = new byte[0];
  private int size = 0;

  public BLOB()
  {
  }

  public long length()
    throws SQLException
  {
    return size;
  }

  /**
   * pos is 1-based. Fewer bytes come back when the BLOB ends first.
   */
  public byte[] getBytes(long pos, int length)
    throws SQLException
  {
    if (pos < 1 || length < 0)
      throw new SQLException("BLOB.getBytes: invalid position " + pos + " or length " + length);
    int from = (int)Math.min(pos - 1, size);
    return Arrays.copyOfRange(buf, from, from + Math.min(length, size - from));
  }

  public InputStream getBinaryStream()
    throws SQLException
  {
    return new ByteArrayInputStream(buf, 0, size);
  }

  /**
   * Writes from position 1 over what is there, extending the BLOB when it runs past the end.
   */
  public OutputStream getBinaryOutputStream()
    throws SQLException
  {
    return new OutputStream()
    {
      private int pos = 0;

      public void write(int b)
      {
        write(new byte[] { (byte)b }, 0, 1);
      }

      public void write(byte[] b, int off, int len)
      {
        put(pos, b, off, len);
        pos += len;
      }
    };
  }

  /**
   * pos is 1-based; a gap past the end is filled with zero bytes. Returns the count written.
   */
  public int setBytes(long pos, byte[] bytes)
    throws SQLException
  {
    if (pos < 1)
      throw new SQLException("BLOB.setBytes: invalid position " + pos);
    put((int)(pos - 1), bytes, 0, bytes.length);
    return bytes.length;
  }

  public void truncate(long len)
    throws SQLException
  {
    if (len < 0 || len > size)
      throw new SQLException("BLOB.truncate: invalid length " + len);
    Arrays.fill(buf, (int)len, size, (byte)0);
    size = (int)len;
  }

  private void put(int at, byte[] b, int off, int len)
  {
    int end = at + len;
    if (end > buf.length)
      buf = Arrays.copyOf(buf, Math.max(end, buf.length * 2));
    System.arraycopy(b, off, buf, at, len);
    size = Math.max(size, end);
  }
}
