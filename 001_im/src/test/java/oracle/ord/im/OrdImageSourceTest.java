/*
 * Checks that an OrdImage obtained the way a caller gets one, from ORDSYS.ORDImage.init() through
 * a callable statement, keeps its content across the byte-array, file and stream load and get
 * methods, and that deleteContent empties it. The other tests set an external FILE source and read
 * it as a BFILE and through importData, export it to a file, import over HTTP from a local server,
 * and expect failures for an unknown source type and for a BFILE of a non-file source. Each test
 * builds its own image with newImage and writes its files only under the JUnit temporary
 * directory, so the tests share no state.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Timestamp;

import com.sun.net.httpserver.HttpServer;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.BFILE;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Content, source, and import and export of an OrdImage got as a caller gets one.
 */
class OrdImageSourceTest
{
  @TempDir
  Path dir;

  /**
   * The zero and negative values check that byte values round-trip unchanged, including zero and
   * the sign bit.
   */
  private final byte[] bytes = { 1, 2, 3, 0, -1, 42 };

  static OrdImage newImage()
    throws SQLException
  {
    OracleCallableStatement cs = (OracleCallableStatement) DriverManager.getConnection("jdbc:oracle:stand-in")
      .prepareCall("BEGIN ? := ORDSYS.ORDImage.init(); END;");
    // The out parameter must be registered with its SQL type name before execute so that
    // getORAData can turn the STRUCT into an OrdImage through the factory.
    cs.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
    cs.execute();
    return (OrdImage) cs.getORAData(1, OrdImage.getORADataFactory());
  }

  @Test
  void contentRoundTripsAndDeleteContentEmpties()
    throws Exception
  {
    OrdImage image = newImage();
    assertTrue(image.loadDataFromByteArray(bytes));
    assertArrayEquals(bytes, image.getDataInByteArray());

    Path in = Files.write(dir.resolve("in.bin"), new byte[] { 7, 8 });
    // The image already holds six bytes, so getting back exactly {7, 8} shows that a file load
    // replaces the content rather than appending to it.
    image.loadDataFromFile(in.toString());
    Path out = dir.resolve("out.bin");
    assertTrue(image.getDataInFile(out.toString()));
    assertArrayEquals(new byte[] { 7, 8 }, Files.readAllBytes(out));

    image.loadDataFromInputStream(new ByteArrayInputStream(bytes));
    assertArrayEquals(bytes, image.getDataInStream().readAllBytes());
    assertEquals(bytes.length, image.getContent().length());

    image.deleteContent();
    assertEquals(0, image.getDataInByteArray().length);
  }

  @Test
  void fileSourceGivesItsBfileAndUpdateTime()
    throws Exception
  {
    Files.write(dir.resolve("a.bin"), bytes);
    OrdImage image = newImage();
    image.setSource("FILE", dir.toString(), "a.bin");
    // With the local flag cleared, the image's data is expected to come from its source rather
    // than from stored content.
    image.clearLocal();
    assertFalse(image.isLocal());
    // The source reads back as the type, then "://", then the location, a slash and the name.
    assertEquals("FILE://" + dir + "/a.bin", image.getSource());

    BFILE bfile = image.getBFILE();
    // A BFILE must be opened before its stream can be read.
    bfile.openFile();
    assertArrayEquals(bytes, bfile.getBinaryStream().readAllBytes());

    Timestamp t = Timestamp.valueOf("2020-01-02 03:04:05");
    image.setUpdateTime(t);
    assertEquals(t, image.getUpdateTime());
    // Passing null sets the update time to the current time, which is later than the fixed time
    // set just before.
    image.setUpdateTime(null);
    assertTrue(image.getUpdateTime().after(t));
  }

  @Test
  void bytesArriveFromFileAndHttpAndLeaveToFile()
    throws Exception
  {
    Files.write(dir.resolve("a.bin"), bytes);
    // The one-element array is the context shared by the import and export calls, and it starts
    // out null.
    byte[][] ctx = { null };
    OrdImage image = newImage();
    image.setSource("FILE", dir.toString(), "a.bin");
    image.clearLocal();
    image.importData(ctx);
    assertTrue(image.isLocal());
    assertArrayEquals(bytes, image.getDataInByteArray());

    image.export(ctx, "FILE", dir.toString(), "b.bin");
    assertArrayEquals(bytes, Files.readAllBytes(dir.resolve("b.bin")));

    byte[] served = { 5, 4, 3 };
    // Port 0 lets the system choose a free port, which is read back below to build the location.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/m/c.bin", exchange -> {
      exchange.sendResponseHeaders(200, served.length);
      exchange.getResponseBody().write(served);
      exchange.close();
    });
    server.start();
    try {
      // The location is host, port and the "/m" prefix, so appending the name gives "/m/c.bin",
      // the path the server answers.
      String location = "127.0.0.1:" + server.getAddress().getPort() + "/m";
      image.importFrom(ctx, "HTTP", location, "c.bin");
      assertArrayEquals(served, image.getDataInByteArray());
      assertEquals("HTTP://" + location + "/c.bin", image.getSource());
    }
    finally {
      server.stop(0);
    }

    // This switches the source back to FILE and reads b.bin, the file written by the export above.
    image.importFrom(ctx, "FILE", dir.toString(), "b.bin");
    assertArrayEquals(bytes, image.getDataInByteArray());
  }

  @Test
  void unknownSourceTypeAndNonFileBfileFail()
    throws Exception
  {
    OrdImage image = newImage();
    // The message must name the rejected type, and it is also passed as the failure text of the
    // assertion.
    SQLException e = assertThrows(SQLException.class, () -> image.importFrom(new byte[][] { null }, "FTP", "h", "n"));
    assertTrue(e.getMessage().contains("FTP"), e.getMessage());
    image.setSource("HTTP", "127.0.0.1", "x");
    assertThrows(SQLException.class, image::getBFILE);
  }
}
