package oracle.ord.im;

/**
 * Class used for raising an exception for incorrect use of
 * OrdHttpUploadRequest class method.
 * The exception msg is looked up from the message resource bundle
 * using the message number passed to the class.
 *
 */

public class OrdHttpUploadException extends java.io.IOException 
{
  /**
   * getMessage is static. This instance only serves as the call receiver and holds no state.
   */
  private static OrdHttpMessage httpMessage = new OrdHttpMessage();

  /**
   * Extends IOException, so upload failures travel through ordinary I/O throws clauses.
   */
  OrdHttpUploadException(int messageNumber)
  {
    // Calling the base class ctor.
    // The exception message is looked up from resource.
    super(httpMessage.getMessage(messageNumber));
  }

  /**
   * Gives two lines: the looked-up text, then CR LF, the ERROR_INFORMATION text, ": " and the
   * detail.
   */
  OrdHttpUploadException(int messageNumber, String additional)
  {
    // Calling the base class ctor.
    // The exception message is looked up from resource
    // and a description is added to the end
    super(httpMessage.getMessage(messageNumber)+ "\r\n"+
       httpMessage.getMessage(httpMessage.ERROR_INFORMATION) + ": "+ additional);
  }
}
