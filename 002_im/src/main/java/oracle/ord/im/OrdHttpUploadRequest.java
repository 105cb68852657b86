package oracle.ord.im;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletRequest;

/**
 * OrdHttpUploadRequest parses the multipart/form-data body of an HTML form post
 * (a form with enctype="multipart/form-data") and gives access to its text parameters
 * and its uploaded files. Each uploaded file is an OrdHttpUploadFile, which can be
 * loaded into an OrdImage, OrdAudio, OrdVideo, OrdDoc or a BLOB.
 *
 * The data of a file is held in memory up to a limit per file; a larger file is saved
 * in a temporary file in the work directory. The parameters of the request itself
 * (for example those of the query string) are also returned by getParameter.
 *
 *<p> Usage: </p>
 *
 *<ol>
 *<li>import oracle.ord.im.*;
 *<li>Create an instance of OrdHttpUploadRequest. If the servlet request is not given
 * to the constructor, set it with the setServletRequest() method.
 *<li>Optionally set the memory limit and the work directory with the setMaxMemory()
 * and setWorkDirectory() methods.
 *<li>Call parseFormData().
 *<li>Use the getParameter*() and getFileParameter*() methods.
 *<li>Call release() to delete the temporary files.
 *</ol>
 *
 */
public class OrdHttpUploadRequest
{
  /**
   * May be null until set. parseFormData throws IllegalStateException when it is missing.
   */
  private ServletRequest request;       // Servlet request object
  private int maxMemory;                // Bytes of a file held in memory
  private String workDirectory;         // Directory for temporary files
  /**
   * Null before parseFormData and after release. The get methods check it.
   */
  private OrdHttpUploadForm form;       // Parameters and files of the form
  private boolean released;             // True after release of a parsed form

  // Others
  // The number of bytes of a file held in memory when no other limit is set
  public static final int DEFAULT_MAX_MEMORY = 1 << 20;

  private static final String MULTIPART_FORM_DATA = "multipart/form-data";
  private static final String CONTENT_DISPOSITION_HEADER = "Content-Disposition";
  private static final String CONTENT_TYPE_HEADER = "Content-Type";
  private static final String FORM_DATA = "form-data";
  private static final String NAME_ENTITY = "name";
  private static final String FILENAME_ENTITY = "filename";
  private static final int CR = 13;
  private static final int LF = 10;
  private static final int BUF_SIZE = 4096;

  //-----------------------------------------------------------------
  // Constructors
  //----------------------------------------------------------------- 
  /**
   * Constructor creates an upload request.
   * The servlet request must be set before the form data can be parsed.
   *
   */
  public OrdHttpUploadRequest()
  {
    this(null);
  }

  /**
   * Constructor creates an upload request.
   * The memory limit is DEFAULT_MAX_MEMORY and the work directory is the directory named
   * by the system property java.io.tmpdir.
   *
   * @param request ServletRequest holding the multipart/form-data post
   *
   */
  public OrdHttpUploadRequest(ServletRequest request)
  {
    this.request = request;
    this.maxMemory = DEFAULT_MAX_MEMORY;
    this.workDirectory = System.getProperty("java.io.tmpdir");
  }

  //-----------------------------------------------------------------
  // Public methods
  //----------------------------------------------------------------- 
  /**
   * This method sets the servlet request to be parsed.
   *
   * @param request   ServletRequest holding the multipart/form-data post
   */
  public void setServletRequest(ServletRequest request)
  {
    this.request = request;
  }

  /**
   * This method sets the number of bytes of each file held in memory. A larger file
   * is saved in a temporary file. With 0 every file is saved in a temporary file.
   *
   * @param maxMemory the number of bytes of a file held in memory
   */
  public void setMaxMemory(int maxMemory)
  {
    this.maxMemory = maxMemory;
  }

  /**
   * This method sets the directory where the temporary files are created.
   *
   * @param workDirectory the directory for temporary files
   */
  public void setWorkDirectory(String workDirectory)
  {
    this.workDirectory = workDirectory;
  }

