package com.dalnedor.android.license.services.wsdl.license;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Row of license data. Each accessor also advances the two static counters, which are shared by
 * every instance. Their parity decides whether the accessor returns normally or reaches a throw or
 * a division by zero.
 */
public class mrjLicSeLicenseRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable
{
    // Counters driving the control-flow checks in the accessors.
    private static int getSelectedLicense = 1;
    /**
     * Rule: getSelectedLicense stays odd (it starts at 1) and getCheckPeriod stays even (it starts
     * at 0). Every step adds an odd constant to one counter and stores the result mod 128 in the
     * other. Because 128 is even, the mod keeps values in 0..127 without changing parity. For
     * example, 0 + 79 = 79, which is odd and goes into getSelectedLicense. A different start value
     * or an even constant breaks the rule, and then the failing branches run.
     */
    private static int getCheckPeriod = 0;

    private String DealerCode;
    private String PromoCode;
    private Date RefDate;
    private Integer RefVerMajor;
    private Integer RefVerMinor;
    private Integer RefVerBuild;
    private Integer Frozen;
    private Integer AllowLiveUpdate;
    private Integer AllowLicenseRecovery;

    private Integer LastVerMajor;
    private Integer LastVerMinor;
    private Integer LastVerBuild;

    private String LnkPackages;
    private String LnkPackageVendorLicensing;

    private Integer wfnzSubscriptioState;
    private Integer wfnzSubscriptioWorkStation;
    private Integer wfnzSubscriptioEvaluation;
    private Integer Platform;
    private Long wfnzSubscriptioDateStartUTCEpoch;
    private Long wfnzSubscriptioDateEndUTCEpoch;
    private Long OrderPurchaseUTCEpoch;
    private Integer OrderActivationDays;
    private Integer InternalUse;
    private Enums.RenewalTypeEnum RenewalType;
    private BigDecimal RenewalPrice;
    private Integer wfnzSubscriptioRenewalPeriod;
    private Enums.RenewalTypeEnum wfnzSubscriptioInvoiceRenewalType;
    private Boolean wfnzSubscriptioInvoicePayed;
    private Integer wfnzSubscriptioInvoiceAnno;
    private Integer wfnzSubscriptioWaitingPayment;

    private Enums.RenewalTypeEnum wfnzPkgVendorLicRenewalType;
    private BigDecimal wfnzPkgVendorLicRenewalPrice;

    private Integer wfnzSubscriptiosCount;
    private Integer wfnzAutoRenewalMonths;
    private Integer CanUpdates;

    private String Code;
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

    /**
     * Only the Integer, Long, Boolean, enum and BigDecimal fields get defaults here. The String
     * fields and RefDate stay null until a setter runs, so their getters return null on a fresh
     * row.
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
        // The enum fields start at None rather than null, and the prices start at BigDecimal.ZERO.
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
     * Worked numbers: with getCheckPeriod at 0, next is 79 and after is 55. Both are odd, so the
     * value is returned and getSelectedLicense is left at 55.
     */
    public String getLnkPackages() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 79;
        getSelectedLicense = next % 128;
        String value = LnkPackages;
        int after = checkPeriod + 55;
        getSelectedLicense = after % 128;
        // Reached only if getCheckPeriod was odd, which the parity rule excludes.
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    public void setLnkPackages(String lnkPackages) {
        int next = getCheckPeriod + 21;
        getSelectedLicense = next % 128;
        LnkPackages = lnkPackages;
        if (next % 2 == 0) {
            int trap = 61 / 0;
        }
    }

    public String getLnkPackageVendorLicensing() {
        // An odd getSelectedLicense plus 93 is even, so getCheckPeriod stays even and the check
        // falls through.
        int next = getSelectedLicense + 93;
        getCheckPeriod = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return LnkPackageVendorLicensing;
    }

    public void setLnkPackageVendorLicensing(String lnkPackageVendorLicensing) {
        int next = getSelectedLicense + 111;
        getCheckPeriod = next % 128;
        LnkPackageVendorLicensing = lnkPackageVendorLicensing;
        if (next % 2 != 0) {
            int trap = 39 / 0;
        }
    }

