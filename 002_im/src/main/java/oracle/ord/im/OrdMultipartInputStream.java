package oracle.ord.im;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

//
// Class OrdMultipartInputStream
//
// Notes:
//	This class derives from java.io.InputStream and serves as a buffered stream for accessing
//	post data from a multipart message.
//

class OrdMultipartInputStream extends InputStream
{
	// data members
	///////////////////////////////////////////////////////////////////////////////////////////////

	private BufferedInputStream		postData;
	/**
	 * Bytes of the request body still allowed to be read. This enforces the expected length.
	 */
	private int				lengthRemaining;
	private static final int DEFAULT_BUF_SIZE = 32 * 1024;		// Default input buffer size
	
	//
	// Constructor: OrdMultipartInputStream
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	OrdMultipartInputStream(InputStream in,
							int expectedLength)
	{
		// New BufferedInputStream with desired buffer size. If the expected length is smaller
		// than the default buffer size, then use the expected length for the buffer size
		int bufSize = DEFAULT_BUF_SIZE;
		// The buffer is the smaller of 32K and expectedLength. Example: 1000 gives a 1000-byte
		// buffer. BufferedInputStream rejects a size of zero or less, so expectedLength must be
		// positive.
		if (bufSize > expectedLength)
			bufSize = expectedLength;
		postData = new BufferedInputStream(in, bufSize);
		lengthRemaining = expectedLength;
	}


	// Member method: read (void)
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	public int read()
		throws IOException
	{
		// Never returns -1. Reading past the expected length or hitting an early end of stream
		// throws, so callers can loop without an end check.
		if (lengthRemaining > 0)
		{
			int aByte = postData.read();
			lengthRemaining--;
			if (aByte >= 0)
				return aByte;
		}
		throw new OrdHttpUploadException(OrdHttpMessage.END_OF_STREAM);
	}


	//
	// Member method: getLengthRemaining
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	int getLengthRemaining()
	{
		return lengthRemaining;
	}


	//
	// Member method: close
	//
	// This routine does not close the underlying stream; it only drops the reference to it.
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	public void close()
	{
		// The request stream is left open. A read after close dereferences null.
		postData = null;
	}

};
