package oracle.ord.im;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sql.BLOB;

/**
 * The class OrdHttpUploadFile represents a file that has been uploaded via HTTP.<br>
 * Several methods exist for loading the file into an Oracle Multimedia object 
 * or a BLOB.
 */
public class OrdHttpUploadFile
{
	/**
	 * Exactly one of contentsInMem, contentsTempFile or contentsInputStream is the data source at
	 * a time. getInputStream tries them in that order.
	 */
	private String				originalFileName;
	private String				simpleFileName;
	private String				contentType;
	private int						contentLength;
	/**
	 * Set only until readFromPostData finishes, because it is cleared in a finally block.
	 * Afterwards the data lives in memory or in the temporary file.
	 */
	private InputStream		contentsInputStream;
	private OrdVectoredByteArray contentsInMem;
	private File					contentsTempFile;
	/**
	 * Streams opened on the temporary file by getInputStream. They are kept so release can close
	 * them before it deletes the file.
	 */
	private Vector			  fileInputStreams;
	
	private static final int	FILE_BUF_SIZE = 64 * 1024;		// Input buffer size for reading file data
	private static final int	LOB_BUF_SIZE = 32000;			// Input buffer size for loading BLOB
	/**
	 * The order matters: ']' must stay last so that count-- in the constructor can leave it out.
	 */
	private static final char	SEPARATORS[] = { '\\', '/', ':', ']' };
	
	/**
	 * Constructor.
  */
	OrdHttpUploadFile(String origName, String newContentType, InputStream newContentsInputStream)
	{
		originalFileName = origName;
		contentType = newContentType;
		contentLength = 0;
		
		// Determine the "simple" file name, e.g. without directory path
		simpleFileName = originalFileName;
		// Example: "C:\dir\a.jpg" gives "a.jpg". "DISK:[DIR]F.TXT" gives "[DIR]F.TXT" after ':'
		// and "F.TXT" after ']'. Without ":[", a name like "x]y" is kept as is. origName must not
		// be null.
		int count = SEPARATORS.length;
		// The "[" and "]" separators are used in VMS. A "[" can only be used in a valid
		// file specification if it signals the start of a VMS top level directory list
		// which always contains a colon. Similarly a "]" can only be used in a valid
		// file specification if a corresponding "[" was used earlier.
		if (simpleFileName.indexOf(":[") == -1)
			count--;	// no ":[" in file name, don't use "]"
		
		// Each separator cuts at its last occurrence in the already shortened name, so paths that
		// mix '/' and '\' are handled.
		for (int i=0; i<count; i++)
		{
			int sepPos = simpleFileName.lastIndexOf(SEPARATORS[i]);
			if (sepPos >= 0)
				simpleFileName = simpleFileName.substring(sepPos+1);
		}
		
		contentsInputStream = newContentsInputStream;
		contentsInMem = null;
		contentsTempFile = null;
	}
	
	/**
	 * Reads the file data from the POST data.
	 * @param maxLenInMem Maximum number of bytes to read into memory. Files with a size larger
	 * 				 than this are saved in a temporary file.
	 * 				 If 0, then the file data is saved into a temporary file before the method returns.
	 * @param workDir    The work directory for temporary files
	 * @return the number of bytes held in memory, 0 if the data was saved in a temporary file
	 * @exception IOException - I/O error
  */
	int readFromPostData(int maxLenInMem, int fileSize, String workDir) throws IOException
	{
		int bytesRead = 0;
		
		try
		{
			// When maxLenInMem is 0, nothing is buffered in memory and the whole stream goes to
			// disk.
			if (maxLenInMem == 0)		// Read the file data into a temporary file
			{
				saveAsTempFile(workDir);
			}
			else
			{
				contentsInMem = new OrdVectoredByteArray();
					
				// Read the file data into memory
				// If the file is bigger than maxLenInMem, then the file data is saved in a temporary file
				if (contentsInMem.readFromInputStream(contentsInputStream, maxLenInMem, fileSize))
				{
					contentLength = contentsInMem.getLength();
					bytesRead = contentLength;
				}
				else
				{
					saveAsTempFile(workDir);
				}
			}
		}
		finally
		{
			// The stream is dropped even on failure, so getInputStream can never fall back to the
			// raw POST stream after this call.
			contentsInputStream = null;		// Not needed anymore
		}

		// Returns 0 for temp-file storage even though contentLength then holds the full size.
		return bytesRead;
	}
	
