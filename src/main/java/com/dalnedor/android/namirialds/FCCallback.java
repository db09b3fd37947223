package com.dalnedor.android.namirialds;

/**
 * Receives log lines and error reports with a numeric code from the signing code.
 */
public interface FCCallback {
	/**
	 * Receives log messages
	 * @param msg Log message
	 */
	void log(String msg);
	/**
	 * Reports an error
	 * @param msg Error message
	 * @param code Error code
	 */
	boolean error(String msg, int code);
}
