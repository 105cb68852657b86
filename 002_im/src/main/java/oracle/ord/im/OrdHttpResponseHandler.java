package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sql.BFILE;
import oracle.sql.BLOB;

/**
 * OrdHttpResponseHandler is a basic class for sending Intermedia 
 * stored media objects to the user via a servlet response. Each OrdHttpResponseHandler 
 * instance has a set of methods that corresponds with similar methods on the Intermedia 
 * object classes (OrdImage, OrdAudio, and so on).
 *
 * The response handler retrieves the required information from the object and implicitly
 * performs all the sending operations. When the content of an Intermedia object is local,
 * the InputStream of its BLOB is streamed directly to the servlet output stream. When the
 * Intermedia object has an external FILE source, the content of its BFILE is streamed the
 * same way. If the source is external and HTTP, the response handler performs a
 * redirect operation.
 *
 *<p> Usage: </p>
 *
 *<ol>
 *<li>import oracle.ord.im.*;
 *<li>Create an instance of OrdHttpResponseHandler.
 *<li>Set the request and response objects with the setServletRequest() and
 * setServletResponse() methods.
 *<li>Use one of the send*() methods to send the media object output
 * (including required headers) to the user.
 * The object should contain a positioned media object.
 *</ol>
 *
 */
public class OrdHttpResponseHandler 
{
  /**
   * May be null until set. cacheIsUpToDate throws IllegalStateException when it is needed and
   * missing.
   */
  private HttpServletRequest request;   // Servlet request object
  /**
   * May be null until set. Each send method checks it and throws IllegalStateException before
   * doing any work.
   */
  private HttpServletResponse response; // Servlet response object
  /**
   * Always positive: the constructor sets DEFAULT_BUFFER_SIZE and setBufferSize rejects values
   * below one.
   */
  private int bufferSize;               // Buffer size to use
  private boolean multiBuffering;
  /**
   * Only the setMedia overloads assign this, so it is null or one of OrdImage, OrdAudio, OrdVideo
   * or OrdDoc.
   */
  private Object mediaObject;           // Media Object to send

  /**
   * Recorded by setTypeLengthHeaders so sendResponseBody can tell whether the streamed content is
   * HTML to encode. It holds the type from the most recent header call, or null if there was none.
   */
  private String responseContentType;

  // Encoding of Input characters
  private boolean doEncode = false;
  /**
   * Default characters replaced when HTML encoding is on. Each of them has its own case in
   * encodeHtml.
   */
  private String encoderCharSet = "!\"%&'();<>";
  /**
   * Charset used to turn streamed bytes into characters and back when encoding.
   */
  private String encoderEncoding = "ISO-8859-1";
  
  // Header information
  private static final String HTTP_IF_MODIFIED_SINCE  = "If-Modified-Since";
  private static final String HTTP_LAST_MODIFIED = "Last-Modified";

  // Source types
  private static final String SOURCE_TYPE_FILE = "FILE";
  private static final String SOURCE_TYPE_HTTP = "HTTP";

  // Others
  // The buffer size to use when streaming data from an InputStream
  public static final int DEFAULT_BUFFER_SIZE = 32 << 10;
  private static final String APPLICATION_OCTET_STREAM = "application/octet-stream";

  //-----------------------------------------------------------------
  // Constructors
  //----------------------------------------------------------------- 
  /**
   *  Constructor creates a response handler. 
   *  The servlet request and response must be set before any of the send methods can be used.
   *
   */
  public OrdHttpResponseHandler()
  {
    // Both start null, so setServletRequest and setServletResponse must be called before sending.
    this(null,null);
  }

  /**
   * Constructor creates a response handler. 
   *
   * @param request  HttpServletRequest passed StoredMedia method or servlet
   * @param response HttpServletResponse where data will be created
   * 
   */
  public OrdHttpResponseHandler(HttpServletRequest request, HttpServletResponse response)
  {
    //Store reference to the HttpRequest if we are an HTTP Servlet 
    this.request = request;

    //Store reference to the HttpResponse 
    this.response = response;

    //Set the buffer size to a standard
    this.bufferSize = DEFAULT_BUFFER_SIZE;

    this.multiBuffering = false;
  }

  //-----------------------------------------------------------------
  // Public methods
  //----------------------------------------------------------------- 
  /**
   * This method sets the servlet request to be used.
   *
   * @param request   HttpServletRequest passed StoredMedia method or servlet
   */
  public void setServletRequest(HttpServletRequest request)
  {
    this.request = request;
  }

