// Stand-in for the vendor's XML database client class: written for this project from its
// callers, not the vendor's code. An XML document; in the database it is a SYS.XMLTYPE value
// (an OPAQUE holding the text).
package oracle.xdb;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.Datum;
import oracle.sql.OPAQUE;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class XMLType
  implements ORAData
{
  private static final ORADataFactory FACTORY = new ORADataFactory()
  {
    public ORAData create(Datum datum, int sqlType)
    {
      return datum == null ? null : createXML((OPAQUE)datum);
    }
  };

  private final String text;

  private XMLType(String text)
  {
    this.text = text;
  }

  public static XMLType createXML(OPAQUE opaque)
  {
    return opaque == null ? null : new XMLType(opaque.stringValue());
  }

  public static XMLType createXML(Connection conn, String xml)
  {
    return new XMLType(xml);
  }

  public static ORADataFactory getORADataFactory()
  {
    return FACTORY;
  }

  public String getStringVal()
  {
    return text;
  }

  public Datum toDatum(Connection conn)
    throws SQLException
  {
    return new OPAQUE("SYS.XMLTYPE", text, (OracleConnection)conn);
  }
}
