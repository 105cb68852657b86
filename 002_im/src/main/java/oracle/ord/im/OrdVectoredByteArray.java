package oracle.ord.im;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.util.Vector;

//
// Class OrdVectoredByteArray
//
// Notes:
//	This class holds the contents of an uploaded file in memory as a list of byte arrays
//	(chunks), so a growing file never has to be copied into a larger array.
//

class OrdVectoredByteArray
{
	// data members
	///////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Every chunk but the last is full. The last one holds the rest of length.
	 */
	private Vector				chunks;
	private int					length;				// number of bytes held
	private static final int	CHUNK_SIZE = 32 * 1024;		// size of every chunk after the first


	//
	// Constructor: OrdVectoredByteArray
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	OrdVectoredByteArray()
	{
		chunks = new Vector();
		length = 0;
	}


	//
	// Member method: readFromInputStream
	//
	// reads until the stream ends or more than maxLen bytes would be needed.  Returns true when
	// the whole stream is held, false when more remains.  The bytes read are held either way.
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	boolean readFromInputStream(InputStream in,
								int maxLen,
								int sizeHint)
		throws IOException
	{
		// One byte past maxLen is read to learn whether the stream goes on. Example: maxLen 10
		// and a 10-byte stream give true; an 11-byte stream gives false with 11 bytes held.
		long limit = (long)maxLen + 1;
		// The first chunk takes the size hint, as far as the limit allows
		long chunkSize = (sizeHint > 0) ? sizeHint : CHUNK_SIZE;
		while (length < limit)
		{
			if (chunkSize > limit - length)
				chunkSize = limit - length;
			byte [] chunk = new byte[(int)chunkSize];
			int filled = 0;
			while (filled < chunk.length)
			{
				// A read of 0 or -1 is the end, as in OrdHttpUploadFile.saveAsTempFile.
				int bytesRead = in.read(chunk, filled, chunk.length - filled);
				if (bytesRead <= 0)
					break;
				filled += bytesRead;
			}
			if (filled > 0)
			{
				chunks.addElement(chunk);
				length += filled;
			}
			if (filled < chunk.length)
				return true;		// end of stream
			chunkSize = CHUNK_SIZE;
		}
		return false;
	}


	//
	// Member method: getLength
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	int getLength()
	{
		return length;
	}


	//
	// Member method: writeToOutputStream
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	void writeToOutputStream(OutputStream out)
		throws IOException
	{
		int remaining = length;
		for (int i=0; i<chunks.size(); i++)
		{
			byte [] chunk = (byte [])chunks.elementAt(i);
			int len = (remaining < chunk.length) ? remaining : chunk.length;
			out.write(chunk, 0, len);
			remaining -= len;
		}
	}


	//
	// Member method: getInputStream
	//
	// returns a new stream over the bytes held on every call
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	InputStream getInputStream()
	{
		Vector streams = new Vector(chunks.size());
		int remaining = length;
		for (int i=0; i<chunks.size(); i++)
		{
			byte [] chunk = (byte [])chunks.elementAt(i);
			int len = (remaining < chunk.length) ? remaining : chunk.length;
			streams.addElement(new ByteArrayInputStream(chunk, 0, len));
			remaining -= len;
		}
		return new SequenceInputStream(streams.elements());
	}


	//
	// Member method: release
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	void release()
	{
		chunks.removeAllElements();
		length = 0;
	}

};