  /**
   * This method sets the servlet response object to be used to send the responce.
   *
   * @param response   HttpServletResponse passed StoredMedia method or servlet
   */
  public void setServletResponse(HttpServletResponse response)
  {
    this.response = response;
  }

  /**
   * This method gets the stored media object from the database and sends it to the user via
   * a servlet response. (OrdImage version)
   * 
   * @param image OrdImage obtained from the selection in the database. The object must
   *         be a positioned object obtained from the database. Otherwise an exception is thrown.
   *
   * @exception java.lang.NullPointerException the OrdImage object is null
   * @exception oracle.ord.im.OrdHttpResponseException the OrdImage object is not
   *           obtained from a database, or its source type is not recognized
   * @exception java.sql.SQLException thrown from any JDBC operation or StoredMedia method
   * @exception java.io.IOException thrown from any I/O operation connected to the servlet response
   * @exception javax.servlet.ServletException general servlet exception
   */
  public void sendImage(OrdImage image) 
    throws ServletException, SQLException, IOException
  {
    // If no OrdImage object, generate the exception.
    if (image == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));

    // If the object does not have a JDBC connection, the object has not been retrieved 
    // from a database.
    if (image.conn == null) 
      throw new OrdHttpResponseException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);

    // Local content is sent from the BLOB
    if (image.isLocal())
    {
      // Get the update time stamp, and send the image content to user.
      sendResponse(image.getMimeType(),image.getContentLength(),image.getContentReadOnly(),
                   image.getUpdateTime());
    }
    else 
    {  
      String sourceType = image.getSourceType();

      // There is an external source so check what the source is.
      // This method does not support other source type than FILE and HTTP.
      if (sourceType.equalsIgnoreCase(SOURCE_TYPE_FILE))
      {
          //If the source is an operating system file, send it to user.
          sendResponse(image.getMimeType(),image.getContentLength(),image.getBFILE(),
                     image.getUpdateTime());
      }
      else if (sourceType.equalsIgnoreCase(SOURCE_TYPE_HTTP))
        response.sendRedirect("http://" + image.getSourceLocation() + "/" + image.getSourceName());
      else 
        throw new OrdHttpResponseException(OrdHttpMessage.UNRECOGNIZED_SOURCE_TYPE, sourceType);
    }
  }
  
  /**
   * This method gets the stored media object from the database and sends it to user via
   * a servlet response. (OrdAudio version)
   * 
   * @param audio OrdAudio obtained from the selection in the database. The object must
   *         be a positioned object obtained from the database. Otherwise an exception is thrown.
   *
   * @exception java.lang.NullPointerException the OrdAudio object is null
   * @exception oracle.ord.im.OrdHttpResponseException the OrdAudio object is not
   *           obtained from a database, or its source type is not recognized
   * @exception java.sql.SQLException thrown from any JDBC operation or StoredMedia method
   * @exception java.io.IOException thrown from any I/O operation connected to servlet response
   * @exception javax.servlet.ServletException general servlet exception
   */
  public void sendAudio(OrdAudio audio) 
    throws ServletException, SQLException, IOException 
  {
    // If no OrdAudio object, generate the exception.
    if (audio == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));

    // If the object does not have a JDBC connection, the object has not been retrieved 
    // from a database.
    if (audio.conn == null) 
      throw new OrdHttpResponseException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);

    // Local content is sent from the BLOB
    if (audio.isLocal())
    {
      // Get the update time stamp, and send the audio content to user.
      sendResponse(audio.getMimeType(),0,audio.getContentReadOnly(),
                   audio.getUpdateTime());
    }
    else 
    {  
      // Audio passes a length of 0 in both branches, so sendResponse takes the length from the
      // BLOB or BFILE itself. External sources follow the same FILE, HTTP or error rule as images.
      String sourceType = audio.getSourceType();

      // There is an external source so check what the source is.
      // This method does not support other source type than FILE and HTTP.
      if (sourceType.equalsIgnoreCase(SOURCE_TYPE_FILE))
      {
          //If the source is an operating system file, send it to user.
          sendResponse(audio.getMimeType(),0,audio.getBFILE(),
                     audio.getUpdateTime());
      }
      else if (sourceType.equalsIgnoreCase(SOURCE_TYPE_HTTP))
        response.sendRedirect("http://" + audio.getSourceLocation() + "/" + audio.getSourceName());
      else 
        throw new OrdHttpResponseException(OrdHttpMessage.UNRECOGNIZED_SOURCE_TYPE, sourceType);
    }
  }

  /**
   * This method gets the stored media object from the database and sends it to user via
   * a servlet response. (OrdVideo version)
   * 
   * @param video OrdVideo obtained from the selection in the database. The object must
   *         be a positioned object obtained from the database. Otherwise an exception is thrown.
   *
   * @exception java.lang.NullPointerException the OrdVideo object is null
   * @exception oracle.ord.im.OrdHttpResponseException the OrdVideo object is not
   *           obtained from a database, or its source type is not recognized
   * @exception java.sql.SQLException thrown from any JDBC operation or StoredMedia method
   * @exception java.io.IOException thrown from any I/O operation connected to servlet response
   * @exception javax.servlet.ServletException general servlet exception
   */
  public void sendVideo(OrdVideo video) 
    throws ServletException, SQLException, IOException 
  {
    // If no OrdVideo object, generate the exception.
    if (video == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));

    // If the object does not have a JDBC connection, the object has not been retrieved 
    // from a database.
    if (video.conn == null) 
      throw new OrdHttpResponseException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);

    // Local content is sent from the BLOB
    if (video.isLocal())
    {
      // Get the update time stamp, and send the video content to user.
      sendResponse(video.getMimeType(),0,video.getContentReadOnly(),
                   video.getUpdateTime());
    }
    else 
    {  
      // Video also passes 0 as length, so the LOB length is used. External sources follow the same
      // FILE, HTTP or error rule as images.
      String sourceType = video.getSourceType();

      // There is an external source so check what the source is.
      // This method does not support other source type than FILE and HTTP.
      if (sourceType.equalsIgnoreCase(SOURCE_TYPE_FILE))
      {
          //If the source is an operating system file, send it to user.
          sendResponse(video.getMimeType(),0,video.getBFILE(),
                     video.getUpdateTime());
      }
      else if (sourceType.equalsIgnoreCase(SOURCE_TYPE_HTTP))
        response.sendRedirect("http://" + video.getSourceLocation() + "/" + video.getSourceName());
      else 
        throw new OrdHttpResponseException(OrdHttpMessage.UNRECOGNIZED_SOURCE_TYPE, sourceType);
    }
  }

  /**
   * This method gets the stored media object from the database and sends it to user via
   * a servlet response. (OrdDoc version)
   * 
   * @param doc OrdDoc obtained from the selection in the database. The object must
   *         be a positioned object obtained from the database. Otherwise an exception is thrown.
   *
   * @exception java.lang.NullPointerException the OrdDoc object is null
   * @exception oracle.ord.im.OrdHttpResponseException the OrdDoc object is not
   *           obtained from a database, or its source type is not recognized
   * @exception java.sql.SQLException thrown from any JDBC operation or StoredMedia method
   * @exception java.io.IOException thrown from any I/O operation connected to servlet response
   * @exception javax.servlet.ServletException general servlet exception
   */
  public void sendDoc(OrdDoc doc) 
    throws ServletException, SQLException, IOException 
  {
    // If no OrdDoc object, generate the exception.
    if (doc == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));

    // If the object does not have a JDBC connection, the object has not been retrieved 
    // from a database.
    if (doc.conn == null) 
      throw new OrdHttpResponseException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);

    // Local content is sent from the BLOB
    if (doc.isLocal())
    {
      // Get the update time stamp, and send the document content to user.
      sendResponse(doc.getMimeType(),doc.getContentLength(),doc.getContentReadOnly(),
                   doc.getUpdateTime());
    }
    else 
    {  
      // Documents pass their stored content length, as images do. A value of 0 still falls back to
      // the LOB length.
      String sourceType = doc.getSourceType();

      // There is an external source so check what the source is.
      // This method does not support other source type than FILE and HTTP.
      if (sourceType.equalsIgnoreCase(SOURCE_TYPE_FILE))
      {
          //If the source is an operating system file, send it to user.
          sendResponse(doc.getMimeType(),doc.getContentLength(),doc.getBFILE(),
                     doc.getUpdateTime());
      }
      else if (sourceType.equalsIgnoreCase(SOURCE_TYPE_HTTP))
        response.sendRedirect("http://" + doc.getSourceLocation() + "/" + doc.getSourceName());
      else 
        throw new OrdHttpResponseException(OrdHttpMessage.UNRECOGNIZED_SOURCE_TYPE, sourceType);
    }
  }

  /**
   * The method sends (transmits) the content of an Oracle8i BLOB object to the user.
   *
   * @see #sendResponse(String,int,InputStream,Timestamp)
   * @see #sendResponseBody(int,BLOB)
   *
   * @param contentType String containing the MIME type to be used for the content.
   * @param contentLength int specifying the length of the content in bytes;
   *         0 to use the length of the BLOB
   * @param blob un-opened BLOB object containing the content to transmit
   * @param updateTime Timestamp object time the content was updated. If this is
   *         a local OrdImage object get the timestamp with getUpdateTime(). Otherwise
   *         create a Timestamp object for another mechanism, for example a cookie or
   *         a servlet code.
   *
   * @exception java.lang.NullPointerException the BLOB object is null
   * @exception java.lang.IllegalStateException the servlet response (or, when updateTime
   *        is given, the servlet request) has not been set
   * @exception java.sql.SQLException thrown from any JDBC operation or StoredMedia method
   * @exception java.io.IOException thrown from any I/O operation connected to servlet response
   * @exception javax.servlet.ServletException general servlet exception 
   */
  public void sendResponse(String contentType, int contentLength, BLOB blob, Timestamp updateTime)
    throws ServletException, SQLException, IOException
  {
    // The argument checks come before the cache check, so a missing BLOB or response fails even
    // when the client copy is current.
    if (blob == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_BLOB));
    // The cache check below runs before the BLOB length is read and before any header is set, so a
    // not-modified reply reads no LOB data. The long BLOB length is narrowed to int by the cast.
    if (response == null)
      throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));    

    // If the data has not been modified ...
    if (updateTime != null && cacheIsUpToDate(updateTime))
      return;

    // If no length was given, use the length of the BLOB
    if (contentLength == 0) contentLength = (int)blob.length();

    // Set MIME type and content length headers
    setTypeLengthHeaders(contentType, contentLength);

    // Send the response body 
    sendResponseBody(contentLength, blob);
  }

  /**
   * The method sends (transmits) the content of an Oracle8i BFILE object to the user.
   *
   * @see #sendResponse(String,int,InputStream,Timestamp)
   * @see #sendResponseBody(int,BFILE)
   *
   * @param contentType String containing the MIME type to be used for the content.
   * @param contentLength int specifying the length of the content in bytes;
   *         0 to use the length of the BFILE
   * @param bfile un-opened BFILE object containing the content to transmit
   * @param updateTime Timestamp object time the content was updated. If this is
   *         a local OrdImage object get the timestamp with getUpdateTime(). Otherwise
   *         create a Timestamp object for another mechanism, for example a cookie or
   *         a servlet code.
   *
   * @exception java.lang.NullPointerException the BFILE object is null
   * @exception java.lang.IllegalStateException the servlet response (or, when updateTime
   *        is given, the servlet request) has not been set
   * @exception java.sql.SQLException thrown from any JDBC operation or StoredMedia method
   * @exception java.io.IOException thrown from any I/O operation connected to servlet response
   * @exception javax.servlet.ServletException general servlet exception 
   */
  public void sendResponse(String contentType, int contentLength, BFILE bfile, Timestamp updateTime)
    throws ServletException, SQLException, IOException
  {
    // Same order as the BLOB version: argument checks, then cache check, then length lookup, then
    // headers, then body.
    if (bfile == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_BFILE));
    if (response == null)
      throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));    

    // If the data has not been modified ...
    if (updateTime != null && cacheIsUpToDate(updateTime))
      return;
    
    // If no length was given, use the length of the BFILE
    if (contentLength == 0) contentLength = (int)bfile.length();

    // Set MIME type and content length headers
    setTypeLengthHeaders(contentType, contentLength);

    // Send the response body 
    sendResponseBody(contentLength, bfile);
  }

  /**
   * The method sends (transmits) the contents of an InputStream object to the user.
   *
   * @see #sendResponseBody(int,InputStream)
   *
   * @param contentType String containing the MIME type to be used for the content.
   * The method uses the default type application/octet-stream, if this value is null 
   * or the string value has a zero length.
   * @param contentLength int specifying the length of the content in bytes.
   * Use 0 if the length is unknown.
   * @param inputStream InputStream object containing the content to transmit
   * @param updateTime Timestamp object time the content was last updated. If this is
   *         a local OrdImage object get the timestamp with getUpdateTime(). Otherwise
   *         create a Timestamp object for another mechanism, for example a cookie or
   *         a servlet code.
   *
   * @exception java.lang.NullPointerException the InputStream object is null
   * @exception java.lang.IllegalArgumentException the content length is negative
   * @exception java.io.IOException thrown from any I/O operation connected to servlet response
   * @exception javax.servlet.ServletException any servlet exception
   */
  public void sendResponse(String contentType, int contentLength, InputStream inputStream, Timestamp updateTime)
    throws ServletException, IOException
  {
    // Unlike the LOB versions, a length of 0 is passed on unchanged and means "stream until the
    // end of input".
    if (inputStream == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INPUTSTREAM));
    // A negative length throws IllegalArgumentException in setTypeLengthHeaders, after the content
    // type has already been set.
    if (response == null)
      throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));    

    //  If the data has not been modified ...
    if (updateTime != null && cacheIsUpToDate(updateTime))
      return;
    
    // Set MIME type and content length headers
    setTypeLengthHeaders(contentType, contentLength);

    // Stream the content to the buffer.
    sendResponseBody(contentLength, inputStream);
  }
  
  //-----------------------------------------------------------------
  // Private methods
  //----------------------------------------------------------------- 

  /**
   * The method compares the If-Modified-Since header with the update time of the Intermedia object.
   * If the client version is not older than the object, a "not modified" status is set;
   * otherwise the Last-Modified header is set.
   *
   * @param timestamp Time when the object was last modified.
   * 
   * @return boolean false if the object has been updated after the client version 
   *                 true if the object has not been updated after the client version
   *
   * @exception java.lang.IllegalStateException thrown when HttpServletRequest object is null
   */
  private boolean cacheIsUpToDate(Timestamp timestamp)
    throws OrdHttpResponseException
  {
    long ifModifiedSince;

    // Get the servlet request object.
    if (request == null)
      throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_REQUEST));

    // If there is the information in the servlet request
    ifModifiedSince = request.getDateHeader(HTTP_IF_MODIFIED_SINCE);
    // getDateHeader returns -1 when the header is absent. It throws IllegalArgumentException when
    // the value cannot be parsed as a date.
    if (ifModifiedSince != (-1)) 
    {
      // If the image has not been updated after the client image version, 
      // return a not modified without sending the object.
      // HTTP dates carry whole seconds, so the update time is compared without its milliseconds.
      if (ifModifiedSince >= timestamp.getTime() / 1000 * 1000) 
      {
        // No body or content headers follow. Every caller returns at once when this method returns
        // true.
        response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
        return true;
      }
    }
    
    // Send back time the object was last modified.
    response.setDateHeader(HTTP_LAST_MODIFIED, timestamp.getTime());
    // Last-Modified is set only on this path, so every full response sent with an update time
    // carries it.
    return false;
  }
  
  /**
   * The method sets the response headers for Content-Type and Content-Length.
   * If the contentType value is missing or has a zero length value,
   * the method uses the default MIME-type (application/octet-stream).
   * The length is not set for HTML content that gets encoded.
   *
   * @param contentType String containing the MIME type value for the Content-Type
   * @param contentLength int containing the length of the object in bytes
   */  
  private void setTypeLengthHeaders(String contentType, int contentLength)
  {
    // A null or empty type falls back to application/octet-stream.
    if (contentType == null || contentType.length() == 0)
      contentType = APPLICATION_OCTET_STREAM;
    // Stored for sendResponseBody, which decides on HTML encoding from it.
    this.responseContentType = contentType;
    response.setContentType(contentType);
    // A length of 0 leaves Content-Length unset, so the container decides how to frame the body.
    if (contentLength > 0) {
    // Encoding replaces one character with a five-character reference, so the source length would
    // be wrong for encoded HTML, and the header is skipped then. The test is a case-sensitive
    // prefix match after trimming.
    if(!doEncode || !(contentType.trim().startsWith("text/html")) )
      response.setContentLength(contentLength);
    }
    else if (contentLength < 0)
      throw new IllegalArgumentException();
  }

  /**
   * This method transmits the content of an Oracle8i BLOB object to the user.
   * The method does not set the headers at all. If there is a request to use 
   * cache, this method does not do any checking.
   * 
   * @param contentLength int specifying the length of the content in bytes;
   *         0 to send everything up to the end of the stream
   * @param blob un-opened BLOB object containing the content to transmit
   *
   * @exception java.lang.NullPointerException the BLOB object is null
   * @exception java.io.IOException thrown from any I/O operation connected to servlet response
   * @exception javax.servlet.ServletException any servlet exception
   * @exception java.sql.SQLException thrown from any JDBC operation
   *
   * @see #sendResponse(String,int,BLOB,Timestamp)
   * @see #sendResponseBody(int,BFILE)
   * @see #sendResponseBody(int,InputStream)
   */
  public void sendResponseBody(int contentLength, BLOB blob)
    throws ServletException, SQLException, IOException
  {
    if (blob == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_BLOB));
    // The BLOB's binary stream is handed on, and the called method closes it in its finally block.
    if (response == null)
      throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));    
    // Stream the BLOB data.
    sendResponseBody(contentLength, blob.getBinaryStream());
  }
  
  /**
   * This method transmits the content of an Oracle8i BFILE object to the user.
   * The method does not set the headers at all. If there is a request to 
   * use cache, this method does not do any checking.
   *
   * @param contentLength int specifying the length of the content in bytes;
   *         0 to send everything up to the end of the stream
   * @param bFILE un-opened BFILE object containing the content to transmit
   *
   * @exception java.lang.NullPointerException the BFILE object is null
   * @exception java.io.IOException thrown from any I/O operation connected to servlet response
   * @exception javax.servlet.ServletException any servlet exception
   * @exception java.sql.SQLException thrown from any JDBC operation
   *
   * @see #sendResponse(String,int,BFILE,Timestamp)
   * @see #sendResponseBody(int,InputStream)
   * @see #sendResponseBody(int,BLOB)
   */
  public void sendResponseBody(int contentLength, BFILE bFILE)
    throws ServletException, SQLException, IOException
  {
    if (bFILE == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_BFILE));
    if (response == null)
      throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));    

    // The BFILE must be opened before its stream can be read. closeFile in the finally block runs
    // even when streaming fails.
    bFILE.openFile();
    try {
      // The inner call closes the stream in its own finally block, before closeFile runs.
      sendResponseBody(contentLength, bFILE.getBinaryStream());
    }
    finally {
      bFILE.closeFile();
    }
  }
  
  /**
   * This method writes the contents of an InputStream object to the servlet response.
   * The method does not set the headers at all. If there is a request to 
   * use cache, this method does not do any checking.
   * I/O errors while reading the input are rethrown; I/O errors while writing
   * to the response end the transfer silently.
   *
   * @param contentLength int specifying the length of the content in bytes;
   *         0 to send everything up to the end of the stream
   * @param inputStream InputStream object containing the content to transmit
   *
   * @exception java.lang.NullPointerException the InputStream object is null
   * @exception java.lang.IllegalArgumentException the content length is negative
   * @exception java.io.IOException thrown when reading the input stream fails
   * @exception javax.servlet.ServletException any servlet exception
   *
   * @see #sendResponse(String,int,InputStream,Timestamp)
   * @see #sendResponseBody(int,BFILE)
   * @see #sendResponseBody(int,BLOB)
   */
  public void sendResponseBody(int contentLength, InputStream inputStream)
    throws ServletException, IOException
  {
    if (inputStream == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INPUTSTREAM));
    if (response == null)
      throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_RESPONSE));    
    // A negative length is rejected before the output stream is obtained, so nothing is written.
    if (contentLength < 0) throw new IllegalArgumentException();
    // Separates read failures from write failures: only an IOException thrown while this is true
    // is rethrown.
    boolean readingInput = false;
    try {    
      // An IOException from getOutputStream is caught below with the flag false, so it is
      // swallowed like a write failure.
      OutputStream os = response.getOutputStream();
      
      // Instead of allocating a huge buffer, use a smaller one
      int bufSize = bufferSize;
      // Example: contentLength 100 with the default size gives a 100-byte buffer. A length of 0,
      // or any length above 32768, keeps 32768.
      if (bufferSize > contentLength && contentLength > 0)
          bufSize = contentLength;
      
      // Stream the content from the LOB to the buffer.
      byte buffer[] = new byte[bufSize];
      int i;
      
      while (true) {
          // Only failures of the input stream are passed on
          readingInput = true;
          // read returns -1 at the end of input.
          i = inputStream.read(buffer, 0, (contentLength > 0 && contentLength < bufSize) ? contentLength : bufSize);
          readingInput = false;
          // A read of 0 or -1 ends the transfer. With a non-empty buffer only -1 can occur.
          if (i <= 0)
              break;
          // responseContentType reflects the last setTypeLengthHeaders call only. If headers were
          // never set through this handler it is null, and nothing is encoded.
          if( doEncode && responseContentType!=null &&  (responseContentType.trim().startsWith("text/html")) ) {
             // Each chunk is encoded on its own, and the encoded array's length, not i, decides
             // how much is written.
             byte[] encoded = encodeHtml(buffer, 0, i, encoderCharSet,encoderEncoding);
             os.write(encoded,0,encoded.length);
          } else {
            os.write(buffer, 0, i);
          }
          // The remaining count drops by the bytes read, not by the bytes written after encoding.
          // Example: length 70000 with full reads of 32768, 32768 and 4464 reaches 0 and stops.
          if (contentLength > 0) {
              contentLength -= i;
              if (contentLength == 0)
                  break;
          }
      }
    } catch (IOException e) {
        // Write failures, such as a client closing the connection, end the transfer without an
        // exception. Read failures propagate.
        if (readingInput) throw e;
    } finally {
      // The input stream is closed on every path, including swallowed write failures.
      inputStream.close();
    }
  }
  
  /**
   * This method sets the buffer size used by the instance.
   *
   * @param bufferSize buffer size to be used by OrdHttpResponseHandler
   *
   * @exception java.lang.IllegalArgumentException thrown if buffer size is less than one
   */
  public void setBufferSize(int bufferSize)
    throws IllegalArgumentException
  {
    // Zero is rejected because a zero-length buffer makes read return 0, and the loop would end
    // before sending anything.
    if (bufferSize > 0)
      this.bufferSize = bufferSize;
    else
      throw new IllegalArgumentException();
  }
  
  /**
   * This method sets the Intermedia Object to be sent to user. (OrdImage version)
   * 
   * @param image OrdImage obtained from the selection in the database. The object must
   *         be a positioned object obtained from the database. Otherwise an exception is thrown 
   * 
   * @see #sendResponse
   */
  public void setMedia(OrdImage image)
  {
    // Replaces any object set earlier. sendResponse() sends whichever object was set last.
    this.mediaObject = image;
  }
  
  /**
   * This method sets the Intermedia Object to be sent to user. (OrdAudio version)
   * 
   * @param audio OrdAudio obtained from the selection in the database. The object must
   *         be a positioned object obtained from the database. Otherwise an exception is thrown 
   * 
   * @see #sendResponse
   */
  public void setMedia(OrdAudio audio)
  {
    this.mediaObject = audio;
  }

  /**
   * This method sets the Intermedia Object to be sent to user. (OrdVideo version)
   * 
   * @param video OrdVideo obtained from the selection in the database. The object must
   *         be a positioned object obtained from the database. Otherwise an exception is thrown 
   * 
   * @see #sendResponse
   */
  public void setMedia(OrdVideo video)
  {
    this.mediaObject = video;
  }

  /**
   * This method sets the Intermedia Object to be sent to user. (OrdDoc version)
   * 
   * @param doc OrdDoc obtained from the selection in the database. The object must
   *         be a positioned object obtained from the database. Otherwise an exception is thrown 
   * 
   * @see #sendResponse
   */
  public void setMedia(OrdDoc doc)
  {
    this.mediaObject = doc;
  }

  /**
   * This method wraps setHeader(String,String) method in HttpServletResponse object.
   * 
   * @param  name String containing the header name
   * @param  value String containing the header's value
   * 
   * @see javax.servlet.http.HttpServletResponse#setHeader
   */
  public void setHeader(String name, String value)
  {
    // Throws NullPointerException if the response has not been set. The same holds for the other
    // two setHeader overloads.
    response.setHeader(name, value);
  }

  /**
   * This method wraps setDateHeader(String,long) method in HttpServletResponse object.
   * 
   * @param   name String containing the header name
   * @param   date long value of the header
   * 
   * @see javax.servlet.http.HttpServletResponse#setDateHeader
   */
  public void setHeader(String name, long date)
  {
    response.setDateHeader(name, date);
  }

  /**
   * This method wraps setIntHeader(String,int) method in HttpServletResponse object.
   * 
   * @param   name String containing the header name
   * @param   value int containing the header's value
   * 
   * @see javax.servlet.http.HttpServletResponse#setIntHeader
   */
  public void setHeader(String name, int value)
  {
    response.setIntHeader(name, value);
  }

  /**
   * This method gets the stored media object from the database and sends it to user via
   * a servlet response. (Version using an Intermedia object set with setMedia method)
   *
   * @exception java.lang.NullPointerException no Intermedia object has been set
   * @exception oracle.ord.im.OrdHttpResponseException the Intermedia object is not
   *           obtained from a database, or its source type is not recognized
   * @exception java.sql.SQLException thrown from any JDBC operation or StoredMedia method
   * @exception java.io.IOException thrown from any I/O operation connected to servlet response
   * @exception javax.servlet.ServletException general servlet exception
   */
  public void sendResponse()
    throws ServletException, SQLException, IOException 
  {
    // If no Intermedia object is stored calling sendResponse()
    // will generate exception.
    if (mediaObject == null)
      throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
    // Only the setMedia overloads assign mediaObject, so one branch always matches. The calls are
    // virtual, so a subclass's overrides of the send methods run.
    if ((mediaObject instanceof OrdImage))
      sendImage((OrdImage)(mediaObject));
    else if ((mediaObject instanceof OrdAudio))
      sendAudio((OrdAudio)(mediaObject));
    else if ((mediaObject instanceof OrdVideo))
      sendVideo((OrdVideo)(mediaObject));
    else if ((mediaObject instanceof OrdDoc))
      sendDoc((OrdDoc)(mediaObject));

  }

  /**
   * The method sets if the input (streamed data) should be scanned for html
   * characters which should be encoded before transmission. By default these characters are not
   * encoded.
   * @param doEncoder boolean flag to set the encoding
   */
  public void setEncodeHtml(boolean doEncoder)
  {
      // Takes effect for later send calls. Both setTypeLengthHeaders and sendResponseBody read it.
      this.doEncode = doEncoder;
  }

  /**
   * The method sets the special characters and encoding of them used with the sendResponseBody(int, InputStream)
   * method. By default the following characters are encoded:'!','"','%','&','\'','(',')',';','<','>'
   * @param encoderCharSet html string with special characters. Default: !"%&amp;'();&lt;&gt;
   * @param encoderEncoding encoding of the characters. Default: 'ISO-8859-1'
   *
   * @see #setEncodeHtml(boolean)
   */
  private void setEncoderCharSet( String encoderCharSet, String encoderEncoding)
  {
      // Null keeps the current value, so either argument can be changed alone.
      if( encoderCharSet != null)
         this.encoderCharSet = encoderCharSet;

      if( encoderEncoding != null )
         this.encoderEncoding = encoderEncoding;
  }

  /**
   * Replaces the special HTML characters in the given bytes with numeric character
   * references; other characters of the special set without a reference are removed.
   */
  private byte[] encodeHtml( byte[] bytes,int offset,int len,String htmlSpecialChars,String enc) throws IOException
  {
      // With the default ISO-8859-1 each byte maps to exactly one character and back, so chunk
      // boundaries cannot split a character.
      String streamdata = new String( bytes,offset,len,enc);
      StringBuffer buffer = new StringBuffer(streamdata);

      // buffer.length() is read again on every pass because replacements lengthen the buffer.
      for( int i=0; i< buffer.length(); i++) {
              char character = buffer.charAt(i);
              // Characters in htmlSpecialChars without a case below fall to default and are
              // deleted.
              int pos = htmlSpecialChars.indexOf( character );
              if( pos >= 0 ) { // replace or delete the character
                  switch(character) {
                    case '!':
                      // Every reference is exactly five characters long. The index step after the
                      // switch depends on that length.
                      buffer.replace( i, i+1, "&#33;" ); // replace the character
                    break;

                    case '"':
                      buffer.replace( i, i+1, "&#34;" );
                    break;

                    case '%':
                       buffer.replace( i, i+1, "&#37;" );
                    break;

                    case '&':
                       buffer.replace( i, i+1, "&#38;" );
                    break;

                    case '\'':
                       buffer.replace( i, i+1, "&#39;" );
                    break;

                    case '(':
                       buffer.replace( i, i+1, "&#40;" );
                    break;

                    case ')':
                       buffer.replace( i, i+1, "&#41;" );
                    break;

                    case ';':
                       buffer.replace( i, i+1, "&#59;" );
                    break;

                    case '<':
                       buffer.replace( i, i+1, "&#60;" );
                    break;

                    case '>':
                       buffer.replace( i, i+1, "&#62;" );
                    break;

                    default:
                      // After a deletion, i -= 5, then i += 4, then the loop's i++ leave i
                      // unchanged, so the character that moved into position i is examined next.
                      buffer.deleteCharAt(i); // remove the character
                      i -= 5;
                  }
                  // together with the loop step, skip the 5 characters of the reference
                  i += 4;
              }
          }
      // Example: the 3 bytes "a<b" come back as the 7 bytes "a&#60;b".
      return buffer.toString().getBytes(enc);
  }

}
