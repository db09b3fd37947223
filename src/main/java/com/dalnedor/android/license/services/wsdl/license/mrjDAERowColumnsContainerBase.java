/*
 * Holds one row with an integer RowID and a string RowGC for ksoap2 serialization, and exposes
 * them as two indexed properties. loadFromSoap stores the parsed SOAP node it is given. When that
 * node is a SoapObject, it walks the node's properties and hands each one to loadProperty, which
 * compares the property name with strings built by decryptString and converts the value into the
 * matching field. getPropertyCount, getProperty and getPropertyInfo describe the same two fields
 * at indices 0 and 1 when the object is written out. decryptString builds its text from the static
 * key table while holding the shared DecoderState lock.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.DecoderState;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public abstract class mrjDAERowColumnsContainerBase extends AttributeContainer implements KvmSerializable {
	/**
	 * Key table read by decryptString; when it is null, shortKeys is read instead.
	 */
	private static byte[] byteKeys = { -87, -128, 90, 79, -30, -50, 22, 3, 70, -70, 73, -70, -74, -67, 69, -94,
	        70, -71, -74, 64, 0, 0, 0 };
	private static short[] shortKeys = null;
	/**
	 * Added to bssC to give the first character of every decoded string.
	 */
	private static int charBias = -109346308;
	/**
	 * Added to bssD to give the starting position in the key table.
	 */
	private static int indexBias = 1504058289;
	/**
	 * Added to bssA to give the decoded length.
	 */
	private static int mask = 63;
	/**
	 * Static counters shared by all instances and advanced modulo 128 by most methods.
	 */
	private static int state = 1;
	private static int tempState;
	private String RowGC;
	/**
	 * RowID starts at 0, while RowGC starts null, until a setter or loadFromSoap assigns them.
	 */
	private Integer RowID = 0;
	/**
	 * Transient, so Java serialization skips it; it holds the node passed to the latest non-null
	 * loadFromSoap call.
	 */
	private transient Object __source;

	public Integer getRowID() {
		int temp = 2 % 2;
		int currentState = state;
		int temp2 = currentState + 103;
		tempState = temp2 % 128;
		int temp3 = temp2 % 2;
		Integer value = RowID;
		int temp4 = currentState + 97;
		tempState = temp4 % 128;
		if (temp4 % 2 != 0) {
			((mrjDAERowColumnsContainerBase) null).superHashCode();
			throw null;
		}
		return value;
	}

	public void setRowID(Integer value) {
		int temp = 2 % 2;
		int temp2 = state + 15;
		int temp3 = tempState = temp2 % 128;
		int temp4 = temp2 % 2;
		RowID = value;
		int temp5 = temp3 + 81;
		state = temp5 % 128;
		int temp6 = temp5 % 2;
	}

	public String getRowGC() {
		int temp = 2 % 2;
		int temp2 = tempState + 39;
		int temp3 = state = temp2 % 128;
		int temp4 = temp2 % 2;
		String value = RowGC;
		int temp5 = temp3 + 9;
		tempState = temp5 % 128;
		if (temp5 % 2 != 0) {
			int temp6 = 76 / 0;
		}
		return value;
	}

	public void setRowGC(String value) {
		int temp = 2 % 2;
		int temp2 = state + 19;
		tempState = temp2 % 128;
		int temp3 = temp2 % 2;
		RowGC = value;
		if (temp3 != 0) {
			throw null;
		}
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope m) {
		int temp = 2 % 2;
		// A null input returns early and leaves any earlier source and field values in place.
		if (soapData == null) {
			return;
		}
		// Input that is not an AttributeContainer fails here with ClassCastException.
		AttributeContainer root = (AttributeContainer) soapData;
		// The source is recorded even when the node is not a SoapObject, in which case no field is
		// loaded.
		__source = root;
		if (root instanceof SoapObject) {
			int temp2 = tempState + 39;
			state = temp2 % 128;
			int temp3 = temp2 % 2;
			int i = 0;
			SoapObject soapObject = (SoapObject) root;
			// The count is read once before the loop, so the loop bound is fixed at this value.
			int count = soapObject.getPropertyCount();
			while (i < count) {
				int temp4 = state + 125;
				tempState = temp4 % 128;
				if (temp4 % 2 != 0) {
					loadProperty(soapObject.getPropertyInfo(i), soapObject, m);
					i += 87;
					continue;
				}
				loadProperty(soapObject.getPropertyInfo(i), soapObject, m);
				i++;
			}
		}
	}

	/**
	 * Returns true when the name belongs to one of this class's two fields, even if the value was
	 * null or of an unhandled type. Returns false otherwise, so a caller knows whether the
	 * property was handled.
	 */
	protected boolean loadProperty(PropertyInfo pi, SoapObject soapObject, ExtendedSoapSerializationEnvelope m) {
		int temp = 2 % 2;
		int temp2 = state + 15;
		tempState = temp2 % 128;
		int temp3 = temp2 % 2;
		Object o = pi.getValue();
		// The expected name is decoded and interned on every call, then compared with equals.
		if (pi.name.equals(decryptString(TextUtils.getOffsetBefore("", 0) - 58, (byte) (82 - Color.argb(0, 0, 0, 0)),
		        ExpandableListView.getPackedPositionType(0L) + 109346390,
		        (ViewConfiguration.getFadingEdgeLength() >> 16) - 1504058289, (short) KeyEvent.getDeadChar(0, 0))
		        .intern())) {
			if (o != null) {
				if (o instanceof SoapPrimitive) {
					SoapPrimitive s = (SoapPrimitive) o;
					if (s.toString() != null) {
						int temp4 = tempState + 109;
						state = temp4 % 128;
						int temp5 = temp4 % 2;
						// Text is parsed as a base-10 integer: "12" gives 12, while "12a" throws
						// NumberFormatException.
						RowID = Integer.parseInt(s.toString());
					}
				}
				else if (o instanceof Integer) {
					int temp4 = state + 27;
					tempState = temp4 % 128;
					if (temp4 % 2 != 0) {
						RowID = (Integer) o;
						((mrjDAERowColumnsContainerBase) null).superHashCode();
						throw null;
					}
					RowID = (Integer) o;
				}
			}
			return true;
		}
		String name = pi.name;
		int length = TextUtils.indexOf("", "") - 58;
		byte key = (byte) (TextUtils.getOffsetBefore("", 0) + 30);
		int start = 109346390 - TextUtils.getTrimmedLength("");
		// The fourth argument depends on the sign of elapsedRealtime: a positive uptime gives
		// -1504058285.
		long elapsedRealtime = SystemClock.elapsedRealtime();
		if (name.equals(decryptString(length, key, start,
		        -1504058284 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
		        (short) (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
			int currentState = state;
			int temp6 = currentState + 59;
			tempState = temp6 % 128;
			if (temp6 % 2 != 0) {
				throw null;
			}
			if (o != null) {
				if (o instanceof SoapPrimitive) {
					SoapPrimitive s = (SoapPrimitive) o;
					if (s.toString() != null) {
						RowGC = s.toString();
					}
				}
				else if (o instanceof String) {
					currentState += 65;
					tempState = currentState % 128;
					if (currentState % 2 != 0) {
						RowGC = (String) o;
						int temp7 = 75 / 0;
					}
					else {
						RowGC = (String) o;
					}
				}
				else {
					// Any other non-null value type sets RowGC to the empty string, unlike RowID,
					// which is left as it was.
					RowGC = "";
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns null until loadFromSoap has been called with a non-null node.
	 */
	public Object getOriginalXmlSource() {
		int temp = 2 % 2;
		int temp2 = state + 111;
		int temp3 = tempState = temp2 % 128;
		int temp4 = temp2 % 2;
		Object o2 = __source;
		int temp5 = temp3 + 125;
		state = temp5 % 128;
		if (temp5 % 2 == 0) {
			throw null;
		}
		return o2;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		int temp = 2 % 2;
		int currentState = state;
		int temp2 = currentState + 53;
		int temp3 = temp2 % 128;
		tempState = temp3;
		int temp4 = temp2 % 2;
		// Index 0 maps to RowID and index 1 to RowGC; any other index returns null.
		if (propertyIndex == 0) {
			currentState += 87;
			tempState = currentState % 128;
			if (currentState % 2 != 0) {
				((mrjDAERowColumnsContainerBase) null).superHashCode();
				throw null;
			}
			return RowID;
		}
		if (propertyIndex == 1) {
			temp3 += 39;
			state = temp3 % 128;
			int temp5 = temp3 % 2;
			return RowGC;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		int temp = 2 % 2;
		int temp2 = tempState + 67;
		int temp3 = state = temp2 % 128;
		int temp4 = temp2 % 2;
		int temp5 = temp3 + 21;
		tempState = temp5 % 128;
		if (temp5 % 2 != 0) {
			int temp6 = 51 / 0;
		}
		// The fixed count of 2 matches the two indices handled by getProperty and getPropertyInfo.
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hasTable, PropertyInfo info) {
		int temp = 2 % 2;
		int currentState = state;
		int temp2 = currentState + 109;
		tempState = temp2 % 128;
		if (temp2 % 2 != 0) {
			int temp3 = 69 / 0;
		}
		// Index 0 is described as an integer and index 1 as a string. Both name and namespace are
		// decoded at call time, and any other index leaves info untouched.
		if (index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			info.name = decryptString(-58 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
			        (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 82), 109346390 - Color.red(0),
			        Color.green(0) - 1504058289, (short) View.combineMeasuredStates(0, 0)).intern();
			info.namespace = decryptString(TextUtils.indexOf("", "", 0) - 50,
			        (byte) ((android.os.Process.myTid() >> 22) - 65), Gravity.getAbsoluteGravity(0, 0) + 109346377,
			        -1504058281 - TextUtils.indexOf("", ""), (short) (AndroidCharacter.getMirror('0') - 48)).intern();
		}
		else if (index == 1) {
			currentState += 97;
			tempState = currentState % 128;
			int temp3 = currentState % 2;
			info.type = PropertyInfo.STRING_CLASS;
			info.name = decryptString(MotionEvent.axisFromString("") - 57,
			        (byte) (30 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
			        109346390 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1504058285 - Color.red(0),
			        (short) Color.green(0)).intern();
			int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 50;
			float complex = TypedValue.complexToFloat(0);
			info.namespace = decryptString(length, (byte) (-65 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)),
			        (ViewConfiguration.getTouchSlop() >> 8) + 109346377, -1504058282 - TextUtils.indexOf("", '0'),
			        (short) ExpandableListView.getPackedPositionType(0L)).intern();
		}
	}

	// Decodes an obfuscated string from the key table
	private static String decryptString(int bssA, byte bssB, int bssC, int bssD, short bssE) {
		String returnValue;
		// DecoderState fields are static and reused as scratch space, so the lock keeps concurrent
		// calls from mixing their values.
		synchronized (DecoderState.lock) {
			StringBuilder bssReturnValue = new StringBuilder();
			int currentMask = mask;
			// Length is bssA + mask; for example, bssA of -58 with mask 63 gives 5 characters.
			int bssLength = bssA + currentMask;
			int bssInd = 0;
			// A computed length of exactly -1 means the real length is read from the table at
			// indexBias + bssD, and the index is shifted by one.
			if (bssLength == -1) {
				bssInd = 1;
			}
			if (bssInd != 0) {
				byte[] keys = byteKeys;
				if (keys != null) {
					bssLength = (byte) (keys[indexBias + bssD] + currentMask);
				}
				else {
					bssLength = (short) (shortKeys[indexBias + bssD] + currentMask);
				}
			}
			// A length of zero or less yields an empty string.
			if (bssLength > 0) {
				// Index starts at the last entry this string uses and is decremented once per
				// character after the first.
				DecoderState.index = bssD + bssLength - 2 + indexBias + bssInd;
				DecoderState.key = bssB;
				DecoderState.current = (char) (bssC + charBias);
				bssReturnValue.append(DecoderState.current);
				DecoderState.previous = DecoderState.current;
				for (DecoderState.count = 1; DecoderState.count < bssLength; DecoderState.count++) {
					byte[] keys = byteKeys;
					if (keys != null) {
						byte b = keys[DecoderState.index--];
						// Each character is the previous character plus ((entry + bssE) XOR key),
						// so one wrong entry shifts every character after it.
						DecoderState.current = (char) (DecoderState.previous + ((byte) (b + bssE) ^ DecoderState.key));
					}
					else {
						short s = shortKeys[DecoderState.index--];
						DecoderState.current = (char) (DecoderState.previous + ((short) (s + bssE) ^ DecoderState.key));
					}
					bssReturnValue.append(DecoderState.current);
					DecoderState.previous = DecoderState.current;
				}
			}
			returnValue = bssReturnValue.toString();
		}
		return returnValue;
	}

	@Override
	public void setProperty(int index, Object value) {
		// Ignores both arguments, so fields change only through the setters or loadFromSoap.
		int temp1 = 2 % 2;
		int temp2 = state + 23;
		tempState = temp2 % 128;
		int temp3 = temp2 % 2;
	}

	/**
	 * Returns the hashCode inherited from the superclass.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

}
