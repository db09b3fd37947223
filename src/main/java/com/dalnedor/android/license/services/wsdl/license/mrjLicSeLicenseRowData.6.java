package com.dalnedor.android.license.services.wsdl.license;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Each accessor reads one static counter, adds a constant and stores the result mod 128 into a
 * counter. Both counters start at 0 or 1 and only ever grow by positive constants before the
 * modulo, so they stay in 0..127, and x % 128 keeps the parity of x. Each accessor that can throw
 * therefore throws exactly when the counter it reads has one fixed parity.
 */
public class mrjLicSeLicenseRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable {
   // Counters advanced by every accessor; their parity selects the trap branches.
   private static int getCheckPeriod;
   /**
    * The counters are static and shared by every instance and thread without locking, so whether a
    * call throws depends on all earlier accessor calls in the process.
    */
   private static int getSelectedLicense = 1;
   private Date CustomDate01;
   private String CustomText02;
   private Date CustomDate02;
   private Date CustomDate03;
   private String CustomText01;
   private String CustomText03;
   private String DealerLinkCode;
   private String DealerName;
   private String DealerLinkInfo;
   private Enums.RenewalTypeEnum RenewalType;
   private BigDecimal RenewalPrice;
   private Integer wfnzSubscriptioRenewalPeriod;
   private String wfnzSubscriptioInvoiceRequestId;
   private Enums.RenewalTypeEnum wfnzSubscriptioInvoiceRenewalType;
   private Boolean wfnzSubscriptioInvoicePayed;
   private String wfnzSubscriptioInvoiceExtreme;
   private Integer wfnzSubscriptioInvoiceAnno;
   private Integer wfnzSubscriptioWaitingPayment;
   private Enums.RenewalTypeEnum wfnzPkgVendorLicRenewalType;
   private BigDecimal wfnzPkgVendorLicRenewalPrice;

