/*
 * Runs an embedded Tomcat that serves an upload form, stores each uploaded media file in memory,
 * and sends it back on request. A POST to /upload parses the multipart body and picks an image,
 * audio, video or document object by the MIME type's prefix. It creates that object in the
 * database through init(), loads the file into it, and keeps it in the static map under the next
 * id. A GET to /media?id=N looks the object up with getMedia and hands it to an
 * OrdHttpResponseHandler through setMedia. Both helpers are public and static, so media.jsp,
 * compiled from the web app directory, reads the same store.
 */
package oracle.ord.im.example;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.ord.im.OrdAudio;
import oracle.ord.im.OrdDoc;
import oracle.ord.im.OrdHttpResponseHandler;
import oracle.ord.im.OrdHttpUploadFile;
import oracle.ord.im.OrdHttpUploadRequest;
import oracle.ord.im.OrdImage;
import oracle.ord.im.OrdVideo;
import oracle.sql.ORADataFactory;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * The example web app: a form to upload a media file, which is loaded into a new media object
 * of the stand-in database and kept in memory, and two ways to send it back: the servlet
 * /media with OrdHttpResponseHandler and the page /media.jsp with OrdHttpJspResponseHandler.
 *
 *<p>Run: java -Dport=8080 -jar example/target/example-1.0-SNAPSHOT.jar</p>
 */
public class MediaExample extends HttpServlet
{
  // Any jdbc:oracle: URL reaches the stand-in database in this process
  private static final String DB_URL = "jdbc:oracle:example";

  // The uploaded objects, by id
  private static final Map<Integer,Object> store = new ConcurrentHashMap<Integer,Object>();
  /**
   * Starts at 0 and incrementAndGet runs before each put, so the first id is 1. Being atomic,
   * concurrent uploads never share an id.
   */
  private static final AtomicInteger lastId = new AtomicInteger();

  /**
   * Starts the server on 127.0.0.1 and the port of -Dport (default 8080), and waits.
   */
  public static void main(String[] args) throws Exception
  {
    // Integer.getInteger reads the system property, not an environment variable, and falls back to
    // 8080 when it is absent or not a number.
    Tomcat tomcat = start(Integer.getInteger("port", 8080));
    // The connector's local port is the port actually bound, which differs from the argument when
    // start is given 0.
    System.out.println("Media example on http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/");
    // Blocks the main thread so the process keeps serving after start returns.
    tomcat.getServer().await();
  }

  /**
   * Starts the server on 127.0.0.1; port 0 takes a free port (see getConnector().getLocalPort()).
   */
  public static Tomcat start(int port) throws LifecycleException, IOException
  {
    Tomcat tomcat = new Tomcat();
    // A fresh temporary directory per run gives Tomcat its own work area, where Jasper puts
    // compiled pages, so separate runs do not share files.
    tomcat.setBaseDir(Files.createTempDirectory("media-example").toString());
    Connector connector = new Connector();
    connector.setPort(port);
    // Binds the listener to the loopback interface only.
    connector.setProperty("address", "127.0.0.1");
    // Set before tomcat.start so this connector, with its address and port, is the one started and
    // the one getConnector returns later.
    tomcat.setConnector(connector);

    // The web app's files (media.jsp) are compiled by Jasper at run time from the module's sources
    Context context = tomcat.addWebapp("", webappDir().getAbsolutePath());
    ((StandardJarScanner) context.getJarScanner()).setScanClassPath(false);
    // One servlet instance takes all three mappings; doGet and doPost tell them apart by
    // getServletPath.
    Tomcat.addServlet(context, "example", new MediaExample());
    // The empty pattern matches only the context root, so "/" comes here while other paths such as
    // /media.jsp go to the JSP servlet.
    context.addServletMappingDecoded("", "example");
    context.addServletMappingDecoded("/upload", "example");
    context.addServletMappingDecoded("/media", "example");
    tomcat.start();
    return tomcat;
  }

  /**
   * The module's src/main/webapp, found from target/classes or the jar in target.
   */
  private static File webappDir() throws IOException
  {
    try
    {
      // The code source is either target/classes or the jar inside target, and the parent of
      // either is target. For example, .../example/target/classes gives target, and then
      // .../example/src/main/webapp.
      File target = new File(MediaExample.class.getProtectionDomain().getCodeSource()
                             .getLocation().toURI()).getParentFile();
      return new File(target.getParentFile(), "src/main/webapp");
    }
    catch (URISyntaxException e)
    {
      throw new IOException(e);
    }
  }

