package oracle.ord.im;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

import oracle.sql.BLOB;

/**
 * Moves media bytes between a BLOB and a file, a stream or a byte array for the media classes.
 * The load methods write from the start of the BLOB over what is there; the callers empty it
 * first with deleteContent.
 */
final class OrdMediaUtil
{
  private OrdMediaUtil()
  {
  }
  
  static boolean loadData(String fileName, BLOB blob)
    throws SQLException, IOException
  {
    try (InputStream in = new FileInputStream(fileName))
    {
      return loadDataFromInputStream(in, blob);
    }
  }
  
  /**
   * Reads the stream to its end. The stream is left open; it belongs to the caller.
   */
  static boolean loadDataFromInputStream(InputStream in, BLOB blob)
    throws SQLException, IOException
  {
    try (OutputStream out = blob.getBinaryOutputStream())
    {
      in.transferTo(out);
    }
    return true;
  }
  
  static boolean loadDataFromByteArray(byte[] bArray, BLOB blob)
    throws SQLException, IOException
  {
    try (OutputStream out = blob.getBinaryOutputStream())
    {
      out.write(bArray);
    }
    return true;
  }
  
  static boolean getDataInFile(String fileName, BLOB blob)
    throws SQLException, IOException
  {
    try (InputStream in = blob.getBinaryStream(); OutputStream out = new FileOutputStream(fileName))
    {
      in.transferTo(out);
    }
    return true;
  }
  
  static byte[] getDataInByteArray(BLOB blob)
    throws SQLException
  {
    return blob.getBytes(1, (int)blob.length());
  }
}
