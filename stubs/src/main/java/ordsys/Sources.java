/*
 * Stand-in for the database server that owns the ORDSYS media types, written for this project.
 * It is not the vendor's code. This file reads and writes external sources.
 */
package ordsys;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;

/**
 * External sources: FILE is the file location/name on this machine, HTTP is
 * http://location/name. Other source types are not served.
 */
final class Sources
{
  private Sources()
  {
  }

  static byte[] read(String type, String location, String name)
    throws SQLException
  {
    String t = type == null ? null : type.toUpperCase();
    try
    {
      if ("FILE".equals(t)) {
        return Files.readAllBytes(Paths.get(location, name));
      }
      if ("HTTP".equals(t)) {
        try (InputStream in = URI.create("http://" + location + "/" + name).toURL().openStream())
        {
          return in.readAllBytes();
        }
      }
    }
    catch (IOException | RuntimeException e)
    {
      throw new SQLException("cannot read " + type + " source " + location + "/" + name + ": " + e, e);
    }
    throw new SQLException("source type not served: " + type);
  }

  static void write(String type, String location, String name, byte[] bytes)
    throws SQLException
  {
    if (type == null || !type.equalsIgnoreCase("FILE")) {
      throw new SQLException("export to source type not served: " + type);
    }
    try
    {
      Files.write(Paths.get(location, name), bytes);
    }
    catch (IOException | RuntimeException e)
    {
      throw new SQLException("cannot write FILE " + location + "/" + name + ": " + e, e);
    }
  }
}
