package oracle.ord.im;

//
// Class OrdMultipartHeader
//
// Notes:
//	This class is used to represent multipart message headers and header entities.  It operates on
//	a byte array and can find header names and their values from within the array.  It also allows
//	the header value to be parsed into separate named entities.
//

class OrdMultipartHeader
{
	// data members
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	private String					header;
	/**
	 * headerName stays null if the raw data has no colon, which triggers the exception in
	 * parseNameValue.
	 */
	private String					headerName;
	private String					headerValue;
	private int						entityCount;
	/**
	 * Allocated only when parseEntities is true. The entity getters must only be used on such
	 * headers.
	 */
	private String					[] headerEntities;
	private String					[] headerEntityValues;
	/**
	 * Entities beyond the fourth are ignored.
	 */
	private static final int		MAX_HEADER_ENTITIES = 4;
	private final static int		SPACE = 32;
	private final static int		QUOTES = 34;
	private final static int		EQUALS = 61;
	private final static int		COLON = 58;
	private final static int		SEMI_COLON = 59;


	//
	// Constructors: OrdMultipartHeader
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	OrdMultipartHeader(byte [] rawData,
						int rawDataLen,
						boolean parseEntities)
		throws OrdHttpUploadException
	{
		// The raw text is kept for error messages before parsing can fail.
		this.header = OrdMultipartUtil.byteArrayToString(rawData, 0, rawDataLen);
		parseNameValue(rawData, rawDataLen, parseEntities);
	}

	
	OrdMultipartHeader(String rawData,
						boolean parseEntities)
		throws OrdHttpUploadException
	{
		this.header = rawData;
		byte [] aByteArray = OrdMultipartUtil.stringToByteArray(rawData);
		parseNameValue(aByteArray, aByteArray.length, parseEntities);
	}


	OrdMultipartHeader(String name,
						String value,
						boolean parseEntities)
	{
		// Nothing is validated here. The header text is rebuilt as "name: value".
		this.header = name + ": " + value;
		this.headerName = name;
		this.headerValue = value;
		
		if (parseEntities)
		{
			byte [] aByteArray = OrdMultipartUtil.stringToByteArray(value);
			parseHeaderEntities(aByteArray, 0, aByteArray.length);
		}
	}

	
	//
	// Helper method: parseNameValue
	//
	// this method pulls out the string name of the header and, optionally, the
	// associated value and up to MAX_HEADER_ENTITIES name/value pairs
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	private void parseNameValue(byte [] rawData,
								int byteCount,
								boolean parseEntities)
		throws OrdHttpUploadException
	{
		int offset;

		// Parse out the header name - representing the string before the first colon on the line
		for (offset=0; offset<byteCount; offset++)
		{
			// Only the first colon splits, so colons inside the value are kept.
			if (rawData[offset] == COLON)
			{
				headerName = OrdMultipartUtil.byteArrayToString(rawData, 0, offset);
				break;
			}
		}
		
		// Throw an exception if a colon can't be found
		if (headerName == null)
			throw new OrdHttpUploadException(OrdHttpMessage.INVALID_HEADER, header);

		// Parse out the header value, i.e., the string after the first colon and leading spaces
		while (++offset < byteCount)
		{
			// The value starts at the first non-space after the colon. If only spaces follow,
			// headerValue stays null and no entities are parsed.
			if (rawData[offset] != SPACE)
			{
				headerValue = OrdMultipartUtil.byteArrayToString(rawData, offset, byteCount - offset);

				if (parseEntities)
					parseHeaderEntities(rawData, offset, byteCount);
				break;
			}
		}
	}


	//
	// Helper method: parseHeaderEntities
	//
	// this method parses out the name/value pairs included in a header that follows the ';' and '='
	// convention used for entity values.  An example of a value modified by an entity would be:
	//
	// header -> "Content-Disposition: form-data; name=\"fieldname\"; filename=\"filename.jpg\"
	//
	// Here "form-data" is entity 0, "name" is entity 1 and "filename" is entity 2.
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	private void parseHeaderEntities(byte [] rawData,
									 int offset,
									 int byteCount)
	{
		// Example: form-data; name="f"; filename="a.jpg" gives entity 0 "form-data" with no value,
		// entity 1 "name"/"f" and entity 2 "filename"/"a.jpg".
		int wordOffset = offset;
		headerEntities = new String[MAX_HEADER_ENTITIES];
		headerEntityValues = new String[MAX_HEADER_ENTITIES];
		entityCount = 0;

		while (entityCount < MAX_HEADER_ENTITIES)
		{
			int separatorOffset = -1;
			int valueOffset = -1;
			int valueEndOffset = -1;
			int nameOffset = wordOffset;

			// First find the next SEMI_COLON or EQUALS in the byte array
			while (wordOffset < byteCount)
			{
				byte b = rawData[wordOffset];
				if (b != SEMI_COLON && b != EQUALS)
				{
					wordOffset++;
					continue;
				}
				// A ';' ends a bare entity. An '=' starts its value.
				separatorOffset = wordOffset++;
				if (b != SEMI_COLON)
				{
					// Value may be inside quotes or may end at the next SEMI_COLON
					byte terminator = (wordOffset < byteCount) ? rawData[wordOffset] : SEMI_COLON;
					// A quoted value ends at the next quote. An unquoted one ends at ';' or at the
					// end of the header. Example: boundary=XyZ gives "XyZ".
					if (terminator == QUOTES)
						wordOffset++;
					else
						terminator = SEMI_COLON;
					valueOffset = wordOffset;
					for (; wordOffset<byteCount; wordOffset++)
					{
						if (rawData[wordOffset] == terminator)
						{
							valueEndOffset = wordOffset++;
							if (terminator == QUOTES)
								wordOffset++;	// skip the character after the closing quote
							break;
						}
					}
				}
				break;
			}
			
			// Save the entity name, up to the separator or the end of the header
			if (nameOffset >= 0)
			{
				if (separatorOffset < 0)
					separatorOffset = byteCount;
				headerEntities[entityCount] = OrdMultipartUtil.byteArrayToString(rawData, nameOffset, separatorOffset - nameOffset);
			}
			
			// If there was a parameter value found, then save it in the variables
			if (valueOffset >= 0)
			{
				if (valueEndOffset < 0)
					valueEndOffset = byteCount;
				headerEntityValues[entityCount] = OrdMultipartUtil.byteArrayToString(rawData, valueOffset, valueEndOffset - valueOffset);
			}
			
			// Prepare for the next parameter parse
			while (wordOffset < byteCount)	// skip over any white space till next param. start
			{
				// Only spaces are skipped before the next entity name.
				if (rawData[wordOffset] != SPACE)
					break;
				wordOffset++;
			}
			
			// entityCount is not advanced for the last entity, so it ends as that entity's index.
			if (wordOffset >= byteCount)	// reached the end of the header
				return;

			entityCount++;				// found an interesting parameter
		}
	}


	//
	// Member methods: get
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	String getHeaderName()
	{
		return this.headerName;
	}

	String getHeaderValue()
	{
		return headerValue;
	}

	String getHeader()
	{
		return header;
	}

	String getHeaderEntity(int parameterNumber)
	{
		if (parameterNumber < MAX_HEADER_ENTITIES)
			return headerEntities[parameterNumber];
		return null;
	}

	String getHeaderEntityValue(int parameterNumber)
	{
		if (parameterNumber < MAX_HEADER_ENTITIES)
			return headerEntityValues[parameterNumber];
		return null;
	}
	
};