	/**
	 * Private helper function for readFromPostData that saves the file data into a temporary file.
	 * @exception IOException - I/O error
  */
	private void saveAsTempFile(String workDir) throws IOException
	{
		// Create the temporary file
		String tempFileName = Long.toHexString(System.currentTimeMillis() & 0xffffL);	// at most 4 chars
		
		// Try 26 new file names before giving up and throwing QoS busy error
		for (int i=0; i<26; i++)
		{
			// The low 16 bits of the clock give at most 4 hex digits. Example: 0x1a2b yields
			// "ora1a2ba.tmp" through "ora1a2bz.tmp".
			String s = "ora" + tempFileName + (char)('a'+i) + ".tmp";
			contentsTempFile = new File(workDir, s);
			if (!contentsTempFile.exists())
				break;
			contentsTempFile = null;
		}
		// All 26 candidate names already exist.
		if (contentsTempFile == null)
			throw new OrdHttpUploadException(OrdHttpMessage.UNABLE_TO_CREATE_UNIQUE_TEMP_FILE);		// internal I/O error, QoS busy
		
		// Save the file data in the temporary file
		boolean tempFileCreated = false;
		OutputStream out = null;
		
		try
		{
			out = new FileOutputStream(contentsTempFile);
			
			// Write the file data buffered in memory (if any) to the temporary file
			if (contentsInMem != null)
			{
				// The length starts at the buffered byte count and grows with every byte copied
				// from the stream below. The memory copy is released as soon as it is on disk.
				contentLength = contentsInMem.getLength();
				contentsInMem.writeToOutputStream(out);
				contentsInMem.release();
				contentsInMem = null;
			}
			
			// Save remaining file data (that arrives on the input stream) in the temporary file
			byte buffer[] = new byte[FILE_BUF_SIZE];
			int bytesRead;
			// Copies until read returns 0 or -1.
			while ((bytesRead = contentsInputStream.read(buffer, 0, FILE_BUF_SIZE)) > 0)
			{
				out.write(buffer, 0, bytesRead);
				contentLength += bytesRead;
			}
			tempFileCreated = true;
		}
		finally
		{
			if (out != null)	
				out.close();
			// On any failure the partial file is deleted and the field cleared, so getTempFile and
			// getInputStream see no temporary file.
			if (tempFileCreated == false)
			{
				contentsTempFile.delete();
				contentsTempFile = null;
			}
		}
	}
	
	/**
	 * Returns the name of the file on the client (with the directory path).
	 * @return the client-based file name.
  */
	public String getOriginalFileName()
	{
		return originalFileName;
	}
	
	/**
	 * Returns the name of the file on the client (without the directory path).
	 * The directory path is removed using '\\', '/', ':', ']' as separators.
	 * @return the simple file name.
  */
	public String getSimpleFileName()
	{
		return simpleFileName;
	}
	
	/**
	 * Returns the MIME type of the file.
	 * @return the MIME type.
  */
	public String getMimeType()
	{
		return contentType;
	}
	
	/**
	 * Returns the length of the file.<br>
	 * The length is determined when the file data is read from the POST data.
	 * @return The file length.
  */
	public int getContentLength()
	{
		return contentLength;
	}
	
	/**
	 * Returns an InputStream object for reading the contents of the file.
	 * @return An InputStream object for reading the contents of the file.
	 * @exception IOException - I/O error
	 * @exception IllegalStateException - no file contents are available
  */
	public InputStream getInputStream() throws IOException
	{
		InputStream in;
		
		// Every call on the temporary file opens a new stream. The raw POST stream is only
		// returned before readFromPostData has run.
		if (contentsInMem != null)
		{
			in = contentsInMem.getInputStream();
		}
		else if (contentsTempFile != null)
		{
			in = new FileInputStream(contentsTempFile);
			if (fileInputStreams == null)
				fileInputStreams = new Vector(4);		// Keep track of opened FileInputStreams
			fileInputStreams.addElement(in);
		}
		else if (contentsInputStream != null)
		{
			in = contentsInputStream;
		}
		else 	
			throw new IllegalStateException(OrdHttpMessage.getMessage(OrdHttpMessage.INPUT_STREAM_NOT_AVAILABLE));
		
		return in;
	}
	
	/**
	 * Loads the file into an Oracle Multimedia image object. 
	 * The method invokes loadDataFromInputStream and then setProperties.
	 * setProperties is called without arguments. The call is surrounded with try/catch;
	 * if setProperties fails, the MIME type and content length of the uploaded file are
	 * set instead and the update time is set.
	 * @param image the image interface object which the file is loaded into
	 * @exception IOException - I/O error; failed to read file contents
	 * @exception SQLException - database error
  */
	public void loadImage(OrdImage image) throws SQLException, IOException
	{
		if (image == null)
			throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
		// Both checks run before any stream is opened, so a rejected call leaves nothing to close.
		if (image.conn == null)
			throw new OrdHttpUploadException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);
		
