/*
 * Holds one license record (customer, invoice, dealer, version, order, subscription and
 * package-vendor values) and moves it between these fields and a ksoap2 property list.
 * loadProperty compares each incoming property name with names cut from a static character table,
 * converts the value into the matching field's type, and passes any unknown name to the parent.
 * getProperty and getPropertyCount expose the same fields at indices placed after the parent's
 * own. The getters and setters each read or write one field and also advance one of several pairs
 * of static counters. Every instance and every thread shares those counters. The static
 * initializer fills the character table, and name lookups depend on it.
 */
package com.dalnedor.android.license.services.wsdl.license;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;

import java.math.BigDecimal;
import java.util.Date;
import java.nio.ByteBuffer;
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
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

/**
 * Builds on the parent row container. Any index or property name this class does not claim goes to
 * the parent's getProperty or loadProperty, and the parent's property count sets where this
 * class's indices begin.
 */
public class mrjLicSeLicenseRowData extends mrjDAERowColumnsContainerBase  implements KvmSerializable {

	/**
	 * Counter written only as a sum taken modulo 128, so it stays in 0..127 and the sums never
	 * overflow. It starts at 0 and is paired with selectedLicense in the accessors from
	 * setWfnzPkgVendorLicRenewalPrice to loadFromSoap.
	 */
	private static int checkPeriod 		= 0;
	/**
	 * Starts at 1 and is written by two groups: with flowState in the accessors from
	 * getWfnzProductPrefix to setReseller, and with checkPeriod from
	 * setWfnzPkgVendorLicRenewalPrice to loadFromSoap. A call in one group therefore shifts the
	 * value the other group reads next.
	 */
	private static int selectedLicense 	= 1;
    private static char[] baseLicenseImpl;
    private static long licenseAvailable;

    /**
     * User text fields start as null. loadProperty stores a SoapPrimitive's text or a String as it
     * is, and turns any other non-null value type into an empty string.
     */
    private String UserName;
    private String UserTels;
    private String UserMailAddress;
    private String UserMailPECAddress;
    private String UserSocialNumber;
    private String UserResidenceAddress;
    private String UserResidenceCity;
    private String UserResidenceProvince;
    private String UserResidenceZipCode;
    private String UserResidenceCountry;
    private String UserCompanyName;
    private String UserCompanyVAT;
    private String UserNote;

    /**
     * Invoice fields follow the same text rules. getProperty sends them at offsets 27 to 36, with
     * NullSkip for any that are null.
     */
    private String InvoiceName;
    private String InvoiceTels;
    private String InvoiceCity;
    private String InvoiceProvince;
    private String InvoiceZipCode;
    private String InvoiceCountry;
    private String InvoiceAddress;
    private String InvoiceMailPEC;
    private String InvoiceVAT;
    private String InvoiceNote;

    /**
     * getProperty sends each of these dealer and order strings as NullSkip while it is null.
     */
    private String DealerCode;
    private String DealerName;
    private String DealerLinkCode;
    private String DealerLinkInfo;
    private String Reseller;
    private String PromoCode;
    private String OrderID;
    private String Features;
    private String MachineID;

    private String Note;
    private String Code;
    /**
     * Both dates go through the envelope's date-time converter: parsed from text on load and
     * turned back into text when sent. A null date is sent as NullSkip.
     */
    private Date LastDate;
    private Date RefDate;
    /**
     * LnkPackages goes out at offset 0 unchanged, even when null, instead of being replaced by
     * NullSkip.
     */
    private String LnkPackages;
    /**
     * The custom dates and texts go out at offsets 73 to 78, each replaced by NullSkip while null.
     */
    private Date CustomDate01;
    private Date CustomDate02;
    private Date CustomDate03;
    private String CustomText01;
    private String CustomText02;
    private String CustomText03;

    /**
     * The constructor sets every Integer field to 0. loadProperty parses their text with
     * Integer.parseInt, and getProperty returns the Integer object itself, so a null passed to a
     * setter is sent as null rather than NullSkip.
     */
    private Integer InternalUse;
    private Integer AllowLiveUpdate;
    private Integer AllowLicenseRecovery;
    private Integer RefVerMajor;
    private Integer RefVerMinor;
    private Integer RefVerBuild;
    private Integer Frozen;
    private Integer LastVerMajor;
    private Integer LastVerMinor;
    private Integer LastVerBuild;
    /**
     * PlatFormName is text with the usual empty-string fallback; Platform is an Integer parsed
     * like the other counts.
     */
    private String PlatFormName;
    private Integer Platform;
    private Integer CanUpdates;

    /**
     * The constructor gives this no start value, so it stays null until loaded or set, and
     * getProperty sends NullSkip in the meantime.
     */
    private Date UpdatesExpiration;

    /**
     * Epoch value held as a Long and set to 0 by the constructor; loadProperty reads text with
     * Long.valueOf.
     */
    private Long OrderPurchaseUTCEpoch;
    private Integer OrderActivationDays;
    /**
     * Defaults to RenewalTypeEnum.None and is sent as its toString text.
     */
    private Enums.RenewalTypeEnum RenewalType;
    /**
     * Defaults to BigDecimal.ZERO. It is sent with toString and read back with new
     * BigDecimal(text).
     */
    private BigDecimal RenewalPrice;

    /**
     * Package and product text fields. wfnzLnkProducts and wfnzLnkBrands are sent unchanged even
     * when null; the prefixes and the timestamp URL become NullSkip while null.
     */
    private String wfnzLockedVersion;
    private String LnkPackageVendorLicensing;
    private String wfnzLnkProducts;
    private String wfnzLnkBrands;
    private String wfnzProductPrefix;
    private String wfnzBrandPrefix;
    private String wfnzProductTimeStampUrl;
    /**
     * Uses the same date-time converter as the other dates, in both directions.
     */
    private Date wfnzNotesNextContactDate;
    /**
     * Integer set to 0 by the constructor and sent at offset 90 as an object.
     */
    private Integer wfnzAutoRenewalMonths;

    /**
     * The subscription Dates and their UTC epoch Longs are separate fields loaded from separate
     * properties. Nothing here keeps a Date and its epoch value in step.
     */
    private Date wfnzSubscriptioDateEnd;
    private Date wfnzSubscriptioDateStart;
    private Long wfnzSubscriptioDateStartUTCEpoch;
    private Long wfnzSubscriptioDateEndUTCEpoch;
    /**
     * Subscription text fields. wfnzSubscriptioRGC is sent unchanged even when null; the others
     * become NullSkip.
     */
    private String wfnzSubscriptioFeatures;
    private String wfnzSubscriptioInvoiceExtreme;
    private String wfnzSubscriptioInvoiceRequestId;
    private String wfnzSubscriptioOrderID;
    private String wfnzSubscriptioRGC;
    /**
     * Subscription counts and flags, each 0 from the constructor and sent as Integer objects.
     */
    private Integer wfnzSubscriptioState;
    private Integer wfnzSubscriptioWorkStation;
    private Integer wfnzSubscriptioEvaluation;
    private Integer wfnzSubscriptioRenewalPeriod;
    /**
     * Invoice renewal type, None from the constructor, sent as toString text.
     */
    private Enums.RenewalTypeEnum wfnzSubscriptioInvoiceRenewalType;
    /**
     * Starts as false. Loaded with Boolean.valueOf, so only text equal to "true" (ignoring case)
     * gives true.
     */
    private Boolean wfnzSubscriptioInvoicePayed;
    private Integer wfnzSubscriptioInvoiceAnno;
    private Integer wfnzSubscriptioWaitingPayment;
    private Integer wfnzSubscriptiosCount;

    /**
     * Vendor name and link info are text, each sent as NullSkip while null.
     */
    private String wfnzPkgVendorName;
    private String wfnzPkgVendorLicDealerLinkInfo;
    /**
     * Vendor renewal type defaults to None and vendor price to BigDecimal.ZERO; both are sent as
     * toString text.
     */
    private Enums.RenewalTypeEnum wfnzPkgVendorLicRenewalType;
    private BigDecimal wfnzPkgVendorLicRenewalPrice;

    // credentials for the timestamp authority
    private String TimeStampUserName;
    /**
     * Sent at offset 38 as plain text, or as NullSkip when null, beside the user name at offset
     * 37.
     */
    private String TimeStampUserPassword;
	/**
	 * Character pool for every property name. decodeName copies a slice of it, so each offset plus
	 * length passed there must fall inside its 1540 chars.
	 */
	static private char[] stringTable;
	static private long decryptionKey;

