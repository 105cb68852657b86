package oracle.ord.im;

import javax.servlet.ServletException;

/**
 * Class used for raising an exception for incorrect use of the response 
 * methods for exceptions not caused by SQL exceptions or I/O exceptions.
 * In addition to the text message the class can hold a bit more
 * specific exception information. 
 *
 */

public class OrdHttpResponseException extends ServletException{
  /**
   * getMessage is static. This instance only serves as the call receiver and holds no state.
   */
  private static OrdHttpMessage httpMessage = new OrdHttpMessage();
  
  /**
   * The method generates servlet exception with the provided text message.
   *
   * @param message text message describing the exception
   */
  OrdHttpResponseException(String message) {
    super(message);
  }

  /**
   * The method generates servlet exception message based on message number passed to the class.
   * The message number is used to lookup the exception message in Intermedia resource bundle.
   * 
   * @param messageNumber message number to be used when looking up the message in resource bundle
   */
  OrdHttpResponseException(int messageNumber) {
    // Extends ServletException, so it fits the throws clauses of the send methods.
    super(httpMessage.getMessage(messageNumber));
  }

  /**
   * The method generates servlet exception message based on the passed message number and text message
   * detailing the exceptions.
   * The message number is used to lookup the exception message in Intermedia resource bundle.
   *
   * @param messageNumber message number to be used when looking up the message in resource bundle
   * @param additional text describing the thrown exception
   */
  OrdHttpResponseException(int messageNumber, String additional) {
    // Gives two lines: the looked-up text, then CR LF, the ERROR_INFORMATION text, ": " and the
    // detail. An example detail is an unrecognized source type.
    super(httpMessage.getMessage(messageNumber)+"\r\n"+
      httpMessage.getMessage(httpMessage.ERROR_INFORMATION)+": "+ additional);
  }

}
