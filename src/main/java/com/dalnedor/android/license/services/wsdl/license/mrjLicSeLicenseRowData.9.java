package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

/**
 * A ksoap2 row whose own fields are numbered after the parent's properties; the order of the index
 * checks in getProperty is the order the fields take on the wire.
 */
public class mrjLicSeLicenseRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable
{

    // Counters that drive the branch checks spread through the accessors below.
    private static int checkCounter;
    /**
     * Starts at 1 while checkCounter starts at 0, so the first accessor to run sees these starting
     * values.
     */
    private static int selectionCounter = 1;
    private String LnkPackages;
    private String LnkPackageVendorLicensing;
    private String Code;
    private String DealerCode;
    private String PromoCode;
    private java.util.Date RefDate;
    private Integer RefVerMajor;
    private Integer RefVerMinor;
    private Integer RefVerBuild;
    private Integer Frozen;
    private Integer AllowLiveUpdate;
    private Integer AllowLicenseRecovery;
    private String Note;
    private String UserName;
    private String UserSocialNumber;
    private String UserCompanyName;
    private String UserCompanyVAT;
    private String UserMailAddress;
    private String UserMailPECAddress;
    private String UserResidenceAddress;
    private String UserResidenceZipCode;
    private String UserResidenceCity;
    private String UserResidenceProvince;
    private String UserResidenceCountry;
    private String UserTels;
    private String UserNote;
    private String MachineID;
    private String InvoiceName;
    private String InvoiceVAT;
    private String InvoiceMailPEC;
    private String InvoiceAddress;
    private String InvoiceZipCode;
    private String InvoiceCity;
    private String InvoiceProvince;
    private String InvoiceCountry;
    private String InvoiceTels;
    private String InvoiceNote;
    private String TimeStampUserName;
    private String TimeStampUserPassword;
    private java.util.Date LastDate;
    private Integer LastVerMajor;
    private Integer LastVerMinor;
    private Integer LastVerBuild;
    private String wfnzLnkBrands;
    private String wfnzLnkProducts;
    private String wfnzBrandPrefix;
    private String wfnzProductPrefix;
    private Integer wfnzSubscriptioState;
    private String wfnzSubscriptioRGC;
    private java.util.Date wfnzSubscriptioDateStart;
    private java.util.Date wfnzSubscriptioDateEnd;
    private Integer wfnzSubscriptioWorkStation;
    private Integer wfnzSubscriptioEvaluation;
    private String wfnzSubscriptioFeatures;
    private String wfnzSubscriptioOrderID;
    private java.util.Date wfnzNotesNextContactDate;
    private String wfnzProductTimeStampUrl;
    private Integer Platform;
    private Long wfnzSubscriptioDateStartUTCEpoch;
    private Long wfnzSubscriptioDateEndUTCEpoch;
    private String OrderID;
    private Long OrderPurchaseUTCEpoch;
    private Integer OrderActivationDays;
    private String PlatFormName;
    private String Features;
    private Integer InternalUse;
    private String Reseller;
    private Enums.RenewalTypeEnum RenewalType;
    private java.math.BigDecimal RenewalPrice;
    private String DealerName;
    private String DealerLinkCode;
    private String DealerLinkInfo;
    private Integer wfnzSubscriptioRenewalPeriod;
    private java.util.Date CustomDate01;
    private java.util.Date CustomDate02;
    private java.util.Date CustomDate03;
    private String CustomText01;
    private String CustomText02;
    private String CustomText03;
    private Enums.RenewalTypeEnum wfnzSubscriptioInvoiceRenewalType;
    private Boolean wfnzSubscriptioInvoicePayed;
    private String wfnzSubscriptioInvoiceExtreme;
    private String wfnzSubscriptioInvoiceRequestId;
    private Integer wfnzSubscriptioInvoiceAnno;
    private Integer wfnzSubscriptioWaitingPayment;
    private Enums.RenewalTypeEnum wfnzPkgVendorLicRenewalType;
    private java.math.BigDecimal wfnzPkgVendorLicRenewalPrice;
    private String wfnzPkgVendorLicDealerLinkInfo;
    private String wfnzLockedVersion;
    private Integer wfnzSubscriptiosCount;
    private Integer wfnzAutoRenewalMonths;
    private String wfnzPkgVendorName;
    private java.util.Date UpdatesExpiration;
    private Integer CanUpdates;