  /**
   * This method parses the form data of the request. The parameters of the request
   * itself are taken first; then, if the content type is multipart/form-data, each
   * part of the body is added: a text field with its value, a file as an OrdHttpUploadFile.
   * A file field left empty (no file name) adds no file. If parsing fails, the files
   * read so far are released.
   *
   * @exception java.lang.IllegalStateException the servlet request is not set
   * @exception oracle.ord.im.OrdHttpUploadException the body is not valid multipart/form-data
   * @exception java.io.IOException thrown from any I/O operation on the request or the work directory
   */
  public void parseFormData()
    throws IOException
  {
    if (request == null)
      throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_HTTP_SERVLET_REQUEST));

    // The form starts with the parameters known to the request
    OrdHttpUploadForm newForm = new OrdHttpUploadForm(request);
    boolean parsed = false;
    try
    {
      String contentType = request.getContentType();
      if ((contentType != null) &&
          contentType.regionMatches(true, 0, MULTIPART_FORM_DATA, 0, MULTIPART_FORM_DATA.length()))
        parseMultipartBody(newForm, contentType);
      parsed = true;
    }
    finally
    {
      // Delete the temporary files of a form that failed
      if (!parsed)
        newForm.release();
    }
    form = newForm;
    released = false;
  }

  /**
   * This method returns the first value of a parameter.
   *
   * @param name the parameter name
   * @return the first value, or null if there is no parameter of that name
   *
   * @exception oracle.ord.im.OrdHttpUploadException the request is not parsed or is released
   */
  public String getParameter(String name)
    throws OrdHttpUploadException
  {
    return getForm().getParameter(name);
  }

  /**
   * This method returns all the values of a parameter, in the order they arrived.
   *
   * @param name the parameter name
   * @return the values, or null if there is no parameter of that name
   *
   * @exception oracle.ord.im.OrdHttpUploadException the request is not parsed or is released
   */
  public String[] getParameterValues(String name)
    throws OrdHttpUploadException
  {
    return getForm().getParameterValues(name);
  }

  /**
   * This method returns the names of the parameters.
   *
   * @return an Enumeration of the parameter names (String)
   *
   * @exception oracle.ord.im.OrdHttpUploadException the request is not parsed or is released
   */
  public Enumeration getParameterNames()
    throws OrdHttpUploadException
  {
    return getForm().getParameterNames();
  }

  /**
   * This method returns the first file uploaded under a name.
   *
   * @param name the name of the file field
   * @return the first file, or null if no file is uploaded under that name
   *
   * @exception oracle.ord.im.OrdHttpUploadException the request is not parsed or is released
   */
  public OrdHttpUploadFile getFileParameter(String name)
    throws OrdHttpUploadException
  {
    return getForm().getFileParameter(name);
  }

  /**
   * This method returns all the files uploaded under a name, in the order they arrived.
   *
   * @param name the name of the file field
   * @return the files, or null if no file is uploaded under that name
   *
   * @exception oracle.ord.im.OrdHttpUploadException the request is not parsed or is released
   */
  public OrdHttpUploadFile[] getFileParameterValues(String name)
    throws OrdHttpUploadException
  {
    return getForm().getFileParameterValues(name);
  }

  /**
   * This method returns the names of the file fields that have uploaded files.
   *
   * @return an Enumeration of the file field names (String)
   *
   * @exception oracle.ord.im.OrdHttpUploadException the request is not parsed or is released
   */
  public Enumeration getFileParameterNames()
    throws OrdHttpUploadException
  {
    return getForm().getFileParameterNames();
  }

  /**
   * This method releases the parameters and the files of the form. The temporary files
   * are deleted. Afterwards the get methods throw OrdHttpUploadException.
   *
   */
  public void release()
  {
    if (form != null)
    {
      form.release();
      form = null;
      released = true;
    }
  }

  //-----------------------------------------------------------------
  // Private methods
  //----------------------------------------------------------------- 
  /**
   * The method returns the parsed form.
   *
   * @exception oracle.ord.im.OrdHttpUploadException IMW-00007 before parseFormData,
   *           IMW-00008 after release
   */
  private OrdHttpUploadForm getForm()
    throws OrdHttpUploadException
  {
    if (form == null)
      throw new OrdHttpUploadException(released ? OrdHttpMessage.REQUEST_RELEASED
                                                : OrdHttpMessage.REQUEST_NOT_PARSED);
    return form;
  }

  /**
   * The method reads the body parts of a multipart/form-data post into the form.
   * The body is "--boundary" CR LF, then for each part its header lines, an empty line
   * and its data, each part ended by CR LF "--boundary" and CR LF, the last one by
   * CR LF "--boundary--" CR LF.
   *
   * @param form the form that receives the parameters and files
   * @param contentType the content type of the request, which holds the boundary
   */
  private void parseMultipartBody(OrdHttpUploadForm form, String contentType)
    throws IOException
  {
    // There is no opening boundary in an empty body
    int contentLength = request.getContentLength();
    if (contentLength <= 0)
      throw new OrdHttpUploadException(OrdHttpMessage.OPENING_BOUNDARY_NOT_FOUND);

    OrdMultipartInputStream mpIn = new OrdMultipartInputStream(request.getInputStream(), contentLength);
    OrdMultipartBodyInputStream body = new OrdMultipartBodyInputStream(mpIn, contentType);

    // The body starts with the opening delimiter
    byte [] line = readLine(mpIn);
    if (!body.checkDelimiter(line, line.length))
      throw new OrdHttpUploadException(OrdHttpMessage.OPENING_BOUNDARY_NOT_FOUND,
                                       OrdMultipartUtil.byteArrayToString(line, 0, line.length));

    // The closing delimiter uses up the body
    while (mpIn.getLengthRemaining() > 0)
    {
      // Read the header lines of the part, up to the empty line
      OrdMultipartHeader disposition = null;
      String partContentType = null;
      while ((line = readLine(mpIn)).length > 0)
      {
        if (body.checkDelimiter(line, line.length))
          throw new OrdHttpUploadException(OrdHttpMessage.EXPECTED_HEADER_GOT_BOUNDARY);
        OrdMultipartHeader header = new OrdMultipartHeader(line, line.length, true);
        if (header.getHeaderName().equalsIgnoreCase(CONTENT_DISPOSITION_HEADER))
          disposition = header;
        else if (header.getHeaderName().equalsIgnoreCase(CONTENT_TYPE_HEADER))
          partContentType = header.getHeaderValue();
      }

      // Content-Disposition: form-data; name="field"; filename="file"
      if (disposition == null)
        throw new OrdHttpUploadException(OrdHttpMessage.MISSING_CONTENT_DISPOSITION_HEADER);
      if ((disposition.getHeaderValue() == null) ||
          !FORM_DATA.equalsIgnoreCase(disposition.getHeaderEntity(0)))
        throw new OrdHttpUploadException(OrdHttpMessage.EXPECTED_CONTENT_DISPOSITION_HEADER,
                                         disposition.getHeader());
      String name = null;
      String fileName = null;
      for (int i=1; disposition.getHeaderEntity(i) != null; i++)
      {
        if (disposition.getHeaderEntity(i).equalsIgnoreCase(NAME_ENTITY))
          name = disposition.getHeaderEntityValue(i);
        else if (disposition.getHeaderEntity(i).equalsIgnoreCase(FILENAME_ENTITY))
          fileName = disposition.getHeaderEntityValue(i);
      }
      if (name == null)
        throw new OrdHttpUploadException(OrdHttpMessage.INVALID_CONTENT_DISPOSITION_HEADER,
                                         disposition.getHeader());

      // The part's data is read through the body stream, which ends at the next delimiter
      body.open();
      if (fileName == null)
      {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        byte [] buffer = new byte[BUF_SIZE];
        int bytesRead;
        while ((bytesRead = body.read(buffer, 0, BUF_SIZE)) > 0)
          value.write(buffer, 0, bytesRead);
        form.addString(name, OrdMultipartUtil.byteArrayToString(value.toByteArray(), 0, value.size()));
      }
      else if (fileName.length() > 0)
      {
        OrdHttpUploadFile file = new OrdHttpUploadFile(fileName, partContentType, body);
        file.readFromPostData(maxMemory, mpIn.getLengthRemaining(), workDirectory);
        form.addFile(name, file);
      }

      // Skip what is left of the part, e.g. of a file field left empty
      body.close();
    }
    mpIn.close();
  }

  /**
   * The method reads one line of the body, ended by CR LF.
   *
   * @param in the multipart stream
   * @return the bytes of the line without the CR LF
   *
   * @exception oracle.ord.im.OrdHttpUploadException the CR is not followed by LF,
   *           or the body ends before the line
   */
  private static byte[] readLine(OrdMultipartInputStream in)
    throws IOException
  {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    int aByte;
    while ((aByte = in.read()) != CR)
      line.write(aByte);
    if (in.read() != LF)
      throw new OrdHttpUploadException(OrdHttpMessage.MISSING_LF_AFTER_CR);
    return line.toByteArray();
  }
}
