package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import oracle.sql.BFILE;
import oracle.sql.BLOB;

/**
 * OrdHttpJspResponseHandler is a basic extension of the OrdHttpResponseHandler class
 * for use within Java Server Pages (JSP). It provides basic support for sending an Intermedia 
 * media object as a servlet response within a JSP. In addition to the sendResponse() methods in the superclass, 
 * this class takes care of clearing any output from the JSP page. It also uses settings in the servlet request,
 * servlet response and page context where appropriate.
 *
 *
 *<p>Usage</p>
 *<ol>
 *<li>import oracle.ord.im.*;
 *<li>Create a OrdHttpJspResponseHandler instance and pass it the pageContext value.
 *If not specified in the constructor, the pageContext value must be specified using
 *the setPageContext(javax.servlet.jsp.PageContext) method.
 *<li>Use one of the send*() methods to send the media object output
 * (including required headers) to the user.
 *</ol>
 *For more information about JSP pages, see the JavaServer Pages Specification.
 *
 */
public class OrdHttpJspResponseHandler extends OrdHttpResponseHandler
{

  /**
   * Null until a page context is supplied. Every send method reaches clearOutput, which throws
   * IllegalStateException while this is null.
   */
  private PageContext pageContext;

  /**
   * Create a new OrdHttpJspResponseHandler object. When this construct is used the pageContext has
   * to be specified using the setPageContext(javax.servlet.jsp.PageContext) method before using
   * any of the send*() methods.
   *
   * @see #setPageContext(javax.servlet.jsp.PageContext)
   */
  public OrdHttpJspResponseHandler()
  {
    // Request and response also stay null here, so setPageContext must run before any send method.
    // It fills all three.
    this.pageContext = null;
  }

  /**
   * Create a new OrdHttpJspResponseHandler object and set the request, response and pageContext.
   *
   * @param pageContext a JSP page context object
   * 
   * @see #setServletRequest(javax.servlet.http.HttpServletRequest)
   * @see #setServletResponse(javax.servlet.http.HttpServletResponse)
   */
  public OrdHttpJspResponseHandler(PageContext pageContext)
  {
    // pageContext is dereferenced before anything is stored, so a null argument throws
    // NullPointerException. The casts throw ClassCastException when the page is not serving an
    // HTTP request.
    super((HttpServletRequest) (pageContext.getRequest()),
          (HttpServletResponse) (pageContext.getResponse()));
    this.pageContext = pageContext;
  }

  //-----------------------------------------------------------------
  // Public methods
  //----------------------------------------------------------------- 

  /**
   * Set the page context to be used.
   *
   * @param pageContext a JSP page context object
   */
  public void setPageContext(PageContext pageContext)
  {
    // A null pageContext throws here before any field changes, so the handler keeps its previous
    // request, response and context.
    setServletRequest((HttpServletRequest) (pageContext.getRequest()));
    setServletResponse((HttpServletResponse) (pageContext.getResponse()));
    this.pageContext = pageContext;
  }

  /**
   * Send an OrdImage object to the user from within a JSP. Any output from the JSP
   * will be cleared.
   *
   * @param image Intermedia OrdImage object to be sent
   *
   * @see OrdHttpResponseHandler#sendImage(oracle.ord.im.OrdImage)
   * @see #clearOutput()
   */
  public void sendImage(OrdImage image)
         throws javax.servlet.ServletException, SQLException, IOException
  {
    // Clearing must precede the superclass call, or buffered page text would go out ahead of the
    // media bytes and corrupt the body. Inside super.sendImage the overridden sendResponse runs
    // and clears again. Both clears happen before any body byte is written, so the repeat is
    // harmless.
    clearOutput();
    super.sendImage(image);
  }

  /**
   * Send an OrdAudio object to the user from within a JSP. Any output from the JSP
   * will be cleared.
   *
   * @param audio Intermedia OrdAudio object to be sent
   *
   * @see OrdHttpResponseHandler#sendAudio(oracle.ord.im.OrdAudio)
   * @see #clearOutput()
   */
  public void sendAudio(OrdAudio audio)
         throws javax.servlet.ServletException, SQLException, IOException
  {
    // Same order as sendImage: the page buffer is emptied before the superclass writes headers or
    // body.
    clearOutput();
    super.sendAudio(audio);
  }