   /**
    * Never throws. It leaves getSelectedLicense at (getCheckPeriod + 83) % 128; for example, 0
    * gives 83.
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
    * Never throws. Both counters move: getCheckPeriod becomes (getSelectedLicense + 81) % 128, and
    * getSelectedLicense is derived from that.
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

   public BigDecimal getRenewalPrice() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 67;
      getSelectedLicense = next % 128;
      // Throws NullPointerException exactly when getCheckPeriod is odd. With getCheckPeriod 5,
      // next is 72 and the call fails. With 4, next is 71 and the price is returned.
      if (next % 2 == 0) {
         throw null;
      }
      return this.RenewalPrice;
   }

   public void setRenewalPrice(BigDecimal value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 41;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.RenewalPrice = value;
      // Fires exactly when getSelectedLicense was even. The price is already assigned, so the new
      // value is kept even though the call ends in ArithmeticException.
      if (parity != 0) {
         int trap = 72 / 0;
      }
   }

   /**
    * Never throws. It leaves getSelectedLicense at (getCheckPeriod + 71) % 128.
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

   public void setDealerName(String value) {
      int unused = 2 % 2;
      int next = getCheckPeriod + 53;
      int selected = next % 128;
      getSelectedLicense = selected;
      int parity = next % 2;
      this.DealerName = value;
      // Throws exactly when getCheckPeriod is odd, after DealerName has been stored. When it
      // passes, selected is odd, so selected + 17 is even.
      if (parity == 0) {
         throw null;
      }
      selected += 17;
      getCheckPeriod = selected % 128;
      if (selected % 2 != 0) {
         int trap = 1 / 0;
      }
   }

   public String getDealerLinkCode() {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 77;
      getSelectedLicense = next % 128;
      String result;
      // Taken exactly when getCheckPeriod is odd. The value read is lost to the
      // ArithmeticException.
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

   public void setDealerLinkCode(String value) {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 21;
      getSelectedLicense = next % 128;
      int parity = next % 2;
      this.DealerLinkCode = value;
      int after = period + 11;
      getSelectedLicense = after % 128;
      // period + 11 is even exactly when getCheckPeriod was odd. The code is already stored when
      // the exception is raised.
      if (after % 2 == 0) {
         int trap = 55 / 0;
      }
   }

   /**
    * Never throws.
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

   public void setDealerLinkInfo(String value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 41;
      int period = next % 128;
      getCheckPeriod = period;
      int parity = next % 2;
      this.DealerLinkInfo = value;
      // Fires exactly when getSelectedLicense was even. DealerLinkInfo is already stored, and
      // getSelectedLicense keeps its old value on that path.
      if (parity != 0) {
         int trap = 18 / 0;
      }
      period += 91;
      getSelectedLicense = period % 128;
      int afterParity = period % 2;
   }

   public Integer getWfnzSubscriptioRenewalPeriod() {
      int unused = 2 % 2;
      int next = getSelectedLicense + 81;
      int period = next % 128;
      getCheckPeriod = period;
      Integer result;
      // Taken exactly when getSelectedLicense is even. Otherwise period is even here, so period +
      // 43 is odd.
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
    * Never throws.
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

   public Date getCustomDate01() {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 29;
      getSelectedLicense = next % 128;
      // Throws exactly when getCheckPeriod is odd. Otherwise period is even, so period + 69 is
      // odd.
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

   public void setCustomDate01(Date value) {
      int unused = 2 % 2;
      int period = getCheckPeriod;
      int next = period + 29;
      getSelectedLicense = next % 128;
      int parity = next % 2;
      this.CustomDate01 = value;
      int after = period + 7;
      getSelectedLicense = after % 128;
      // Throws exactly when getCheckPeriod was odd, after the date is stored.
      if (after % 2 == 0) {
         int trap = 76 / 0;
      }
   }

   public Date getCustomDate02() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 87;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      Date result = this.CustomDate02;
      int after = selected + 85;
      getCheckPeriod = after % 128;
      // Throws exactly when getSelectedLicense was even, with getCheckPeriod already updated.
      if (after % 2 != 0) {
         throw null;
      }
      return result;
   }

   public void setCustomDate02(Date value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 1;
      int period = next % 128;
      getCheckPeriod = period;
      int parity = next % 2;
      this.CustomDate02 = value;
      // Throws exactly when getSelectedLicense was even. getSelectedLicense then keeps its old
      // value.
      if (parity != 0) {
         throw null;
      }
      period += 19;
      getSelectedLicense = period % 128;
      int afterParity = period % 2;
   }

   public Date getCustomDate03() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 119;
      int selected = getSelectedLicense = next % 128;
      int parity = next % 2;
      Date result = this.CustomDate03;
      int after = selected + 19;
      getCheckPeriod = after % 128;
      // selected has the parity of getCheckPeriod + 119, so this throws exactly when
      // getCheckPeriod was odd.
      if (after % 2 != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
      return result;
   }

   /**
    * Never throws.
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
    * Never throws. It leaves getCheckPeriod at (getSelectedLicense + 119) % 128.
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

   public void setCustomText01(String value) {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 93;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.CustomText01 = value;
      int after = selected + 75;
      getCheckPeriod = after % 128;
      // Throws exactly when getSelectedLicense was even, after CustomText01 is stored.
      if (after % 2 != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
   }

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

   public void setCustomText02(String value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 51;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.CustomText02 = value;
      // Throws exactly when getSelectedLicense was even, after CustomText02 is stored.
      if (parity != 0) {
         throw null;
      }
   }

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

   public void setCustomText03(String value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 105;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.CustomText03 = value;
      // Throws exactly when getSelectedLicense was even, after CustomText03 is stored.
      if (parity != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
   }

   public String getWfnzSubscriptioInvoiceRequestId() {
      int unused = 2 % 2;
      int next = getSelectedLicense + 29;
      getCheckPeriod = next % 128;
      // Throws exactly when getSelectedLicense is even.
      if (next % 2 != 0) {
         throw null;
      }
      return this.wfnzSubscriptioInvoiceRequestId;
   }

   public void setWfnzSubscriptioInvoiceRequestId(String value) {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 101;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.wfnzSubscriptioInvoiceRequestId = value;
      int after = selected + 65;
      getCheckPeriod = after % 128;
      // Throws exactly when getSelectedLicense was even, after the id is stored.
      if (after % 2 != 0) {
         int trap = 81 / 0;
      }
   }

   public Enums.RenewalTypeEnum getWfnzSubscriptioInvoiceRenewalType() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 33;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      Enums.RenewalTypeEnum result = this.wfnzSubscriptioInvoiceRenewalType;
      int after = selected + 117;
      getCheckPeriod = after % 128;
      // Throws exactly when getSelectedLicense was even.
      if (after % 2 != 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
      return result;
   }

   public void setWfnzSubscriptioInvoiceRenewalType(Enums.RenewalTypeEnum value) {
      int unused = 2 % 2;
      int next = getCheckPeriod + 69;
      int selected = getSelectedLicense = next % 128;
      int parity = next % 2;
      this.wfnzSubscriptioInvoiceRenewalType = value;
      int after = selected + 71;
      getCheckPeriod = after % 128;
      // after has the parity of getCheckPeriod + 140, so this throws exactly when getCheckPeriod
      // was odd.
      if (after % 2 != 0) {
         int trap = 91 / 0;
      }
   }

   /**
    * Never throws.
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

   public void setWfnzSubscriptioInvoicePayed(Boolean value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 83;
      int period = next % 128;
      getCheckPeriod = period;
      int parity = next % 2;
      this.wfnzSubscriptioInvoicePayed = value;
      // Throws exactly when getSelectedLicense was even. Otherwise period is even, so period + 89
      // is odd.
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

   public String getWfnzSubscriptioInvoiceExtreme() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 83;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      String result = this.wfnzSubscriptioInvoiceExtreme;
      int after = selected + 107;
      getCheckPeriod = after % 128;
      // Throws exactly when getSelectedLicense was even.
      if (after % 2 != 0) {
         int trap = 1 / 0;
      }
      return result;
   }

   public void setWfnzSubscriptioInvoiceExtreme(String value) {
      int unused = 2 % 2;
      int next = getCheckPeriod + 19;
      int selected = next % 128;
      getSelectedLicense = selected;
      int parity = next % 2;
      this.wfnzSubscriptioInvoiceExtreme = value;
      // Throws exactly when getCheckPeriod is odd. Otherwise selected is odd, so selected + 7 is
      // even.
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
    * Never throws.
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
    * Never throws.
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

   public Integer getWfnzSubscriptioWaitingPayment() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 39;
      getSelectedLicense = next % 128;
      // Throws exactly when getCheckPeriod is odd.
      if (next % 2 == 0) {
         ((mrjLicSeLicenseRowData) null).super$hashCode();
         throw null;
      }
      return this.wfnzSubscriptioWaitingPayment;
   }

   public void setWfnzSubscriptioWaitingPayment(Integer value) {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 9;
      getCheckPeriod = next % 128;
      int parity = next % 2;
      this.wfnzSubscriptioWaitingPayment = value;
      int after = selected + 87;
      getCheckPeriod = after % 128;
      // Throws exactly when getSelectedLicense was even, after the value is stored.
      if (after % 2 != 0) {
         throw null;
      }
   }

   public Enums.RenewalTypeEnum getWfnzPkgVendorLicRenewalType() {
      int unused = 2 % 2;
      int selected = getSelectedLicense;
      int next = selected + 65;
      getCheckPeriod = next % 128;
      Enums.RenewalTypeEnum result;
      // Taken exactly when getSelectedLicense is even. The value read is lost to the
      // ArithmeticException.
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

   public void setWfnzPkgVendorLicRenewalType(Enums.RenewalTypeEnum value) {
      int unused = 2 % 2;
      int next = getSelectedLicense + 15;
      int period = next % 128;
      getCheckPeriod = period;
      int parity = next % 2;
      this.wfnzPkgVendorLicRenewalType = value;
      // Throws exactly when getSelectedLicense is even. Otherwise period is even, so period + 3 is
      // odd.
      if (parity != 0) {
         throw null;
      }
      period += 3;
      getSelectedLicense = period % 128;
      if (period % 2 == 0) {
         throw null;
      }
   }

   public BigDecimal getWfnzPkgVendorLicRenewalPrice() {
      int unused = 2 % 2;
      int next = getCheckPeriod + 7;
      int selected = next % 128;
      getSelectedLicense = selected;
      BigDecimal result;
      // Taken exactly when getCheckPeriod is odd. Otherwise selected is odd, so selected + 41 is
      // even.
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
}
