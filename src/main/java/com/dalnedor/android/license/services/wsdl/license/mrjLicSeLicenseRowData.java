package com.dalnedor.android.license.services.wsdl.license;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Row of license data. Implementing KvmSerializable lets ksoap2 read and write its properties by
 * index during SOAP serialization.
 */
public class mrjLicSeLicenseRowData extends mrjDAERowColumnsContainerBase  implements KvmSerializable {

	/**
	 * These four fields are static, so every row instance and every thread share one value; a
	 * change made through one row shows in all. Their starting values are 0, 1, null and 0.
	 */
	private static int checkPeriod 		= 0;
	private static int selectedLicense 	= 1;
    private static char[] baseLicenseImpl;
    private static long licenseAvailable;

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
    private Date LastDate;
    private Date RefDate;
    private String LnkPackages;
    private Date CustomDate01;
    private Date CustomDate02;
    private Date CustomDate03;
    private String CustomText01;
    private String CustomText02;
    private String CustomText03;

    /**
     * Boxed types start as null and can stay null when a value is absent. Unboxing one into a
     * primitive before it is set throws NullPointerException.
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
    private String PlatFormName;
    private Integer Platform;
    private Integer CanUpdates;

    private Date UpdatesExpiration;

    private Long OrderPurchaseUTCEpoch;
    private Integer OrderActivationDays;
    private Enums.RenewalTypeEnum RenewalType;
    /**
     * BigDecimal keeps the price exact. Compare prices with compareTo, because equals also checks
     * scale: 2.0 and 2.00 are not equal.
     */
    private BigDecimal RenewalPrice;

    private String wfnzLockedVersion;
    private String LnkPackageVendorLicensing;
    private String wfnzLnkProducts;
    private String wfnzLnkBrands;
    private String wfnzProductPrefix;
    private String wfnzBrandPrefix;
    private String wfnzProductTimeStampUrl;
    private Date wfnzNotesNextContactDate;
    private Integer wfnzAutoRenewalMonths;

    /**
     * The Date fields and their UTC epoch counterparts are separate fields, so updating one does
     * not change the other.
     */
    private Date wfnzSubscriptioDateEnd;
    private Date wfnzSubscriptioDateStart;
    private Long wfnzSubscriptioDateStartUTCEpoch;
    private Long wfnzSubscriptioDateEndUTCEpoch;
    private String wfnzSubscriptioFeatures;
    private String wfnzSubscriptioInvoiceExtreme;
    private String wfnzSubscriptioInvoiceRequestId;
    private String wfnzSubscriptioOrderID;
    private String wfnzSubscriptioRGC;
    private Integer wfnzSubscriptioState;
    private Integer wfnzSubscriptioWorkStation;
    private Integer wfnzSubscriptioEvaluation;
    private Integer wfnzSubscriptioRenewalPeriod;
    private Enums.RenewalTypeEnum wfnzSubscriptioInvoiceRenewalType;
    private Boolean wfnzSubscriptioInvoicePayed;
    private Integer wfnzSubscriptioInvoiceAnno;
    private Integer wfnzSubscriptioWaitingPayment;
    private Integer wfnzSubscriptiosCount;

    private String wfnzPkgVendorName;
    private String wfnzPkgVendorLicDealerLinkInfo;
    private Enums.RenewalTypeEnum wfnzPkgVendorLicRenewalType;
    private BigDecimal wfnzPkgVendorLicRenewalPrice;

    // credentials for the timestamp authority
    private String TimeStampUserName;
    private String TimeStampUserPassword;

}
