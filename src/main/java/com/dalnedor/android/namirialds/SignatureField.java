/*
 * Holds one signature field's name, description, signed flag, extra space and page.
 */
package com.dalnedor.android.namirialds;

public class SignatureField {

	public String name;
	public String description;
	public boolean signed = false;
	public int extraSpace = 0;
	public int page = 0;

}
