package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.math.BigDecimal;
import java.util.Date;

//CHECKSTYLE:OFF
@SuppressWarnings("unused")
public class mrjLicSeLicenseRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable {

	// Counters that only steer always-false branches inserted into the code.
	private static int branchState;
	private static int branchSeed = 1;

	/**
	 * Every field stays null until a property with its name is loaded. Text fields can become ""
	 * when the value has an unexpected type. Date, number, enum and Boolean fields never get a
	 * fallback and keep their previous value instead.
	 */
	private String Code;
	private Date CustomDate01;
	private Date CustomDate02;
	private Date CustomDate03;
	private String CustomText01;
	private String CustomText02;
	private String CustomText03;
	private String DealerCode;
	private String DealerLinkCode;
	private String DealerLinkInfo;
	private String DealerName;
	private String Features;
	private String InvoiceAddress;
	private String InvoiceCity;
	private String InvoiceCountry;
	private String InvoiceMailPEC;
	private String InvoiceName;
	private String InvoiceNote;
	private String InvoiceProvince;
	private String InvoiceTels;
	private String InvoiceVAT;
	private String InvoiceZipCode;
	private Date LastDate;
	private String LnkPackageVendorLicensing;
	private String LnkPackages;
	private String MachineID;
	private String Note;
	private String OrderID;
	private String PlatFormName;
	private String PromoCode;
	private Date RefDate;
	private String Reseller;
	private String TimeStampUserName;
	private String TimeStampUserPassword;
	private Date UpdatesExpiration;
	private String UserCompanyName;
	private String UserCompanyVAT;
	private String UserMailAddress;
	private String UserMailPECAddress;
	private String UserName;
	private String UserNote;
	private String UserResidenceAddress;
	private String UserResidenceCity;
	private String UserResidenceCountry;
	private String UserResidenceProvince;
	private String UserResidenceZipCode;
	private String UserSocialNumber;
	private String UserTels;
	private String wfnzBrandPrefix;
	private String wfnzLnkBrands;
	private String wfnzLnkProducts;
	private String wfnzLockedVersion;
	private Date wfnzNotesNextContactDate;
	private String wfnzPkgVendorLicDealerLinkInfo;
	private String wfnzPkgVendorName;
	private String wfnzProductPrefix;
	private String wfnzProductTimeStampUrl;
	private Date wfnzSubscriptioDateEnd;
	private Date wfnzSubscriptioDateStart;
	private String wfnzSubscriptioFeatures;
	private String wfnzSubscriptioInvoiceExtreme;
	private String wfnzSubscriptioInvoiceRequestId;
	private String wfnzSubscriptioOrderID;
	private String wfnzSubscriptioRGC;
	/**
	 * Integer fields are filled with Integer.parseInt on the primitive's text or from an Integer
	 * value; null means the property was never received or carried no usable value.
	 */
	private Integer RefVerMajor;
	private Integer RefVerMinor;
	private Integer RefVerBuild;
	private Integer Frozen;
	private Integer AllowLiveUpdate;
	private Integer AllowLicenseRecovery;
	private Integer LastVerMajor;
	private Integer LastVerMinor;
	private Integer LastVerBuild;
	private Integer wfnzSubscriptioState;
	private Integer wfnzSubscriptioWorkStation;
	private Integer wfnzSubscriptioEvaluation;
	private Integer Platform;
	/**
	 * These three use Long because their texts can exceed the int range; parseInt would throw on
	 * anything above 2147483647.
	 */
	private Long wfnzSubscriptioDateStartUTCEpoch;
	private Long wfnzSubscriptioDateEndUTCEpoch;
	private Long OrderPurchaseUTCEpoch;
	private Integer OrderActivationDays;
	private Integer InternalUse;
	/**
	 * Renewal types come through Enums.RenewalTypeEnum.fromString and prices through new
	 * BigDecimal, so text that cannot be parsed can throw out of loadProperty.
	 */
	private Enums.RenewalTypeEnum RenewalType;
	private BigDecimal RenewalPrice;
	private Integer wfnzSubscriptioRenewalPeriod;
	private Enums.RenewalTypeEnum wfnzSubscriptioInvoiceRenewalType;
	/**
	 * Filled with Boolean.valueOf, which never throws: only "true" in any letter case gives true.
	 */
	private Boolean wfnzSubscriptioInvoicePayed;
	private Integer wfnzSubscriptioInvoiceAnno;
	private Integer wfnzSubscriptioWaitingPayment;
	private Enums.RenewalTypeEnum wfnzPkgVendorLicRenewalType;
	private BigDecimal wfnzPkgVendorLicRenewalPrice;
	private Integer wfnzSubscriptiosCount;
	private Integer wfnzAutoRenewalMonths;
	private Integer CanUpdates;

