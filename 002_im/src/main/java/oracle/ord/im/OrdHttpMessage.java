/*
 * Turns a numeric error code into a message of the form "IMW-" plus a five-digit id, a colon and
 * the text stored under that id in a resource bundle. The bundle is loaded on first use and kept
 * in a static field. Codes 1 to 13 cover application errors, and 101 to 111 cover multipart parse
 * errors. A missing bundle or key yields a fallback text that carries the id, rather than an
 * exception.
 */
package oracle.ord.im;

import java.util.ResourceBundle;

/**
 * Internal class for exception message handling causing a message lookup
 * from a resource bundle.
 */

public class OrdHttpMessage
{
  private static final int APP_ERR_BASE = 0;
  static final int NO_HTTP_SERVLET_REQUEST = APP_ERR_BASE +  1;
  static final int NO_HTTP_SERVLET_RESPONSE  = APP_ERR_BASE +  2;
  static final int INPUT_STREAM_NOT_AVAILABLE  = APP_ERR_BASE +  3;
  static final int UNRECOGNIZED_SOURCE_TYPE = APP_ERR_BASE + 4;
  static final int END_OF_STREAM   = APP_ERR_BASE +  5;
  static final int NO_PAGE_CONTEXT   = APP_ERR_BASE +  6;
  static final int REQUEST_NOT_PARSED   = APP_ERR_BASE +  7;
  static final int REQUEST_RELEASED   = APP_ERR_BASE +  8;
  static final int NULL_INTERMEDIA_OBJECT   = APP_ERR_BASE +  9;
  static final int INTERMEDIA_OBJECT_NOT_FROM_DB   = APP_ERR_BASE +  10;
  static final int NULL_BLOB   = APP_ERR_BASE +  11;
  static final int NULL_BFILE   = APP_ERR_BASE +  12;
  static final int NULL_INPUTSTREAM   = APP_ERR_BASE +  13;

  private static final int PRS_ERR_BASE = 100;
  static final int MISSING_BOUNDARY_IN_HEADER  = PRS_ERR_BASE +  1;
  static final int OPENING_BOUNDARY_NOT_FOUND  = PRS_ERR_BASE +  2;
  static final int MISSING_CONTENT_DISPOSITION_HEADER = PRS_ERR_BASE + 3;
  static final int EXPECTED_CONTENT_DISPOSITION_HEADER = PRS_ERR_BASE + 4;
  static final int INVALID_CONTENT_DISPOSITION_HEADER = PRS_ERR_BASE + 5;
  static final int EXPECTED_END_OF_HEADERS = PRS_ERR_BASE + 6;
  static final int EXPECTED_HEADER_GOT_BOUNDARY = PRS_ERR_BASE + 7;
  static final int INVALID_HEADER = PRS_ERR_BASE + 8;
  static final int MISSING_LF_AFTER_CR = PRS_ERR_BASE + 9;
  static final int INVALID_CHARACTER_IN_BOUNDARY = PRS_ERR_BASE + 10;
  static final int UNABLE_TO_CREATE_UNIQUE_TEMP_FILE = PRS_ERR_BASE + 11;

  /**
   * Used by the exception classes as the label for the extra detail text they append after the
   * main message.
   */
  static final int ERROR_INFORMATION = 112;

  private static final String MESSAGE_FILE = "oracle.ord.im.OrdHttpMsgs";
  private static final String MESSAGE_PREFIX = "IMW-";

  /**
   * Stays null while loading fails, so every call retries the load until it succeeds.
   */
  private static ResourceBundle bundle;

  // Zero padding for the numeric part of the message id
  private static final String FILLER = "00000";

  /**
   * Looks up the message with the given number in the message resource bundle.
   * The returned text is prefixed with the message id, e.g. "IMW-00006: ...".
   */
  static String getMessage(
    int msgno)
  {
    String msgSuffix = Integer.toString(msgno);
    // Example: msgno 6 gives "IMW-00006", since FILLER.substring(1) leaves four zeros; msgno must
    // have at most five digits.
    String msgID = MESSAGE_PREFIX +  FILLER.substring(msgSuffix.length()) + msgSuffix;

    if (bundle == null)
    {
      try
      {
        bundle = ResourceBundle.getBundle(MESSAGE_FILE);
      } 
      catch (Exception e)
      {
        return msgID +  ": message file '" + MESSAGE_FILE + "' is missing";
      }
    }
    try
    {
      // A missing key makes getString throw, and the catch below turns that into a fallback text.
      return msgID +  ": " + bundle.getString(msgID);
    } 
    catch (Exception e)
    {
      return msgID +  ": message not found in '" + MESSAGE_FILE + "'";
    }
  }
}
