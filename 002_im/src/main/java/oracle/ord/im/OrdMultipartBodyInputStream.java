package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;

//
// Class OrdMultipartBodyInputStream
//
// Notes:
//	This class derives from java.io.InputStream and serves as a stream for accessing
//	body data from a multipart message.
//

class OrdMultipartBodyInputStream extends InputStream
{
	// data members
	///////////////////////////////////////////////////////////////////////////////////////////////

	private OrdMultipartInputStream	mpIn;				// multipart data
	/**
	 * The delimiter is CR LF "--" boundary. Example: boundary "XyZ" gives 7 bytes, CR LF - - X y
	 * Z.
	 */
	private byte				delimiter[];		// multipart delimiter
	private int					delimiterLen;		// length of multipart delimiter
	private int					delimiterOffset;	// offset of delimiter
	/**
	 * After a partial match fails, the matched prefix is ordinary data. It is replayed from
	 * delimiter[delimiterOffset] on the next reads.
	 */
	private int					delimiterMatched;	// matched number of chars in delimiter
	/**
	 * -1 means nothing is held. Otherwise this byte was taken from mpIn but not yet delivered.
	 */
	private int					lastByteRead;		// byte last streamed from mpIn data
	private byte				aByte[];			// buffer for read(void) method
	private boolean				endOfData;			// boolean for past end of data
	private final static int	CR = 13;
	private final static int	LF = 10;
	private final static int	DASH = 45;
	private final static String CONTENT_TYPE_HEADER = "Content-Type";
	private final static String BOUNDARY_ENTITY = "boundary";
	

	//
	// Constructor: OrdMultipartBodyInputStream
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	OrdMultipartBodyInputStream(OrdMultipartInputStream in,
								String contentType)
		throws OrdHttpUploadException
	{
		mpIn = in;
		aByte = new byte[1];

		// Parse the boundary out of the content type
		OrdMultipartHeader header = new OrdMultipartHeader(CONTENT_TYPE_HEADER, contentType, true);
		// Entity 0 is the media type and entity 1 must be "boundary", compared case-insensitively.
		// Example: "multipart/form-data; boundary=XyZ".
		String entity = header.getHeaderEntity(1);
		String boundary = header.getHeaderEntityValue(1);
		if ((entity == null) || (entity.equalsIgnoreCase(BOUNDARY_ENTITY) == false) || (boundary == null))
			throw new OrdHttpUploadException(OrdHttpMessage.MISSING_BOUNDARY_IN_HEADER, header.getHeader());

		// Make a delimiter byte string
		delimiterLen = 2 + 2 + boundary.length();
		delimiter = new byte[delimiterLen];
		delimiter[0] = CR;
		delimiter[1] = LF;
		delimiter[2] = DASH;
		delimiter[3] = DASH;
		OrdMultipartUtil.copyStringToByteArray(boundary, delimiter, 4);
	}


	//
	// member method: open
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	void open()
	{
		// Reset all the needed data members so the next body part can be parsed
		delimiterOffset = 0;
		// open must run before the first read of every part. Without it lastByteRead would be 0
		// and treated as a held byte.
		delimiterMatched = 0;
		lastByteRead = -1;
		endOfData = false;
	}


	//
	// Member method: read (void)
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	public int read()
		throws IOException
	{
		// Returns 0..255, or -1 at the end of the part.
		int result = read(aByte, 0, 1);
		if (result > 0)
			return aByte[0] & 255;
		else
			return -1;
	}


