// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. A character large object held in memory.
package oracle.sql;

import java.sql.SQLException;

public class CLOB
  extends Datum
{
  private final String text;

  public CLOB(String text)
  {
    this.text = text;
  }

  public long length()
    throws SQLException
  {
    return text.length();
  }

  /**
   * pos is 1-based. Fewer characters come back when the text ends first.
   */
  public String getSubString(long pos, int len)
    throws SQLException
  {
    if (pos < 1 || len < 0)
      throw new SQLException("CLOB.getSubString: invalid position " + pos + " or length " + len);
    int from = (int)Math.min(pos - 1, text.length());
    return text.substring(from, from + Math.min(len, text.length() - from));
  }
}