	// Unpacks the character table from its ISO-8859-1 byte form and sets its key.
	static
	{
		// String.getBytes(String) declares the checked UnsupportedEncodingException, which a
		// static initializer cannot let through. The catch rethrows it unchecked, so any failure
		// makes class initialization fail and later uses of the class fail too.
		try
		{
		// ISO-8859-1 turns each char of the literal into one byte, and asCharBuffer then reads
		// each pair of bytes as one char in ByteBuffer's default big-endian order.
		char[] chars = new char[1540]; ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1540); stringTable = chars; decryptionKey = -8121283659219998589L;
		}
		catch(Throwable rthr) { throw rethrowUnchecked(rthr); };
	}
    // Counters driving the control-flow checks in the accessors.
    private static int getSelectedLicense = 1;
    /**
     * getCheckPeriod starts at 0 and getSelectedLicense at 1. This pair is updated by the
     * accessors from getLnkPackages to getUserResidenceCity and again from getRenewalType to
     * getWfnzPkgVendorLicRenewalPrice.
     */
    private static int getCheckPeriod = 0;

    /**
     * Gives every Integer, Long, Boolean, enum and BigDecimal field a non-null start value (0, 0L,
     * false, RenewalTypeEnum.None, BigDecimal.ZERO), so getProperty never returns null for those
     * on a fresh object. String and Date fields stay null.
     */
    public mrjLicSeLicenseRowData()
    {
        super();

        this.RefVerMajor = 0;
        this.RefVerMinor = 0;
        this.RefVerBuild = 0;
        this.Frozen = 0;
        this.AllowLiveUpdate = 0;
        this.AllowLicenseRecovery = 0;

        this.LastVerMajor = 0;
        this.LastVerMinor = 0;
        this.LastVerBuild = 0;

        this.wfnzSubscriptioState = 0;
        this.wfnzSubscriptioWorkStation = 0;
        this.wfnzSubscriptioEvaluation = 0;
        this.Platform = 0;
        this.wfnzSubscriptioDateStartUTCEpoch = 0l;
        this.wfnzSubscriptioDateEndUTCEpoch = 0l;
        this.OrderPurchaseUTCEpoch = 0l;
        this.OrderActivationDays = 0;
        this.InternalUse = 0;
        this.RenewalType = Enums.RenewalTypeEnum.None;
        this.RenewalPrice = BigDecimal.ZERO;
        this.wfnzSubscriptioRenewalPeriod = 0;
        this.wfnzSubscriptioInvoiceRenewalType = Enums.RenewalTypeEnum.None;
        this.wfnzSubscriptioInvoicePayed = false;
        this.wfnzSubscriptioInvoiceAnno = 0;
        this.wfnzSubscriptioWaitingPayment = 0;

        this.wfnzPkgVendorLicRenewalType = Enums.RenewalTypeEnum.None;
        this.wfnzPkgVendorLicRenewalPrice = BigDecimal.ZERO;

        this.wfnzSubscriptiosCount = 0;
        this.wfnzAutoRenewalMonths = 0;
        this.CanUpdates = 0;
    }

    /**
     * Reads LnkPackages, then writes getSelectedLicense twice from one snapshot of getCheckPeriod.
     * From the starting 0 it writes 79 and then 55, and since 55 is odd it reaches the return.
     */
    public String getLnkPackages() {
        // This local shadows the static checkPeriod field. It holds a snapshot of getCheckPeriod,
        // and the static field is not touched here.
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 79;
        getSelectedLicense = next % 128;
        String value = LnkPackages;
        int after = checkPeriod + 55;
        getSelectedLicense = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Stores the argument, null included, without checking it. From getCheckPeriod 0, next is 21,
     * so getSelectedLicense becomes 21; 21 is odd and the method just returns.
     */
    public void setLnkPackages(String lnkPackages) {
        int next = getCheckPeriod + 21;
        getSelectedLicense = next % 128;
        LnkPackages = lnkPackages;
        if (next % 2 == 0) {
            int trap = 61 / 0;
        }
    }

    /**
     * Returns the field only after the parity test. From getSelectedLicense 1, next is 94,
     * getCheckPeriod becomes 94, and because 94 is even execution reaches the return.
     */
    public String getLnkPackageVendorLicensing() {
        int next = getSelectedLicense + 93;
        getCheckPeriod = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return LnkPackageVendorLicensing;
    }

    /**
     * The field is stored before the parity test. From getSelectedLicense 1, next is 112, which is
     * even, so the setter completes.
     */
    public void setLnkPackageVendorLicensing(String lnkPackageVendorLicensing) {
        int next = getSelectedLicense + 111;
        getCheckPeriod = next % 128;
        LnkPackageVendorLicensing = lnkPackageVendorLicensing;
        if (next % 2 != 0) {
            int trap = 39 / 0;
        }
    }

    /**
     * The chained assignment gives state the reduced value just stored in getCheckPeriod. From 1:
     * 92 goes to getCheckPeriod, then 92 + 101 = 193 leaves 65 in getSelectedLicense.
     */
    public String getCode() {
        int next = getSelectedLicense + 91;
        int state = getCheckPeriod = next % 128;
        String value = Code;
        int after = state + 101;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * Both counter writes go to getCheckPeriod, so the second replaces the first. From 1: 84 and
     * then 88; 88 is even, so the setter ends normally.
     */
    public void setCode(String code) {
        int selected = getSelectedLicense;
        int next = selected + 83;
        getCheckPeriod = next % 128;
        Code = code;
        int after = selected + 87;
        getCheckPeriod = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * The value is copied before the parity test. From getCheckPeriod 0, next is 15 and
     * getSelectedLicense becomes 15; 15 is odd, so the copy is returned.
     */
    public String getDealerCode() {
        int next = getCheckPeriod + 15;
        getSelectedLicense = next % 128;
        String value = DealerCode;
        if (next % 2 == 0) {
            int trap = 33 / 0;
        }
        return value;
    }

    /**
     * From getSelectedLicense 1: 54 goes to getCheckPeriod, then 155 gives getSelectedLicense 27.
     * The test reads the unreduced 155, but 128 is even, so a sum and its remainder always share
     * parity.
     */
    public void setDealerCode(String dealerCode) {
        int next = getSelectedLicense + 53;
        int state = getCheckPeriod = next % 128;
        DealerCode = dealerCode;
        int after = state + 101;
        getSelectedLicense = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * No test here. From 1: getCheckPeriod becomes 90, then 90 + 89 = 179 leaves 51 in
     * getSelectedLicense.
     */
    public String getPromoCode() {
        int next = getSelectedLicense + 89;
        int state = getCheckPeriod = next % 128;
        String value = PromoCode;
        int after = state + 89;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * Two tests run after the store. From 1: next 48 (even) goes to getCheckPeriod, then 48 + 53 =
     * 101 (odd) goes to getSelectedLicense, so neither test stops the setter.
     */
    public void setPromoCode(String promoCode) {
        int next = getSelectedLicense + 47;
        int state = next % 128;
        getCheckPeriod = state;
        PromoCode = promoCode;
        if (next % 2 != 0) {
            int trap = 35 / 0;
        }
        state += 53;
        getSelectedLicense = state % 128;
        if (state % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it changes this record. From
     * snapshot 0, getSelectedLicense becomes 65 and then 21.
     */
    public Date getRefDate() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 65;
        getSelectedLicense = next % 128;
        Date value = RefDate;
        int after = checkPeriod + 21;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * Keeps the caller's Date reference as it is. From getSelectedLicense 1, getCheckPeriod
     * becomes 2 and then 30; 30 is even and the setter ends.
     */
    public void setRefDate(Date refDate) {
        int selected = getSelectedLicense;
        int next = selected + 1;
        getCheckPeriod = next % 128;
        RefDate = refDate;
        int after = selected + 29;
        getCheckPeriod = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns null if a setter stored null, since this getter does no substitution. From 1:
     * getCheckPeriod 68, then 83 in getSelectedLicense.
     */
    public Integer getRefVerMajor() {
        int next = getSelectedLicense + 67;
        int state = getCheckPeriod = next % 128;
        Integer value = RefVerMajor;
        int after = state + 15;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * Snapshot 0 gives getSelectedLicense 55 and then 47; 47 is odd, so the setter ends normally.
     */
    public void setRefVerMajor(Integer refVerMajor) {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 55;
        getSelectedLicense = next % 128;
        RefVerMajor = refVerMajor;
        int after = checkPeriod + 47;
        getSelectedLicense = after % 128;
        if (after % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    /**
     * From getCheckPeriod 0: getSelectedLicense 25, then 25 + 65 = 90 in getCheckPeriod. No test.
     */
    public Integer getRefVerMinor() {
        int next = getCheckPeriod + 25;
        int state = getSelectedLicense = next % 128;
        Integer value = RefVerMinor;
        int after = state + 65;
        getCheckPeriod = after % 128;
        return value;
    }

    /**
     * From getCheckPeriod 0, next is 103; it is stored in getSelectedLicense and, being odd, lets
     * the setter finish.
     */
    public void setRefVerMinor(Integer refVerMinor) {
        int next = getCheckPeriod + 103;
        getSelectedLicense = next % 128;
        RefVerMinor = refVerMinor;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Snapshot 0 gives getSelectedLicense 81 and then 5; the field read between them is returned.
     */
    public Integer getRefVerBuild() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 81;
        getSelectedLicense = next % 128;
        Integer value = RefVerBuild;
        int after = checkPeriod + 5;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * From getSelectedLicense 1, next is 126, stored in getCheckPeriod; even, so the setter
     * returns after the store.
     */
    public void setRefVerBuild(Integer refVerBuild) {
        int next = getSelectedLicense + 125;
        getCheckPeriod = next % 128;
        RefVerBuild = refVerBuild;
        if (next % 2 != 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    /**
     * Snapshot 0 writes 123 and then 97 into getSelectedLicense. No test.
     */
    public Integer getFrozen() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 123;
        getSelectedLicense = next % 128;
        Integer value = Frozen;
        int after = checkPeriod + 97;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * No test. From getCheckPeriod 0: getSelectedLicense 45, then 45 + 31 = 76 in getCheckPeriod.
     */
    public void setFrozen(Integer frozen) {
        int next = getCheckPeriod + 45;
        int state = getSelectedLicense = next % 128;
        Frozen = frozen;
        int after = state + 31;
        getCheckPeriod = after % 128;
    }

    /**
     * Snapshot 0 writes 71 and then 121 into getSelectedLicense.
     */
    public Integer getAllowLiveUpdate() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 71;
        getSelectedLicense = next % 128;
        Integer value = AllowLiveUpdate;
        int after = checkPeriod + 121;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * From getSelectedLicense 1, next is 124 (even), stored in getCheckPeriod; the setter
     * completes.
     */
    public void setAllowLiveUpdate(Integer allowLiveUpdate) {
        int next = getSelectedLicense + 123;
        getCheckPeriod = next % 128;
        AllowLiveUpdate = allowLiveUpdate;
        if (next % 2 != 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    /**
     * One test before the read and one after. From snapshot 0: 41 (odd) lets the read happen, then
     * 0 + 91 = 91 (odd) lets the value be returned; both go to getSelectedLicense.
     */
    public Integer getAllowLicenseRecovery() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 41;
        getSelectedLicense = next % 128;
        if (next % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
        Integer value = AllowLicenseRecovery;
        checkPeriod += 91;
        getSelectedLicense = checkPeriod % 128;
        if (checkPeriod % 2 == 0) {
            int trap = 56 / 0;
        }
        return value;
    }

    /**
     * From getSelectedLicense 1: getCheckPeriod 122, then 120; 120 is even and the setter ends.
     */
    public void setAllowLicenseRecovery(Integer allowLicenseRecovery) {
        int selected = getSelectedLicense;
        int next = selected + 121;
        getCheckPeriod = next % 128;
        AllowLicenseRecovery = allowLicenseRecovery;
        int after = selected + 119;
        getCheckPeriod = after % 128;
        if (after % 2 != 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    /**
     * Snapshot 0 writes 83 and then 43 into getSelectedLicense.
     */
    public String getNote() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 83;
        getSelectedLicense = next % 128;
        String value = Note;
        int after = checkPeriod + 43;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * From getSelectedLicense 1, next 44 (even) goes to getCheckPeriod and the setter completes.
     */
    public void setNote(String note) {
        int next = getSelectedLicense + 43;
        getCheckPeriod = next % 128;
        Note = note;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The field is read only after the test. From 1, next is 38 (even), stored in getCheckPeriod,
     * and the getter returns.
     */
    public String getUserName() {
        int next = getSelectedLicense + 37;
        getCheckPeriod = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return UserName;
    }

    /**
     * From getCheckPeriod 0, next 51 (odd) goes to getSelectedLicense and the setter ends.
     */
    public void setUserName(String userName) {
        int next = getCheckPeriod + 51;
        getSelectedLicense = next % 128;
        UserName = userName;
        if (next % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    /**
     * From getCheckPeriod 0: getSelectedLicense 119, then 119 + 91 = 210 leaves 82 in
     * getCheckPeriod; 210 is even, so the value is returned.
     */
    public String getUserSocialNumber() {
        int next = getCheckPeriod + 119;
        int state = getSelectedLicense = next % 128;
        String value = UserSocialNumber;
        int after = state + 91;
        getCheckPeriod = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * From getSelectedLicense 1: getCheckPeriod 6, then 97 in getSelectedLicense. No test.
     */
    public void setUserSocialNumber(String userSocialNumber) {
        int next = getSelectedLicense + 5;
        int state = getCheckPeriod = next % 128;
        UserSocialNumber = userSocialNumber;
        int after = state + 91;
        getSelectedLicense = after % 128;
    }

    /**
     * Both arms copy the same field, so the result does not depend on the parity. From 1: 82
     * (even) takes the second arm, then 107 goes to getSelectedLicense.
     */
    public String getUserCompanyName() {
        int next = getSelectedLicense + 81;
        int state = next % 128;
        getCheckPeriod = state;
        String value;
        if (next % 2 != 0) {
            value = UserCompanyName;
            int trap = 2 / 0;
        } else {
            value = UserCompanyName;
        }
        state += 25;
        getSelectedLicense = state % 128;
        return value;
    }

    /**
     * From getCheckPeriod 0: getSelectedLicense 91, then 91 + 75 = 166 leaves 38 in
     * getCheckPeriod; even, so the setter ends.
     */
    public void setUserCompanyName(String userCompanyName) {
        int next = getCheckPeriod + 91;
        int state = getSelectedLicense = next % 128;
        UserCompanyName = userCompanyName;
        int after = state + 75;
        getCheckPeriod = after % 128;
        if (after % 2 != 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    /**
     * From getSelectedLicense 1, next 38 goes to getCheckPeriod; the field copied before the test
     * is returned because 38 is even.
     */
    public String getUserCompanyVAT() {
        int next = getSelectedLicense + 37;
        getCheckPeriod = next % 128;
        String value = UserCompanyVAT;
        if (next % 2 != 0) {
            int trap = 89 / 0;
        }
        return value;
    }

    /**
     * Two writes to getCheckPeriod from one snapshot: from 1, 116 and then 122. Both are even, so
     * the setter finishes.
     */
    public void setUserCompanyVAT(String userCompanyVAT) {
        int selected = getSelectedLicense;
        int next = selected + 115;
        getCheckPeriod = next % 128;
        UserCompanyVAT = userCompanyVAT;
        if (next % 2 != 0) {
            throw null;
        }
        selected += 121;
        getCheckPeriod = selected % 128;
        if (selected % 2 != 0) {
            int trap = 82 / 0;
        }
    }

    /**
     * Snapshot of getSelectedLicense 1 gives getCheckPeriod 46 and then 16; 16 is even and the
     * copy is returned.
     */
    public String getUserMailAddress() {
        int selected = getSelectedLicense;
        int next = selected + 45;
        getCheckPeriod = next % 128;
        String value = UserMailAddress;
        int after = selected + 15;
        getCheckPeriod = after % 128;
        if (after % 2 != 0) {
            int trap = 22 / 0;
        }
        return value;
    }

    /**
     * From getCheckPeriod 0: getSelectedLicense 37 (odd, passes), then 37 + 83 = 120 in
     * getCheckPeriod.
     */
    public void setUserMailAddress(String userMailAddress) {
        int next = getCheckPeriod + 37;
        int state = next % 128;
        getSelectedLicense = state;
        UserMailAddress = userMailAddress;
        if (next % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
        state += 83;
        getCheckPeriod = state % 128;
    }

    /**
     * The field is read after the test. From 1, next 68 (even) goes to getCheckPeriod and the
     * getter returns.
     */
    public String getUserMailPECAddress() {
        int next = getSelectedLicense + 67;
        getCheckPeriod = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return UserMailPECAddress;
    }

    /**
     * No test. Snapshot 0 writes 115 and then 37 into getSelectedLicense.
     */
    public void setUserMailPECAddress(String userMailPECAddress) {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 115;
        getSelectedLicense = next % 128;
        UserMailPECAddress = userMailPECAddress;
        int after = checkPeriod + 37;
        getSelectedLicense = after % 128;
    }

    /**
     * From getCheckPeriod 0: getSelectedLicense 93, then 150 leaves 22 in getCheckPeriod; 150 is
     * even, so the value is returned.
     */
    public String getUserResidenceAddress() {
        int next = getCheckPeriod + 93;
        int state = getSelectedLicense = next % 128;
        String value = UserResidenceAddress;
        int after = state + 57;
        getCheckPeriod = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Two tests follow the store. From snapshot 0: 31 and then 77 go to getSelectedLicense; both
     * are odd, so neither test fires.
     */
    public void setUserResidenceAddress(String userResidenceAddress) {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 31;
        getSelectedLicense = next % 128;
        UserResidenceAddress = userResidenceAddress;
        if (next % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
        checkPeriod += 77;
        getSelectedLicense = checkPeriod % 128;
        if (checkPeriod % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    /**
     * Snapshot 0 writes 107 and then 57 into getSelectedLicense.
     */
    public String getUserResidenceZipCode() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 107;
        getSelectedLicense = next % 128;
        String value = UserResidenceZipCode;
        int after = checkPeriod + 57;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * From getSelectedLicense 1, next 6 (even) goes to getCheckPeriod and the setter completes.
     */
    public void setUserResidenceZipCode(String userResidenceZipCode) {
        int next = getSelectedLicense + 5;
        getCheckPeriod = next % 128;
        UserResidenceZipCode = userResidenceZipCode;
        if (next % 2 != 0) {
            int trap = 59 / 0;
        }
    }

    /**
     * Both arms read the same field. From snapshot 0: 3 (odd) takes the second arm, then 0 + 43 =
     * 43 (odd) lets the value be returned.
     */
    public String getUserResidenceCity() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 3;
        getSelectedLicense = next % 128;
        String value;
        if (next % 2 == 0) {
            value = UserResidenceCity;
            int trap = 88 / 0;
        } else {
            value = UserResidenceCity;
        }
        checkPeriod += 43;
        getSelectedLicense = checkPeriod % 128;
        if (checkPeriod % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
        return value;
    }

    // Shared counters that drive the integrity traps inside the accessors
    private static int branchCounter;
    /**
     * branchCounter starts at 0 and branchSelector at 1. Only the accessors from
     * setUserResidenceCity to setWfnzBrandPrefix update this pair.
     */
    private static int branchSelector = 1;

	/**
	 * From branchCounter 0: branchSelector 125 (odd, passes the first test), then 125 + 81 = 206
	 * leaves 78 in branchCounter; even, so the second test passes as well.
	 */
	public void setUserResidenceCity(String userResidenceCity) {
		int zero = 2 % 2;
		int next = branchCounter + 125;
		int state = next % 128;
		branchSelector = state;
		int parity = next % 2;
		this.UserResidenceCity = userResidenceCity;
		if (parity == 0) {
			int trap = 12 / 0;
		}
		state += 81;
		branchCounter = state % 128;
		if (state % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}
	/**
	 * The field is read after the test. From branchCounter 0, next 59 (odd) goes to branchSelector
	 * and the getter returns.
	 */
	public String getUserResidenceProvince() {
		int zero = 2 % 2;
		int next = branchCounter + 59;
		branchSelector = next % 128;
		if (next % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return UserResidenceProvince;
	}
	/**
	 * From branchSelector 1: branchCounter 6, then 6 + 77 = 83 in branchSelector; odd, so the
	 * setter ends.
	 */
	public void setUserResidenceProvince(String userResidenceProvince) {
		int zero = 2 % 2;
		int next = branchSelector + 5;
		int state = branchCounter = next % 128;
		int parity = next % 2;
		this.UserResidenceProvince = userResidenceProvince;
		int after = state + 77;
		branchSelector = after % 128;
		if (after % 2 == 0) {
			int trap = 22 / 0;
		}
	}
	/**
	 * From branchSelector 1, next 8 (even) goes to branchCounter; the field is returned.
	 */
	public String getUserResidenceCountry() {
		int zero = 2 % 2;
		int next = branchSelector + 7;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return UserResidenceCountry;
	}
	/**
	 * Both writes go to branchSelector from one snapshot: from 0, 7 and then 89. Both are odd, so
	 * the setter completes.
	 */
	public void setUserResidenceCountry(String userResidenceCountry) {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 7;
		branchSelector = next % 128;
		int parity = next % 2;
		this.UserResidenceCountry = userResidenceCountry;
		if (parity == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		counter += 89;
		branchSelector = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
	}
	/**
	 * One test before the read and one after. From branchCounter 0: 63, then 25, both stored in
	 * branchSelector and both odd.
	 */
	public String getUserTels() {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 63;
		branchSelector = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		String value = UserTels;
		counter += 25;
		branchSelector = counter % 128;
		if (counter % 2 == 0) {
			int trap = 58 / 0;
		}
		return value;
	}
	/**
	 * From branchSelector 1, next 50 (even) goes to branchCounter and the setter ends.
	 */
	public void setUserTels(String userTels) {
		int zero = 2 % 2;
		int next = branchSelector + 49;
		branchCounter = next % 128;
		int parity = next % 2;
		this.UserTels = userTels;
		if (parity != 0) {
			throw null;
		}
	}
	/**
	 * From branchCounter 0: branchSelector 99, then 99 + 17 = 116 in branchCounter; even, so the
	 * value is returned.
	 */
	public String getUserNote() {
		int zero = 2 % 2;
		int next = branchCounter + 99;
		int state = branchSelector = next % 128;
		int parity = next % 2;
		String value = UserNote;
		int after = state + 17;
		branchCounter = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return value;
	}
	/**
	 * No test. Snapshot 0 writes 75 and then 119 into branchSelector.
	 */
	public void setUserNote(String userNote) {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 75;
		branchSelector = next % 128;
		int parity = next % 2;
		this.UserNote = userNote;
		int after = counter + 119;
		branchSelector = after % 128;
		int afterParity = after % 2;
	}
	/**
	 * From branchCounter 0: branchSelector 91, then 186 leaves 58 in branchCounter; even, so the
	 * value is returned.
	 */
	public String getMachineID() {
		int zero = 2 % 2;
		int next = branchCounter + 91;
		int state = branchSelector = next % 128;
		int parity = next % 2;
		String value = MachineID;
		int after = state + 95;
		branchCounter = after % 128;
		if (after % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return value;
	}
	/**
	 * From branchSelector 1, next 50 (even) goes to branchCounter and the setter completes.
	 */
	public void setMachineID(String machineID) {
		int zero = 2 % 2;
		int next = branchSelector + 49;
		branchCounter = next % 128;
		int parity = next % 2;
		this.MachineID = machineID;
		if (parity != 0) {
			throw null;
		}
	}
	/**
	 * From branchCounter 0: branchSelector 51, then 51 + 85 = 136 leaves 8 in branchCounter; even,
	 * so the value is returned.
	 */
	public String getInvoiceName() {
		int zero = 2 % 2;
		int next = branchCounter + 51;
		int state = branchSelector = next % 128;
		int parity = next % 2;
		String value = InvoiceName;
		int after = state + 85;
		branchCounter = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return value;
	}
	/**
	 * From snapshot 0, branchSelector becomes 25 and then 7; 7 is odd, so the setter ends.
	 */
	public void setInvoiceName(String invoiceName) {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 25;
		branchSelector = next % 128;
		int parity = next % 2;
		this.InvoiceName = invoiceName;
		int after = counter + 7;
		branchSelector = after % 128;
		if (after % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}
	/**
	 * The field is read after the test. From branchSelector 1, next 12 (even) goes to
	 * branchCounter and the getter returns.
	 */
	public String getInvoiceVAT() {
		int zero = 2 % 2;
		int next = branchSelector + 11;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return InvoiceVAT;
	}
	/**
	 * Here the snapshot is taken from branchSelector and both writes go to branchCounter: from 1,
	 * 88 and then 4. 4 is even and the setter completes.
	 */
	public void setInvoiceVAT(String invoiceVAT) {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 87;
		branchCounter = next % 128;
		int parity = next % 2;
		this.InvoiceVAT = invoiceVAT;
		int after = counter + 3;
		branchCounter = after % 128;
		if (after % 2 != 0) {
			int trap = 49 / 0;
		}
	}
	/**
	 * From branchCounter 0, next 33 goes to branchSelector; odd, so the copy is returned.
	 */
	public String getInvoiceMailPEC() {
		int zero = 2 % 2;
		int next = branchCounter + 33;
		branchSelector = next % 128;
		int parity = next % 2;
		String value = InvoiceMailPEC;
		if (parity == 0) {
			int trap = 28 / 0;
		}
		return value;
	}
	/**
	 * No test. From branchSelector 1: branchCounter 102, then 102 + 15 = 117 in branchSelector.
	 */
	public void setInvoiceMailPEC(String invoiceMailPEC) {
		int zero = 2 % 2;
		int next = branchSelector + 101;
		int state = branchCounter = next % 128;
		int parity = next % 2;
		this.InvoiceMailPEC = invoiceMailPEC;
		int after = state + 15;
		branchSelector = after % 128;
		int afterParity = after % 2;
	}
	/**
	 * From branchSelector 1, next 2 goes to branchCounter; even, so the copy is returned.
	 */
	public String getInvoiceAddress() {
		int zero = 2 % 2;
		int next = branchSelector + 1;
		branchCounter = next % 128;
		int parity = next % 2;
		String value = InvoiceAddress;
		if (parity != 0) {
			int trap = 31 / 0;
		}
		return value;
	}
	/**
	 * From branchSelector 1: branchCounter 12 (even, passes), then 12 + 107 = 119 in
	 * branchSelector.
	 */
	public void setInvoiceAddress(String invoiceAddress) {
		int zero = 2 % 2;
		int next = branchSelector + 11;
		int state = next % 128;
		branchCounter = state;
		int parity = next % 2;
		this.InvoiceAddress = invoiceAddress;
		if (parity != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		state += 107;
		branchSelector = state % 128;
		int afterParity = state % 2;
	}
	/**
	 * No test. Snapshot of branchSelector 1 gives branchCounter 60 and then 16.
	 */
	public String getInvoiceZipCode() {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 59;
		branchCounter = next % 128;
		int parity = next % 2;
		String value = InvoiceZipCode;
		int after = counter + 15;
		branchCounter = after % 128;
		int afterParity = after % 2;
		return value;
	}
	/**
	 * No test. From branchSelector 1: branchCounter 102, then 169 leaves 41 in branchSelector.
	 */
	public void setInvoiceZipCode(String invoiceZipCode) {
		int zero = 2 % 2;
		int next = branchSelector + 101;
		int state = branchCounter = next % 128;
		int parity = next % 2;
		this.InvoiceZipCode = invoiceZipCode;
		int after = state + 67;
		branchSelector = after % 128;
		int afterParity = after % 2;
	}
	/**
	 * No test. Snapshot 1 gives branchCounter 42 and then 120.
	 */
	public String getInvoiceCity() {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 41;
		branchCounter = next % 128;
		int parity = next % 2;
		String value = InvoiceCity;
		int after = counter + 119;
		branchCounter = after % 128;
		int afterParity = after % 2;
		return value;
	}
	/**
	 * From branchCounter 0, next 33 (odd) goes to branchSelector and the setter completes.
	 */
	public void setInvoiceCity(String invoiceCity) {
		int zero = 2 % 2;
		int next = branchCounter + 33;
		branchSelector = next % 128;
		int parity = next % 2;
		this.InvoiceCity = invoiceCity;
		if (parity == 0) {
			int trap = 12 / 0;
		}
	}
	/**
	 * From branchCounter 0, next 79 goes to branchSelector; odd, so the copy is returned.
	 */
	public String getInvoiceProvince() {
		int zero = 2 % 2;
		int next = branchCounter + 79;
		branchSelector = next % 128;
		int parity = next % 2;
		String value = InvoiceProvince;
		if (parity == 0) {
			int trap = 21 / 0;
		}
		return value;
	}
	/**
	 * No test. Snapshot of branchSelector 1 gives branchCounter 124 and then 50.
	 */
	public void setInvoiceProvince(String invoiceProvince) {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 123;
		branchCounter = next % 128;
		int parity = next % 2;
		this.InvoiceProvince = invoiceProvince;
		int after = counter + 49;
		branchCounter = after % 128;
		int afterParity = after % 2;
	}
	/**
	 * One test before the read and one after. From branchCounter 0: branchSelector 73 (odd), then
	 * 73 + 65 = 138 leaves 10 in branchCounter (even), so the value is returned.
	 */
	public String getInvoiceCountry() {
		int zero = 2 % 2;
		int next = branchCounter + 73;
		int state = next % 128;
		branchSelector = state;
		if (next % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		String value = InvoiceCountry;
		state += 65;
		branchCounter = state % 128;
		if (state % 2 != 0) {
			int trap = 43 / 0;
		}
		return value;
	}
	/**
	 * From branchSelector 1: branchCounter 56 (even, passes), then 56 + 45 = 101 in
	 * branchSelector.
	 */
	public void setInvoiceCountry(String invoiceCountry) {
		int zero = 2 % 2;
		int next = branchSelector + 55;
		int state = next % 128;
		branchCounter = state;
		int parity = next % 2;
		this.InvoiceCountry = invoiceCountry;
		if (parity != 0) {
			int trap = 17 / 0;
		}
		state += 45;
		branchSelector = state % 128;
		int afterParity = state % 2;
	}
	/**
	 * The field is read after the test. From branchCounter 0, next 69 (odd) goes to branchSelector
	 * and the getter returns.
	 */
	public String getInvoiceTels() {
		int zero = 2 % 2;
		int next = branchCounter + 69;
		branchSelector = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return InvoiceTels;
	}
	/**
	 * From snapshot 0: branchSelector 75 (odd, passes), then 79.
	 */
	public void setInvoiceTels(String invoiceTels) {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 75;
		branchSelector = next % 128;
		int parity = next % 2;
		this.InvoiceTels = invoiceTels;
		if (parity == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		counter += 79;
		branchSelector = counter % 128;
		int afterParity = counter % 2;
	}
	/**
	 * From branchSelector 1, next 66 (even) goes to branchCounter and the field is returned.
	 */
	public String getInvoiceNote() {
		int zero = 2 % 2;
		int next = branchSelector + 65;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return InvoiceNote;
	}
	/**
	 * From snapshot 0: branchSelector 117 (odd, passes), then 41.
	 */
	public void setInvoiceNote(String invoiceNote) {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 117;
		branchSelector = next % 128;
		int parity = next % 2;
		this.InvoiceNote = invoiceNote;
		if (parity == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		counter += 41;
		branchSelector = counter % 128;
		int afterParity = counter % 2;
	}
	/**
	 * From branchSelector 1, next 32 goes to branchCounter; even, so the copy is returned.
	 */
	public String getTimeStampUserName() {
		int zero = 2 % 2;
		int next = branchSelector + 31;
		branchCounter = next % 128;
		int parity = next % 2;
		String value = TimeStampUserName;
		if (parity != 0) {
			int trap = 62 / 0;
		}
		return value;
	}
	/**
	 * Both writes go to branchCounter: from snapshot 1, 64 (even, passes) and then 44.
	 */
	public void setTimeStampUserName(String timeStampUserName) {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 63;
		branchCounter = next % 128;
		int parity = next % 2;
		this.TimeStampUserName = timeStampUserName;
		if (parity != 0) {
			int trap = 56 / 0;
		}
		counter += 43;
		branchCounter = counter % 128;
		int afterParity = counter % 2;
	}
	/**
	 * From branchSelector 1: branchCounter 24, then 24 + 119 = 143 leaves 15 in branchSelector;
	 * odd, so the value is returned.
	 */
	public String getTimeStampUserPassword() {
		int zero = 2 % 2;
		int next = branchSelector + 23;
		int state = branchCounter = next % 128;
		int parity = next % 2;
		String value = TimeStampUserPassword;
		int after = state + 119;
		branchSelector = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return value;
	}
	/**
	 * From branchCounter 0, next 123 (odd) goes to branchSelector and the setter completes.
	 */
	public void setTimeStampUserPassword(String timeStampUserPassword) {
		int zero = 2 % 2;
		int next = branchCounter + 123;
		branchSelector = next % 128;
		int parity = next % 2;
		this.TimeStampUserPassword = timeStampUserPassword;
		if (parity == 0) {
			int trap = 73 / 0;
		}
	}
	/**
	 * The field is read after the test. From snapshot 1: branchCounter 126 (even, passes), then
	 * 52.
	 */
	public Date getLastDate() {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 125;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		Date value = LastDate;
		counter += 51;
		branchCounter = counter % 128;
		int afterParity = counter % 2;
		return value;
	}
	/**
	 * From branchCounter 0: branchSelector 37, then 74 in branchCounter; even, so the setter ends.
	 */
	public void setLastDate(Date lastDate) {
		int zero = 2 % 2;
		int next = branchCounter + 37;
		int state = branchSelector = next % 128;
		int parity = next % 2;
		this.LastDate = lastDate;
		int after = state + 37;
		branchCounter = after % 128;
		if (after % 2 != 0) {
			int trap = 43 / 0;
		}
	}
	/**
	 * From snapshot 0, branchSelector becomes 5 and then 1; 1 is odd, so the value is returned.
	 */
	public Integer getLastVerMajor() {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 5;
		branchSelector = next % 128;
		int parity = next % 2;
		Integer value = LastVerMajor;
		int after = counter + 1;
		branchSelector = after % 128;
		if (after % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return value;
	}
	/**
	 * From snapshot 0, branchSelector becomes 49 and then 33; odd, so the setter completes.
	 */
	public void setLastVerMajor(Integer lastVerMajor) {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 49;
		branchSelector = next % 128;
		int parity = next % 2;
		this.LastVerMajor = lastVerMajor;
		int after = counter + 33;
		branchSelector = after % 128;
		if (after % 2 == 0) {
			int trap = 24 / 0;
		}
	}
	/**
	 * The read comes after the first test. From branchSelector 1: branchCounter 106 (even,
	 * passes), then 104.
	 */
	public Integer getLastVerMinor() {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 105;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		Integer value = LastVerMinor;
		counter += 103;
		branchCounter = counter % 128;
		int afterParity = counter % 2;
		return value;
	}
	/**
	 * From snapshot 1, branchCounter becomes 32 and then 66; even, so the setter ends.
	 */
	public void setLastVerMinor(Integer lastVerMinor) {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 31;
		branchCounter = next % 128;
		int parity = next % 2;
		this.LastVerMinor = lastVerMinor;
		int after = counter + 65;
		branchCounter = after % 128;
		if (after % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}
	/**
	 * No test. From branchSelector 1: branchCounter 120, then 239 leaves 111 in branchSelector.
	 */
	public Integer getLastVerBuild() {
		int zero = 2 % 2;
		int next = branchSelector + 119;
		int state = branchCounter = next % 128;
		int parity = next % 2;
		Integer value = LastVerBuild;
		int after = state + 119;
		branchSelector = after % 128;
		int afterParity = after % 2;
		return value;
	}
	/**
	 * From branchCounter 0, next 95 (odd) goes to branchSelector and the setter completes.
	 */
	public void setLastVerBuild(Integer lastVerBuild) {
		int zero = 2 % 2;
		int next = branchCounter + 95;
		branchSelector = next % 128;
		int parity = next % 2;
		this.LastVerBuild = lastVerBuild;
		if (parity == 0) {
			int trap = 19 / 0;
		}
	}


	/**
	 * The local has the field's name and copies it before the test. From branchSelector 1, next
	 * 112 (even) goes to branchCounter and the copy is returned.
	 */
	public String getWfnzLnkBrands() {
		int zero = 2 % 2;
		int next = branchSelector + 111;
		branchCounter = next % 128;
		int parity = next % 2;
		String wfnzLnkBrands = this.wfnzLnkBrands;
		if (parity != 0) {
			int trap = 72 / 0;
		}
		return wfnzLnkBrands;
	}


	/**
	 * No test. From branchCounter 0: branchSelector 51, then 82 in branchCounter.
	 */
	public void setWfnzLnkBrands(String wfnzLnkBrands) {
		int zero = 2 % 2;
		int next = branchCounter + 51;
		int state = branchSelector = next % 128;
		int parity = next % 2;
		this.wfnzLnkBrands = wfnzLnkBrands;
		int after = state + 31;
		branchCounter = after % 128;
		int afterParity = after % 2;
	}


	/**
	 * The field is read after the test. From branchSelector 1, next 8 (even) goes to branchCounter
	 * and the getter returns.
	 */
	public String getWfnzLnkProducts() {
		int zero = 2 % 2;
		int next = branchSelector + 7;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return wfnzLnkProducts;
	}


	/**
	 * No test. Snapshot 0 writes 23 and then 105 into branchSelector.
	 */
	public void setWfnzLnkProducts(String wfnzLnkProducts) {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 23;
		branchSelector = next % 128;
		int parity = next % 2;
		this.wfnzLnkProducts = wfnzLnkProducts;
		int after = counter + 105;
		branchSelector = after % 128;
		int afterParity = after % 2;
	}


	/**
	 * No test. Snapshot of branchSelector 1 gives branchCounter 64 and then 16.
	 */
	public String getWfnzBrandPrefix() {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 63;
		branchCounter = next % 128;
		int parity = next % 2;
		String wfnzBrandPrefix = this.wfnzBrandPrefix;
		int after = counter + 15;
		branchCounter = after % 128;
		int afterParity = after % 2;
		return wfnzBrandPrefix;
	}


	/**
	 * From branchCounter 0: branchSelector 125, then 125 + 111 = 236 leaves 108 in branchCounter;
	 * even, so the setter ends.
	 */
	public void setWfnzBrandPrefix(String wfnzBrandPrefix) {
		int zero = 2 % 2;
		int next = branchCounter + 125;
		int state = branchSelector = next % 128;
		int parity = next % 2;
		this.wfnzBrandPrefix = wfnzBrandPrefix;
		int after = state + 111;
		branchCounter = after % 128;
		if (after % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}
	// Rolling counters that drive the parity checks in the accessors below.
	private static int flowState;

	/**
	 * Counts from selectedLicense, which the later selectedLicense/checkPeriod accessors also
	 * write. From 1: flowState 114 (even, passes), then 58.
	 */
	public String getWfnzProductPrefix()
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 113;
		flowState = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		String result = this.wfnzProductPrefix;
		counter += 57;
		flowState = counter % 128;
		int parity = counter % 2;
		return result;
	}

	/**
	 * No test. From flowState 0: selectedLicense 97, then 97 + 105 = 202 leaves 74 in flowState.
	 */
	public void setWfnzProductPrefix(String wfnzProductPrefix)
	{
		int zero = 2 % 2;
		int next = flowState + 97;
		int counter = selectedLicense = next % 128;
		int parity = next % 2;
		this.wfnzProductPrefix = wfnzProductPrefix;
		int after = counter + 105;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * The field is read after the test. From flowState 0, next 1 (odd) goes to selectedLicense and
	 * the getter returns.
	 */
	public Integer getWfnzSubscriptioState()
	{
		int zero = 2 % 2;
		int next = flowState + 1;
		selectedLicense = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return wfnzSubscriptioState;
	}

	/**
	 * From flowState 0: selectedLicense 49 (odd, passes), then 54 in flowState (even, passes).
	 */
	public void setWfnzSubscriptioState(Integer wfnzSubscriptioState)
	{
		int zero = 2 % 2;
		int next = flowState + 49;
		int counter = next % 128;
		selectedLicense = counter;
		int parity = next % 2;
		this.wfnzSubscriptioState = wfnzSubscriptioState;
		if (parity == 0) {
			int fault = 31 / 0;
		}
		counter += 5;
		flowState = counter % 128;
		if (counter % 2 != 0) {
			int fault = 25 / 0;
		}
	}

	/**
	 * From flowState 0: selectedLicense 39 (odd), then 39 + 101 = 140 leaves 12 in flowState
	 * (even), so the value is returned.
	 */
	public String getWfnzSubscriptioRGC()
	{
		int zero = 2 % 2;
		int next = flowState + 39;
		int counter = next % 128;
		selectedLicense = counter;
		if (next % 2 == 0) {
			throw null;
		}
		String result = this.wfnzSubscriptioRGC;
		counter += 101;
		flowState = counter % 128;
		if (counter % 2 != 0) {
			int fault = 86 / 0;
		}
		return result;
	}

	/**
	 * From selectedLicense 1: flowState 44, then 139 leaves 11 in selectedLicense; odd, so the
	 * setter ends.
	 */
	public void setWfnzSubscriptioRGC(String wfnzSubscriptioRGC)
	{
		int zero = 2 % 2;
		int next = selectedLicense + 43;
		int counter = flowState = next % 128;
		int parity = next % 2;
		this.wfnzSubscriptioRGC = wfnzSubscriptioRGC;
		int after = counter + 95;
		selectedLicense = after % 128;
		if (after % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}

	/**
	 * Both writes use the same constant from one snapshot, so from 1 flowState becomes 84 twice;
	 * even, so the Date reference is returned.
	 */
	public Date getWfnzSubscriptioDateStart()
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 83;
		flowState = next % 128;
		int parity = next % 2;
		Date result = this.wfnzSubscriptioDateStart;
		int after = counter + 83;
		flowState = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return result;
	}

	/**
	 * No test. Snapshot of selectedLicense 1 gives flowState 2 and then 102.
	 */
	public void setWfnzSubscriptioDateStart(Date wfnzSubscriptioDateStart)
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 1;
		flowState = next % 128;
		int parity = next % 2;
		this.wfnzSubscriptioDateStart = wfnzSubscriptioDateStart;
		int after = counter + 101;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * No test. Snapshot of flowState 0 gives selectedLicense 67 and then 29.
	 */
	public Date getWfnzSubscriptioDateEnd()
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 67;
		selectedLicense = next % 128;
		int parity = next % 2;
		Date result = this.wfnzSubscriptioDateEnd;
		int after = counter + 29;
		selectedLicense = after % 128;
		int afterParity = after % 2;
		return result;
	}

	/**
	 * No test. Snapshot of selectedLicense 1 gives flowState 46 and then 48.
	 */
	public void setWfnzSubscriptioDateEnd(Date wfnzSubscriptioDateEnd)
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 45;
		flowState = next % 128;
		int parity = next % 2;
		this.wfnzSubscriptioDateEnd = wfnzSubscriptioDateEnd;
		int after = counter + 47;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * No test. From flowState 0: selectedLicense 23, then 78 in flowState.
	 */
	public Integer getWfnzSubscriptioWorkStation()
	{
		int zero = 2 % 2;
		int next = flowState + 23;
		int counter = selectedLicense = next % 128;
		int parity = next % 2;
		Integer result = this.wfnzSubscriptioWorkStation;
		int after = counter + 55;
		flowState = after % 128;
		int afterParity = after % 2;
		return result;
	}

	/**
	 * From selectedLicense 1: flowState 44 (even, passes), then 93 in selectedLicense (odd,
	 * passes).
	 */
	public void setWfnzSubscriptioWorkStation(Integer wfnzSubscriptioWorkStation)
	{
		int zero = 2 % 2;
		int next = selectedLicense + 43;
		int counter = next % 128;
		flowState = counter;
		int parity = next % 2;
		this.wfnzSubscriptioWorkStation = wfnzSubscriptioWorkStation;
		if (parity != 0) {
			throw null;
		}
		counter += 49;
		selectedLicense = counter % 128;
		if (counter % 2 == 0) {
			int fault = 94 / 0;
		}
	}

	/**
	 * From flowState 0, next 31 goes to selectedLicense; odd, so the copy is returned.
	 */
	public Integer getWfnzSubscriptioEvaluation()
	{
		int zero = 2 % 2;
		int next = flowState + 31;
		selectedLicense = next % 128;
		int parity = next % 2;
		Integer result = this.wfnzSubscriptioEvaluation;
		if (parity == 0) {
			int fault = 40 / 0;
		}
		return result;
	}

	/**
	 * From snapshot 1, flowState becomes 8 and then 98; even, so the setter ends.
	 */
	public void setWfnzSubscriptioEvaluation(Integer wfnzSubscriptioEvaluation)
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 7;
		flowState = next % 128;
		int parity = next % 2;
		this.wfnzSubscriptioEvaluation = wfnzSubscriptioEvaluation;
		int after = counter + 97;
		flowState = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
	}
	
	/**
	 * From snapshot 1, flowState becomes 126 and then 66; even, so the value is returned.
	 */
	public String getWfnzSubscriptioFeatures()
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 125;
		flowState = next % 128;
		int parity = next % 2;
		String result = this.wfnzSubscriptioFeatures;
		int after = counter + 65;
		flowState = after % 128;
		if (after % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return result;
	}
	
	/**
	 * From flowState 0: selectedLicense 113, then 214 leaves 86 in flowState; even, so the setter
	 * ends.
	 */
	public void setWfnzSubscriptioFeatures(String wfnzSubscriptioFeatures)
	{
		int zero = 2 % 2;
		int next = flowState + 113;
		int counter = selectedLicense = next % 128;
		int parity = next % 2;
		this.wfnzSubscriptioFeatures = wfnzSubscriptioFeatures;
		int after = counter + 101;
		flowState = after % 128;
		if (after % 2 != 0) {
			int fault = 34 / 0;
		}
	}
	
	/**
	 * No test. Snapshot of flowState 0 gives selectedLicense 39 and then 15.
	 */
	public String getWfnzSubscriptioOrderID()
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 39;
		selectedLicense = next % 128;
		int parity = next % 2;
		String result = this.wfnzSubscriptioOrderID;
		int after = counter + 15;
		selectedLicense = after % 128;
		int afterParity = after % 2;
		return result;
	}
	
	/**
	 * From snapshot 0, selectedLicense becomes 53 and then 41; odd, so the setter completes.
	 */
	public void setWfnzSubscriptioOrderID(String wfnzSubscriptioOrderID)
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 53;
		selectedLicense = next % 128;
		int parity = next % 2;
		this.wfnzSubscriptioOrderID = wfnzSubscriptioOrderID;
		int after = counter + 41;
		selectedLicense = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
	}
	
	/**
	 * From snapshot 0, selectedLicense becomes 15 and then 95; odd, so the Date is returned.
	 */
	public Date getWfnzNotesNextContactDate()
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 15;
		selectedLicense = next % 128;
		int parity = next % 2;
		Date result = this.wfnzNotesNextContactDate;
		int after = counter + 95;
		selectedLicense = after % 128;
		if (after % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return result;
	}
	
	/**
	 * From selectedLicense 1, next 98 (even) goes to flowState and the setter completes.
	 */
	public void setWfnzNotesNextContactDate(Date wfnzNotesNextContactDate)
	{
		int zero = 2 % 2;
		int next = selectedLicense + 97;
		flowState = next % 128;
		int parity = next % 2;
		this.wfnzNotesNextContactDate = wfnzNotesNextContactDate;
		if (parity != 0) {
			throw null;
		}
	}
	
	/**
	 * From snapshot 1, flowState becomes 92 and then 120; even, so the value is returned.
	 */
	public String getWfnzProductTimeStampUrl()
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 91;
		flowState = next % 128;
		int parity = next % 2;
		String result = this.wfnzProductTimeStampUrl;
		int after = counter + 119;
		flowState = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return result;
	}
	
	/**
	 * From selectedLicense 1, next 120 (even) goes to flowState and the setter completes.
	 */
	public void setWfnzProductTimeStampUrl(String wfnzProductTimeStampUrl)
	{
		int zero = 2 % 2;
		int next = selectedLicense + 119;
		flowState = next % 128;
		int parity = next % 2;
		this.wfnzProductTimeStampUrl = wfnzProductTimeStampUrl;
		if (parity != 0) {
			int fault = 13 / 0;
		}
	}
	
	/**
	 * From flowState 0: selectedLicense 103 (odd), then 164 leaves 36 in flowState (even), so the
	 * value is returned.
	 */
	public Integer getPlatform()
	{
		int zero = 2 % 2;
		int next = flowState + 103;
		int counter = next % 128;
		selectedLicense = counter;
		if (next % 2 == 0) {
			throw null;
		}
		Integer result = Platform;
		counter += 61;
		flowState = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
		return result;
	}
	
	/**
	 * From snapshot 0, selectedLicense becomes 121 and then 61; odd, so the setter ends.
	 */
	public void setPlatform(Integer platform)
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 121;
		selectedLicense = next % 128;
		int parity = next % 2;
		Platform = platform;
		int after = counter + 61;
		selectedLicense = after % 128;
		if (after % 2 == 0) {
			int fault = 29 / 0;
		}
	}
	
	/**
	 * No test. From flowState 0: selectedLicense 83, then 148 leaves 20 in flowState.
	 */
	public Long getWfnzSubscriptioDateStartUTCEpoch()
	{
		int zero = 2 % 2;
		int next = flowState + 83;
		int counter = selectedLicense = next % 128;
		int parity = next % 2;
		Long result = this.wfnzSubscriptioDateStartUTCEpoch;
		int after = counter + 65;
		flowState = after % 128;
		int afterParity = after % 2;
		return result;
	}
	
	/**
	 * No test. From selectedLicense 1: flowState 44, then 127 in selectedLicense.
	 */
	public void setWfnzSubscriptioDateStartUTCEpoch(Long dateStartUtcEpoch)
	{
		int zero = 2 % 2;
		int next = selectedLicense + 43;
		int counter = flowState = next % 128;
		int parity = next % 2;
		this.wfnzSubscriptioDateStartUTCEpoch=dateStartUtcEpoch;
		int after = counter + 83;
		selectedLicense = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * The read follows the test. From snapshot 0: selectedLicense 91 (odd, passes), then 15.
	 */
	public Long getWfnzSubscriptioDateEndUTCEpoch()
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 91;
		selectedLicense = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		Long result = this.wfnzSubscriptioDateEndUTCEpoch;
		counter += 15;
		selectedLicense = counter % 128;
		int parity = counter % 2;
		return result;
	}

	/**
	 * From snapshot 1, flowState becomes 126 and then 22; even, so the setter ends.
	 */
	public void setWfnzSubscriptioDateEndUTCEpoch(Long dateEndUtcEpoch)
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 125;
		flowState = next % 128;
		int parity = next % 2;
		this.wfnzSubscriptioDateEndUTCEpoch = dateEndUtcEpoch;
		int after = counter + 21;
		flowState = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
	}
	
	/**
	 * From flowState 0: selectedLicense 23, then 76 in flowState; even, so the value is returned.
	 */
	public String getOrderID()
	{
		int zero = 2 % 2;
		int next = flowState + 23;
		int counter = selectedLicense = next % 128;
		int parity = next % 2;
		String result = OrderID;
		int after = counter + 53;
		flowState = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return result;
	}
	
	/**
	 * From flowState 0: selectedLicense 29 (odd, passes), then 118 in flowState.
	 */
	public void setOrderID(String orderID)
	{
		int zero = 2 % 2;
		int next = flowState + 29;
		int counter = next % 128;
		selectedLicense = counter;
		int parity = next % 2;
		OrderID = orderID;
		if (parity == 0) {
			throw null;
		}
		counter += 89;
		flowState = counter % 128;
		int afterParity = counter % 2;
	}


	/**
	 * From snapshot 0, selectedLicense becomes 99 and then 69; odd, so the Long is returned.
	 */
	public Long getOrderPurchaseUTCEpoch()
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 99;
		selectedLicense = next % 128;
		int parity = next % 2;
		Long result = OrderPurchaseUTCEpoch;
		int after = counter + 69;
		selectedLicense = after % 128;
		if (after % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return result;
	}


	/**
	 * From snapshot 1, flowState becomes 96 and then 4; even, so the setter ends.
	 */
	public void setOrderPurchaseUTCEpoch(Long purchaseUTCEpoch)
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 95;
		flowState = next % 128;
		int parity = next % 2;
		OrderPurchaseUTCEpoch = purchaseUTCEpoch;
		int after = counter + 3;
		flowState = after % 128;
		if (after % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}
	
	/**
	 * No test. Snapshot of selectedLicense 1 gives flowState 76 and then 44.
	 */
	public Integer getOrderActivationDays()
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 75;
		flowState = next % 128;
		int parity = next % 2;
		Integer result = OrderActivationDays;
		int after = counter + 43;
		flowState = after % 128;
		int afterParity = after % 2;
		return result;
	}

	/**
	 * From flowState 0, next 63 (odd) goes to selectedLicense and the setter completes.
	 */
	public void setOrderActivationDays(Integer orderActivationDays)
	{
		int zero = 2 % 2;
		int next = flowState + 63;
		selectedLicense = next % 128;
		int parity = next % 2;
		OrderActivationDays = orderActivationDays;
		if (parity == 0) {
			throw null;
		}
	}
	
	/**
	 * The field is read after the test. From flowState 0, next 25 (odd) goes to selectedLicense
	 * and the getter returns.
	 */
	public String getPlatFormName()
	{
		int zero = 2 % 2;
		int next = flowState + 25;
		selectedLicense = next % 128;
		if (next % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return PlatFormName;
	}
	
	/**
	 * From selectedLicense 1, next 78 (even) goes to flowState and the setter completes.
	 */
	public void setPlatFormName(String platFormName)
	{
		int zero = 2 % 2;
		int next = selectedLicense + 77;
		flowState = next % 128;
		int parity = next % 2;
		PlatFormName = platFormName;
		if (parity != 0) {
			throw null;
		}
	}
	
	/**
	 * From flowState 0, next 33 (odd) goes to selectedLicense; the field is returned.
	 */
	public String getFeatures()
	{
		int zero = 2 % 2;
		int next = flowState + 33;
		selectedLicense = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return Features;
	}
	
	/**
	 * No test. Snapshot of flowState 0 gives selectedLicense 65 and then 61.
	 */
	public void setFeatures(String features)
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 65;
		selectedLicense = next % 128;
		int parity = next % 2;
		Features = features;
		int after = counter + 61;
		selectedLicense = after % 128;
		int afterParity = after % 2;
	}
	
	/**
	 * From flowState 0: selectedLicense 77, then 102 in flowState; even, so the value is returned.
	 */
	public Integer getInternalUse()
	{
		int zero = 2 % 2;
		int next = flowState + 77;
		int counter = selectedLicense = next % 128;
		int parity = next % 2;
		Integer result = InternalUse;
		int after = counter + 25;
		flowState = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return result;
	}
	
	/**
	 * No test. Snapshot of flowState 0 gives selectedLicense 121 and then 61.
	 */
	public void setInternalUse(Integer internalUse)
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 121;
		selectedLicense = next % 128;
		int parity = next % 2;
		InternalUse = internalUse;
		int after = counter + 61;
		selectedLicense = after % 128;
		int afterParity = after % 2;
	}
	
	/**
	 * From selectedLicense 1, next 28 (even) goes to flowState and the field is returned.
	 */
	public String getReseller()
	{
		int zero = 2 % 2;
		int next = selectedLicense + 27;
		flowState = next % 128;
		if (next % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return Reseller;
	}
	
	/**
	 * From flowState 0: selectedLicense 65, then 178 leaves 50 in flowState; even, so the setter
	 * ends.
	 */
	public void setReseller(String reseller)
	{
		int zero = 2 % 2;
		int next = flowState + 65;
		int counter = selectedLicense = next % 128;
		int parity = next % 2;
		Reseller = reseller;
		int after = counter + 113;
		flowState = after % 128;
		if (after % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}

   /**
    * Back on the getCheckPeriod/getSelectedLicense pair. No test. Snapshot 0 gives
    * getSelectedLicense 1 and then 83.
    */
   public Enums.RenewalTypeEnum getRenewalType() {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 1;
      getSelectedLicense = next % 128;
      int parity = next % 2;
      Enums.RenewalTypeEnum result = this.RenewalType;
      int after = period + 83;
      getSelectedLicense = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * No test. From getSelectedLicense 1: getCheckPeriod 82, then 199 leaves 71 in
    * getSelectedLicense.
    */
   public void setRenewalType(Enums.RenewalTypeEnum value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 81;
      int period = getCheckPeriod = next % 128;
      int parity = next % 2;
      this.RenewalType = value;
      int after = period + 117;
      getSelectedLicense = after % 128;
      int afterParity = after % 2;
   }

   /**
    * The field is read after the test. From getCheckPeriod 0, next 67 (odd) goes to
    * getSelectedLicense and the getter returns.
    */
   public BigDecimal getRenewalPrice() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 67;
      getSelectedLicense = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return this.RenewalPrice;
   }

   /**
    * From getSelectedLicense 1, next 42 (even) goes to getCheckPeriod and the setter completes.
    */
   public void setRenewalPrice(BigDecimal value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 41;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.RenewalPrice = value;
      if (parity != 0) {
         int trap = 72 / 0;
      }
   }

   /**
    * No test. Snapshot 0 gives getSelectedLicense 1 and then 71.
    */
   public String getDealerName() {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 1;
      getSelectedLicense = next % 128;
      int parity = next % 2;
      String result = this.DealerName;
      int after = period + 71;
      getSelectedLicense = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * From getCheckPeriod 0: getSelectedLicense 53 (odd, passes), then 70 in getCheckPeriod (even,
    * passes).
    */
   public void setDealerName(String value) {
      int unused = 2 % 2;
      int next = getCheckPeriod + 53;
      int selected = next % 128;
      getSelectedLicense = selected;
      int parity = next % 2;
      this.DealerName = value;
      if (parity == 0) {
         throw null;
      }
      selected += 17;
      getCheckPeriod = selected % 128;
      if (selected % 2 != 0) {
         int trap = 1 / 0;
      }
   }

   /**
    * Both arms read the same field. From snapshot 0: 77 (odd) takes the second arm, then 27 goes
    * to getSelectedLicense.
    */
   public String getDealerLinkCode() {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 77;
      getSelectedLicense = next % 128;
      String result;
      if (next % 2 == 0) {
         result = this.DealerLinkCode;
         int trap = 66 / 0;
      } else {
         result = this.DealerLinkCode;
      }
      period += 27;
      getSelectedLicense = period % 128;
      int afterParity = period % 2;
      return result;
   }

   /**
    * From snapshot 0, getSelectedLicense becomes 21 and then 11; odd, so the setter ends.
    */
   public void setDealerLinkCode(String value) {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 21;
      getSelectedLicense = next % 128;
      int parity = next % 2;
      this.DealerLinkCode = value;
      int after = period + 11;
      getSelectedLicense = after % 128;
      if (after % 2 == 0) {
         int trap = 55 / 0;
      }
   }

   /**
    * No test. From getCheckPeriod 0: getSelectedLicense 121, then 180 leaves 52 in getCheckPeriod.
    */
   public String getDealerLinkInfo() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 121;
      int selected = getSelectedLicense = next % 128;
      int parity = next % 2;
      String result = this.DealerLinkInfo;
      int after = selected + 59;
      getCheckPeriod = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * From getSelectedLicense 1: getCheckPeriod 42 (even, passes), then 133 leaves 5 in
    * getSelectedLicense.
    */
   public void setDealerLinkInfo(String value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 41;
      int period = next % 128;
      getCheckPeriod = period;
      int parity = next % 2;
      this.DealerLinkInfo = value;
      if (parity != 0) {
         int trap = 18 / 0;
      }
      period += 91;
      getSelectedLicense = period % 128;
      int afterParity = period % 2;
   }

   /**
    * Both arms read the same field. From getSelectedLicense 1: 82 (even) takes the second arm,
    * then 125 (odd) lets the value be returned.
    */
   public Integer getWfnzSubscriptioRenewalPeriod() {
      int unused = 2 % 2;
      int next = getSelectedLicense + 81;
      int period = next % 128;
      getCheckPeriod = period;
      Integer result;
      if (next % 2 != 0) {
         result = this.wfnzSubscriptioRenewalPeriod;
         int trap = 46 / 0;
      } else {
         result = this.wfnzSubscriptioRenewalPeriod;
      }
      period += 43;
      getSelectedLicense = period % 128;
      if (period % 2 == 0) {
         int trap = 77 / 0;
      }
      return result;
   }

   /**
    * No test. Snapshot 0 gives getSelectedLicense 11 and then 41.
    */
   public void setWfnzSubscriptioRenewalPeriod(Integer value) {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 11;
      getSelectedLicense = next % 128;
      int parity = next % 2;
      this.wfnzSubscriptioRenewalPeriod = value;
      int after = period + 41;
      getSelectedLicense = after % 128;
      int afterParity = after % 2;
   }

   /**
    * From snapshot 0: 29 (odd) lets the read happen, then 69 (odd) lets the Date be returned.
    */
   public Date getCustomDate01() {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 29;
      getSelectedLicense = next % 128;
      if (next % 2 == 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
      Date result = this.CustomDate01;
      period += 69;
      getSelectedLicense = period % 128;
      if (period % 2 == 0) {
         int trap = 92 / 0;
      }
      return result;
   }

   /**
    * From snapshot 0, getSelectedLicense becomes 29 and then 7; odd, so the setter ends.
    */
   public void setCustomDate01(Date value) {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 29;
      getSelectedLicense = next % 128;
      int parity = next % 2;
      this.CustomDate01 = value;
      int after = period + 7;
      getSelectedLicense = after % 128;
      if (after % 2 == 0) {
         int trap = 76 / 0;
      }
   }

   /**
    * From snapshot 1, getCheckPeriod becomes 88 and then 86; even, so the Date is returned.
    */
   public Date getCustomDate02() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 87;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      Date result = this.CustomDate02;
      int after = selected + 85;
      getCheckPeriod = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
      return result;
   }

   /**
    * From getSelectedLicense 1: getCheckPeriod 2 (even, passes), then 21 in getSelectedLicense.
    */
   public void setCustomDate02(Date value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 1;
      int period = next % 128;
      getCheckPeriod = period;
      int parity = next % 2;
      this.CustomDate02 = value;
      if (parity != 0) {
         throw null;
      }
      period += 19;
      getSelectedLicense = period % 128;
      int afterParity = period % 2;
   }

   /**
    * From getCheckPeriod 0: getSelectedLicense 119, then 138 leaves 10 in getCheckPeriod; even, so
    * the Date is returned.
    */
   public Date getCustomDate03() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 119;
      int selected = getSelectedLicense = next % 128;
      int parity = next % 2;
      Date result = this.CustomDate03;
      int after = selected + 19;
      getCheckPeriod = after % 128;
      if (after % 2 != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
      return result;
   }

   /**
    * No test. Snapshot 0 gives getSelectedLicense 61 and then 107.
    */
   public void setCustomDate03(Date value) {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 61;
      getSelectedLicense = next % 128;
      int parity = next % 2;
      this.CustomDate03 = value;
      int after = period + 107;
      getSelectedLicense = after % 128;
      int afterParity = after % 2;
   }

   /**
    * No test. Snapshot 1 gives getCheckPeriod 104 and then 120.
    */
   public String getCustomText01() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 103;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      String result = this.CustomText01;
      int after = selected + 119;
      getCheckPeriod = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * From snapshot 1, getCheckPeriod becomes 94 and then 76; even, so the setter ends.
    */
   public void setCustomText01(String value) {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 93;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.CustomText01 = value;
      int after = selected + 75;
      getCheckPeriod = after % 128;
      if (after % 2 != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
   }

   /**
    * No test. Snapshot 1 gives getCheckPeriod 34 and then 46.
    */
   public String getCustomText02() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 33;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      String result = this.CustomText02;
      int after = selected + 45;
      getCheckPeriod = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * From getSelectedLicense 1, next 52 (even) goes to getCheckPeriod and the setter completes.
    */
   public void setCustomText02(String value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 51;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.CustomText02 = value;
      if (parity != 0) {
         throw null;
      }
   }

   /**
    * No test. Snapshot 1 gives getCheckPeriod 24 and then 12.
    */
   public String getCustomText03() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 23;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      String result = this.CustomText03;
      int after = selected + 11;
      getCheckPeriod = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * From getSelectedLicense 1, next 106 (even) goes to getCheckPeriod and the setter completes.
    */
   public void setCustomText03(String value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 105;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.CustomText03 = value;
      if (parity != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
   }

   /**
    * The field is read after the test. From getSelectedLicense 1, next 30 (even) goes to
    * getCheckPeriod and the getter returns.
    */
   public String getWfnzSubscriptioInvoiceRequestId() {
      int unused = 2 % 2;
      int next = getSelectedLicense + 29;
      getCheckPeriod = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return this.wfnzSubscriptioInvoiceRequestId;
   }

   /**
    * From snapshot 1, getCheckPeriod becomes 102 and then 66; even, so the setter ends.
    */
   public void setWfnzSubscriptioInvoiceRequestId(String value) {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 101;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.wfnzSubscriptioInvoiceRequestId = value;
      int after = selected + 65;
      getCheckPeriod = after % 128;
      if (after % 2 != 0) {
         int trap = 81 / 0;
      }
   }

   /**
    * From snapshot 1, getCheckPeriod becomes 34 and then 118; even, so the enum is returned.
    */
   public Enums.RenewalTypeEnum getWfnzSubscriptioInvoiceRenewalType() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 33;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      Enums.RenewalTypeEnum result = this.wfnzSubscriptioInvoiceRenewalType;
      int after = selected + 117;
      getCheckPeriod = after % 128;
      if (after % 2 != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
      return result;
   }

   /**
    * From getCheckPeriod 0: getSelectedLicense 69, then 140 leaves 12 in getCheckPeriod; even, so
    * the setter ends.
    */
   public void setWfnzSubscriptioInvoiceRenewalType(Enums.RenewalTypeEnum value) {
      int unused = 2 % 2;
      int next = getCheckPeriod + 69;
      int selected = getSelectedLicense = next % 128;
      int parity = next % 2;
      this.wfnzSubscriptioInvoiceRenewalType = value;
      int after = selected + 71;
      getCheckPeriod = after % 128;
      if (after % 2 != 0) {
         int trap = 91 / 0;
      }
   }

   /**
    * No test. Snapshot 0 gives getSelectedLicense 111 and then 15.
    */
   public Boolean getWfnzSubscriptioInvoicePayed() {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 111;
      getSelectedLicense = next % 128;
      int parity = next % 2;
      Boolean result = this.wfnzSubscriptioInvoicePayed;
      int after = period + 15;
      getSelectedLicense = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * From getSelectedLicense 1: getCheckPeriod 84 (even, passes), then 173 leaves 45 in
    * getSelectedLicense (odd, passes).
    */
   public void setWfnzSubscriptioInvoicePayed(Boolean value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 83;
      int period = next % 128;
      getCheckPeriod = period;
      int parity = next % 2;
      this.wfnzSubscriptioInvoicePayed = value;
      if (parity != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
      period += 89;
      getSelectedLicense = period % 128;
      if (period % 2 == 0) {
         throw null;
      }
   }

   /**
    * From snapshot 1, getCheckPeriod becomes 84 and then 108; even, so the value is returned.
    */
   public String getWfnzSubscriptioInvoiceExtreme() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 83;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      String result = this.wfnzSubscriptioInvoiceExtreme;
      int after = selected + 107;
      getCheckPeriod = after % 128;
      if (after % 2 != 0) {
         int trap = 1 / 0;
      }
      return result;
   }

   /**
    * From getCheckPeriod 0: getSelectedLicense 19 (odd, passes), then 26 in getCheckPeriod (even,
    * passes).
    */
   public void setWfnzSubscriptioInvoiceExtreme(String value) {
      int unused = 2 % 2;
      int next = getCheckPeriod + 19;
      int selected = next % 128;
      getSelectedLicense = selected;
      int parity = next % 2;
      this.wfnzSubscriptioInvoiceExtreme = value;
      if (parity == 0) {
         throw null;
      }
      selected += 7;
      getCheckPeriod = selected % 128;
      if (selected % 2 != 0) {
         throw null;
      }
   }

   /**
    * No test. From getCheckPeriod 0: getSelectedLicense 13, then 70 in getCheckPeriod.
    */
   public Integer getWfnzSubscriptioInvoiceAnno() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 13;
      int selected = getSelectedLicense = next % 128;
      int parity = next % 2;
      Integer result = this.wfnzSubscriptioInvoiceAnno;
      int after = selected + 57;
      getCheckPeriod = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * No test. Snapshot 1 gives getCheckPeriod 116 and then 40.
    */
   public void setWfnzSubscriptioInvoiceAnno(Integer value) {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 115;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.wfnzSubscriptioInvoiceAnno = value;
      int after = selected + 39;
      getCheckPeriod = after % 128;
      int afterParity = after % 2;
   }

   /**
    * The field is read after the test. From getCheckPeriod 0, next 39 (odd) goes to
    * getSelectedLicense and the getter returns.
    */
   public Integer getWfnzSubscriptioWaitingPayment() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 39;
      getSelectedLicense = next % 128;
      if (next % 2 == 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
      return this.wfnzSubscriptioWaitingPayment;
   }

   /**
    * From snapshot 1, getCheckPeriod becomes 10 and then 88; even, so the setter ends.
    */
   public void setWfnzSubscriptioWaitingPayment(Integer value) {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 9;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.wfnzSubscriptioWaitingPayment = value;
      int after = selected + 87;
      getCheckPeriod = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
   }

   /**
    * Both arms read the same field. From snapshot 1: 66 (even) takes the second arm, then 36 goes
    * to getCheckPeriod.
    */
   public Enums.RenewalTypeEnum getWfnzPkgVendorLicRenewalType() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 65;
      getCheckPeriod = next % 128;
      Enums.RenewalTypeEnum result;
      if (next % 2 != 0) {
         result = this.wfnzPkgVendorLicRenewalType;
         int trap = 31 / 0;
      } else {
         result = this.wfnzPkgVendorLicRenewalType;
      }
      selected += 35;
      getCheckPeriod = selected % 128;
      int afterParity = selected % 2;
      return result;
   }

   /**
    * From getSelectedLicense 1: getCheckPeriod 16 (even, passes), then 19 in getSelectedLicense
    * (odd, passes).
    */
   public void setWfnzPkgVendorLicRenewalType(Enums.RenewalTypeEnum value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 15;
      int period = next % 128;
      getCheckPeriod = period;
      int parity = next % 2;
      this.wfnzPkgVendorLicRenewalType = value;
      if (parity != 0) {
         throw null;
      }
      period += 3;
      getSelectedLicense = period % 128;
      if (period % 2 == 0) {
         throw null;
      }
   }

   /**
    * Both arms read the same field. From getCheckPeriod 0: 7 (odd) takes the second arm, then 48
    * goes to getCheckPeriod (even), so the value is returned.
    */
   public BigDecimal getWfnzPkgVendorLicRenewalPrice() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 7;
      int selected = next % 128;
      getSelectedLicense = selected;
      BigDecimal result;
      if (next % 2 == 0) {
         result = this.wfnzPkgVendorLicRenewalPrice;
         int trap = 13 / 0;
      } else {
         result = this.wfnzPkgVendorLicRenewalPrice;
      }
      selected += 41;
      getCheckPeriod = selected % 128;
      if (selected % 2 != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
      return result;
   }

	/**
	 * Starts the selectedLicense/checkPeriod group. No test. Snapshot of selectedLicense 1 gives
	 * checkPeriod 62 and then 24.
	 */
	public void setWfnzPkgVendorLicRenewalPrice(BigDecimal bigDecimal){
		int i = 2 % 2;
		int i2 = selectedLicense;
		int i3 = i2 + 61;
		checkPeriod = i3 % 128;
		int i4 = i3 % 2;
		this.wfnzPkgVendorLicRenewalPrice = bigDecimal;
		int i5 = i2 + 23;
		checkPeriod = i5 % 128;
		int i6 = i5 % 2;
	}

	/**
	 * No test. From selectedLicense 1: checkPeriod 80, then 197 leaves 69 in selectedLicense.
	 */
	public String getWfnzPkgVendorLicDealerLinkInfo(){
		int i = 2 % 2;
		int i2 = selectedLicense + 79;
		int i3 = checkPeriod = i2 % 128;
		int i4 = i2 % 2;
		String str = this.wfnzPkgVendorLicDealerLinkInfo;
		int i5 = i3 + 117;
		selectedLicense = i5 % 128;
		int i6 = i5 % 2;
		return str;
	}

	/**
	 * From selectedLicense 1: checkPeriod 14, then 41 in selectedLicense; odd, so the setter ends.
	 */
	public void setWfnzPkgVendorLicDealerLinkInfo(String str){
		int i = 2 % 2;
		int i2 = selectedLicense + 13;
		int i3 = checkPeriod = i2 % 128;
		int i4 = i2 % 2;
		this.wfnzPkgVendorLicDealerLinkInfo = str;
		int i5 = i3 + 27;
		selectedLicense = i5 % 128;
		if (i5 % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}

	/**
	 * No test. Snapshot of checkPeriod 0 gives selectedLicense 41 and then 73.
	 */
	public String getWfnzLockedVersion(){
		int i = 2 % 2;
		int i2 = checkPeriod;
		int i3 = i2 + 41;
		selectedLicense = i3 % 128;
		int i4 = i3 % 2;
		String str = this.wfnzLockedVersion;
		int i5 = i2 + 73;
		selectedLicense = i5 % 128;
		int i6 = i5 % 2;
		return str;
	}

	/**
	 * From checkPeriod 0: selectedLicense 87, then 88 in checkPeriod; even, so the setter ends.
	 */
	public void setWfnzLockedVersion(String str){
		int i = 2 % 2;
		int i2 = checkPeriod + 87;
		int i3 = selectedLicense = i2 % 128;
		int i4 = i2 % 2;
		this.wfnzLockedVersion = str;
		int i5 = i3 + 1;
		checkPeriod = i5 % 128;
		if (i5 % 2 != 0) {
			int i6 = 97 / 0;
		}
	}

	/**
	 * From snapshot 1, checkPeriod becomes 86 and then 34; even, so the value is returned.
	 */
	public Integer getWfnzSubscriptiosCount(){
		int i = 2 % 2;
		int i2 = selectedLicense;
		int i3 = i2 + 85;
		checkPeriod = i3 % 128;
		int i4 = i3 % 2;
		Integer num = this.wfnzSubscriptiosCount;
		int i5 = i2 + 33;
		checkPeriod = i5 % 128;
		if (i5 % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return num;
	}

	/**
	 * From selectedLicense 1, next 86 (even) goes to checkPeriod and the setter completes.
	 */
	public void setWfnzSubscriptiosCount(Integer num){
		int i = 2 % 2;
		int i2 = selectedLicense + 85;
		checkPeriod = i2 % 128;
		int i3 = i2 % 2;
		this.wfnzSubscriptiosCount = num;
		if (i3 != 0) {
			throw null;
		}
	}

	/**
	 * No test. Snapshot of checkPeriod 0 gives selectedLicense 35 and then 89.
	 */
	public Integer getWfnzAutoRenewalMonths(){
		int i = 2 % 2;
		int i2 = checkPeriod;
		int i3 = i2 + 35;
		selectedLicense = i3 % 128;
		int i4 = i3 % 2;
		Integer num = this.wfnzAutoRenewalMonths;
		int i5 = i2 + 89;
		selectedLicense = i5 % 128;
		int i6 = i5 % 2;
		return num;
	}

	/**
	 * From checkPeriod 0, next 15 (odd) goes to selectedLicense and the setter completes.
	 */
	public void setWfnzAutoRenewalMonths(Integer num){
		int i = 2 % 2;
		int i2 = checkPeriod + 15;
		selectedLicense = i2 % 128;
		int i3 = i2 % 2;
		this.wfnzAutoRenewalMonths = num;
		if (i3 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}

	/**
	 * Both arms read the same field. From checkPeriod 0: 65 (odd) takes the second arm, then 146
	 * leaves 18 in checkPeriod.
	 */
	public String getWfnzPkgVendorName(){
		int i = 2 % 2;
		int i2 = checkPeriod + 65;
		int i3 = i2 % 128;
		selectedLicense = i3;
		String str;
		if (i2 % 2 == 0) {
			str = this.wfnzPkgVendorName;
			int i4 = 95 / 0;
		} else {
			str = this.wfnzPkgVendorName;
		}
		i3 += 81;
		checkPeriod = i3 % 128;
		int i5 = i3 % 2;
		return str;
	}

	/**
	 * Both writes go to checkPeriod: from snapshot 1, 72 (even, passes) and then 80.
	 */
	public void setWfnzPkgVendorName(String str){
		int i = 2 % 2;
		int i2 = selectedLicense;
		int i3 = i2 + 71;
		checkPeriod = i3 % 128;
		int i4 = i3 % 2;
		this.wfnzPkgVendorName = str;
		if (i4 != 0) {
			int i5 = 30 / 0;
		}
		i2 += 79;
		checkPeriod = i2 % 128;
		int i6 = i2 % 2;
	}

	/**
	 * The field is read after the test and may be null, since the constructor leaves it unset.
	 * From checkPeriod 0, next 77 is odd and the getter returns.
	 */
	public Date getUpdatesExpiration(){
		int i = 2 % 2;
		int i2 = checkPeriod + 77;
		selectedLicense = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return this.UpdatesExpiration;
	}

	/**
	 * From snapshot 1, checkPeriod becomes 50 and then 54; even, so the setter ends.
	 */
	public void setUpdatesExpiration(Date date){
		int i = 2 % 2;
		int i2 = selectedLicense;
		int i3 = i2 + 49;
		checkPeriod = i3 % 128;
		int i4 = i3 % 2;
		this.UpdatesExpiration = date;
		int i5 = i2 + 53;
		checkPeriod = i5 % 128;
		if (i5 % 2 != 0) {
			int i6 = 50 / 0;
		}
	}

	/**
	 * From snapshot 0, selectedLicense becomes 55 and then 51; odd, so the value is returned.
	 */
	public Integer getCanUpdates(){
		int i = 2 % 2;
		int i2 = checkPeriod;
		int i3 = i2 + 55;
		selectedLicense = i3 % 128;
		int i4 = i3 % 2;
		Integer num = this.CanUpdates;
		int i5 = i2 + 51;
		selectedLicense = i5 % 128;
		if (i5 % 2 == 0) {
			throw null;
		}
		return num;
	}

	/**
	 * From snapshot 1, checkPeriod becomes 108 and then 18; even, so the setter ends.
	 */
	public void setCanUpdates(Integer num){
		int i = 2 % 2;
		int i2 = selectedLicense;
		int i3 = i2 + 107;
		checkPeriod = i3 % 128;
		int i4 = i3 % 2;
		this.CanUpdates = num;
		int i5 = i2 + 17;
		checkPeriod = i5 % 128;
		if (i5 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * A null source leaves every field as it was and the parent is never called; anything else is
	 * handed to the parent's loadFromSoap. From checkPeriod 0 the null path writes 53 to
	 * selectedLicense and then 148 % 128 = 20 to checkPeriod.
	 */
	@Override
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envSoap) {
		int i = 2 % 2;
		int i2 = checkPeriod + 53;
		int i3 = i2 % 128;
		selectedLicense = i3;
		int i4 = i2 % 2;
		if (obj == null) {
			i3 += 95;
			checkPeriod = i3 % 128;
			int i5 = i3 % 2;
			return;
		}
		super.loadFromSoap(obj, envSoap);
	}

	// Counters that only steer always-false branches inserted into the code.
	private static int branchState;
	/**
	 * branchState starts at 0 and branchSeed at 1; only loadProperty changes them.
	 */
	private static int branchSeed = 1;

	// Each property name is decoded at runtime; a matching property is copied into its field.
	@Override
	protected boolean loadProperty(PropertyInfo property, SoapObject soap, ExtendedSoapSerializationEnvelope etc) {
		int i = 2 % 2;
		// The value is read once. Every branch below works on this object and on the property name
		// alone.
		Object oval = property.getValue();
		// Names are compared with equals, so case matters; intern() hands back the pooled copy and
		// does not change the result. The first match wins and returns, and each branch that is
		// tested before it builds one more String through decodeName.
		if(property.name.equals(decodeName((char) (49982 - TextUtils.indexOf("", "", 0)), Drawable.resolveOpacity(0, 0),
				(KeyEvent.getMaxKeyCode() >> 16) + 11).intern())) {
			// A null value leaves LnkPackages unchanged, and the property still counts as handled.
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					// A SoapPrimitive contributes its text form. A String is stored directly, and
					// a value of any other type clears the field to an empty string rather than
					// null.
					if(soapObject.toString() != null)	LnkPackages = soapObject.toString();
				}
				else if(oval instanceof String) LnkPackages = (String) oval;
				else LnkPackages = "";
			// Returning true tells the caller this name was consumed, even when nothing was
			// stored.
			return true;
		}
		// LnkPackageVendorLicensing uses the same three text cases as LnkPackages.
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
		// Read only to build arguments for the next name lookup. The pattern x < 0 ? -1 : x == 0 ?
		// 0 : 1 used throughout turns such readings into -1, 0 or 1, and the call runs on every
		// pass that reaches this point, whether or not the name matches.
		long codeZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
		// Code follows the usual text rules.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getScrollBarSize() >> 8),
				(codeZoomTimeout < 0L ? -1 : codeZoomTimeout == 0L ? 0 : 1) + 35,
				(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) Code = soapObject.toString();
				}
				else if(oval instanceof String) {
					// Only the String case for Code moves these counters. From branchSeed 1, next
					// is 96, so branchState becomes 96; 96 is even and the else arm stores the
					// String.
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
		// Branch for DealerCode, with the usual text rules.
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
		// Branch for PromoCode, with the usual text rules.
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
		// These float readings only feed the offset and length arithmetic of the next lookup.
		float refDateMaxVolume = AudioTrack.getMaxVolume();
		float refDateFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		// Dates differ from strings. Text goes through the envelope's date-time converter, a Date
		// is stored as the same object, and any other type leaves RefDate unchanged instead of
		// clearing it.
		if(property.name.equals(decodeName((char) (Color.rgb(0, 0, 0) + 16777216),
				60 - (refDateMaxVolume > 0.0F ? 1 : refDateMaxVolume == 0.0F ? 0 : -1),
				(refDateFraction > 0.0F ? 1 : refDateFraction == 0.0F ? 0 : -1) + 7).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					// The converter's behaviour on unparsable text decides whether this throws;
					// this method adds no handling around it.
					if(soap_pri.toString() != null) RefDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) {
					RefDate = (Date)oval;
				}
			return true;
		}
		// Uptime is read only to derive a lookup argument.
		long refVerMajorUptime = SystemClock.uptimeMillis();
		// Branch for RefVerMajor. Integer.parseInt throws NumberFormatException for text that is
		// empty, not a whole number or outside int range, and that exception leaves loadProperty;
		// an Integer is stored directly, and any other type changes nothing.
		if(property.name.equals(decodeName((char) (View.getDefaultSize(0, 0) + 35908), 66 - TextUtils.getTrimmedLength(""),
				(refVerMajorUptime < 0L ? -1 : refVerMajorUptime == 0L ? 0 : 1) + 10).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					// For example, the text "7" gives 7, and " 7" with a space throws.
					if(soap_pri.toString() != null) RefVerMajor = Integer.parseInt(soap_pri.toString());
				}
				else if(oval instanceof Integer) RefVerMajor = (Integer) oval;
			return true;
		}
		// RefVerMinor follows the same Integer rules as RefVerMajor.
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
		// RefVerBuild follows the same Integer rules.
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
		// Frozen follows the same Integer rules.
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
		// AllowLiveUpdate follows the same Integer rules.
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
		// AllowLicenseRecovery follows the same Integer rules.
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
		// Note follows the usual text rules, with an empty-string fallback.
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
		// UserName follows the usual text rules.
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
		// UserSocialNumber follows the usual text rules.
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
		// UserCompanyName follows the usual text rules; three readings feed the lookup arguments.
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
		// UserCompanyVAT follows the usual text rules.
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
		// UserMailAddress follows the usual text rules.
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
		// UserMailPECAddress follows the usual text rules.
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
		// UserResidenceAddress follows the usual text rules.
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
		// UserResidenceZipCode follows the usual text rules.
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
		// UserResidenceCity follows the usual text rules.
		if(property.name.equals(decodeName((char) ((ViewConfiguration.getTapTimeout() >> 16) + 21410),
				270 - (residenceCityFraction > 0.0F ? 1 : residenceCityFraction == 0.0F ? 0 : -1),
				17 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
			// From branchSeed 1, next is 4, so branchState becomes 4; the parity is computed but
			// not used.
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
		// UserResidenceProvince follows the usual text rules.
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
		// UserResidenceCountry follows the usual text rules.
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
		// UserTels follows the usual text rules.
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
		// UserNote follows the usual text rules.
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
		// MachineID follows the usual text rules.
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
		// InvoiceName follows the usual text rules.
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
		// InvoiceVAT follows the usual text rules.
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
		// InvoiceMailPEC follows the usual text rules.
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
		// InvoiceAddress follows the usual text rules.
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
		// InvoiceZipCode follows the usual text rules.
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
		// InvoiceCity follows the usual text rules.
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
		// InvoiceProvince follows the usual text rules.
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
		// InvoiceCountry follows the usual text rules.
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
		// InvoiceTels follows the usual text rules.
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
		// InvoiceNote follows the usual text rules.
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
		// TimeStampUserName follows the usual text rules. Note that this comparison tests the
		// thread time against -1 instead of 0.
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
		// TimeStampUserPassword follows the usual text rules.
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
		// LastDate follows the same date rules as RefDate: converter for text, same object for a
		// Date, unchanged otherwise.
		if(property.name.equals(decodeName((char) (57135 - TextUtils.lastIndexOf("", '0', 0)),
				(ViewConfiguration.getKeyRepeatDelay() >> 16) + 516,
				(lastDateDegrees > 0.0 ? 1 : lastDateDegrees == 0.0 ? 0 : -1) + 8).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) LastDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(soap_pri.toString());
				}
				else if(oval instanceof Date) LastDate = (Date)oval;
			return true;
		}
		float lastVerMajorLength = PointF.length(0.0F, 0.0F);
		// LastVerMajor follows the Integer rules, so bad text throws NumberFormatException.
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
		// LastVerMinor follows the Integer rules.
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
		// LastVerBuild follows the Integer rules.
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
		// wfnzLnkBrands follows the usual text rules, with the counter step below in the
		// SoapPrimitive case.
		if(property.name.equals(decodeName((char) (Color.rgb(0, 0, 0) + 16777216),
				561 - (lnkBrandsRealtime < 0L ? -1 : lnkBrandsRealtime == 0L ? 0 : 1),
				(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13).intern())) {
			if(oval != null) {
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) {
						// From branchSeed 1, next is 104, which is even, so the flow skips the
						// first arm and stores the text below.
						int next = branchSeed + 103;
						branchState = next % 128;
						if(next % 2 != 0) {
							wfnzLnkBrands = soapObject.toString();
							throw null;
						}
						// The text is stored only when toString gave a non-null value.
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
		// wfnzLnkProducts follows the usual text rules.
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
		// wfnzBrandPrefix follows the usual text rules.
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
		// wfnzProductPrefix follows the usual text rules.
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
		// wfnzSubscriptioState follows the Integer rules.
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
		// wfnzSubscriptioRGC follows the usual text rules.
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
		// wfnzSubscriptioDateStart follows the date rules.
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
		// wfnzSubscriptioDateEnd follows the date rules.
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
		// wfnzSubscriptioWorkStation follows the Integer rules.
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
		// wfnzSubscriptioEvaluation follows the Integer rules.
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
		// wfnzSubscriptioFeatures follows the usual text rules.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getPressedStateDuration() >> 16),
				View.resolveSize(0, 0) + 755, ExpandableListView.getPackedPositionGroup(0L) + 23).intern())) {
			// Here the pair runs the other way: branchSeed is set from branchState. From 0, next
			// is 25.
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
		// wfnzSubscriptioOrderID follows the usual text rules.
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
		// wfnzNotesNextContactDate follows the date rules.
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
		// wfnzProductTimeStampUrl follows the usual text rules.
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
		// Platform follows the Integer rules.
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
		// wfnzSubscriptioDateStartUTCEpoch: text goes through Long.valueOf, which throws
		// NumberFormatException on bad text; a Long is stored directly, and other types, Integer
		// included, change nothing.
		if(property.name.equals(decodeName((char) (35170 - (ViewConfiguration.getTouchSlop() >> 8)),
				(android.os.Process.myTid() >> 22) + 855, (ViewConfiguration.getLongPressTimeout() >> 16) + 32).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soap_pri = (SoapPrimitive)oval;
					if(soap_pri.toString() != null) {
						// For example, "1700000000" becomes the Long 1700000000.
						wfnzSubscriptioDateStartUTCEpoch = Long.valueOf(soap_pri.toString());
						// Runs after the store. From branchSeed 1, next is 124 and branchState
						// becomes 124.
						int next = branchSeed + 123;
						branchState = next % 128;
						int parity = next % 2;
					}
				}
				else if(oval instanceof  Long) wfnzSubscriptioDateStartUTCEpoch = (Long) oval;
			return true;
		}
		// wfnzSubscriptioDateEndUTCEpoch follows the Long rules.
		if(property.name.equals(decodeName((char) (18640 - TextUtils.indexOf("", "", 0, 0)),
				(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 887, 30 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
			if(oval != null) {
				// Computed for any non-null value. From branchSeed 1, next is 112, which is even,
				// so the type tests below run.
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
		// OrderID follows the usual text rules.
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
		// OrderPurchaseUTCEpoch follows the Long rules.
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
		// OrderActivationDays follows the Integer rules.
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
		// PlatFormName follows the usual text rules.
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
		// Features follows the usual text rules.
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
		// InternalUse follows the Integer rules.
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
		// Reseller follows the usual text rules.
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
		// RenewalType: text is passed to RenewalTypeEnum.fromString, an enum value is stored
		// directly, and any other type leaves the field unchanged.
		if(property.name.equals(decodeName((char) (TextUtils.indexOf("", "", 0, 0) + 21957),
				1003 - (ViewConfiguration.getFadingEdgeLength() >> 16),
				11 - (renewalTypeMinVolume > 0.0F ? 1 : renewalTypeMinVolume == 0.0F ? 0 : -1)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) RenewalType = Enums.RenewalTypeEnum.fromString(soapObject.toString());
				}
				else if(oval instanceof Enums.RenewalTypeEnum) RenewalType = (Enums.RenewalTypeEnum) oval;
			return true;
		}
		// RenewalPrice: text goes through new BigDecimal(text), which throws NumberFormatException
		// on bad input; a BigDecimal is stored directly.
		if(property.name.equals(decodeName((char) (ViewConfiguration.getEdgeSlop() >> 16),
				1014 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 11 - TextUtils.lastIndexOf("", '0')).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					// For example, "12.50" keeps scale 2, so its later toString gives back
					// "12.50".
					if(soapObject.toString() != null) RenewalPrice = new BigDecimal(soapObject.toString());
				}
				else if(oval instanceof BigDecimal) RenewalPrice = (BigDecimal) oval;
			return true;
		}
		float dealerNameMinVolume = AudioTrack.getMinVolume();
		// DealerName follows the usual text rules.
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
		// DealerLinkCode follows the usual text rules.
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
		// DealerLinkInfo follows the usual text rules.
		if(property.name.equals(decodeName((char) (16113 - (dealerLinkInfoScrollFriction > 0.0F ? 1 : dealerLinkInfoScrollFriction == 0.0F ? 0 : -1)),
				ExpandableListView.getPackedPositionType(0L) + 1050, 14 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					// Only for a SoapPrimitive. From branchSeed 1, next is 58 and branchState
					// becomes 58.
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
		// wfnzSubscriptioRenewalPeriod follows the Integer rules.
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
		// CustomDate01 follows the date rules.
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
		// CustomDate02 follows the date rules.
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
		// CustomDate03 follows the date rules.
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
		// CustomText01 follows the usual text rules once the counter step passes.
		if(property.name.equals(decodeName((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
				1128 - Gravity.getAbsoluteGravity(0, 0), 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
			if(oval != null) {
				// branchSeed is set from branchState. From 0, next is 111, which is odd, so the
				// type tests below run.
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
		// CustomText02 follows the usual text rules.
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
		// CustomText03 follows the usual text rules.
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
		// wfnzSubscriptioInvoiceRequestId follows the usual text rules.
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
		// wfnzSubscriptioInvoiceRenewalType follows the enum rules, through
		// RenewalTypeEnum.fromString.
		if(property.name.equals(decodeName((char) (62692 - (invoiceRenewalMaxVolume > 0.0F ? 1 : invoiceRenewalMaxVolume == 0.0F ? 0 : -1)),
				Color.red(0) + 1195, TextUtils.indexOf("", '0', 0) + 34).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					if(soapObject.toString() != null) {
						// From branchSeed 1, next is 44, which is even, so the store below the
						// first arm runs.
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
		// wfnzSubscriptioInvoicePayed: text goes through Boolean.valueOf and a Boolean is stored
		// directly.
		if(property.name.equals(decodeName((char) (1 - (invoicePayedRealtime < 0L ? -1 : invoicePayedRealtime == 0L ? 0 : 1)),
				View.MeasureSpec.getMode(0) + 1228, 27 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
			if(oval != null)
				if(oval instanceof SoapPrimitive) {
					SoapPrimitive soapObject = (SoapPrimitive)oval;
					// Boolean.valueOf never throws. "TRUE" gives true, while "1" or "yes" gives
					// false.
					if(soapObject.toString() != null) wfnzSubscriptioInvoicePayed = Boolean.valueOf(soapObject.toString());
				}
				else if(oval instanceof Boolean) wfnzSubscriptioInvoicePayed = (Boolean) oval;
			return true;
		}
		// wfnzSubscriptioInvoiceExtreme follows the usual text rules.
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
		// wfnzSubscriptioInvoiceAnno follows the Integer rules.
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
		// wfnzSubscriptioWaitingPayment follows the Integer rules.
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
		// wfnzPkgVendorLicRenewalType follows the enum rules.
		if(property.name.equals(decodeName((char) ((vendorRenewalMaxVolume > 0.0F ? 1 : vendorRenewalMaxVolume == 0.0F ? 0 : -1) - 1),
				1338 - ExpandableListView.getPackedPositionChild(0L),
				(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27).intern())) {
			if(oval != null) {
				// branchSeed is set from branchState. From 0, next is 115; the parity is unused.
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
		// wfnzPkgVendorLicRenewalPrice follows the BigDecimal rules.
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
		// wfnzPkgVendorLicDealerLinkInfo follows the usual text rules.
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
		// wfnzLockedVersion follows the usual text rules.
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
		// wfnzSubscriptiosCount follows the Integer rules.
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
		// wfnzAutoRenewalMonths follows the Integer rules.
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
		// wfnzPkgVendorName follows the usual text rules.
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
		// UpdatesExpiration follows the date rules.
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
		// CanUpdates follows the Integer rules.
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
		// Any name none of the branches matched goes to the parent, whose result is returned.
		return super.loadProperty(property, soap, etc);
	}

    // Counters that drive the branch checks spread through the accessors below.
    private static int checkCounter;
    /**
     * checkCounter starts at 0 and selectionCounter at 1; only getProperty and getPropertyCount
     * update them.
     */
    private static int selectionCounter = 1;

    /**
     * This class's fields sit at offsets 0 to 93 past the parent's count, and every other index
     * goes to the parent. Most null strings become NullSkip, Dates become converter text, enums
     * and BigDecimals become toString text, and Integer, Long and Boolean fields are returned as
     * objects. With a parent count of 5, index 7 returns Code.
     */
    @Override
    public Object getProperty(int index) {
        int zero = 2 % 2;
        // Calls the parent's count directly; this class's own getPropertyCount would include the
        // 94 added slots.
        int propertyCount = super.getPropertyCount();
        // Offsets 0 and 1 return their strings even when null, unlike most text fields.
        if (index == propertyCount) {
            return LnkPackages;
        }
        if (index == propertyCount + 1) {
            return LnkPackageVendorLicensing;
        }
        if (index == propertyCount + 2) {
            return Code != null ? Code : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 3) {
            return DealerCode != null ? DealerCode : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 4) {
            if (PromoCode != null) {
                // Counter step with no effect on the result. From selectionCounter 1, checkCounter
                // becomes 24.
                int counter = selectionCounter + 23;
                checkCounter = counter % 128;
                int parity = counter % 2;
                return PromoCode;
            }
            return SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 5) {
            // A null RefDate becomes NullSkip; otherwise the converter turns it into text.
            return RefDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(RefDate) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 6) {
            // Offsets 6 to 11 return Integers as they are, so a null stored by a setter comes out
            // as null.
            return RefVerMajor;
        }
        if (index == propertyCount + 7) {
            return RefVerMinor;
        }
        if (index == propertyCount + 8) {
            return RefVerBuild;
        }
        if (index == propertyCount + 9) {
            return Frozen;
        }
        if (index == propertyCount + 10) {
            return AllowLiveUpdate;
        }
        if (index == propertyCount + 11) {
            return AllowLicenseRecovery;
        }
        if (index == propertyCount + 12) {
            return Note != null ? Note : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 13) {
            return UserName != null ? UserName : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 14) {
            return UserSocialNumber != null ? UserSocialNumber : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 15) {
            return UserCompanyName != null ? UserCompanyName : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 16) {
            return UserCompanyVAT != null ? UserCompanyVAT : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 17) {
            if (UserMailAddress != null) {
                // From checkCounter 0, selectionCounter becomes 47 before the address is returned.
                int counter = checkCounter + 47;
                selectionCounter = counter % 128;
                int parity = counter % 2;
                return UserMailAddress;
            }
            return SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 18) {
            return UserMailPECAddress != null ? UserMailPECAddress : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 19) {
            return UserResidenceAddress != null ? UserResidenceAddress : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 20) {
            return UserResidenceZipCode != null ? UserResidenceZipCode : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 21) {
            return UserResidenceCity != null ? UserResidenceCity : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 22) {
            // From selectionCounter 1, checkCounter becomes 112; the result is unaffected.
            int counter = selectionCounter + 111;
            checkCounter = counter % 128;
            int parity = counter % 2;
            return UserResidenceProvince != null ? UserResidenceProvince : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 23) {
            return UserResidenceCountry != null ? UserResidenceCountry : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 24) {
            return UserTels != null ? UserTels : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 25) {
            return UserNote != null ? UserNote : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 26) {
            // From selectionCounter 1, next is 18, which is even, so MachineID or NullSkip is
            // returned.
            int counter = selectionCounter + 17;
            checkCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return MachineID != null ? MachineID : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 27) {
            return InvoiceName != null ? InvoiceName : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 28) {
            return InvoiceVAT != null ? InvoiceVAT : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 29) {
            return InvoiceMailPEC != null ? InvoiceMailPEC : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 30) {
            return InvoiceAddress != null ? InvoiceAddress : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 31) {
            return InvoiceZipCode != null ? InvoiceZipCode : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 32) {
            return InvoiceCity != null ? InvoiceCity : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 33) {
            return InvoiceProvince != null ? InvoiceProvince : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 34) {
            if (InvoiceCountry != null) {
                // From checkCounter 0, next is 83, which is odd, so InvoiceCountry is returned.
                int counter = checkCounter + 83;
                selectionCounter = counter % 128;
                if (counter % 2 == 0) {
                    ((mrjLicSeLicenseRowData) null).superHashCode();
                    throw null;
                }
                return InvoiceCountry;
            }
            return SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 35) {
            if (InvoiceTels != null) {
                // From selectionCounter 1, next is 94, which is even, so InvoiceTels is returned.
                int counter = selectionCounter + 93;
                checkCounter = counter % 128;
                if (counter % 2 != 0) {
                    ((mrjLicSeLicenseRowData) null).superHashCode();
                    throw null;
                }
                return InvoiceTels;
            }
            return SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 36) {
            return InvoiceNote != null ? InvoiceNote : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 37) {
            return TimeStampUserName != null ? TimeStampUserName : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 38) {
            return TimeStampUserPassword != null ? TimeStampUserPassword : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 39) {
            // LastDate goes out as converter text, or NullSkip when null.
            return LastDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(LastDate) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 40) {
            return LastVerMajor;
        }
        if (index == propertyCount + 41) {
            return LastVerMinor;
        }
        if (index == propertyCount + 42) {
            return LastVerBuild;
        }
        if (index == propertyCount + 43) {
            // Offsets 43 and 44 return their strings even when null.
            return wfnzLnkBrands;
        }
        if (index == propertyCount + 44) {
            return wfnzLnkProducts;
        }
        if (index == propertyCount + 45) {
            return wfnzBrandPrefix != null ? wfnzBrandPrefix : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 46) {
            return wfnzProductPrefix != null ? wfnzProductPrefix : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 47) {
            return wfnzSubscriptioState;
        }
        if (index == propertyCount + 48) {
            // From checkCounter 0, next is 51, which is odd, so wfnzSubscriptioRGC is returned,
            // null included.
            int counter = checkCounter + 51;
            selectionCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return wfnzSubscriptioRGC;
        }
        if (index == propertyCount + 49) {
            return wfnzSubscriptioDateStart != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(wfnzSubscriptioDateStart) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 50) {
            return wfnzSubscriptioDateEnd != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(wfnzSubscriptioDateEnd) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 51) {
            return wfnzSubscriptioWorkStation;
        }
        if (index == propertyCount + 52) {
            return wfnzSubscriptioEvaluation;
        }
        if (index == propertyCount + 53) {
            return wfnzSubscriptioFeatures != null ? wfnzSubscriptioFeatures : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 54) {
            return wfnzSubscriptioOrderID != null ? wfnzSubscriptioOrderID : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 55) {
            return wfnzNotesNextContactDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(wfnzNotesNextContactDate) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 56) {
            return wfnzProductTimeStampUrl != null ? wfnzProductTimeStampUrl : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 57) {
            return Platform;
        }
        if (index == propertyCount + 58) {
            // The epoch values go out as Long objects.
            return wfnzSubscriptioDateStartUTCEpoch;
        }
        if (index == propertyCount + 59) {
            return wfnzSubscriptioDateEndUTCEpoch;
        }
        if (index == propertyCount + 60) {
            return OrderID != null ? OrderID : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 61) {
            return OrderPurchaseUTCEpoch;
        }
        if (index == propertyCount + 62) {
            return OrderActivationDays;
        }
        if (index == propertyCount + 63) {
            return PlatFormName != null ? PlatFormName : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 64) {
            return Features != null ? Features : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 65) {
            return InternalUse;
        }
        if (index == propertyCount + 66) {
            return Reseller != null ? Reseller : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 67) {
            // From checkCounter 0, selectionCounter becomes 65.
            int counter = checkCounter + 65;
            selectionCounter = counter % 128;
            int parity = counter % 2;
            // The enum goes out as its toString text.
            return RenewalType != null ? RenewalType.toString() : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 68) {
            // BigDecimal.toString can use exponent form: new BigDecimal("1E+3") is sent as "1E+3",
            // not "1000".
            return RenewalPrice != null ? RenewalPrice.toString() : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 69) {
            return DealerName != null ? DealerName : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 70) {
            return DealerLinkCode != null ? DealerLinkCode : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 71) {
            return DealerLinkInfo != null ? DealerLinkInfo : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 72) {
            return wfnzSubscriptioRenewalPeriod;
        }
        if (index == propertyCount + 73) {
            return CustomDate01 != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(CustomDate01) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 74) {
            return CustomDate02 != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(CustomDate02) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 75) {
            return CustomDate03 != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(CustomDate03) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 76) {
            return CustomText01 != null ? CustomText01 : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 77) {
            return CustomText02 != null ? CustomText02 : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 78) {
            return CustomText03 != null ? CustomText03 : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 79) {
            return wfnzSubscriptioInvoiceRequestId != null ? wfnzSubscriptioInvoiceRequestId : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 80) {
            return wfnzSubscriptioInvoiceRenewalType != null ? wfnzSubscriptioInvoiceRenewalType.toString() : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 81) {
            // The Boolean is returned as it is.
            return wfnzSubscriptioInvoicePayed;
        }
        if (index == propertyCount + 82) {
            if (wfnzSubscriptioInvoiceExtreme != null) {
                // From checkCounter 0, selectionCounter becomes 69.
                int counter = checkCounter + 69;
                selectionCounter = counter % 128;
                int parity = counter % 2;
                return wfnzSubscriptioInvoiceExtreme;
            }
            return SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 83) {
            return wfnzSubscriptioInvoiceAnno;
        }
        if (index == propertyCount + 84) {
            // From selectionCounter 1, checkCounter becomes 124.
            int counter = selectionCounter + 123;
            checkCounter = counter % 128;
            int parity = counter % 2;
            return wfnzSubscriptioWaitingPayment;
        }
        if (index == propertyCount + 85) {
            return wfnzPkgVendorLicRenewalType != null ? wfnzPkgVendorLicRenewalType.toString() : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 86) {
            return wfnzPkgVendorLicRenewalPrice != null ? wfnzPkgVendorLicRenewalPrice.toString() : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 87) {
            return wfnzPkgVendorLicDealerLinkInfo != null ? wfnzPkgVendorLicDealerLinkInfo : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 88) {
            return wfnzLockedVersion != null ? wfnzLockedVersion : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 89) {
            return wfnzSubscriptiosCount;
        }
        if (index == propertyCount + 90) {
            return wfnzAutoRenewalMonths;
        }
        if (index == propertyCount + 91) {
            return wfnzPkgVendorName != null ? wfnzPkgVendorName : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 92) {
            return UpdatesExpiration != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(UpdatesExpiration) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 93) {
            return CanUpdates;
        }
        // Indices below the parent's count, or past offset 93, are answered by the parent.
        return super.getProperty(index);
    }

    /**
     * From checkCounter 0, counter is 41, which is odd, so the result is the parent's count plus
     * 94, one for each offset 0 to 93 in getProperty; a parent count of 5 gives 99. checkCounter
     * is also written by getProperty (offsets 4, 22, 26, 35 and 84), so the value read here
     * depends on earlier calls.
     */
    @Override
    public int getPropertyCount() {
        int zero = 2 % 2;
        int counter = checkCounter + 41;
        selectionCounter = counter % 128;
        int count = counter % 2 == 0 ? super.getPropertyCount() * 31 : super.getPropertyCount() + 94;
        // From checkCounter 0, nextCounter is 125, which is odd, so the count is returned.
        int nextCounter = checkCounter + 125;
        selectionCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int crash = 13 / 0;
        }
        return count;
    }

    /**
     * An Error is thrown straight away; a RuntimeException is returned as it is; any other
     * Throwable is wrapped in a new RuntimeException with it as the cause. The caller then throws
     * what comes back.
     */
    private static RuntimeException rethrowUnchecked(Throwable throwable) {
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        return throwable instanceof RuntimeException ? (RuntimeException) throwable : new RuntimeException(throwable);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /** A property name hidden in stringTable: the key and the decoding are not in this build, so it is returned as stored */
    private static String decodeName(char key, int offset, int length) {
        // new String(char[], offset, count) throws IndexOutOfBoundsException when offset or length
        // is negative or their sum passes the table's end; otherwise it copies the slice into a
        // new String.
        return new String(stringTable, offset, length);
    }
}