	//
	// Member method: read (multiple bytes)
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	public int read(byte [] b,
					int offset,
					int len)
		throws IOException
	{
		int maxLen = len;						// maximum allowed characters to read
		if (endOfData)
			return -1;

		while (len > 0)
		{				
			// if delimiterMatched, then we've already determined that a part of the
			// delimiter might be the next data - continue to read that part of the delimiter

			if (delimiterMatched > 0)
			{
				// The replayed prefix may be split across several calls when the caller's buffer
				// is small.
				int bytesToWrite = (delimiterMatched > len) ? len : delimiterMatched;
				System.arraycopy(delimiter, delimiterOffset, b, offset, bytesToWrite);
				len -= bytesToWrite;
				offset += bytesToWrite;
				delimiterMatched -= bytesToWrite;
				delimiterOffset += bytesToWrite;
			
				// In either case, we will loop back, read the next byte, and process it
			}

			else
			{
				// If lastByteRead is not CR, then process a string of non CR bytes in one call

				if (lastByteRead == -1)
					lastByteRead = mpIn.read();
				// mpIn.read throws rather than returning -1, so this loop stops only at a CR or
				// when the buffer is full. The CR stays in lastByteRead.
				while ((len > 0) && (lastByteRead != CR))
				{
					b[offset] = (byte)lastByteRead;
					offset++;
					len--;
					lastByteRead = mpIn.read();
				}

				// If lastByteRead is CR, then test for the body part delimiter

				if (len == 0)		// end of buffer - get out of here
					break;
				// The held CR is delimiter[0], so matching starts at 1.
				delimiterOffset = 0;
				delimiterMatched = 1;
				// On mismatch, lastByteRead holds the offending byte and is processed after the
				// replay. If that byte is a CR, it is tested as the start of a new delimiter.
				while (delimiterMatched < delimiterLen)
				{
					lastByteRead = mpIn.read();
					if (lastByteRead != delimiter[delimiterMatched])
						break;
					delimiterMatched++;
				}

				// If test was good, then read the bytes after the delimiter to find out
				// if it is the last delimiter.  Use lastByteRead so we don't have to reset it.

				if (delimiterMatched >= delimiterLen)
				{
					// After the boundary an optional "--" may appear, then CR LF is required.
					// Either form ends this part.
					lastByteRead = mpIn.read();
					if (lastByteRead == DASH)		
					{
						lastByteRead = mpIn.read();
						if (lastByteRead != DASH)
							throw new OrdHttpUploadException(OrdHttpMessage.INVALID_CHARACTER_IN_BOUNDARY,
								"0x" + Integer.toHexString(lastByteRead));
						lastByteRead = mpIn.read();
					}

					if (lastByteRead != CR)
						throw new OrdHttpUploadException(OrdHttpMessage.INVALID_CHARACTER_IN_BOUNDARY,
							"0x" + Integer.toHexString(lastByteRead));
					lastByteRead = mpIn.read();
					if (lastByteRead != LF)
						throw new OrdHttpUploadException(OrdHttpMessage.MISSING_LF_AFTER_CR);

					// If the delimiter matched, then we don't have any buffered data
					lastByteRead = -1;

					// Reads return -1 from now until open is called again.
					endOfData = true;
					break;		// end of data
				}

				// In the event of the delimiter not matching, then the next read attempt will start
				// in delimiterMatched mode.
			}
		}

		// Fewer than len bytes when the delimiter was reached. 0 for an empty part.
		return maxLen - len;
	}
	
	
	//
	// Member method: close
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	public void close()
		throws IOException
	{
		// Skip the rest of this body part
		if (!endOfData)
		{
			// Draining positions mpIn just after the delimiter, ready for the next part.
			byte buffer[] = new byte[512];
			while (endOfData == false)
				read(buffer, 0, buffer.length);
		}
	}


	//
	// helper method: checkDelimiter
	//
	// returns true if the buffer starts with the delimiter without its leading CR LF
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	boolean checkDelimiter(byte [] b, int len)
	{
		// Compares against "--boundary" without the leading CR LF, the form found at the very
		// start of the body. Example: boundary "XyZ" needs at least 5 bytes "--XyZ".
		if (len < (delimiterLen-2))
			return false;

		for (int i=0, j=2; i<(delimiterLen-2); i++, j++)
		{
			if (b[i] != delimiter[j])
				return false;
		}
		return true;
	}	

};
