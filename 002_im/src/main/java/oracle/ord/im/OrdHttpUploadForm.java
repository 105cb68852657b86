/*
 * Collects the string parameters and uploaded files of a multipart form post in two hashtables
 * keyed by parameter name, each name mapping to an array of its values in the order they were
 * added. The constructor seeds the string table from the parameters the servlet request already
 * knows, and later values are appended with addString and addFile. The getters return the first
 * value or the whole array, or null for an unknown name. release drops both tables and releases
 * every uploaded file, so no getter may be used after it.
 */
package oracle.ord.im;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

//
// Class OrdHttpUploadForm
//
// Notes:
//	This class holds the string parameters and the uploaded files of a
//	Multipart Form post, keyed by parameter name.
//

class OrdHttpUploadForm
{
	// data members
	///////////////////////////////////////////////////////////////////////////////////////////////

	private Hashtable			stringParams;
	/**
	 * Values here are OrdHttpUploadFile arrays, while stringParams holds String arrays under the
	 * same kind of key.
	 */
	private Hashtable			fileParams;
	


	//
	// Constructor: OrdHttpUploadForm
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	OrdHttpUploadForm(ServletRequest req)
	{
		this.stringParams = new Hashtable();
		this.fileParams = new Hashtable();

		// Copy the parameters already known to the request
		Enumeration paramNames = req.getParameterNames();
		// Guards against a request that returns no name enumeration at all.
		if (paramNames != null)
		{
			while (paramNames.hasMoreElements())
			{
				String paramName = (String)paramNames.nextElement();
				String [] paramValues = req.getParameterValues(paramName);
				if (paramValues != null)
					addStringArray(paramName, paramValues);
			}
		}
	}
	

	//
	// helper function: addString
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	void addString(String paramName, String paramValue)
	{
		// Appending builds a new array one longer and replaces the old one under the same key,
		// e.g. {"a","b"} plus "c" becomes {"a","b","c"}; each add copies every earlier value.
		String [] paramValues = (String [])stringParams.get(paramName);
		if (paramValues == null)
		{
			paramValues = new String[1];
			paramValues[0] = paramValue;
			stringParams.put(paramName, paramValues);
		}
		else
		{
			String [] newParamValues = new String[paramValues.length+1];
			int i = 0;
			for (; i<paramValues.length; i++)
				newParamValues[i] = paramValues[i];
			newParamValues[i] = paramValue;
			stringParams.put(paramName, newParamValues);
		}
	}
	

	//
	// helper function: addStringArray
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	private void addStringArray(String paramName, String [] paramValues)
	{
		// A name already present gets the new values appended one by one after the existing ones;
		// otherwise the request's own array is stored as is, without a copy.
		if (stringParams.containsKey(paramName))
		{
			for (int i=0; i<paramValues.length; i++)
				addString(paramName, paramValues[i]);
		}
		else
			stringParams.put(paramName, paramValues);
	}

	
	//
	// helper function: addFile
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	void addFile(String paramName, OrdHttpUploadFile paramValue)
	{
		// Uses the same grow-by-one append as addString, so several files sent under one field
		// name keep their arrival order.
		OrdHttpUploadFile [] paramFiles = (OrdHttpUploadFile [])fileParams.get(paramName);
		if (paramFiles == null)
		{
			paramFiles = new OrdHttpUploadFile[1];
			paramFiles[0] = paramValue;
			fileParams.put(paramName, paramFiles);
		}
		else
		{
			OrdHttpUploadFile [] newParamFiles = new OrdHttpUploadFile[paramFiles.length+1];
			int i = 0;
			for (; i<paramFiles.length; i++)
				newParamFiles[i] = paramFiles[i];
			newParamFiles[i] = paramValue;
			fileParams.put(paramName, newParamFiles);
		}
	}



	//
	// helper function: getParameter
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	String getParameter(String paramName)
	{
		String [] paramValues = (String [])stringParams.get(paramName);
		// Only the first value is returned even when more were appended.
		if (paramValues != null)
			return paramValues[0];
		else
			return null;
	}
	

	//
	// helper function: getParameterValues
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	String [] getParameterValues(String paramName)
	{
		return (String [])stringParams.get(paramName);
	}
	

	//
	// helper function: getParameterNames
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	Enumeration getParameterNames()
	{
		// Lists string parameter names only; names of file fields come from getFileParameterNames.
		return stringParams.keys();
	}

	
	//
	// helper function: getFileParameter
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	OrdHttpUploadFile getFileParameter(String paramName)
	{
		OrdHttpUploadFile [] paramValues = (OrdHttpUploadFile [])fileParams.get(paramName);
		if (paramValues != null)
			return paramValues[0];
		else
			return null;
	}
	

	//
	// helper function: getFileParameterValues
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	OrdHttpUploadFile [] getFileParameterValues(String paramName)
	{
		return (OrdHttpUploadFile [])fileParams.get(paramName);
	}
	

	//
	// helper function: getFileParameterNames
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	Enumeration getFileParameterNames()
	{
		return fileParams.keys();
	}


	//
	// helper function: release
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	void release()
	{
		if (stringParams != null)
		{
			// With the tables set to null, any later getter or add call throws
			// NullPointerException.
			stringParams = null;
		}
		if (fileParams != null)
		{
			// Release the uploaded files (deletes temp files)
			for (Enumeration e = fileParams.elements(); e.hasMoreElements();)
			{
				// Each table value is a whole array of files; releasing each one deletes any
				// temporary file it holds, and a second call to release finds fileParams null and
				// does nothing.
				OrdHttpUploadFile [] uploadFiles = (OrdHttpUploadFile [])e.nextElement();
				for (int i=0; i<uploadFiles.length; i++)
				{
					uploadFiles[i].release();
					uploadFiles[i] = null;
				}
			}
			fileParams = null;
		}
	}
	
};
