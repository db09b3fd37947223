/*
 * Groups the data used around signature capture and signature fields: timed pressure points, a
 * captured signature with size and ink color, and records of signed and empty fields. The two
 * field records convert to and from JSON strings through JsonSerializable. Each deserialize builds
 * and returns a new object and leaves the receiver untouched, so it can be called on a throwaway
 * instance. JSON failures in these methods end in null rather than an exception, and empty fields
 * sort by page, then by falling y, then by rising x.
 */
package com.dalnedor.android.namirialds;

import android.graphics.Color;

import com.dalnedor.android.namirialds.data.SignatureInfoAttributes;
import com.dalnedor.android.namirialpdf.rotationutils.Rotation;
import com.dalnedor.android.utils.JsonSerializable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DalnedorFEAData {
	/**
	 * A raw point of a captured signature
	 */
	static final class RawPoint {

		public float x;
		public float y;
		public long time;
		public float pressure;


		public RawPoint(float x, float y, final long time, float pressure) {
			super();
			this.x = x;
			this.y = y;
			this.time = time;
			this.pressure = pressure;
		}

	}

	// region Data classes
	/**
	 * Received from {@link ADalnedorFEASignatureView#getSignature()}
	 */
	public static class SignatureData {
		/**
		 * Package-private with no setters, so only code in this package can fill the points, size
		 * and device.
		 */
		ArrayList<DalnedorFEAData.RawPoint> rawPoints;
		int width;
		int height;
		FCUtils.Device device;
		/**
		 * Starts as an empty attributes object, so it stays non-null unless the setter receives
		 * null.
		 */
		SignatureInfoAttributes signatureInfoAttributes = new SignatureInfoAttributes();
		/**
		 * Default ink is opaque black; setInkColor takes an Android ARGB color int.
		 */
		int inkColor = Color.BLACK;

		public SignatureData() {
		}

		public void setSignatureInfoAttributes(final SignatureInfoAttributes signatureInfoAttributes) {
			this.signatureInfoAttributes = signatureInfoAttributes;
		}

		public void setInkColor(int inkColor) {
			this.inkColor = inkColor;
		}
	}
	/** Contains the information about a FEA signature */
	public static class SignatureFieldSigned implements JsonSerializable<SignatureFieldSigned> {
		/** Contains a list of CertificateInfo objects containing the certificates chain */
		public ArrayList<CertificateInfo> certChainInfos = new ArrayList<>();
		/** The signature name */
		public String name;
		/** Serial number of the signer */
		public String certUserSerialNumber;
		/** The signer's common name */
		public String certUserName;
		/** The date and hour on which the signature was made */
		public Calendar date;
		public String certUserState;
		/** This field contains the certificate authority which has made this signature */
		public String certRootAuthority;
		/** The algorithm of the signing certificate */
		public String certAlgorithm;
		/** Whether or not this signature is valid */
		public boolean valid;
		/**
		 * The expiration date of the certificate that has made this signature
		 */
		public Date certNotAfter;
		public Date certNotBefore;
		public String certRootState;
		public String certUserOrganization;
		public String certRootOrganizationUnity;
		public String certRootOrganization;
		/** The algorithm name used to hash the signature contents. */
		public String hashAlgorithm;
		/** Whether or not the signature covers the whole document */
		public boolean coverWholeDocument;
		/** The page in which the signature is located  */
		public int page;

		/**
		 * Null by default. serialize calls toJsonObject on it, so it must be set before
		 * serializing.
		 */
		private SignatureInfoAttributes signatureInfoAttributes;

		public SignatureInfoAttributes getSignatureInfoAttributes() {
			return signatureInfoAttributes;
		}

		public void setSignatureInfoAttributes(SignatureInfoAttributes signatureInfoAttributes) {
			this.signatureInfoAttributes = signatureInfoAttributes;
		}

		/**
		 * Key names, including the spellings hashHalgorithm and certRootOrganizationUnit, must
		 * match the ones deserialize reads. A null string or date drops its key, because
		 * JSONObject.put with null removes it. Any JSONException returns null instead of partial
		 * JSON.
		 */
		@Override
		public String serialize() {
			JSONObject json = new JSONObject();
			try {
				json.put("validity", valid);
				json.put("name", name);
				json.put("hashHalgorithm", hashAlgorithm);
				json.put("coverWholeDocument", coverWholeDocument);
				if (date != null) {
					// The instant is stored in epoch milliseconds, and the zone is stored
					// separately under its zone ID.
					json.put("date", date.getTime().getTime());
					json.put("timezone", date.getTimeZone().getID());
				}
				// A null Date skips the key. deserialize then gets optLong's default of 0, so null
				// comes back as new Date(0), the epoch.
				json.put("certNotBefore", certNotBefore != null ? certNotBefore.getTime() : null);
				json.put("certNotAfter", certNotAfter != null ? certNotAfter.getTime() : null);
				json.put("certAlgorithm", certAlgorithm);
				json.put("certRootState", certRootState);
				json.put("certRootOrganization", certRootOrganization);
				json.put("certRootOrganizationUnit", certRootOrganizationUnity);
				json.put("certRootAuthority", certRootAuthority);
				json.put("certUserState", certUserState);
				json.put("certUserOrganization", certUserOrganization);
				json.put("certUserName", certUserName);
				json.put("certUserSerialNumber", certUserSerialNumber);
				json.put("attributeInfo", signatureInfoAttributes.toJsonObject());
				json.put("page", page);
				JSONArray certChainInfos = new JSONArray();
				for (CertificateInfo crt : this.certChainInfos) {
					// Each entry is whatever CertificateInfo.serialize returns; deserialize passes
					// each entry's toString back to CertificateInfo.
					certChainInfos.put(crt.serialize());
				}
				json.put("certChainInfos", certChainInfos);
			} catch (JSONException e) {
				return null;
			}
			return json.toString();
		}

		@Override
		public SignatureFieldSigned deserialize(String serialized) {
			try {
				JSONObject json = new JSONObject(serialized);
				SignatureFieldSigned signatureFieldSigned = new SignatureFieldSigned();
				signatureFieldSigned.valid = json.optBoolean("validity");
				signatureFieldSigned.name = json.optString("name");
				signatureFieldSigned.hashAlgorithm = json.optString("hashHalgorithm");
				signatureFieldSigned.coverWholeDocument = json.optBoolean("coverWholeDocument");
				if (json.has("date")) {
					Date d = new Date(json.optLong("date"));
					// With no timezone key, optString gives an empty string, and
					// TimeZone.getTimeZone returns GMT for an unknown ID.
					signatureFieldSigned.date = Calendar.getInstance(TimeZone.getTimeZone(json.optString("timezone")));
					signatureFieldSigned.date.setTime(d);
				}
				signatureFieldSigned.certNotBefore = new Date(json.optLong("certNotBefore"));
				signatureFieldSigned.certNotAfter = new Date(json.optLong("certNotAfter"));
				signatureFieldSigned.certAlgorithm = json.optString("certAlgorithm");
				signatureFieldSigned.certRootState = json.optString("certRootState");
				signatureFieldSigned.certRootOrganization = json.optString("certRootOrganization");
				signatureFieldSigned.certRootOrganizationUnity = json.optString("certRootOrganizationUnit");
				signatureFieldSigned.certRootAuthority = json.optString("certRootAuthority");
				signatureFieldSigned.certUserState = json.optString("certUserState");
				signatureFieldSigned.certUserOrganization = json.optString("certUserOrganization");
				signatureFieldSigned.certUserName = json.optString("certUserName");
				signatureFieldSigned.certUserSerialNumber = json.optString("certUserSerialNumber");
				signatureFieldSigned.setSignatureInfoAttributes(new SignatureInfoAttributes(json.optJSONObject("attributeInfo")));
				signatureFieldSigned.page = json.optInt("page");
				JSONArray ci = json.optJSONArray("certChainInfos");
				for (int i = 0; i < ci.length(); i++) {
					CertificateInfo crt = new CertificateInfo();
					crt.deserialize(ci.get(i).toString());
					signatureFieldSigned.certChainInfos.add(crt);
				}
				return signatureFieldSigned;
			} catch (JSONException e) {
			}
			// Reached only when parsing or reading throws JSONException.
			return null;
		}
	}
	/**
	 * A class to store the information of an empty signature field
	 */
	public static class SignatureFieldEmpty implements JsonSerializable<SignatureFieldEmpty>, Comparable<SignatureFieldEmpty> {
		public String name;
		public String description;
		public boolean required;
		public float x;
		public float y;
		public float width;
		public float height;
		public int page;
		public Rotation rotation;
		public float pageWidth;
		public float pageHeight;

		/**
		 * Orders by page ascending, then by y descending, then by x ascending. For two fields on
		 * page 2 at y 700 and y 100, the y 700 field comes first; at equal y, x 50 comes before x
		 * 300. Same page and position compare as 0.
		 */
		@Override
		public int compareTo(SignatureFieldEmpty other) {
			if (this.page < other.page) {
				return -1;
			} else if (this.page > other.page) {
				return 1;
			} else {
				if (this.y > other.y) {
					return -1;
				} else if (this.y < other.y) {
					return 1;
				} else {
					if (this.x < other.x) {
						return -1;
					} else if (this.x > other.x) {
						return 1;
					}
					return 0;
				}
			}
		}

		/**
		 * rotation must be non-null, because its degree value is read. Floats widen to double, and
		 * a NaN or infinite value makes put throw JSONException, which is printed and returns
		 * null.
		 */
		@Override
		public String serialize() {
			JSONObject json = new JSONObject();
			try {

				json.put("name", name);

				json.put("description", description);

				json.put("required", required);

				json.put("x", x);

				json.put("y", y);

				json.put("width", width);

				json.put("height", height);

				json.put("page", page);

				json.put("rotation", rotation.getRotationDegreeVal());

				json.put("pageWidth", pageWidth);

				json.put("pageHeight", pageHeight);

			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
			return json.toString();
		}

		/**
		 * Missing coordinates and sizes come back as NaN, because optDouble defaults to NaN. A
		 * missing page reads 0, a missing rotation reads 0 degrees and required defaults to false.
		 */
		@Override
		public SignatureFieldEmpty deserialize(String serialized) {
			try {
				JSONObject json = new JSONObject(serialized);
				SignatureFieldEmpty efs = new SignatureFieldEmpty();
				efs.name = json.optString("name");
				efs.description = json.optString("description");
				efs.required = json.optBoolean("required", false);
				efs.x = (float) json.optDouble("x");
				efs.y = (float) json.optDouble("y");
				efs.width = (float) json.optDouble("width");
				efs.height = (float) json.optDouble("height");
				efs.page = json.optInt("page");
				efs.rotation = Rotation.fromDegreeVal(json.optInt("rotation", 0));
				efs.pageWidth = (float) json.optDouble("pageWidth");
				efs.pageHeight = (float) json.optDouble("pageHeight");
				return efs;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}

	}
	// endregion
}