    /**
     * Getters write both counters, not just one, so every new accessor has to keep both parities.
     */
    public String getCode() {
        int next = getSelectedLicense + 91;
        int state = getCheckPeriod = next % 128;
        String value = Code;
        int after = state + 101;
        getSelectedLicense = after % 128;
        return value;
    }

    public void setCode(String code) {
        // after is derived from the counter read on entry, not from the value stored just above.
        // The second write to getCheckPeriod replaces the first: odd + 87 is even.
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

    public String getDealerCode() {
        int next = getCheckPeriod + 15;
        getSelectedLicense = next % 128;
        String value = DealerCode;
        if (next % 2 == 0) {
            int trap = 33 / 0;
        }
        return value;
    }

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

    public String getPromoCode() {
        int next = getSelectedLicense + 89;
        int state = getCheckPeriod = next % 128;
        String value = PromoCode;
        int after = state + 89;
        getSelectedLicense = after % 128;
        return value;
    }

    /**
     * Two checks in a row. Adding 47 makes getCheckPeriod even, then adding 53 to that even value
     * makes getSelectedLicense odd again. Both must pass.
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

    public Date getRefDate() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 65;
        getSelectedLicense = next % 128;
        Date value = RefDate;
        int after = checkPeriod + 21;
        getSelectedLicense = after % 128;
        return value;
    }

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

    public Integer getRefVerMajor() {
        int next = getSelectedLicense + 67;
        int state = getCheckPeriod = next % 128;
        Integer value = RefVerMajor;
        int after = state + 15;
        getSelectedLicense = after % 128;
        return value;
    }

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

    public Integer getRefVerMinor() {
        int next = getCheckPeriod + 25;
        int state = getSelectedLicense = next % 128;
        Integer value = RefVerMinor;
        int after = state + 65;
        getCheckPeriod = after % 128;
        return value;
    }

    public void setRefVerMinor(Integer refVerMinor) {
        int next = getCheckPeriod + 103;
        getSelectedLicense = next % 128;
        RefVerMinor = refVerMinor;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public Integer getRefVerBuild() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 81;
        getSelectedLicense = next % 128;
        Integer value = RefVerBuild;
        int after = checkPeriod + 5;
        getSelectedLicense = after % 128;
        return value;
    }

    public void setRefVerBuild(Integer refVerBuild) {
        int next = getSelectedLicense + 125;
        getCheckPeriod = next % 128;
        RefVerBuild = refVerBuild;
        if (next % 2 != 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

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
     * No check here, but the counters still move, so these constants must stay odd too.
     */
    public void setFrozen(Integer frozen) {
        int next = getCheckPeriod + 45;
        int state = getSelectedLicense = next % 128;
        Frozen = frozen;
        int after = state + 31;
        getCheckPeriod = after % 128;
    }

    public Integer getAllowLiveUpdate() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 71;
        getSelectedLicense = next % 128;
        Integer value = AllowLiveUpdate;
        int after = checkPeriod + 121;
        getSelectedLicense = after % 128;
        return value;
    }

