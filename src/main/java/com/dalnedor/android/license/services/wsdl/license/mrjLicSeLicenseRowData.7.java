package com.dalnedor.android.license.services.wsdl.license;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;

import java.math.BigDecimal;
import java.util.Date;

public class mrjLicSeLicenseRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable {

	// Counters driving the opaque control-flow checks in the accessors.
	private static int checkPeriod;
	/**
	 * Both counters are static, so all instances and threads share them, and every accessor call
	 * changes what the next call computes. Each update is taken % 128 from non-negative sums,
	 * keeping both in 0..127.
	 */
	private static int selectedLicense = 1;
	private Date UpdatesExpiration;
	private String wfnzLockedVersion;
	private String wfnzPkgVendorLicDealerLinkInfo;
	private String wfnzPkgVendorName;
	private BigDecimal wfnzPkgVendorLicRenewalPrice;
	private Integer wfnzSubscriptiosCount;
	private Integer wfnzAutoRenewalMonths;
	private Integer CanUpdates;

	/**
	 * From the starting state (selectedLicense 1, checkPeriod 0), the first call sets checkPeriod
	 * to 1 + 61 = 62, then overwrites it with 1 + 23 = 24.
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

	public void setWfnzPkgVendorLicDealerLinkInfo(String str){
		int i = 2 % 2;
		int i2 = selectedLicense + 13;
		int i3 = checkPeriod = i2 % 128;
		int i4 = i2 % 2;
		// The field is assigned before the parity test below, so the new value is stored even on a
		// call that then throws.
		this.wfnzPkgVendorLicDealerLinkInfo = str;
		int i5 = i3 + 27;
		selectedLicense = i5 % 128;
		if (i5 % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}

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

	public void setWfnzSubscriptiosCount(Integer num){
		int i = 2 % 2;
		int i2 = selectedLicense + 85;
		checkPeriod = i2 % 128;
		int i3 = i2 % 2;
		// The value is stored before the i3 test, so a throwing call still leaves the count
		// updated.
		this.wfnzSubscriptiosCount = num;
		if (i3 != 0) {
			throw null;
		}
	}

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

	public String getWfnzPkgVendorName(){
		int i = 2 % 2;
		int i2 = checkPeriod + 65;
		int i3 = i2 % 128;
		selectedLicense = i3;
		String str;
		// Both branches read the same field; only the parity of the counter decides whether the
		// call completes.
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

	public Date getUpdatesExpiration(){
		int i = 2 % 2;
		int i2 = checkPeriod + 77;
		selectedLicense = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return this.UpdatesExpiration;
	}

	public void setUpdatesExpiration(Date date){
		int i = 2 % 2;
		int i2 = selectedLicense;
		int i3 = i2 + 49;
		checkPeriod = i3 % 128;
		int i4 = i3 % 2;
		// The date is stored before the i5 parity check, so it persists even when that check ends
		// the call with an exception.
		this.UpdatesExpiration = date;
		int i5 = i2 + 53;
		checkPeriod = i5 % 128;
		if (i5 % 2 != 0) {
			int i6 = 50 / 0;
		}
	}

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

	@Override
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envSoap) {
		int i = 2 % 2;
		int i2 = checkPeriod + 53;
		int i3 = i2 % 128;
		selectedLicense = i3;
		int i4 = i2 % 2;
		// A null SOAP object returns before super.loadFromSoap is reached, so every field keeps
		// its previous value and only the shared counter moves.
		if (obj == null) {
			i3 += 95;
			checkPeriod = i3 % 128;
			int i5 = i3 % 2;
			return;
		}
		super.loadFromSoap(obj, envSoap);
	}
}