		// The stream is closed in the finally block whether loading succeeds or not.
		InputStream in = getInputStream();
		try
		{
			image.loadDataFromInputStream(in);
			try
			{
				image.setProperties();
			}
			catch (SQLException e)
			{
				// Only an SQLException from setProperties is absorbed. The loaded data is kept and
				// the upload's own type and length are recorded instead.
				image.setMimeType(getMimeType());	// don't use default MIME type
				image.setContentLength(getContentLength());
				image.setUpdateTime(null);
			}
		}
		finally
		{
			in.close();
		}
	}
	
	/**
	 * Loads the file into an Oracle Multimedia image object. 
	 * The method invokes loadDataFromInputStream and then setProperties.
	 * setProperties is called with the supplied arguments.
	 * @param image the image interface object which the file is loaded into
	 * @param initparams the init parameters
	 * @exception IOException - I/O error; failed to read file contents
	 * @exception SQLException - database error
  */
	public void loadImage(OrdImage image, String initparams) throws SQLException, IOException
	{
		if (image == null)
			throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
		if (image.conn == null)
			throw new OrdHttpUploadException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);
		
		InputStream in = getInputStream();
		try
		{
			image.loadDataFromInputStream(in);
			image.setProperties(initparams);
		}
		finally
		{
			in.close();
		}
	}
	
	/**
	 * Loads the file into an Oracle Multimedia audio object. 
	 * Calls loadAudio with a new byte[1][64] array and false.
	 * @param audio the audio interface object which the file is loaded into
	 * @exception IOException - I/O error; failed to read file contents
	 * @exception SQLException - database error
  */
	public void loadAudio(OrdAudio audio) throws SQLException, IOException
	{
		// Default arguments are a 1x64 metadata buffer and false.
		loadAudio(audio, new byte[1][64], false);
	}
	
	/**
	 * Loads the file into an Oracle Multimedia audio object. 
	 * The method invokes loadDataFromInputStream and then setProperties.
	 * setProperties is called with the supplied arguments. The call is surrounded with try/catch;
	 * if setProperties fails, the MIME type of the uploaded file is set instead and the
	 * update time is set.
	 * @param audio the audio interface object which the file is loaded into
	 * @param newmetadata the byte array passed to setProperties
	 * @param initparams the flag passed to setProperties
	 * @exception IOException - I/O error; failed to read file contents
	 * @exception SQLException - database error
  */
	public void loadAudio(OrdAudio audio, byte[][] newmetadata, boolean initparams) throws SQLException, IOException
	{
		if (audio == null)
			throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
		if (audio.conn == null)
			throw new OrdHttpUploadException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);
		
		InputStream in = getInputStream();
		try
		{
			audio.loadDataFromInputStream(in);
			try
			{
				audio.setProperties(newmetadata, initparams);
			}
			catch (SQLException e)
			{
				audio.setMimeType(getMimeType());		// don't use default MIME type
				audio.setUpdateTime(null);
			}
		}
		finally
		{
			in.close();
		}
	}
	
	/**
	 * Loads the file into an Oracle Multimedia video object. 
	 * Calls loadVideo with a new byte[1][64] array and false.
	 * @param video the video interface object which the file is loaded into
	 * @exception IOException - I/O error; failed to read file contents
	 * @exception SQLException - database error
  */
	public void loadVideo(OrdVideo video) throws SQLException, IOException
	{
		loadVideo(video, new byte[1][64], false);
	}
	
	/**
	 * Loads the file into an Oracle Multimedia video object. 
	 * The method invokes loadDataFromInputStream and then setProperties.
	 * setProperties is called with the supplied arguments. The call is surrounded with try/catch;
	 * if setProperties fails, the MIME type of the uploaded file is set instead and the
	 * update time is set.
	 * @param video the video interface object which the file is loaded into
	 * @param newmetadata the byte array passed to setProperties
	 * @param initparams the flag passed to setProperties
	 * @exception IOException - I/O error; failed to read file contents
	 * @exception SQLException - database error
  */
	public void loadVideo(OrdVideo video, byte[][] newmetadata, boolean initparams) throws SQLException, IOException
	{
		if (video == null)
			throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
		if (video.conn == null)
			throw new OrdHttpUploadException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);
		
		InputStream in = getInputStream();
		try
		{
			video.loadDataFromInputStream(in);
			try
			{
				video.setProperties(newmetadata, initparams);
			}
			catch (SQLException e)
			{
				video.setMimeType(getMimeType());		// don't use default MIME type
				video.setUpdateTime(null);
			}
		}
		finally
		{
			in.close();
		}
	}
	
	/**
	 * Loads the file into an Oracle Multimedia document object. 
	 * Calls loadDoc with a new byte[1][64] array and false.
	 * @param doc the doc interface object which the file is loaded into
	 * @exception IOException - I/O error; failed to read file contents
	 * @exception SQLException - database error
  */
	public void loadDoc(OrdDoc doc) throws SQLException, IOException
	{
		loadDoc(doc, new byte[1][64], false);
	}
	
	/**
	 * Loads the file into an Oracle Multimedia document object. 
	 * The method invokes loadDataFromInputStream and then setProperties.
	 * setProperties is called with the supplied arguments. The call is surrounded with try/catch;
	 * if setProperties fails, the MIME type and content length of the uploaded file are
	 * set instead and the update time is set.
	 * @param doc the doc interface object which the file is loaded into
	 * @param newmetadata the byte array passed to setProperties
	 * @param initparams the flag passed to setProperties
	 * @exception IOException - I/O error; failed to read file contents
	 * @exception SQLException - database error
  */
	public void loadDoc(OrdDoc doc, byte[][] newmetadata, boolean initparams) throws SQLException, IOException
	{
		if (doc == null)
			throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_INTERMEDIA_OBJECT));
		if (doc.conn == null)
			throw new OrdHttpUploadException(OrdHttpMessage.INTERMEDIA_OBJECT_NOT_FROM_DB);
		
		InputStream in = getInputStream();
		try
		{
			doc.loadDataFromInputStream(in);
			try
			{
				doc.setProperties(newmetadata, initparams);
			}
			catch (SQLException e)
			{
				doc.setMimeType(getMimeType());
				doc.setContentLength(getContentLength());
				doc.setUpdateTime(null);
			}
		}
		finally
		{
			in.close();
		}
	}
	
	/**
	 * Loads the file into an oracle.sql.BLOB object.
	 * The input stream of the file and the output stream to the BLOB are closed
	 * when loading is finished or fails.
	 * @param blob the BLOB which the file is loaded into
	 * @exception IOException - I/O error; failed to read file contents
	 * @exception SQLException - database error
  */
	public void loadBlob(BLOB blob) throws SQLException, IOException
	{
		if (blob == null)
			throw new NullPointerException(OrdHttpMessage.getMessage(OrdHttpMessage.NULL_BLOB));
		
		InputStream in = null;
		OutputStream out = null;
		
		try
		{
			// Get an InputStream to file and an OutputStream to the LOB
			in = getInputStream();
			out = blob.getBinaryOutputStream();
			
			// Save the file in the LOB
			byte buffer[] = new byte[LOB_BUF_SIZE];
			// Exactly getContentLength bytes are copied, in chunks of at most LOB_BUF_SIZE.
			// Example: 70000 bytes go as 32000, 32000 and 6000, or in more pieces if read returns
			// fewer bytes.
			int len = getContentLength();
			int bytesRead = 0;
			while (len > 0)
			{
				if (LOB_BUF_SIZE > len)	
					bytesRead = len;
				else
					bytesRead = LOB_BUF_SIZE;
				
				// len is reduced by the count actually read, not by the count requested.
				bytesRead = in.read(buffer, 0, bytesRead);
				
				out.write(buffer, 0, bytesRead);
				
				len -= bytesRead;
			}
		}
		finally
		{
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		}
	}
	
	/**
	 * Releases the resources occupied by the file.<br>
	 * A temporary file used to store the file data is deleted.
  */
	public void release()
	{
		// The fields are nulled, so calling release again does nothing.
		if (contentsInMem != null)
		{
			contentsInMem.release();
			contentsInMem = null;
		}
		// Open streams are closed before the delete. Close errors are ignored so that the delete
		// is still attempted.
		if (contentsTempFile != null)
		{
			// Close any opened FileInputStreams
			if (fileInputStreams != null)
			{
				for (int i=0; i<fileInputStreams.size(); i++)
				{
					FileInputStream fin = (FileInputStream)fileInputStreams.elementAt(i);
					if (fin != null)
					{
						try { fin.close(); } catch (IOException e) { }
					}
				}
				fileInputStreams.removeAllElements();
				fileInputStreams = null;
			}
			
			contentsTempFile.delete();
			contentsTempFile = null;
		}
	}
	
	/**
	 * Gets the File object for the internal temporary file where the content of the
	 * uploaded file is saved. <br>
	 * Returns <code> null </code> if the file is not saved in a temporary file.
	 * @return the File object for the temporary file
  */
	public File getTempFile()
	{
		// Null after release or when the data is held in memory.
		return contentsTempFile;
	}
	

}