  /**
   * Send an OrdVideo object to the user from within a JSP. Any output from the JSP
   * will be cleared.
   *
   * @param video Intermedia OrdVideo object to be sent
   *
   * @see OrdHttpResponseHandler#sendVideo(oracle.ord.im.OrdVideo)
   * @see #clearOutput()
   */
  public void sendVideo(OrdVideo video)
         throws javax.servlet.ServletException, SQLException, IOException
  {
    clearOutput();
    super.sendVideo(video);
  }

  /**
   * Send an OrdDoc object to the user from within a JSP. Any output from the JSP
   * will be cleared.
   *
   * @param doc Intermedia OrdDoc object to be sent
   *
   * @see OrdHttpResponseHandler#sendDoc(oracle.ord.im.OrdDoc)
   * @see #clearOutput()
   */
  public void sendDoc(OrdDoc doc)
         throws javax.servlet.ServletException, SQLException, IOException
  {
    clearOutput();
    super.sendDoc(doc);
  }

  /**
   * Send (transmit) the content of an Oracle8i BLOB object to the user, along with the required response headers.
   * Any output from the JSP will be cleared.
   *
   * @param contentType MIME-type
   * @param contentLength byte length of the content
   * @param content Oracle8i BLOB object containing the media object to transmit
   * @param updateTime date and time object content was last updated
   *
   * @see OrdHttpResponseHandler#sendResponse(String, int, oracle.sql.BLOB, java.sql.Timestamp)
   * @see #clearOutput()
   */
  public void sendResponse(String contentType, int contentLength, BLOB content, Timestamp updateTime)
         throws javax.servlet.ServletException, SQLException, IOException
  {
    // Clearing first leaves the headers and body written by the superclass as the page's only
    // output.
    clearOutput();
    super.sendResponse(contentType, contentLength, content, updateTime);
  }

  /**
   * Send (transmit) the content of an Oracle8i BFILE object to the user, along with the required response headers.
   * Any output from the JSP will be cleared.
   *
   * @param contentType MIME-type
   * @param contentLength byte length of the content
   * @param content Oracle8i BFILE object containing the media object to transmit
   * @param updateTime date and time object content was last updated
   *
   * @see OrdHttpResponseHandler#sendResponse(String, int, oracle.sql.BFILE, java.sql.Timestamp)
   * @see #clearOutput()
   */
  public void sendResponse(String contentType, int contentLength, BFILE content, Timestamp updateTime)
         throws javax.servlet.ServletException, SQLException, IOException
  {
    clearOutput();
    super.sendResponse(contentType, contentLength, content, updateTime);
  }

  /**
   * Stream the contents of an InputStream object to the user, along with the required response headers.
   * Any output from the JSP will be cleared.
   *
   * @param contentType MIME-type
   * @param contentLength byte length of the content
   * @param content InputStream object containing the content to transmit
   * @param updateTime date and time object content was last updated
   *
   * @see OrdHttpResponseHandler#sendResponse(String, int, java.io.InputStream, java.sql.Timestamp)
   * @see #clearOutput()
   */
  public void sendResponse(String contentType, int contentLength, InputStream content, Timestamp updateTime)
         throws javax.servlet.ServletException, IOException
  {
    clearOutput();
    super.sendResponse(contentType, contentLength, content, updateTime);
  }

  //-----------------------------------------------------------------
  // Private methods
  //----------------------------------------------------------------- 

  /**
	* The purpose of clearOutput() is to clear the output buffer before a response is sent.
	* Contrary to what the name seems to suggest, this method does not actually clear the output,
	* but the buffer instead. See the JavaServer PagesSpecification for more information.
	*
	* @exception java.lang.IllegalStateException thrown when PageContext is null
   * 
	* @see javax.servlet.jsp.PageContext
	*/
  private void clearOutput()
          throws OrdHttpResponseException, IOException
  {
    // JspWriter.clear throws IOException once the buffer has been flushed, for example on an
    // unbuffered page or after output outgrew the buffer. The media can then no longer be sent
    // cleanly. A null context raises IllegalStateException, not the declared
    // OrdHttpResponseException.
    if (pageContext != null)
      pageContext.getOut().clear();
    else
      throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.NO_PAGE_CONTEXT));
  }

  /**
   * Send the media object set with setMedia() to the user from within a JSP.
   * Any output from the JSP will be cleared.
   *
   * @see OrdHttpResponseHandler#sendResponse()
   */
  public void sendResponse() throws ServletException, SQLException, IOException {
    // super.sendResponse dispatches to sendImage, sendAudio, sendVideo or sendDoc, which are
    // overridden here. clearOutput therefore runs again on each hop, and every run still precedes
    // the first body byte.
    clearOutput();
    super.sendResponse();
  }
}
