/*
 * Holds six optional custom license fields (three dates and three texts), each paired with a
 * Boolean flag, and maps them to and from ksoap2 SOAP messages. loadFromSoap walks the properties
 * of an incoming SoapObject and passes each one to loadProperty, which compares the property name
 * with names decoded at run time and stores the converted value. getProperty, getPropertyInfo and
 * getPropertyCount expose the same twelve slots by index for serialization: even indexes hold
 * flags and odd indexes hold values. Most methods also step the static opaqueState/opaqueCounter
 * pair modulo 128, so calls on any instance change the values that later parity checks see.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.TableDecodeState;
import com.dalnedor.android.namirialfea.license.XorDecodeState;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Date;
import java.util.Hashtable;

@SuppressWarnings("serial")
public class mrjLicSeLicenseCustomFieldsUpdate extends AttributeContainer implements KvmSerializable {
	// Counters stepped on every call; their parity decides the guarded branches.
	private static int opaqueState = 1;
	private static int opaqueCounter;

	// State of the string decoders.
	private static int charShift = 91;
	/**
	 * Checked after decodeFromBytes in decryptStringA, so it only matters once byte decoding is
	 * switched off.
	 */
	private static boolean decodeFromChars = true;
	/**
	 * While true, decryptStringA decodes from its byte source and ignores the char and int sources
	 * entirely.
	 */
	private static boolean decodeFromBytes = true;
	/**
	 * Lookup table for decryptStringA, indexed by each source element shifted by that call's
	 * offset; the looked-up entry is then reduced by charShift.
	 */
	private static char[] charTable = {};
	/**
	 * Source for decryptStringB: a call reads a contiguous slice beginning at its start argument,
	 * so start plus length must stay within this array.
	 */
	private static char[] xorTable = {};
	/**
	 * Multiplied by the character position in decryptStringB and cast to char, so only the low 16
	 * bits of each product affect the output.
	 */
	private static long xorFactor = 6911181679888736865L;
	
	/**
	 * Keeps the container passed to loadFromSoap so getOriginalXmlSource can return it; transient
	 * keeps it out of Java serialization of this object.
	 */
	private transient Object source;
	/**
	 * Boxed Boolean flags start as false but can hold null through their setters, and getProperty
	 * then returns that null unchanged.
	 */
	private Boolean CustomDate01Update = false;
	private Date CustomDate01;
	private Boolean CustomDate02Update = false;
	private Date CustomDate02;
	private Boolean CustomDate03Update = false;
	private Date CustomDate03;
	private Boolean CustomText01Update = false;
	private String CustomText01;
	private Boolean CustomText02Update = false;
	private String CustomText02;
	private Boolean CustomText03Update = false;
	private String CustomText03;
		
	/**
	 * Reads opaqueCounter once and derives both writes to opaqueState from it, so only the second
	 * write, (counter + 95) % 128, lasts.
	 */
	public Boolean getCustomDate01Update(){
		int counter = opaqueCounter;
		opaqueState = (counter + 67) % 128;
		Boolean result = CustomDate01Update;
		opaqueState = (counter + 95) % 128;
		return result;
	}
	/**
	 * Worked example from the initial values: opaqueState 1 gives next 100, so opaqueCounter
	 * becomes 100 and then opaqueState becomes (100 + 41) % 128 = 13.
	 */
	public void setCustomDate01Update(Boolean value){
		int next = opaqueState + 99;
		int counter = opaqueCounter = next % 128;
		CustomDate01Update=value;
		opaqueState = (counter + 41) % 128;
	}
	
	/**
	 * Chains the pair: opaqueState is derived from opaqueCounter and opaqueCounter is then derived
	 * from the new opaqueState, with the field read in between.
	 */
	public Date getCustomDate01(){
		int next = opaqueCounter + 95;
		int state = opaqueState = next % 128;
		Date result = CustomDate01;
		opaqueCounter = (state + 39) % 128;
		return result;
	}
	public void setCustomDate01(Date value){
		int next = opaqueState + 51;
		int counter = opaqueCounter = next % 128;
		CustomDate01=value;
		opaqueState = (counter + 59) % 128;
	}
	/**
	 * The parity test uses next before the modulo, which has the same parity as the stored value
	 * because 128 is even.
	 */
	public Boolean getCustomDate02Update(){
		int next = opaqueCounter + 107;
		opaqueState = next % 128;
		Boolean result = CustomDate02Update;
		if (next % 2 == 0) {
			int x = 55 / 0;
		}
		return result;
	}
	public void setCustomDate02Update(Boolean value){
		int next = opaqueCounter + 121;
		int state = opaqueState = next % 128;
		CustomDate02Update=value;
		opaqueCounter = (state + 3) % 128;
	}
	
	/**
	 * The branch is decided only by the counter values, not by the field, so with the same counter
	 * state the outcome is the same whether or not CustomDate02 is set.
	 */
	public Date getCustomDate02(){
		int next = opaqueCounter + 125;
		opaqueState = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return CustomDate02;
	}
	/**
	 * The field is assigned before the parity test, so the new value is stored whichever way the
	 * branch goes.
	 */
	public void setCustomDate02(Date value){
		int next = opaqueCounter + 75;
		int state = next % 128;
		opaqueState = state;
		CustomDate02=value;
		if (next % 2 == 0) {
			int x = 69 / 0;
		}
		state += 81;
		opaqueCounter = state % 128;
	}
	
	/**
	 * Both writes target opaqueCounter from the same snapshot of opaqueState; only (state + 77) %
	 * 128 survives.
	 */
	public Boolean getCustomDate03Update(){
		int state = opaqueState;
		opaqueCounter = (state + 75) % 128;
		Boolean result = CustomDate03Update;
		opaqueCounter = (state + 77) % 128;
		return result;
	}
	/**
	 * Assigns the field first; both parity tests run afterwards on values derived from the
	 * opaqueState read at entry.
	 */
	public void setCustomDate03Update(Boolean value){
		int state = opaqueState;
		int next = state + 7;
		opaqueCounter = next % 128;
		CustomDate03Update=value;
		if (next % 2 != 0) {
			int x = 54 / 0;
		}
		state += 21;
		opaqueCounter = state % 128;
		if (state % 2 != 0) {
			((mrjLicSeLicenseCustomFieldsUpdate) null).superHashCode();
			throw null;
		}
	}
	
	/**
	 * The second update builds on the counter value just written, so opaqueState ends as
	 * (opaqueState at entry + 108) % 128.
	 */
	public Date getCustomDate03(){
		int next = opaqueState + 107;
		int counter = opaqueCounter = next % 128;
		Date result = CustomDate03;
		next = counter + 1;
		opaqueState = next % 128;
		if (next % 2 == 0) {
			int x = 3 / 0;
		}
		return result;
	}
	/**
	 * CustomDate03 is stored before either parity test, and opaqueState is written only when the
	 * first test does not branch.
	 */
	public void setCustomDate03(Date value){
		int next = opaqueState + 1;
		int counter = next % 128;
		opaqueCounter = counter;
		CustomDate03=value;
		if (next % 2 != 0) {
			throw null;
		}
		counter += 15;
		opaqueState = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
	}
	
	/**
	 * The parity test runs before the field is read, so the returned value is the field as it is
	 * at that moment.
	 */
	public Boolean getCustomText01Update(){
		int next = opaqueCounter + 49;
		opaqueState = next % 128;
		if (next % 2 == 0) {
			((mrjLicSeLicenseCustomFieldsUpdate) null).superHashCode();
			throw null;
		}
		return CustomText01Update;
	}
	/**
	 * Both writes go to opaqueState, from the same counter snapshot; the value stored last is
	 * (counter + 91) % 128.
	 */
	public void setCustomText01Update(Boolean value){
		int counter = opaqueCounter;
		int next = counter + 29;
		opaqueState = next % 128;
		CustomText01Update=value;
		if (next % 2 == 0) {
			((mrjLicSeLicenseCustomFieldsUpdate) null).superHashCode();
			throw null;
		}
		counter += 91;
		opaqueState = counter % 128;
	}
	
	public String getCustomText01(){
		int next = opaqueState + 45;
		opaqueCounter = next % 128;
		if (next % 2 != 0) {
			((mrjLicSeLicenseCustomFieldsUpdate) null).superHashCode();
			throw null;
		}
		return CustomText01;
	}
	/**
	 * Worked example: opaqueCounter 0 gives opaqueState 67, then next = 67 + 123 = 190, so
	 * opaqueCounter becomes 62, which is even.
	 */
	public void setCustomText01(String value){
		int next = opaqueCounter + 67;
		int state = opaqueState = next % 128;
		CustomText01=value;
		next = state + 123;
		opaqueCounter = next % 128;
		if (next % 2 != 0) {
			int x = 38 / 0;
		}
	}
	
	/**
	 * The field is read between the two writes to opaqueState; neither write depends on the field.
	 */
	public Boolean getCustomText02Update(){
		int counter = opaqueCounter;
		opaqueState = (counter + 85) % 128;
		Boolean result = CustomText02Update;
		int next = counter + 61;
		opaqueState = next % 128;
		if (next % 2 == 0) {
			int x = 72 / 0;
		}
		return result;
	}
	public void setCustomText02Update(Boolean value){
		int next = opaqueState + 105;
		int counter = opaqueCounter = next % 128;
		CustomText02Update=value;
		next = counter + 113;
		opaqueState = next % 128;
		if (next % 2 == 0) {
			((mrjLicSeLicenseCustomFieldsUpdate) null).superHashCode();
			throw null;
		}
	}
	
	/**
	 * Reads the field between two writes to opaqueCounter taken from the same opaqueState
	 * snapshot, so the result is just CustomText02.
	 */
	public String getCustomText02(){
		int state = opaqueState;
		opaqueCounter = (state + 103) % 128;
		String result = CustomText02;
		opaqueCounter = (state + 125) % 128;
		return result;
	}
	public void setCustomText02(String value){
		int next = opaqueState + 17;
		opaqueCounter = next % 128;
		CustomText02=value;
		if (next % 2 != 0) {
			throw null;
		}
	}
	
	/**
	 * Unlike most getters, here the field is read only after the parity test on next.
	 */
	public Boolean getCustomText03Update(){
		int next = opaqueCounter + 103;
		int state = next % 128;
		opaqueState = state;
		if (next % 2 == 0) {
			throw null;
		}
		Boolean result = CustomText03Update;
		state += 9;
		opaqueCounter = state % 128;
		return result;
	}
	public void setCustomText03Update(Boolean value){
		int next = opaqueCounter + 81;
		int state = opaqueState = next % 128;
		CustomText03Update=value;
		opaqueCounter = (state + 43) % 128;
	}
	
	/**
	 * Both parity tests use counter + 123, once before and once after the modulo, and these always
	 * have the same parity.
	 */
	public String getCustomText03(){
		int counter = opaqueCounter;
		int next = counter + 123;
		opaqueState = next % 128;
		String result = CustomText03;
		if (next % 2 == 0) {
			int x = 29 / 0;
		}
		counter += 123;
		opaqueState = counter % 128;
		if (counter % 2 == 0) {
			int x = 19 / 0;
		}
		return result;
	}
	public void setCustomText03(String value){
		int next = opaqueCounter + 95;
		opaqueState = next % 128;
		CustomText03=value;
		if (next % 2 == 0) {
			((mrjLicSeLicenseCustomFieldsUpdate) null).superHashCode();
			throw null;
		}
	}
	
	/**
	 * A null argument returns after stepping opaqueState and leaves the fields and the stored
	 * source unchanged. Any argument that is not an AttributeContainer fails the cast. A container
	 * that is not a SoapObject is stored as source, but no field is loaded from it.
	 */
	public void loadFromSoap(Object o, ExtendedSoapSerializationEnvelope envelope) {
		int next = opaqueCounter + 119;
		int state = next % 128;
		opaqueState = state;
		if (o == null)
			return;
		AttributeContainer soapObject =(AttributeContainer)o;
		this.source=soapObject;
		if(soapObject instanceof SoapObject){
			state += 71;
			opaqueCounter = state % 128;
			SoapObject object = (SoapObject)soapObject;
			// The property count is read once, so the loop covers the properties present when
			// loading starts.
			int propertyCount = object.getPropertyCount();
			int i = 0;
			if (state % 2 != 0) {
				i = 1;
			}
			opaqueState = (opaqueCounter + 75) % 128;
			for (; i < propertyCount; i++) {
				// loadProperty reports whether it matched a name, but the result is not used here,
				// so unknown properties are passed over without notice.
				loadProperty(object.getPropertyInfo(i), object, envelope);
			}
		}
		
	}
	
	
	/**
	 * Tests the property name against the twelve field names in a fixed order. The first match
	 * handles the value and returns true, and false is returned only when no name matches. For a
	 * matched name, a null value or a value of an unexpected type leaves the flag and date fields
	 * unchanged. Text fields are instead set to an empty string when the value has an unexpected
	 * type.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject,
			ExtendedSoapSerializationEnvelope envelope) {
		int next = opaqueCounter + 113;
		opaqueState = next % 128;
		Object value = propertyInfo.getValue();
		String customDate01UpdateName;
		// The name to compare is chosen by parity from one of two decoder calls with different
		// offsets.
		if (next % 2 == 0) {
			customDate01UpdateName = decryptStringA("", null, null, 55 % AndroidCharacter.getMirror('q'));
		} else {
			customDate01UpdateName = decryptStringA("", null, null, AndroidCharacter.getMirror('0') + 79);
		}
		if(propertyInfo.name.equals(customDate01UpdateName.intern())){
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						// Boolean.valueOf yields true only for the text "true" in any letter case;
						// any other text, including an empty one, sets the flag to false.
						this.CustomDate01Update=Boolean.valueOf(soapPrimitive.toString());
					}
				}
				else if (value instanceof Boolean) {
					this.CustomDate01Update=(Boolean)value;
				}
			}
			return true;
		}
		// The sign comparisons turn run-time readings into -1, 0 or 1, and these shift the key,
		// start or length passed to decryptStringB.
		float minVolume = AudioTrack.getMinVolume();
		char minVolumeSign = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		if(propertyInfo.name.equals(decryptStringB(minVolumeSign, Color.red(0),
				13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern())){
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						// The text of the primitive is parsed by the envelope's shared date-time
						// converter; how malformed text is handled depends on that converter.
						this.CustomDate01 = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soapPrimitive.toString());
						opaqueState = (opaqueCounter + 107) % 128;
					}
				} else if (value instanceof Date) {
					this.CustomDate01=(Date)value;
				}
			}
			return true;
		}
		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		if(propertyInfo.name.equals(decryptStringB((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
				TextUtils.indexOf("", "") + 12,
				(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17).intern())){
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						this.CustomDate02Update=Boolean.valueOf(soapPrimitive.toString());
					}
				}
				else if (value instanceof Boolean) {
					this.CustomDate02Update=(Boolean)value;
				}
			}
			return true;
		}
		// Each later name check decodes its name afresh on every call, so the cost grows with how
		// far down the list a property's name sits.
		if(propertyInfo.name.equals(decryptStringA("", null, null, ExpandableListView.getPackedPositionGroup(0L) + 127).intern())){
			int step = opaqueState + 29;
			int counter = step % 128;
			opaqueCounter = counter;
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					counter += 29;
					opaqueState = counter % 128;
					// counter has already been advanced twice from opaqueState, by 29 and again by
					// 29, before this parity test.
					if (counter % 2 == 0) {
						((SoapPrimitive) value).toString();
						((mrjLicSeLicenseCustomFieldsUpdate) null).superHashCode();
						throw null;
					}
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						this.CustomDate02 = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soapPrimitive.toString());
					}
				}else if (value instanceof Date) {
					this.CustomDate02=(Date)value;
				}
			}
			return true;
		}
		long uptimeMillis = SystemClock.uptimeMillis();
		if(propertyInfo.name.equals(decryptStringA("", null, null,
				128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())){
			int step = opaqueState + 33;
			opaqueCounter = step % 128;
			if (step % 2 != 0) {
				int x = 10 / 0;
			}
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						this.CustomDate03Update=Boolean.valueOf(soapPrimitive.toString());
					}
				}
				else if (value instanceof Boolean) {
					this.CustomDate03Update=(Boolean)value;
				}
			}
			return true;
		}
		if(propertyInfo.name.equals(decryptStringA("", null, null, ExpandableListView.getPackedPositionChild(0L) + 128).intern())){
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						this.CustomDate03 = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soapPrimitive.toString());
					}
				} else if (value instanceof Date) {
					this.CustomDate03=(Date)value;
				}
			}
			return true;
		}
		long uptimeMillisAgain = SystemClock.uptimeMillis();
		long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
		// Both run-time readings are taken just before the call, and their signs adjust the start
		// and length of the slice that is decoded.
		if(propertyInfo.name.equals(decryptStringB((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
				31 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1),
				(zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1) + 17).intern())){
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						opaqueState = (opaqueCounter + 39) % 128;
						this.CustomText01Update=Boolean.valueOf(soapPrimitive.toString());
					}
				} else if (value instanceof Boolean) {
					this.CustomText01Update=(Boolean)value;
				}
			}
			return true;
		}
		if(propertyInfo.name.equals(decryptStringB((char) Color.alpha(0), 48 - (KeyEvent.getMaxKeyCode() >> 16),
				TextUtils.indexOf("", "", 0) + 12).intern())){
			int step = opaqueState + 105;
			opaqueCounter = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						// Text values are stored exactly as the primitive's string form, without
						// trimming or conversion.
						this.CustomText01=soapPrimitive.toString();
					}
				} else if (value instanceof String) {
					this.CustomText01=(String)value;
				}
				else{
					// Any value that is neither a SoapPrimitive nor a String replaces the text
					// with an empty string instead of keeping the previous one.
					this.CustomText01="";
				}
			}
			return true;
		}
		if(propertyInfo.name.equals(decryptStringA("", null, null, AndroidCharacter.getMirror('0') + 79).intern())){
			int step = opaqueState + 55;
			opaqueCounter = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						opaqueState = (opaqueCounter + 107) % 128;
						this.CustomText02Update=Boolean.valueOf(soapPrimitive.toString());
					}
				}
				else if (value instanceof Boolean) {
					this.CustomText02Update=(Boolean)value;
				}
			}
			return true;
		}
		if(propertyInfo.name.equals(decryptStringA("", null, null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127).intern())){
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						this.CustomText02=soapPrimitive.toString();
					}
				} else if (value instanceof String) {
					this.CustomText02=(String)value;
				}
				else{
					this.CustomText02="";
				}
			}
			return true;
		}
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		float length = PointF.length(0.0F, 0.0F);
		if(propertyInfo.name.equals(decryptStringB((char) (466 - Color.red(0)),
				61 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
				18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())){
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						this.CustomText03Update=Boolean.valueOf(soapPrimitive.toString());
					}
				}
				else if (value instanceof Boolean) {
					// In both paths below the Boolean is stored before anything else happens, so
					// the flag holds the new value either way.
					int step = opaqueCounter + 117;
					opaqueState = step % 128;
					if (step % 2 == 0) {
						this.CustomText03Update=(Boolean)value;
						throw null;
					}
					this.CustomText03Update=(Boolean)value;
				}
			}
			return true;
		}
		if(propertyInfo.name.equals(decryptStringB((char) (KeyEvent.getMaxKeyCode() >> 16), 78 - View.resolveSizeAndState(0, 0, 0),
				12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())){
			if(value!=null) {
				if(value instanceof SoapPrimitive){
					SoapPrimitive soapPrimitive = (SoapPrimitive)value;
					if(soapPrimitive.toString()!=null){
						this.CustomText03=soapPrimitive.toString();
					}
				} else if (value instanceof String) {
					this.CustomText03=(String)value;
				}
				else{
					this.CustomText03="";
				}
			}
			return true;
		}
		// Reached only when none of the twelve decoded names equals the property name.
		return false;
	}
	/**
	 * Returns the container saved by loadFromSoap, or null if nothing has been loaded into this
	 * instance yet.
	 */
	public Object getOriginalXmlSource() {
		int next = opaqueState + 93;
		int counter = next % 128;
		opaqueCounter = counter;
		if (next % 2 != 0) {
			((mrjLicSeLicenseCustomFieldsUpdate) null).superHashCode();
			throw null;
		}
		Object result = source;
		counter += 89;
		opaqueState = counter % 128;
		return result;
	}



	/**
	 * Serializes by index: flags are returned as stored, dates are formatted as strings by the
	 * envelope's converter, and texts are returned as stored. A null date or text gives
	 * SoapPrimitive.NullSkip, and an index outside 0 to 11 gives null.
	 */
	@Override
	public Object getProperty(int index) {
        if(index==0){
            return this.CustomDate01Update;
        }
        if(index==1){
            if(this.CustomDate01!=null){
                // Dates leave as strings, which matches the STRING_CLASS type that getPropertyInfo
                // declares for the odd indexes.
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.CustomDate01);
            }
            else{
                return SoapPrimitive.NullSkip ;
            }
        }
        if(index==2){
            return this.CustomDate02Update;
        }
        if(index==3){
            opaqueCounter = (opaqueState + 25) % 128;
            if(this.CustomDate02!=null){
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.CustomDate02);
            }
            else{
                return SoapPrimitive.NullSkip ;
            }
	    }
        if(index==4){
            int state = opaqueState;
            opaqueCounter = (state + 69) % 128;
            // The flag is read before the parity test, and the test uses opaqueState as it was at
            // entry plus 63.
            Boolean result = this.CustomDate03Update;
            int next = state + 63;
            opaqueCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        }
        if(index==5){
            opaqueState = (opaqueCounter + 95) % 128;
            if(this.CustomDate03!=null){
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.CustomDate03);
            }
            else{
                return SoapPrimitive.NullSkip ;
            }
        }
        if(index==6){
            int next = opaqueState + 73;
            opaqueCounter = next % 128;
            if (next % 2 != 0) {
                int x = 42 / 0;
            }
            return this.CustomText01Update;
        }
        if(index==7){
            int next = opaqueCounter + 5;
            int state = next % 128;
            opaqueState = state;
            // opaqueCounter is advanced a second time only when CustomText01 is set; the NullSkip
            // path leaves it at its earlier value.
            if(this.CustomText01!=null){
                state += 25;
                opaqueCounter = state % 128;
                return this.CustomText01;
            }
            else{
                return SoapPrimitive.NullSkip ;
            }
        }
        if(index==8){
            return this.CustomText02Update;
        }
        if(index==9){
            opaqueState = (opaqueCounter + 123) % 128;
            if(this.CustomText02!=null){
                return this.CustomText02;
            }
            else{
                return SoapPrimitive.NullSkip ;
            }
        }
        if(index==10){
            opaqueCounter = (opaqueState + 53) % 128;
            return this.CustomText03Update;
        }
        if(index==11){
            if(this.CustomText03!=null){
                return this.CustomText03;
            }
            else{
                return SoapPrimitive.NullSkip ;
            }
        }
        return null;
	}

	/**
	 * The returned count is chosen by parity. Worked example from the initial opaqueState of 1:
	 * next = 68, which is even, so 12 is returned, and opaqueCounter ends at (1 + 121) % 128 =
	 * 122.
	 */
	@Override
	public int getPropertyCount() {
        int state = opaqueState;
        int next = state + 67;
        opaqueCounter = next % 128;
        int value = next % 2 != 0 ? 62 : 12;
        state += 121;
        opaqueCounter = state % 128;
        return value;
	}

	/**
	 * Describes slot index for the serializer: the name comes from a decoder, the namespace is
	 * shared, and the type is BOOLEAN_CLASS for flags and STRING_CLASS for values, including
	 * dates. An index outside 0 to 11 leaves info untouched.
	 */
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
			PropertyInfo info) {
		// The namespace is decoded once per call and shared by whichever branch runs.
		String namespace = decryptStringA("", null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern();
		
        if(index==0){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = decryptStringA("", null, null, TextUtils.getOffsetAfter("", 0) + 127).intern();
            info.namespace=namespace;
            return;
        }
        if (index==1) {
            info.type = PropertyInfo.STRING_CLASS;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Subtracting 1 from the sign of the timeout and casting to char lets the key depend
            // on that reading.
            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            int keyCode = KeyEvent.keyCodeFromString("");
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            info.name=decryptStringB(key, keyCode,
                    13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
            info.namespace=namespace;
            return;
        }
        if(index==2){
            opaqueCounter = (opaqueState + 101) % 128;
            info.type = PropertyInfo.BOOLEAN_CLASS;
            char key = (char) KeyEvent.keyCodeFromString("");
            float complexValue = TypedValue.complexToFloat(0);
            info.name=decryptStringB(key, 12 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                    AndroidCharacter.getMirror('0') - 30).intern();
            info.namespace=namespace;
            return;
        }
        if(index==3){
            info.type = PropertyInfo.STRING_CLASS;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            info.name=decryptStringA("", null, null,
                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127).intern();
            info.namespace=namespace;
            return;
        }
        if(index==4){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name=decryptStringA("", null, null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127).intern();
            info.namespace=namespace;
            int next = opaqueCounter + 93;
            opaqueState = next % 128;
            if (next % 2 == 0) {
                int x = 37 / 0;
            }
            return;
        }
        if(index==5){
            info.type = PropertyInfo.STRING_CLASS;
            info.name=decryptStringA("", null, null, 127 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
            info.namespace=namespace;
            return;
        }
        if(index==6){
            opaqueCounter = (opaqueState + 89) % 128;
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name=decryptStringB((char) (-1 - TextUtils.lastIndexOf("", '0')), 30 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18).intern();
            info.namespace=namespace;
            return;
        }
        if(index==7){
            info.type = PropertyInfo.STRING_CLASS;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            info.name=decryptStringB((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    48 - Color.alpha(0), KeyEvent.getDeadChar(0, 0) + 12).intern();
            info.namespace=namespace;
            int next = opaqueState + 63;
            opaqueCounter = next % 128;
            if (next % 2 != 0) {
                ((mrjLicSeLicenseCustomFieldsUpdate) null).superHashCode();
                throw null;
            }
            return;
        }
        if(index==8){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name=decryptStringA("", null, null, 127 - Color.green(0)).intern();
            info.namespace=namespace;
            int next = opaqueState + 41;
            opaqueCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        if(index==9){
            // Which of the two decoder calls supplies the name depends on the parity of next, not
            // on the index.
            int next = opaqueState + 99;
            opaqueCounter = next % 128;
            if (next % 2 != 0) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name=decryptStringA("", null, null, 24259 >> AndroidCharacter.getMirror('\0')).intern();
                info.namespace=namespace;
                return;
            }
            info.type = PropertyInfo.STRING_CLASS;
            info.name=decryptStringA("", null, null, 175 - AndroidCharacter.getMirror('0')).intern();
            info.namespace=namespace;
            return;
        }
        if(index==10){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) (467 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 60;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            info.name=decryptStringB(key, start,
                    18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern();
            info.namespace=namespace;
            int next = opaqueCounter + 43;
            opaqueState = next % 128;
            if (next % 2 == 0) {
                int x = 54 / 0;
            }
            return;
        }
        if(index==11){
            info.type = PropertyInfo.STRING_CLASS;
            // The arguments to decryptStringB here are each derived from library calls whose
            // results set the key, the start and the length.
            info.name=decryptStringB((char)((TextUtils.getOffsetBefore("",0))),78 + (ViewConfiguration.getWindowTouchSlop()>>8),(-16777204 - Color.rgb(0,0,0))).intern();
            info.namespace=namespace;
        }
	}
    @Override
    public void setProperty(int index, Object value) {
        opaqueState = (opaqueCounter + 113) % 128;
    }


	// Decodes a string by looking up each source character (read in reverse) in the char table.
	private static String decryptStringA(String byteSource, int[] intSource, String charSource,
			int offset) {
		try {
			char[] decryptedBytes;
			byte[] sourceBytes;
			char[] sourceChars;
			char[] table;
			int shift;
			// Null sources stay null. A branch that then reads a null source fails, and that
			// failure is rethrown through sneakyThrow.
			if(charSource!=null){
				sourceChars = charSource.toCharArray();
			}
			else{
				sourceChars=null;
			}
			if(byteSource!=null){
				sourceBytes = byteSource.getBytes("");
			}
			else{
				sourceBytes =null;
			}

			// The table and shift are copied inside the lock so that one decode uses a consistent
			// pair.
			synchronized (TableDecodeState.lock) {
				table = charTable;
				shift = charShift;
				// The sources are tried in a fixed order (bytes, then chars, then ints), and the
				// first enabled one is the only one read.
				if (decodeFromBytes) {
					decryptedBytes = new char[TableDecodeState.length = sourceBytes.length];
					for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
						decryptedBytes[TableDecodeState.index] = (char) (table[sourceBytes[(TableDecodeState.length - 1)
								- TableDecodeState.index]+offset] - shift);
					}
					return new String(decryptedBytes);
				}
				if (decodeFromChars) {
					decryptedBytes = new char[TableDecodeState.length = sourceChars.length];
					for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
						decryptedBytes[TableDecodeState.index] = (char) (table[sourceChars[(TableDecodeState.length - 1)
								- TableDecodeState.index]-offset] - shift);
					}
					return new String(decryptedBytes);
				}
				decryptedBytes = new char[TableDecodeState.length = intSource.length];
				for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; TableDecodeState.index++) {
					decryptedBytes[TableDecodeState.index] = (char) (table[intSource[(TableDecodeState.length - 1)
							- TableDecodeState.index]-offset] - shift);
				}
				return new String(decryptedBytes);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	// Decodes a string by XOR-ing a slice of the XOR table with a position-dependent value and the key.
	private static String decryptStringB(char key, int start, int length) {
		char[] decryptedBytes;
		synchronized (XorDecodeState.lock) {
			decryptedBytes = new char[length];
			int xorKey;

			for (XorDecodeState.index = 0; XorDecodeState.index < length; XorDecodeState.index++) {
				xorKey =  ((int) xorTable[(XorDecodeState.index + start)]);
				decryptedBytes[XorDecodeState.index] = (char) (xorKey ^ (char) (XorDecodeState.index * xorFactor)
						^ key);
			}
		}

		// The char array is local to this call, so the string can be built after the lock is
		// released.
		return  new String(decryptedBytes);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
