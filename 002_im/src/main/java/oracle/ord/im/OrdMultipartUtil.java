package oracle.ord.im;

//
// Class OrdMultipartUtil
//
// Notes:
//	This class holds static helpers that turn the header text of a multipart message into bytes
//	and back.  Multipart headers carry one byte per character (ISO-8859-1), so a character maps
//	to the byte of the same value and back.
//

class OrdMultipartUtil
{
	//
	// helper function: copyStringToByteArray
	//
	// copies each character of the string into the array, starting at the offset
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	static void copyStringToByteArray(String s,
									  byte [] b,
									  int offset)
	{
		// Only the low 8 bits of each character are kept. Example: "XyZ" at offset 4 fills
		// b[4], b[5] and b[6].
		int len = s.length();
		for (int i=0; i<len; i++)
			b[offset+i] = (byte)s.charAt(i);
	}


	//
	// helper function: byteArrayToString
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	static String byteArrayToString(byte [] b,
									int offset,
									int len)
	{
		char [] chars = new char[len];
		for (int i=0; i<len; i++)
			chars[i] = (char)(b[offset+i] & 255);
		return new String(chars);
	}


	//
	// helper function: stringToByteArray
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	static byte [] stringToByteArray(String s)
	{
		byte [] b = new byte[s.length()];
		copyStringToByteArray(s, b, 0);
		return b;
	}

};