  /**
   * Returns the object stored under the id, or null.
   */
  public static Object getMedia(String id)
  {
    try
    {
      // A missing id, a non-numeric id such as "abc" (the NumberFormatException below) and an id
      // never stored all give null. The null check also keeps a null key away from the
      // ConcurrentHashMap.
      return id == null ? null : store.get(Integer.valueOf(id));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  /**
   * Sets the object on the handler with the setMedia method of its type.
   */
  public static void setMedia(OrdHttpResponseHandler handler, Object media)
  {
    // Checked in this order. Any other object, including null, goes to the OrdDoc overload; doPost
    // only stores these four types.
    if (media instanceof OrdImage)
      handler.setMedia((OrdImage) media);
    else if (media instanceof OrdAudio)
      handler.setMedia((OrdAudio) media);
    else if (media instanceof OrdVideo)
      handler.setMedia((OrdVideo) media);
    else
      handler.setMedia((OrdDoc) media);
  }

  /**
   * Only /media sends media. Every other GET mapped here, "" and also /upload, gets the form.
   */
  protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    if (request.getServletPath().equals("/media"))
    {
      Object media = getMedia(request.getParameter("id"));
      if (media == null)
      {
        // Covers a missing id, an unparsable id and an unknown id alike.
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
        return;
      }
      OrdHttpResponseHandler handler = new OrdHttpResponseHandler(request, response);
      setMedia(handler, media);
      try
      {
        // sendResponse writes both headers and body. doGet cannot throw SQLException, so it is
        // wrapped.
        handler.sendResponse();
      }
      catch (SQLException e)
      {
        throw new ServletException(e);
      }
      return;
    }
    response.setContentType("text/html;charset=UTF-8");
    response.getWriter().print("<html><body><h1>Media example</h1>\n"
      + "<form method=\"post\" action=\"upload\" enctype=\"multipart/form-data\">\n"
      + "<input type=\"file\" name=\"media\"> <input type=\"submit\" value=\"Upload\">\n"
      + "</form></body></html>\n");
  }

  protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    if (!request.getServletPath().equals("/upload"))
    {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
      return;
    }
    // The finally block calls release on every path out of the try, including the early 400
    // return.
    OrdHttpUploadRequest upload = new OrdHttpUploadRequest(request);
    try
    {
      upload.parseFormData();
      // The name must match the form's file input, "media".
      OrdHttpUploadFile file = upload.getFileParameter("media");
      if (file == null)
      {
        response.sendError(HttpServletResponse.SC_BAD_REQUEST, "no file in the field media");
        return;
      }
      // A part with no MIME type becomes "", which falls through to the document branch. For
      // example, "image/png" takes the image branch and "text/plain" the document branch.
      String type = file.getMimeType() == null ? "" : file.getMimeType();
      Connection conn = DriverManager.getConnection(DB_URL);   // kept by the object
      StringBuilder reply = new StringBuilder();
      Object media;
      if (type.startsWith("image/"))
      {
        OrdImage image = (OrdImage) init(conn, "ORDImage", OrdImage.getORADataFactory());
        file.loadImage(image);
        // The test checks these lines in exactly this order: mimeType, contentLength, width,
        // height.
        attribute(reply, "mimeType", image.getMimeType());
        attribute(reply, "contentLength", image.getContentLength());
        attribute(reply, "width", image.getWidth());
        attribute(reply, "height", image.getHeight());
        media = image;
      }
      else if (type.startsWith("audio/"))
      {
        OrdAudio audio = (OrdAudio) init(conn, "ORDAudio", OrdAudio.getORADataFactory());
        file.loadAudio(audio);
        attribute(reply, "mimeType", audio.getMimeType());
        // For audio and video the size comes from the uploaded file, not from the object.
        attribute(reply, "size", file.getContentLength());
        media = audio;
      }
      else if (type.startsWith("video/"))
      {
        OrdVideo video = (OrdVideo) init(conn, "ORDVideo", OrdVideo.getORADataFactory());
        file.loadVideo(video);
        attribute(reply, "mimeType", video.getMimeType());
        attribute(reply, "size", file.getContentLength());
        media = video;
      }
      else
      {
        OrdDoc doc = (OrdDoc) init(conn, "ORDDoc", OrdDoc.getORADataFactory());
        file.loadDoc(doc);
        attribute(reply, "mimeType", doc.getMimeType());
        attribute(reply, "contentLength", doc.getContentLength());
        media = doc;
      }
      // The id is taken only after the load succeeds. A failed load throws before this point, so
      // it uses no id and stores nothing.
      int id = lastId.incrementAndGet();
      store.put(id, media);

      response.setContentType("text/html;charset=UTF-8");
      PrintWriter out = response.getWriter();
      out.print("<html><body><h1>Stored</h1><pre>\nid=" + id + "\n" + reply + "</pre>\n"
        + "<a href=\"media?id=" + id + "\">media?id=" + id + "</a> "
        + "<a href=\"media.jsp?id=" + id + "\">media.jsp?id=" + id + "</a>\n</body></html>\n");
    }
    catch (SQLException e)
    {
      throw new ServletException(e);
    }
    finally
    {
      upload.release();
    }
  }

  /**
   * Gets a new object from the database with the init() function of the type.
   */
  static Object init(Connection conn, String type, ORADataFactory factory)
    throws SQLException
  {
    // The type name is concatenated into the block. For example, "ORDImage" gives "BEGIN ? :=
    // ORDSYS.ORDImage.init(); END;" with out type "ORDSYS.ORDIMAGE", since unquoted type names are
    // kept in upper case.
    OracleCallableStatement cs = (OracleCallableStatement)
      conn.prepareCall("BEGIN ? := ORDSYS." + type + ".init(); END;");
    try
    {
      cs.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS." + type.toUpperCase());
      cs.execute();
      // The factory turns the returned STRUCT into the matching Java class, and the caller casts
      // it.
      return cs.getORAData(1, factory);
    }
    finally
    {
      // The statement is closed even when execute throws; the connection stays open for the
      // caller.
      cs.close();
    }
  }

  private static void attribute(StringBuilder reply, String name, Object value)
  {
    // "&" is replaced before "<" so the "&" of a new "&lt;" is not escaped again. For example,
    // "a<b&c" gives "a&lt;b&amp;c", and a null value prints as "null".
    String text = String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;");
    reply.append(name).append('=').append(text).append('\n');
  }
}