    @Override
    public Object getProperty(int index) {
        int zero = 2 % 2;
        // Taken from super rather than this class's own getPropertyCount, so the base of the
        // numbering is only the parent's count and does not depend on the override below.
        int propertyCount = super.getPropertyCount();
        if (index == propertyCount) {
            // Returned as is, so a null here reaches the serializer as null instead of NullSkip.
            return LnkPackages;
        }
        if (index == propertyCount + 1) {
            return LnkPackageVendorLicensing;
        }
        if (index == propertyCount + 2) {
            // A null string gives SoapPrimitive.NullSkip rather than null, and most string fields
            // below follow the same rule.
            return Code != null ? Code : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 3) {
            return DealerCode != null ? DealerCode : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 4) {
            if (PromoCode != null) {
                // Reduced modulo 128, so checkCounter stays within 0..127; from the starting
                // selectionCounter of 1 this gives 24.
                int counter = selectionCounter + 23;
                checkCounter = counter % 128;
                int parity = counter % 2;
                return PromoCode;
            }
            return SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 5) {
            // Dates go out as strings from the envelope's shared converter, and a null date gives
            // NullSkip.
            return RefDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(RefDate) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 6) {
            // Integer, Long and Boolean fields are returned as is, null included, with no
            // NullSkip.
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
                int counter = checkCounter + 47;
                // Same modulo 128 bound as above; with checkCounter at 24 this sets
                // selectionCounter to 71.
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
            int counter = checkCounter + 51;
            selectionCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            // Unlike the neighbouring strings, returned as is, so null is not turned into
            // NullSkip.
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
            int counter = checkCounter + 65;
            selectionCounter = counter % 128;
            int parity = counter % 2;
            // An enum is sent as the string its toString gives, and null gives NullSkip.
            return RenewalType != null ? RenewalType.toString() : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 68) {
            // Sent as BigDecimal.toString, which can use exponent form; for example, a value
            // created from "1E+3" prints as 1E+3, not 1000.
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
            // The wire order differs from the field order here: index 79 is the request id,
            // followed by renewal type, payed flag, extreme and anno at 80 to 83. Moving a check
            // changes which value a receiver reads at each position.
            return wfnzSubscriptioInvoiceRequestId != null ? wfnzSubscriptioInvoiceRequestId : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 80) {
            return wfnzSubscriptioInvoiceRenewalType != null ? wfnzSubscriptioInvoiceRenewalType.toString() : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 81) {
            // Boolean is returned as is, null included.
            return wfnzSubscriptioInvoicePayed;
        }
        if (index == propertyCount + 82) {
            if (wfnzSubscriptioInvoiceExtreme != null) {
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
            // The last date field, converted the same way as the earlier dates.
            return UpdatesExpiration != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(UpdatesExpiration) : SoapPrimitive.NullSkip;
        }
        if (index == propertyCount + 93) {
            // Index 93 is the highest index this row handles; a new field needs the next index
            // here and a matching increase of the 94 in getPropertyCount.
            return CanUpdates;
        }
        // The parent handles its own indices and anything past this row's range.
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        int zero = 2 % 2;
        int counter = checkCounter + 41;
        selectionCounter = counter % 128;
        // The odd branch counts this row's 94 fields after the parent's properties, which matches
        // indices propertyCount through propertyCount plus 93 in getProperty.
        int count = counter % 2 == 0 ? super.getPropertyCount() * 31 : super.getPropertyCount() + 94;
        int nextCounter = checkCounter + 125;
        selectionCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int crash = 13 / 0;
        }
        return count;
    }

}