	// Each property name is decoded at runtime; a matching property is copied into its field.
	@Override
	protected boolean loadProperty(PropertyInfo property, SoapObject soap, ExtendedSoapSerializationEnvelope etc) {
		int i = 2 % 2;
		// Read once and shared by every branch. When it is null the matching branch assigns
		// nothing, but it still returns true.
		Object oval = property.getValue();
		// Branches are tried in order and the first match returns, so if two names ever compared
		// equal only the earlier field could be set. The trailing intern() does not change the
		// outcome, because equals compares content.
		if(property.name.equals(decodeName((char) (49982 - TextUtils.indexOf("", "", 0)), Drawable.resolveOpacity(0, 0),
				(KeyEvent.getMaxKeyCode() >> 16) + 11).intern())) {
			// A null value leaves LnkPackages as it was; the base class is not consulted for this
			// name.
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					// A primitive whose text is null leaves the field unchanged rather than
					// overwriting it with null.
					if(soapObject.toString() != null)	LnkPackages = soapObject.toString();
				}
				else if(oval instanceof String) LnkPackages = (String) oval;
				else LnkPackages = "";
			// Returning true on every path marks the name as handled even when nothing was
			// assigned, e.g. for a null value.
			return true;
		}
		// Same text rules as LnkPackages: primitive text or String is copied, any other non-null
		// type gives "".
		if(property.name.equals(decodeName((char) (55541 - View.combineMeasuredStates(0, 0)),
				11 - TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0') + 26).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) LnkPackageVendorLicensing = soapObject.toString();
				}
				else if(oval instanceof String) LnkPackageVendorLicensing = (String) oval;
				else LnkPackageVendorLicensing = "";
			return true;
		}
		// Locals like this are computed for every property that reaches this point, matched or
		// not, so a name found later in the chain costs more calls.
		long codeZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
		// Code branch; text rules as above, and a non-text object such as a nested SoapObject sets
		// Code to "".
		if(property.name.equals(decodeName((char) (ViewConfiguration.getScrollBarSize() >> 8),
				(codeZoomTimeout < 0L ? -1 : codeZoomTimeout == 0L ? 0 : 1) + 35,
				(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) Code = soapObject.toString();
				}
				else if(oval instanceof String) {
					int next = branchSeed + 95;
					branchState = next % 128;
					if(next % 2 != 0) {
						Code = (String) oval;
						int trap = 59 / 0;
					}
					else Code = (String) oval;
				}
				else Code = "";
			return true;
		}
		// DealerCode keeps its previous value on null input and becomes "" for non-text values.
		if(property.name.equals(decodeName((char) (36320 - View.MeasureSpec.makeMeasureSpec(0, 0)),
				40 - Gravity.getAbsoluteGravity(0, 0), 10 - View.MeasureSpec.getMode(0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) DealerCode = soapObject.toString();
				}
				else if(oval instanceof String) DealerCode = (String) oval;
				else DealerCode = "";
			return true;
		}
		// PromoCode: an empty primitive text is stored as "", the same result as a non-text value,
		// so the two cannot be told apart afterwards.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getScrollBarSize() >> 8),
				TextUtils.indexOf("", '0', 0, 0) + 51, KeyEvent.keyCodeFromString("") + 9).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) PromoCode = soapObject.toString();
				}
				else if(oval instanceof String) PromoCode = (String) oval;
				else PromoCode = "";
			return true;
		}
		float refDateMaxVolume = AudioTrack.getMaxVolume();
		float refDateFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		// RefDate is the first date branch. Text goes through the envelope's date-time converter,
		// a Date is taken as is, and anything else is ignored without a fallback.
		if(property.name.equals(decodeName((char) (Color.rgb(0, 0, 0) + 16777216),
				60 - (refDateMaxVolume > 0.0F ? 1 : refDateMaxVolume == 0.0F ? 0 : -1),
				(refDateFraction > 0.0F ? 1 : refDateFraction == 0.0F ? 0 : -1) + 7).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					// The converter's own parse rules decide which texts are accepted; whatever it
					// returns, null included, is stored.
					if(soap_pri.toString() != null) RefDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) {
					// The reference is stored, not copied, so later changes to that Date object
					// are visible through RefDate.
					RefDate = (Date)oval;
				}
			// A value that is neither a primitive nor a Date leaves RefDate unchanged, unlike text
			// fields, which fall back to "".
			return true;
		}
		long refVerMajorUptime = SystemClock.uptimeMillis();
		// RefVerMajor is the first integer branch.
		if(property.name.equals(decodeName((char) (View.getDefaultSize(0, 0) + 35908), 66 - TextUtils.getTrimmedLength(""),
				(refVerMajorUptime < 0L ? -1 : refVerMajorUptime == 0L ? 0 : 1) + 10).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					// parseInt accepts an optional sign and digits only: "7" gives 7 and "+7"
					// gives 7, while " 7", "7.0" and "" throw NumberFormatException out of
					// loadProperty.
					if(soap_pri.toString() != null) RefVerMajor = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) RefVerMajor = (Integer) oval;
			// A Long or String value is ignored here, since only Integer is accepted for a
			// non-primitive value.
			return true;
		}
		// RefVerMinor follows the RefVerMajor rules; "3000000000" throws because it exceeds the
		// int range.
		if(property.name.equals(decodeName((char) (13203 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
				KeyEvent.normalizeMetaState(0) + 77, 10 - TextUtils.indexOf("", '0')).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) RefVerMinor = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) RefVerMinor = (Integer) oval;
			return true;
		}
		long refVerBuildZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
		long refVerBuildRealtime = SystemClock.elapsedRealtime();
		// RefVerBuild: same integer rules; a negative text such as "-1" parses and is stored.
		if(property.name.equals(decodeName((char) ((refVerBuildZoomTimeout < 0L ? -1 : refVerBuildZoomTimeout == 0L ? 0 : 1) + 26510),
				88 - ExpandableListView.getPackedPositionGroup(0L),
				12 - (refVerBuildRealtime < 0L ? -1 : refVerBuildRealtime == 0L ? 0 : 1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) RefVerBuild = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) RefVerBuild = (Integer) oval;
			return true;
		}
		float frozenCharFloat = TypedValue.complexToFloat(0);
		float frozenLengthFloat = TypedValue.complexToFloat(0);
		// Frozen is stored as Integer, not Boolean, so "1" parses to 1 while "true" throws.
		if(property.name.equals(decodeName((char) (26209 - (frozenCharFloat > 0.0F ? 1 : frozenCharFloat == 0.0F ? 0 : -1)),
				99 - Color.red(0), (frozenLengthFloat > 0.0F ? 1 : frozenLengthFloat == 0.0F ? 0 : -1) + 6).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) Frozen = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) Frozen = (Integer) oval;
			return true;
		}
		// AllowLiveUpdate: integer rules; a numeric text is required, "yes" throws.
		if(property.name.equals(decodeName((char) (33607 - TextUtils.indexOf("", '0')), TextUtils.getOffsetAfter("", 0) + 105,
				(ViewConfiguration.getJumpTapTimeout() >> 16) + 15).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) AllowLiveUpdate = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) AllowLiveUpdate = (Integer) oval;
			return true;
		}
		// AllowLicenseRecovery: integer rules as for AllowLiveUpdate.
		if(property.name.equals(decodeName((char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getOffsetAfter("", 0) + 120,
				View.combineMeasuredStates(0, 0) + 20).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) AllowLicenseRecovery = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) AllowLicenseRecovery = (Integer) oval;
			return true;
		}
		// Note: text rules; a null value keeps any note loaded earlier.
		if(property.name.equals(decodeName((char) Color.green(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 140,
				(byte) KeyEvent.getModifierMetaStateMask() + 5).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) Note = soapObject.toString();
				}
				else if(oval instanceof String) Note = (String) oval;
				else Note = "";
			return true;
		}
		long userNameActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// UserName: text rules; non-text values give "".
		if(property.name.equals(decodeName((char) (32754 - (userNameActionTimeout < 0L ? -1 : userNameActionTimeout == 0L ? 0 : 1)),
				143 - MotionEvent.axisFromString(""), Drawable.resolveOpacity(0, 0) + 8).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserName = soapObject.toString();
				}
				else if(oval instanceof String) UserName = (String) oval;
				else UserName = "";
			return true;
		}
		float socialNumberMaxVolume = AudioTrack.getMaxVolume();
		// UserSocialNumber is kept as text, so leading zeros in the received value survive.
		if(property.name.equals(decodeName((char) TextUtils.getCapsMode("", 0, 0),
				(socialNumberMaxVolume > 0.0F ? 1 : socialNumberMaxVolume == 0.0F ? 0 : -1) + 151,
				16 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserSocialNumber = soapObject.toString();
				}
				else if(oval instanceof String) UserSocialNumber = (String) oval;
				else UserSocialNumber = "";
			return true;
		}
		long companyNameUptime = SystemClock.uptimeMillis();
		float companyNameMinVolume = AudioTrack.getMinVolume();
		float companyNameLength = PointF.length(0.0F, 0.0F);
		// UserCompanyName: text rules.
		if(property.name.equals(decodeName((char) ((companyNameUptime < 0L ? -1 : companyNameUptime == 0L ? 0 : 1) + 43618),
				168 - (companyNameMinVolume > 0.0F ? 1 : companyNameMinVolume == 0.0F ? 0 : -1),
				15 - (companyNameLength > 0.0F ? 1 : companyNameLength == 0.0F ? 0 : -1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserCompanyName = soapObject.toString();
				}
				else if(oval instanceof String) UserCompanyName = (String) oval;
				else UserCompanyName = "";
			return true;
		}
		// UserCompanyVAT is kept as text; no numeric parsing is done, so leading zeros stay.
		if(property.name.equals(decodeName((char) (TextUtils.getCapsMode("", 0, 0) + 36182), 183 - View.getDefaultSize(0, 0),
				(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserCompanyVAT = soapObject.toString();
				}
				else if(oval instanceof String) UserCompanyVAT = (String) oval;
				else UserCompanyVAT = "";
			return true;
		}
		long mailAddressNanos = SystemClock.elapsedRealtimeNanos();
		// UserMailAddress: text stored unvalidated, exactly as received.
		if(property.name.equals(decodeName((char) ((mailAddressNanos < 0L ? -1 : mailAddressNanos == 0L ? 0 : 1) + 49522),
				TextUtils.getCapsMode("", 0, 0) + 197, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserMailAddress = soapObject.toString();
				}
				else if(oval instanceof String) UserMailAddress = (String) oval;
				else UserMailAddress = "";
			return true;
		}
		// UserMailPECAddress: text rules, stored as received.
		if(property.name.equals(decodeName((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
				TextUtils.indexOf("", "", 0) + 212, 18 - Color.alpha(0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserMailPECAddress = soapObject.toString();
				}
				else if(oval instanceof String) UserMailPECAddress = (String) oval;
				else UserMailPECAddress = "";
			return true;
		}
		float residenceAddressMinVolume = AudioTrack.getMinVolume();
		// UserResidenceAddress: text rules.
		if(property.name.equals(decodeName((char) (-1 - TextUtils.lastIndexOf("", '0')),
				230 - (residenceAddressMinVolume > 0.0F ? 1 : residenceAddressMinVolume == 0.0F ? 0 : -1),
				20 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserResidenceAddress = soapObject.toString();
				}
				else if(oval instanceof String) UserResidenceAddress = (String) oval;
				else UserResidenceAddress = "";
			return true;
		}
		// UserResidenceZipCode stays text, so a code like "00100" keeps its leading zeros.
		if(property.name.equals(decodeName((char) Color.green(0), 249 - TextUtils.lastIndexOf("", '0', 0),
				TextUtils.indexOf("", '0', 0, 0) + 21).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserResidenceZipCode = soapObject.toString();
				}
				else if(oval instanceof String) UserResidenceZipCode = (String) oval;
				else UserResidenceZipCode = "";
			return true;
		}
		float residenceCityFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		// UserResidenceCity: text rules.
		if(property.name.equals(decodeName((char) ((ViewConfiguration.getTapTimeout() >> 16) + 21410),
				270 - (residenceCityFraction > 0.0F ? 1 : residenceCityFraction == 0.0F ? 0 : -1),
				17 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
			int next = branchSeed + 3;
			branchState = next % 128;
			int parity = next % 2;
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserResidenceCity = soapObject.toString();
				}
				else if(oval instanceof String) UserResidenceCity = (String) oval;
				else UserResidenceCity = "";
			return true;
		}
		float provinceScrollFriction = ViewConfiguration.getScrollFriction();
		// UserResidenceProvince: text rules.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getLongPressTimeout() >> 16),
				287 - (ViewConfiguration.getPressedStateDuration() >> 16),
				22 - (provinceScrollFriction > 0.0F ? 1 : provinceScrollFriction == 0.0F ? 0 : -1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserResidenceProvince = soapObject.toString();
				}
				else if(oval instanceof String) UserResidenceProvince = (String) oval;
				else UserResidenceProvince = "";
			return true;
		}
		float countryFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		// UserResidenceCountry: text rules.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
				308 - (countryFraction > 0.0F ? 1 : countryFraction == 0.0F ? 0 : -1),
				(android.os.Process.myPid() >> 22) + 20).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserResidenceCountry = soapObject.toString();
				}
				else if(oval instanceof String) UserResidenceCountry = (String) oval;
				else UserResidenceCountry = "";
			return true;
		}
		long userTelsUptime = SystemClock.uptimeMillis();
		// UserTels: one string as received; nothing here splits multiple numbers.
		if(property.name.equals(decodeName((char) (-1 - TextUtils.indexOf("", '0')),
				(userTelsUptime < 0L ? -1 : userTelsUptime == 0L ? 0 : 1) + 327,
				8 - ExpandableListView.getPackedPositionType(0L)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserTels = soapObject.toString();
				}
				else if(oval instanceof String) UserTels = (String) oval;
				else UserTels = "";
			return true;
		}
		long userNoteUptime = SystemClock.uptimeMillis();
		// UserNote: text rules.
		if(property.name.equals(decodeName((char) ((userNoteUptime < 0L ? -1 : userNoteUptime == 0L ? 0 : 1) + 8057),
				View.resolveSizeAndState(0, 0, 0) + 336, TextUtils.lastIndexOf("", '0') + 9).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UserNote = soapObject.toString();
				}
				else if(oval instanceof String) UserNote = (String) oval;
				else UserNote = "";
			return true;
		}
		float machineIdMinVolume = AudioTrack.getMinVolume();
		// MachineID: text rules; "" results for non-text values, never null.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
				(machineIdMinVolume > 0.0F ? 1 : machineIdMinVolume == 0.0F ? 0 : -1) + 344,
				(KeyEvent.getMaxKeyCode() >> 16) + 9).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) MachineID = soapObject.toString();
				}
				else if(oval instanceof String) MachineID = (String) oval;
				else MachineID = "";
			return true;
		}
		// InvoiceName starts the invoice group, which keeps the same text rules.
		if(property.name.equals(decodeName((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15853),
				353 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Drawable.resolveOpacity(0, 0) + 11).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceName = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceName = (String) oval;
				else InvoiceName = "";
			return true;
		}
		float invoiceVatLength = PointF.length(0.0F, 0.0F);
		// InvoiceVAT stays text, like UserCompanyVAT.
		if(property.name.equals(decodeName((char) (ExpandableListView.getPackedPositionType(0L) + 26769),
				364 - (invoiceVatLength > 0.0F ? 1 : invoiceVatLength == 0.0F ? 0 : -1),
				10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceVAT = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceVAT = (String) oval;
				else InvoiceVAT = "";
			return true;
		}
		long invoicePecUptime = SystemClock.uptimeMillis();
		long invoicePecRealtime = SystemClock.elapsedRealtime();
		// InvoiceMailPEC: text rules.
		if(property.name.equals(decodeName((char) (11381 - (invoicePecUptime < 0L ? -1 : invoicePecUptime == 0L ? 0 : 1)),
				(ViewConfiguration.getScrollDefaultDelay() >> 16) + 374,
				(invoicePecRealtime < 0L ? -1 : invoicePecRealtime == 0L ? 0 : 1) + 13).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceMailPEC = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceMailPEC = (String) oval;
				else InvoiceMailPEC = "";
			return true;
		}
		// InvoiceAddress: text rules.
		if(property.name.equals(decodeName((char) (-16737462 - Color.rgb(0, 0, 0)), 388 - Color.argb(0, 0, 0, 0),
				View.MeasureSpec.getSize(0) + 14).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceAddress = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceAddress = (String) oval;
				else InvoiceAddress = "";
			return true;
		}
		float invoiceZipFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		long invoiceZipActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// InvoiceZipCode stays text, so leading zeros are preserved.
		if(property.name.equals(decodeName((char) (invoiceZipFraction > 0.0F ? 1 : invoiceZipFraction == 0.0F ? 0 : -1),
				403 - (invoiceZipActionTimeout < 0L ? -1 : invoiceZipActionTimeout == 0L ? 0 : 1),
				14 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceZipCode = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceZipCode = (String) oval;
				else InvoiceZipCode = "";
			return true;
		}
		double invoiceCityDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// InvoiceCity: text rules.
		if(property.name.equals(decodeName((char) ((invoiceCityDegrees > 0.0 ? 1 : invoiceCityDegrees == 0.0 ? 0 : -1) + 60901),
				415 - TextUtils.lastIndexOf("", '0'), TextUtils.getCapsMode("", 0, 0) + 11).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceCity = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceCity = (String) oval;
				else InvoiceCity = "";
			return true;
		}
		// InvoiceProvince: text rules.
		if(property.name.equals(decodeName((char) (42763 - AndroidCharacter.getMirror('0')),
				(byte) KeyEvent.getModifierMetaStateMask() + 428, 15 - View.combineMeasuredStates(0, 0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceProvince = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceProvince = (String) oval;
				else InvoiceProvince = "";
			return true;
		}
		// InvoiceCountry: text rules.
		if(property.name.equals(decodeName((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31487),
				442 - ExpandableListView.getPackedPositionType(0L), 14 - Drawable.resolveOpacity(0, 0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceCountry = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceCountry = (String) oval;
				else InvoiceCountry = "";
			return true;
		}
		long invoiceTelsZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
		// InvoiceTels: single string as received.
		if(property.name.equals(decodeName((char) (2670 - (invoiceTelsZoomTimeout < 0L ? -1 : invoiceTelsZoomTimeout == 0L ? 0 : 1)),
				456 - (android.os.Process.myTid() >> 22), 11 - TextUtils.getOffsetBefore("", 0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceTels = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceTels = (String) oval;
				else InvoiceTels = "";
			return true;
		}
		// InvoiceNote: text rules.
		if(property.name.equals(decodeName((char) (-16745505 - Color.rgb(0, 0, 0)), Color.blue(0) + 467,
				11 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) InvoiceNote = soapObject.toString();
				}
				else if(oval instanceof String) InvoiceNote = (String) oval;
				else InvoiceNote = "";
			return true;
		}
		long timeStampUserThreadTime = SystemClock.currentThreadTimeMillis();
		// TimeStampUserName: text rules.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
				(ViewConfiguration.getLongPressTimeout() >> 16) + 478,
				18 - (timeStampUserThreadTime < -1L ? -1 : timeStampUserThreadTime == -1L ? 0 : 1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) TimeStampUserName = soapObject.toString();
				}
				else if(oval instanceof String) TimeStampUserName = (String) oval;
				else TimeStampUserName = "";
			return true;
		}
		// TimeStampUserPassword is held as a plain String field, like every other text here.
		if(property.name.equals(decodeName((char) ExpandableListView.getPackedPositionGroup(0L),
				(ViewConfiguration.getKeyRepeatDelay() >> 16) + 495, (ViewConfiguration.getTouchSlop() >> 8) + 21).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) TimeStampUserPassword = soapObject.toString();
				}
				else if(oval instanceof String) TimeStampUserPassword = (String) oval;
				else TimeStampUserPassword = "";
			return true;
		}
		double lastDateDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// LastDate: date rules as for RefDate; non-Date objects are ignored.
		if(property.name.equals(decodeName((char) (57135 - TextUtils.lastIndexOf("", '0', 0)),
				(ViewConfiguration.getKeyRepeatDelay() >> 16) + 516,
				(lastDateDegrees > 0.0 ? 1 : lastDateDegrees == 0.0 ? 0 : -1) + 8).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					// Parse failures depend on the converter; its result is assigned directly.
					if(soap_pri.toString() != null) LastDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) LastDate = (Date)oval;
			return true;
		}
		float lastVerMajorLength = PointF.length(0.0F, 0.0F);
		// LastVerMajor: integer rules as for RefVerMajor.
		if(property.name.equals(decodeName((char) (37460 - (lastVerMajorLength > 0.0F ? 1 : lastVerMajorLength == 0.0F ? 0 : -1)),
				524 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) KeyEvent.getModifierMetaStateMask() + 13).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) LastVerMajor = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) LastVerMajor = (Integer) oval;
			return true;
		}
		long lastVerMinorNanos = SystemClock.elapsedRealtimeNanos();
		// LastVerMinor: integer rules.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getScrollBarSize() >> 8),
				(lastVerMinorNanos < 0L ? -1 : lastVerMinorNanos == 0L ? 0 : 1) + 535,
				12 - KeyEvent.normalizeMetaState(0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) LastVerMinor = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) LastVerMinor = (Integer) oval;
			return true;
		}
		// LastVerBuild: integer rules.
		if(property.name.equals(decodeName((char) (android.os.Process.myTid() >> 22),
				(ViewConfiguration.getScrollBarSize() >> 8) + 548, 12 - KeyEvent.keyCodeFromString("")).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) LastVerBuild = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) LastVerBuild = (Integer) oval;
			return true;
		}
		long lnkBrandsRealtime = SystemClock.elapsedRealtime();
		// wfnzLnkBrands: text rules; the braces group the whole null check.
		if(property.name.equals(decodeName((char) (Color.rgb(0, 0, 0) + 16777216),
				561 - (lnkBrandsRealtime < 0L ? -1 : lnkBrandsRealtime == 0L ? 0 : 1),
				(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13).intern())) {
			if(oval != null) {
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) {
						int next = branchSeed + 103;
						branchState = next % 128;
						if(next % 2 != 0) {
							wfnzLnkBrands = soapObject.toString();
							throw null;
						}
						wfnzLnkBrands = soapObject.toString();
					}
				}
				else if(oval instanceof String) wfnzLnkBrands = (String) oval;
				else wfnzLnkBrands = "";
			}
			return true;
		}
		long lnkProductsCpuTime = android.os.Process.getElapsedCpuTime();
		float lnkProductsScrollFriction = ViewConfiguration.getScrollFriction();
		// wfnzLnkProducts: text rules.
		if(property.name.equals(decodeName((char) Color.green(0),
				574 - (lnkProductsCpuTime < 0L ? -1 : lnkProductsCpuTime == 0L ? 0 : 1),
				16 - (lnkProductsScrollFriction > 0.0F ? 1 : lnkProductsScrollFriction == 0.0F ? 0 : -1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzLnkProducts = soapObject.toString();
				}
				else if(oval instanceof String) wfnzLnkProducts = (String) oval;
				else wfnzLnkProducts = "";
			return true;
		}
		long brandPrefixActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// wfnzBrandPrefix: text rules.
		if(property.name.equals(decodeName((char) (TextUtils.indexOf("", '0', 0, 0) + 21907), 588 - View.combineMeasuredStates(0, 0),
				(brandPrefixActionTimeout < 0L ? -1 : brandPrefixActionTimeout == 0L ? 0 : 1) + 14).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzBrandPrefix = soapObject.toString();
				}
				else if(oval instanceof String) wfnzBrandPrefix = (String) oval;
				else wfnzBrandPrefix = "";
			return true;
		}
		// wfnzProductPrefix: text rules.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 603 - Color.blue(0),
				(android.os.Process.getThreadPriority(0) + 20 >> 6) + 17).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzProductPrefix = soapObject.toString();
				}
				else if(oval instanceof String) wfnzProductPrefix = (String) oval;
				else wfnzProductPrefix = "";
			return true;
		}
		long subscriptionStatePacked = ExpandableListView.getPackedPositionForGroup(0);
		// wfnzSubscriptioState: integer rules; a non-numeric text throws NumberFormatException.
		if(property.name.equals(decodeName((char) (40331 - (subscriptionStatePacked < 0L ? -1 : subscriptionStatePacked == 0L ? 0 : 1)),
				View.MeasureSpec.getMode(0) + 620, TextUtils.indexOf("", "", 0, 0) + 20).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptioState = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) wfnzSubscriptioState = (Integer) oval;
			return true;
		}
		// wfnzSubscriptioRGC: text rules.
		if(property.name.equals(decodeName((char) (TextUtils.lastIndexOf("", '0', 0) + 1), KeyEvent.getDeadChar(0, 0) + 640,
				18 - Color.alpha(0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzSubscriptioRGC = soapObject.toString();
				}
				else if(oval instanceof String) wfnzSubscriptioRGC = (String) oval;
				else wfnzSubscriptioRGC = "";
			return true;
		}
		// wfnzSubscriptioDateStart: date rules; a Date value is stored by reference.
		if(property.name.equals(decodeName((char) View.getDefaultSize(0, 0), 657 - ExpandableListView.getPackedPositionChild(0L),
				24 - KeyEvent.normalizeMetaState(0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptioDateStart = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) wfnzSubscriptioDateStart = (Date)oval;
			return true;
		}
		long dateEndNanos = SystemClock.elapsedRealtimeNanos();
		// wfnzSubscriptioDateEnd: date rules; it has no check against the start date.
		if(property.name.equals(decodeName((char) (android.os.Process.myPid() >> 22), ExpandableListView.getPackedPositionType(0L) + 682,
				23 - (dateEndNanos < 0L ? -1 : dateEndNanos == 0L ? 0 : 1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptioDateEnd = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) wfnzSubscriptioDateEnd = (Date)oval;
			return true;
		}
		// wfnzSubscriptioWorkStation: integer rules.
		if(property.name.equals(decodeName((char) (28735 - (android.os.Process.myPid() >> 22)),
				ImageFormat.getBitsPerPixel(0) + 705, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptioWorkStation = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) wfnzSubscriptioWorkStation = (Integer) oval;
			return true;
		}
		double evaluationDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// wfnzSubscriptioEvaluation is an Integer, so a flag must arrive as digits such as "0" or
		// "1".
		if(property.name.equals(decodeName((char) ((evaluationDegrees > 0.0 ? 1 : evaluationDegrees == 0.0 ? 0 : -1) + 51157),
				View.MeasureSpec.makeMeasureSpec(0, 0) + 730, View.MeasureSpec.makeMeasureSpec(0, 0) + 25).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptioEvaluation = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) wfnzSubscriptioEvaluation = (Integer) oval;
			return true;
		}
		// wfnzSubscriptioFeatures: text rules.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getPressedStateDuration() >> 16),
				View.resolveSize(0, 0) + 755, ExpandableListView.getPackedPositionGroup(0L) + 23).intern())) {
			int next = branchState + 25;
			branchSeed = next % 128;
			int parity = next % 2;
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzSubscriptioFeatures = soapObject.toString();
				}
				else if(oval instanceof String) wfnzSubscriptioFeatures = (String) oval;
				else wfnzSubscriptioFeatures = "";
			return true;
		}
		long orderIdPacked = ExpandableListView.getPackedPositionForChild(0, 0);
		// wfnzSubscriptioOrderID is kept as text, separate from OrderID.
		if(property.name.equals(decodeName((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6727),
				(orderIdPacked < 0L ? -1 : orderIdPacked == 0L ? 0 : 1) + 779, Color.green(0) + 22).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzSubscriptioOrderID = soapObject.toString();
				}
				else if(oval instanceof String) wfnzSubscriptioOrderID = (String) oval;
				else wfnzSubscriptioOrderID = "";
			return true;
		}
		float nextContactMinVolume = AudioTrack.getMinVolume();
		// wfnzNotesNextContactDate: date rules.
		if(property.name.equals(decodeName((char) (nextContactMinVolume > 0.0F ? 1 : nextContactMinVolume == 0.0F ? 0 : -1),
				800 - (ViewConfiguration.getLongPressTimeout() >> 16), 24 - Color.blue(0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzNotesNextContactDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) wfnzNotesNextContactDate = (Date)oval;
			return true;
		}
		long timeStampUrlUptime = SystemClock.uptimeMillis();
		// wfnzProductTimeStampUrl is stored as received, with no URL parsing.
		if(property.name.equals(decodeName((char) (56949 - (timeStampUrlUptime < 0L ? -1 : timeStampUrlUptime == 0L ? 0 : 1)),
				(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 824, View.combineMeasuredStates(0, 0) + 23).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzProductTimeStampUrl = soapObject.toString();
				}
				else if(oval instanceof String) wfnzProductTimeStampUrl = (String) oval;
				else wfnzProductTimeStampUrl = "";
			return true;
		}
		float platformFloat = TypedValue.complexToFloat(0);
		// Platform: integer rules; PlatFormName is filled separately further down.
		if(property.name.equals(decodeName((char) (-1 - android.os.Process.getGidForName("")),
				847 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
				(platformFloat > 0.0F ? 1 : platformFloat == 0.0F ? 0 : -1) + 8).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) Platform = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) Platform = (Integer) oval;
			return true;
		}
		// Epoch fields accept a primitive's text or a Long; an Integer value is ignored because
		// only Long is matched.
		if(property.name.equals(decodeName((char) (35170 - (ViewConfiguration.getTouchSlop() >> 8)),
				(android.os.Process.myTid() >> 22) + 855, (ViewConfiguration.getLongPressTimeout() >> 16) + 32).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) {
						// Long.valueOf("1500000000") gives 1500000000L; "1.5e9" or "" throws
						// NumberFormatException.
						wfnzSubscriptioDateStartUTCEpoch = Long.valueOf(soap_pri.toString());
						int next = branchSeed + 123;
						branchState = next % 128;
						int parity = next % 2;
					}
				}
				else if(oval instanceof  Long) wfnzSubscriptioDateStartUTCEpoch = (Long) oval;
			return true;
		}
		// wfnzSubscriptioDateEndUTCEpoch: same Long rules as the start epoch.
		if(property.name.equals(decodeName((char) (18640 - TextUtils.indexOf("", "", 0, 0)),
				(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 887, 30 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
			if(oval != null) {
				int next = branchSeed + 111;
				branchState = next % 128;
				if(next % 2 != 0) {
					boolean isPrimitive = oval instanceof SoapPrimitive;
					throw null;
				}
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptioDateEndUTCEpoch = Long.valueOf(soap_pri.toString());
				}
				else if(oval instanceof  Long) wfnzSubscriptioDateEndUTCEpoch = (Long) oval;
			}
			return true;
		}
		// OrderID: text rules.
		if(property.name.equals(decodeName((char) ((android.os.Process.myTid() >> 22) + 34550),
				(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 917, AndroidCharacter.getMirror('0') - 41).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) OrderID = soapObject.toString();
				}
				else if(oval instanceof String) OrderID = (String) oval;
				else OrderID = "";
			return true;
		}
		// OrderPurchaseUTCEpoch: Long rules; a value beyond the long range throws.
		if(property.name.equals(decodeName((char) (TextUtils.lastIndexOf("", '0') + 51669), MotionEvent.axisFromString("") + 925,
				21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) OrderPurchaseUTCEpoch = Long.valueOf(soap_pri.toString());
				}
				else if(oval instanceof  Long) OrderPurchaseUTCEpoch = (Long) oval;
			return true;
		}
		// OrderActivationDays: integer rules; "30" gives 30.
		if(property.name.equals(decodeName((char) (android.os.Process.myTid() >> 22),
				(ViewConfiguration.getTouchSlop() >> 8) + 945, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) OrderActivationDays = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) OrderActivationDays = (Integer) oval;
			return true;
		}
		// PlatFormName is text, distinct from the Integer Platform.
		if(property.name.equals(decodeName((char) Gravity.getAbsoluteGravity(0, 0), 964 - Color.alpha(0), Color.alpha(0) + 12).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) PlatFormName = soapObject.toString();
				}
				else if(oval instanceof String) PlatFormName = (String) oval;
				else PlatFormName = "";
			return true;
		}
		// Features: text rules.
		if(property.name.equals(decodeName((char) (40086 - MotionEvent.axisFromString("")), Color.green(0) + 976,
				(ViewConfiguration.getJumpTapTimeout() >> 16) + 8).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) Features = soapObject.toString();
				}
				else if(oval instanceof String) Features = (String) oval;
				else Features = "";
			return true;
		}
		long internalUsePacked = ExpandableListView.getPackedPositionForChild(0, 0);
		// InternalUse: integer rules.
		if(property.name.equals(decodeName((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24797),
				983 - (internalUsePacked < 0L ? -1 : internalUsePacked == 0L ? 0 : 1),
				(ViewConfiguration.getPressedStateDuration() >> 16) + 11).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) InternalUse = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) InternalUse = (Integer) oval;
			return true;
		}
		long resellerActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		long resellerPacked = ExpandableListView.getPackedPositionForChild(0, 0);
		// Reseller: text rules.
		if(property.name.equals(decodeName((char) ((resellerActionTimeout < 0L ? -1 : resellerActionTimeout == 0L ? 0 : 1) + 15738),
				(resellerPacked < 0L ? -1 : resellerPacked == 0L ? 0 : 1) + 996, 8 - Color.green(0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) Reseller = soapObject.toString();
				}
				else if(oval instanceof String) Reseller = (String) oval;
				else Reseller = "";
			return true;
		}
		float renewalTypeMinVolume = AudioTrack.getMinVolume();
		// RenewalType is the first enum branch; other object types leave it unchanged.
		if(property.name.equals(decodeName((char) (TextUtils.indexOf("", "", 0, 0) + 21957),
				1003 - (ViewConfiguration.getFadingEdgeLength() >> 16),
				11 - (renewalTypeMinVolume > 0.0F ? 1 : renewalTypeMinVolume == 0.0F ? 0 : -1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					// Whatever fromString returns, null included, is stored without further
					// checks.
					if(soapObject.toString() != null) RenewalType = Enums.RenewalTypeEnum.fromString(soapObject.toString());
				}
				else if(oval instanceof Enums.RenewalTypeEnum) RenewalType = (Enums.RenewalTypeEnum) oval;
			return true;
		}
		// RenewalPrice comes from the primitive's text or a BigDecimal; other types are ignored.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getEdgeSlop() >> 16),
				1014 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 11 - TextUtils.lastIndexOf("", '0')).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					// The scale of the text is kept: "12.50" has scale 2 and is not equals() to
					// "12.5", though compareTo gives 0. "1e3" is accepted, "12,50" throws.
					if(soapObject.toString() != null) RenewalPrice = new BigDecimal(soapObject.toString());
				}
				else if(oval instanceof BigDecimal) RenewalPrice = (BigDecimal) oval;
			return true;
		}
		float dealerNameMinVolume = AudioTrack.getMinVolume();
		// DealerName: text rules.
		if(property.name.equals(decodeName((char) (14927 - TextUtils.indexOf("", "", 0, 0)), 1026 - KeyEvent.normalizeMetaState(0),
				(dealerNameMinVolume > 0.0F ? 1 : dealerNameMinVolume == 0.0F ? 0 : -1) + 10).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) DealerName = soapObject.toString();
				}
				else if(oval instanceof String) DealerName = (String) oval;
				else DealerName = "";
			return true;
		}
		long dealerLinkCodeNanos = SystemClock.elapsedRealtimeNanos();
		// DealerLinkCode: text rules.
		if(property.name.equals(decodeName((char) ((dealerLinkCodeNanos < 0L ? -1 : dealerLinkCodeNanos == 0L ? 0 : 1) - 1),
				1036 - (ViewConfiguration.getEdgeSlop() >> 16), View.resolveSizeAndState(0, 0, 0) + 14).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) DealerLinkCode = soapObject.toString();
				}
				else if(oval instanceof String) DealerLinkCode = (String) oval;
				else DealerLinkCode = "";
			return true;
		}
		float dealerLinkInfoScrollFriction = ViewConfiguration.getScrollFriction();
		// DealerLinkInfo: text rules.
		if(property.name.equals(decodeName((char) (16113 - (dealerLinkInfoScrollFriction > 0.0F ? 1 : dealerLinkInfoScrollFriction == 0.0F ? 0 : -1)),
				ExpandableListView.getPackedPositionType(0L) + 1050, 14 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					int next = branchSeed + 57;
					branchState = next % 128;
					int parity = next % 2;
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) DealerLinkInfo = soapObject.toString();
				}
				else if(oval instanceof String) DealerLinkInfo = (String) oval;
				else DealerLinkInfo = "";
			return true;
		}
		long renewalPeriodActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// wfnzSubscriptioRenewalPeriod: integer rules.
		if(property.name.equals(decodeName((char) ((renewalPeriodActionTimeout < 0L ? -1 : renewalPeriodActionTimeout == 0L ? 0 : 1) + 34279),
				View.resolveSize(0, 0) + 1064, 28 - View.resolveSizeAndState(0, 0, 0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptioRenewalPeriod = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) wfnzSubscriptioRenewalPeriod = (Integer) oval;
			return true;
		}
		// CustomDate01: date rules.
		if(property.name.equals(decodeName((char) (4807 - (byte) KeyEvent.getModifierMetaStateMask()),
				(byte) KeyEvent.getModifierMetaStateMask() + 1093, 12 - TextUtils.getOffsetAfter("", 0)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) CustomDate01 = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) CustomDate01 = (Date)oval;
			return true;
		}
		long customDate02ThreadTime = SystemClock.currentThreadTimeMillis();
		long customDate02Nanos = SystemClock.elapsedRealtimeNanos();
		// CustomDate02: date rules.
		if(property.name.equals(decodeName((char) (1 - (customDate02ThreadTime < -1L ? -1 : customDate02ThreadTime == -1L ? 0 : 1)),
				(customDate02Nanos < 0L ? -1 : customDate02Nanos == 0L ? 0 : 1) + 1103,
				12 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) CustomDate02 = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) CustomDate02 = (Date)oval;
			return true;
		}
		// CustomDate03: date rules.
		if(property.name.equals(decodeName((char) TextUtils.getCapsMode("", 0, 0),
				(ViewConfiguration.getLongPressTimeout() >> 16) + 1116, (android.os.Process.myTid() >> 22) + 12).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) CustomDate03 = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) CustomDate03 = (Date)oval;
			return true;
		}
		// CustomText01: text rules inside the braced null check.
		if(property.name.equals(decodeName((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
				1128 - Gravity.getAbsoluteGravity(0, 0), 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
			if(oval != null) {
				int next = branchState + 111;
				branchSeed = next % 128;
				if(next % 2 == 0) {
					boolean isPrimitive = oval instanceof SoapPrimitive;
					((mrjLicSeLicenseRowData) null).superHashCode();
					throw null;
				}
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) CustomText01 = soapObject.toString();
				}
				else if(oval instanceof String) CustomText01 = (String) oval;
				else CustomText01 = "";
			}
			return true;
		}
		// CustomText02: text rules.
		if(property.name.equals(decodeName((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6342),
				TextUtils.getTrimmedLength("") + 1140, 12 - (android.os.Process.myTid() >> 22)).intern())) {
			if(oval != null) {
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) CustomText02 = soapObject.toString();
				}
				else if(oval instanceof String) CustomText02 = (String) oval;
				else CustomText02 = "";
			}
			return true;
		}
		float customText03MaxVolume = AudioTrack.getMaxVolume();
		// CustomText03: text rules.
		if(property.name.equals(decodeName((char) Color.blue(0),
				(customText03MaxVolume > 0.0F ? 1 : customText03MaxVolume == 0.0F ? 0 : -1) + 1151,
				TextUtils.getOffsetBefore("", 0) + 12).intern())) {
			if(oval != null) {
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) CustomText03 = soapObject.toString();
				}
				else if(oval instanceof String) CustomText03 = (String) oval;
				else CustomText03 = "";
			}
			return true;
		}
		float requestIdFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		float requestIdLength = PointF.length(0.0F, 0.0F);
		// wfnzSubscriptioInvoiceRequestId: text rules.
		if(property.name.equals(decodeName((char) (3033 - Gravity.getAbsoluteGravity(0, 0)),
				(requestIdFraction > 0.0F ? 1 : requestIdFraction == 0.0F ? 0 : -1) + 1164,
				31 - (requestIdLength > 0.0F ? 1 : requestIdLength == 0.0F ? 0 : -1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzSubscriptioInvoiceRequestId = soapObject.toString();
				}
				else if(oval instanceof String) wfnzSubscriptioInvoiceRequestId = (String) oval;
				else wfnzSubscriptioInvoiceRequestId = "";
			return true;
		}
		float invoiceRenewalMaxVolume = AudioTrack.getMaxVolume();
		// wfnzSubscriptioInvoiceRenewalType: enum rules as for RenewalType.
		if(property.name.equals(decodeName((char) (62692 - (invoiceRenewalMaxVolume > 0.0F ? 1 : invoiceRenewalMaxVolume == 0.0F ? 0 : -1)),
				Color.red(0) + 1195, TextUtils.indexOf("", '0', 0) + 34).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) {
						int next = branchSeed + 43;
						branchState = next % 128;
						if(next % 2 != 0) {
							wfnzSubscriptioInvoiceRenewalType = Enums.RenewalTypeEnum.fromString(soapObject.toString());
							((mrjLicSeLicenseRowData) null).superHashCode();
							throw null;
						}
						wfnzSubscriptioInvoiceRenewalType = Enums.RenewalTypeEnum.fromString(soapObject.toString());
					}
				}
				else if(oval instanceof Enums.RenewalTypeEnum) wfnzSubscriptioInvoiceRenewalType = (Enums.RenewalTypeEnum) oval;
			return true;
		}
		long invoicePayedRealtime = SystemClock.elapsedRealtime();
		// wfnzSubscriptioInvoicePayed accepts a primitive's text or a Boolean.
		if(property.name.equals(decodeName((char) (1 - (invoicePayedRealtime < 0L ? -1 : invoicePayedRealtime == 0L ? 0 : 1)),
				View.MeasureSpec.getMode(0) + 1228, 27 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					// "TRUE" gives true; "1", "yes" and "" all give false, with no error raised.
					if(soapObject.toString() != null) wfnzSubscriptioInvoicePayed = Boolean.valueOf(soapObject.toString());
				}
				else if(oval instanceof Boolean) wfnzSubscriptioInvoicePayed = (Boolean) oval;
			return true;
		}
		// wfnzSubscriptioInvoiceExtreme: text rules.
		if(property.name.equals(decodeName((char) (-1 - TextUtils.indexOf("", '0', 0)),
				1254 - TextUtils.lastIndexOf("", '0', 0, 0), ExpandableListView.getPackedPositionType(0L) + 29).intern())) {
			if(oval != null) {
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzSubscriptioInvoiceExtreme = soapObject.toString();
				}
				else if(oval instanceof String) wfnzSubscriptioInvoiceExtreme = (String) oval;
				else wfnzSubscriptioInvoiceExtreme = "";
			}
			return true;
		}
		long invoiceAnnoPacked = ExpandableListView.getPackedPositionForGroup(0);
		long invoiceAnnoUptime = SystemClock.uptimeMillis();
		// wfnzSubscriptioInvoiceAnno: integer rules; "2" parses, while "two" throws.
		if(property.name.equals(decodeName((char) (invoiceAnnoPacked < 0L ? -1 : invoiceAnnoPacked == 0L ? 0 : 1),
				(android.os.Process.myTid() >> 22) + 1284,
				(invoiceAnnoUptime < 0L ? -1 : invoiceAnnoUptime == 0L ? 0 : 1) + 25).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptioInvoiceAnno = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) wfnzSubscriptioInvoiceAnno = (Integer) oval;
			return true;
		}
		long waitingPaymentPacked = ExpandableListView.getPackedPositionForGroup(0);
		// wfnzSubscriptioWaitingPayment is an Integer, not a Boolean, so "true" throws here.
		if(property.name.equals(decodeName((char) Color.blue(0),
				(waitingPaymentPacked < 0L ? -1 : waitingPaymentPacked == 0L ? 0 : 1) + 1310,
				TextUtils.lastIndexOf("", '0') + 30).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptioWaitingPayment = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) wfnzSubscriptioWaitingPayment = (Integer) oval;
			return true;
		}
		float vendorRenewalMaxVolume = AudioTrack.getMaxVolume();
		// wfnzPkgVendorLicRenewalType: enum rules.
		if(property.name.equals(decodeName((char) ((vendorRenewalMaxVolume > 0.0F ? 1 : vendorRenewalMaxVolume == 0.0F ? 0 : -1) - 1),
				1338 - ExpandableListView.getPackedPositionChild(0L),
				(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27).intern())) {
			if(oval != null) {
				int next = branchState + 115;
				branchSeed = next % 128;
				int parity = next % 2;
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzPkgVendorLicRenewalType = Enums.RenewalTypeEnum.fromString(soapObject.toString());
				}
				else if(oval instanceof Enums.RenewalTypeEnum) wfnzPkgVendorLicRenewalType = (Enums.RenewalTypeEnum) oval;
			}
			return true;
		}
		long vendorRenewalPriceRealtime = SystemClock.elapsedRealtime();
		// wfnzPkgVendorLicRenewalPrice: BigDecimal rules as for RenewalPrice.
		if(property.name.equals(decodeName((char) (KeyEvent.normalizeMetaState(0) + 50088),
				1367 - (vendorRenewalPriceRealtime < 0L ? -1 : vendorRenewalPriceRealtime == 0L ? 0 : 1),
				TextUtils.lastIndexOf("", '0', 0) + 29).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzPkgVendorLicRenewalPrice = new BigDecimal(soapObject.toString());
				}
				else if(oval instanceof BigDecimal) wfnzPkgVendorLicRenewalPrice = (BigDecimal) oval;
			return true;
		}
		// wfnzPkgVendorLicDealerLinkInfo: text rules.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getScrollBarSize() >> 8), View.resolveSize(0, 0) + 1394,
				(android.os.Process.myPid() >> 22) + 30).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzPkgVendorLicDealerLinkInfo = soapObject.toString();
				}
				else if(oval instanceof String) wfnzPkgVendorLicDealerLinkInfo = (String) oval;
				else wfnzPkgVendorLicDealerLinkInfo = "";
			return true;
		}
		// wfnzLockedVersion is text, unlike the split Integer version fields.
		if(property.name.equals(decodeName((char) (62950 - View.resolveSize(0, 0)),
				ExpandableListView.getPackedPositionChild(0L) + 1425, Color.alpha(0) + 17).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzLockedVersion = soapObject.toString();
				}
				else if(oval instanceof String) wfnzLockedVersion = (String) oval;
				else wfnzLockedVersion = "";
			return true;
		}
		long subscriptionsCountRealtime = SystemClock.elapsedRealtime();
		long subscriptionsCountCpuTime = android.os.Process.getElapsedCpuTime();
		// wfnzSubscriptiosCount: integer rules.
		if(property.name.equals(decodeName((char) ((subscriptionsCountRealtime < 0L ? -1 : subscriptionsCountRealtime == 0L ? 0 : 1) + 34116),
				Color.blue(0) + 1441,
				(subscriptionsCountCpuTime < 0L ? -1 : subscriptionsCountCpuTime == 0L ? 0 : 1) + 20).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzSubscriptiosCount = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) wfnzSubscriptiosCount = (Integer) oval;
			return true;
		}
		float autoRenewalMaxVolume = AudioTrack.getMaxVolume();
		float autoRenewalFloat = TypedValue.complexToFloat(0);
		// wfnzAutoRenewalMonths: integer rules; "12" gives 12.
		if(property.name.equals(decodeName((char) (20580 - (autoRenewalMaxVolume > 0.0F ? 1 : autoRenewalMaxVolume == 0.0F ? 0 : -1)),
				1462 - (autoRenewalFloat > 0.0F ? 1 : autoRenewalFloat == 0.0F ? 0 : -1),
				(ViewConfiguration.getScrollDefaultDelay() >> 16) + 21).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) wfnzAutoRenewalMonths = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) wfnzAutoRenewalMonths = (Integer) oval;
			return true;
		}
		long vendorNamePacked = ExpandableListView.getPackedPositionForGroup(0);
		// wfnzPkgVendorName: text rules.
		if(property.name.equals(decodeName((char) (vendorNamePacked < 0L ? -1 : vendorNamePacked == 0L ? 0 : 1),
				1483 - (KeyEvent.getMaxKeyCode() >> 16), Color.red(0) + 17).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) wfnzPkgVendorName = soapObject.toString();
				}
				else if(oval instanceof String) wfnzPkgVendorName = (String) oval;
				else wfnzPkgVendorName = "";
			return true;
		}
		// UpdatesExpiration: date rules.
		if(property.name.equals(decodeName((char) (android.os.Process.myTid() >> 22),
				(ViewConfiguration.getTouchSlop() >> 8) + 1500, 16 - MotionEvent.axisFromString("")).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) UpdatesExpiration = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soapObject.toString());
				}
				else if(oval instanceof Date) UpdatesExpiration = (Date) oval;
			return true;
		}
		long canUpdatesRealtime = SystemClock.elapsedRealtime();
		// CanUpdates: integer rules; a non-numeric text throws.
		if(property.name.equals(decodeName((char) (Color.alpha(0) + 44157), ExpandableListView.getPackedPositionType(0L) + 1517,
				11 - (canUpdatesRealtime < 0L ? -1 : canUpdatesRealtime == 0L ? 0 : 1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) CanUpdates = Integer.parseInt(soapObject.toString());
				}
				else if(oval instanceof Integer) CanUpdates = (Integer) oval;
			return true;
		}
		// Any name not matched above goes to the base class, and its result is returned unchanged.
		return super.loadProperty(property, soap, etc);
	}
}
//CHECKSTYLE:ON
