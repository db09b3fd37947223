package com.dalnedor.android.namirialds;

import com.dalnedor.android.namirialpdf.rotationutils.Rotation;

/**
 * Describes a signature field that has not been signed yet: its position and size, its page and
 * the page size, and its flags.
 */
public class FCSignatureEmptyField {

	/**
	 * Creates a {@link FCSignatureEmptyField} instance
	 */
	public FCSignatureEmptyField(String name, float x, float y,
                                 float width, float height, int page, boolean invisibile, String description,
                                 boolean required, boolean readonly, Rotation rotation, final float pageWidth, final float pageHeight) {
		// All values are stored as given, with no range or null checks.
		this.name = name;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.page = page;
		this.invisibile = invisibile;
		this.description = description;
		this.required = required;
		this.readonly = readonly;
		// May be null; nothing here checks it.
		this.rotation = rotation;
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
	}
	
	/** The field name */
	public String name;
	/** Position on the document X-axis */
	public float x;
	/** Position on the document Y-axis */
	public float y;
	/** The field width */
	public float width;
	/** The field height */
	public float height;
	/** The page number */
	public int page;
	/** Defines whether it is invisible or not */
	public boolean invisibile;
	/** The field description */
	public String description;
	/** Defines whether the field have to be signed or not */
	public boolean required;
	/** Defines whether the field is read-only or not */
	public boolean readonly;
	/** rotation */
	public Rotation rotation;
	/** Page width */
	public float pageWidth;
	/** Page height */
	public float pageHeight;
}