    public void setAllowLiveUpdate(Integer allowLiveUpdate) {
        int next = getSelectedLicense + 123;
        getCheckPeriod = next % 128;
        AllowLiveUpdate = allowLiveUpdate;
        if (next % 2 != 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    public Integer getAllowLicenseRecovery() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 41;
        getSelectedLicense = next % 128;
        if (next % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
        Integer value = AllowLicenseRecovery;
        // checkPeriod is reused from the value read on entry: even + 91 is odd, so the second
        // check also falls through.
        checkPeriod += 91;
        getSelectedLicense = checkPeriod % 128;
        if (checkPeriod % 2 == 0) {
            int trap = 56 / 0;
        }
        return value;
    }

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

    public String getNote() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 83;
        getSelectedLicense = next % 128;
        String value = Note;
        int after = checkPeriod + 43;
        getSelectedLicense = after % 128;
        return value;
    }

    public void setNote(String note) {
        int next = getSelectedLicense + 43;
        getCheckPeriod = next % 128;
        Note = note;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public String getUserName() {
        int next = getSelectedLicense + 37;
        getCheckPeriod = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return UserName;
    }

    public void setUserName(String userName) {
        int next = getCheckPeriod + 51;
        getSelectedLicense = next % 128;
        UserName = userName;
        if (next % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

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

    public void setUserSocialNumber(String userSocialNumber) {
        int next = getSelectedLicense + 5;
        int state = getCheckPeriod = next % 128;
        UserSocialNumber = userSocialNumber;
        int after = state + 91;
        getSelectedLicense = after % 128;
    }

    public String getUserCompanyName() {
        int next = getSelectedLicense + 81;
        int state = next % 128;
        getCheckPeriod = state;
        String value;
        // The field is read in both branches. The first branch ends in an ArithmeticException and
        // runs only if getSelectedLicense is even.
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

    public String getUserCompanyVAT() {
        int next = getSelectedLicense + 37;
        getCheckPeriod = next % 128;
        String value = UserCompanyVAT;
        if (next % 2 != 0) {
            int trap = 89 / 0;
        }
        return value;
    }

    public void setUserCompanyVAT(String userCompanyVAT) {
        int selected = getSelectedLicense;
        int next = selected + 115;
        getCheckPeriod = next % 128;
        UserCompanyVAT = userCompanyVAT;
        if (next % 2 != 0) {
            throw null;
        }
        // selected is still the value read on entry: odd + 121 is even. This second store replaces
        // the one above.
        selected += 121;
        getCheckPeriod = selected % 128;
        if (selected % 2 != 0) {
            int trap = 82 / 0;
        }
    }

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

    public void setUserMailAddress(String userMailAddress) {
        int next = getCheckPeriod + 37;
        int state = next % 128;
        getSelectedLicense = state;
        UserMailAddress = userMailAddress;
        if (next % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
        // This runs only after the check passes, so getCheckPeriod is updated only on the normal
        // path: odd + 83 is even.
        state += 83;
        getCheckPeriod = state % 128;
    }

    public String getUserMailPECAddress() {
        int next = getSelectedLicense + 67;
        getCheckPeriod = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return UserMailPECAddress;
    }

    public void setUserMailPECAddress(String userMailPECAddress) {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 115;
        getSelectedLicense = next % 128;
        UserMailPECAddress = userMailPECAddress;
        // Both stores derive from the value read on entry, and only this second one survives: even
        // + 37 is odd.
        int after = checkPeriod + 37;
        getSelectedLicense = after % 128;
    }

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

    public void setUserResidenceAddress(String userResidenceAddress) {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 31;
        getSelectedLicense = next % 128;
        UserResidenceAddress = userResidenceAddress;
        if (next % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
        // Reuses the entry value: even + 77 is odd, so getSelectedLicense stays odd and the second
        // check falls through.
        checkPeriod += 77;
        getSelectedLicense = checkPeriod % 128;
        if (checkPeriod % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
    }

    public String getUserResidenceZipCode() {
        int checkPeriod = getCheckPeriod;
        int next = checkPeriod + 107;
        getSelectedLicense = next % 128;
        String value = UserResidenceZipCode;
        int after = checkPeriod + 57;
        getSelectedLicense = after % 128;
        return value;
    }

    public void setUserResidenceZipCode(String userResidenceZipCode) {
        int next = getSelectedLicense + 5;
        getCheckPeriod = next % 128;
        UserResidenceZipCode = userResidenceZipCode;
        if (next % 2 != 0) {
            int trap = 59 / 0;
        }
    }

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
        // Reuses the entry value, not the odd value stored above: even + 43 is odd.
        checkPeriod += 43;
        getSelectedLicense = checkPeriod % 128;
        if (checkPeriod % 2 == 0) {
            ((mrjLicSeLicenseRowData) null).super$hashCode();
            throw null;
        }
        return value;
    }

}
