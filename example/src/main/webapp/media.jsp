<%@ page import="oracle.ord.im.OrdHttpJspResponseHandler, oracle.ord.im.example.MediaExample"
    session="false" trimDirectiveWhitespaces="true" %>
<html><body>This text of the page is cleared before the media is sent.</body></html>
<%
  // Sends the object stored under the id; the handler clears the page's own output first.
  Object media = MediaExample.getMedia(request.getParameter("id"));
  if (media == null)
    response.sendError(HttpServletResponse.SC_NOT_FOUND);
  else
  {
    OrdHttpJspResponseHandler handler = new OrdHttpJspResponseHandler(pageContext);
    MediaExample.setMedia(handler, media);
    try
    {
      handler.sendResponse();
    }
    catch (java.sql.SQLException e)
    {
      throw new ServletException(e);
    }
  }
%>
