package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import java.util.Date;

/**
 * Row of license data. Besides reading or writing its field, every accessor advances the two
 * shared static counters and may throw, depending on their parity. Only the fields belong to the
 * instance.
 */
@SuppressWarnings("unused")
public class mrjLicSeLicenseRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable {

    // Shared counters that drive the integrity traps inside the accessors
    private static int branchCounter;
    /**
     * These are static, so calls on any instance move them. Whether an accessor throws therefore
     * depends on the whole sequence of earlier accessor calls in the process, not on this object
     * or its argument.
     */
    private static int branchSelector = 1;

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
    private String MachineID;
    private String TimeStampUserName;
    private String TimeStampUserPassword;
    private String UserNote;
    private String UserResidenceCity;
    private String UserResidenceCountry;
    private String UserResidenceProvince;
    private String UserTels;
    private String wfnzBrandPrefix;
    private String wfnzLnkBrands;
    private String wfnzLnkProducts;
    private Integer LastVerMajor;
    private Integer LastVerMinor;
    private Integer LastVerBuild;

	/**
	 * From the initial state (branchCounter 0): next = 125, which is odd, so no division. state =
	 * 206, branchCounter becomes 78, which is even, so no throw. If branchCounter were 3 on entry,
	 * next = 128 and the division by zero would fire.
	 */
	public void setUserResidenceCity(String userResidenceCity) {
		int zero = 2 % 2;
		int next = branchCounter + 125;
		int state = next % 128;
		branchSelector = state;
		int parity = next % 2;
		// The field is assigned before any check, so the new value stays stored even when the call
		// then throws.
		this.UserResidenceCity = userResidenceCity;
		if (parity == 0) {
			int trap = 12 / 0;
		}
		state += 81;
		branchCounter = state % 128;
		// Both statements in this branch end in a NullPointerException. The method call goes
		// through a null reference, and throw null throws NullPointerException itself.
		if (state % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}
	public String getUserResidenceProvince() {
		int zero = 2 % 2;
		int next = branchCounter + 59;
		branchSelector = next % 128;
		// Here the check comes before the field is read, so nothing is returned when it throws.
		// From the initial state next = 59, which is odd, so the value is returned.
		if (next % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return UserResidenceProvince;
	}
	public void setUserResidenceProvince(String userResidenceProvince) {
		int zero = 2 % 2;
		// This setter reads branchSelector and writes branchCounter, the reverse of the getter
		// above. Accessors differ in which counter drives them, so moving or dropping any call
		// changes the parity that later calls see.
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
	public String getUserResidenceCountry() {
		int zero = 2 % 2;
		int next = branchSelector + 7;
		branchCounter = next % 128;
		// From the initial state (branchSelector 1): next = 8, which is even, so the value is
		// returned and branchCounter becomes 8.
		if (next % 2 != 0) {
			throw null;
		}
		return UserResidenceCountry;
	}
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
		// counter is the value read on entry, not the branchSelector just written above, so both
		// checks start from the same entry value.
		counter += 89;
		branchSelector = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
	}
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
	 * This setter never throws. It writes branchSelector twice, and only (counter + 119) % 128
	 * survives. The same holds for setInvoiceMailPEC, setInvoiceZipCode, setInvoiceProvince,
	 * setWfnzLnkBrands and setWfnzLnkProducts.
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
	public String getInvoiceVAT() {
		int zero = 2 % 2;
		int next = branchSelector + 11;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return InvoiceVAT;
	}
	public void setInvoiceVAT(String invoiceVAT) {
		int zero = 2 % 2;
		// branchCounter is written twice below. The first write is overwritten, so after the call
		// it holds (branchSelector + 3) % 128, not (branchSelector + 87) % 128.
		int counter = branchSelector;
		int next = counter + 87;
		branchCounter = next % 128;
		int parity = next % 2;
		this.InvoiceVAT = invoiceVAT;
		int after = counter + 3;
		branchCounter = after % 128;
		// The value is already stored when this division fires, just as in the other setters.
		if (after % 2 != 0) {
			int trap = 49 / 0;
		}
	}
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
	 * This getter never throws, whatever the counters hold. The parity values it computes only
	 * feed the counter updates. getInvoiceCity, getLastVerBuild and getWfnzBrandPrefix behave the
	 * same way.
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
	public String getInvoiceCountry() {
		int zero = 2 % 2;
		int next = branchCounter + 73;
		int state = next % 128;
		branchSelector = state;
		// Of the two checks, the first throws before the field is read and the second after.
		// Either way the caller gets no value, but branchSelector and branchCounter may already
		// have moved.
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
	public String getInvoiceTels() {
		int zero = 2 % 2;
		int next = branchCounter + 69;
		branchSelector = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return InvoiceTels;
	}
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
	public Date getLastDate() {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 125;
		branchCounter = next % 128;
		// The field is read only after this check passes, so a throw here leaves the date unread
		// and branchCounter at (branchSelector + 125) % 128.
		if (next % 2 != 0) {
			throw null;
		}
		Date value = LastDate;
		counter += 51;
		branchCounter = counter % 128;
		int afterParity = counter % 2;
		return value;
	}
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
	public Integer getLastVerMajor() {
		int zero = 2 % 2;
		int counter = branchCounter;
		int next = counter + 5;
		branchSelector = next % 128;
		int parity = next % 2;
		Integer value = LastVerMajor;
		// after derives from the entry value of branchCounter, not from the branchSelector written
		// just above. For an entry value of 0: after = 1, which is odd, so the value is returned
		// and branchSelector ends as 1.
		int after = counter + 1;
		branchSelector = after % 128;
		if (after % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return value;
	}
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
	public void setLastVerMinor(Integer lastVerMinor) {
		int zero = 2 % 2;
		int counter = branchSelector;
		int next = counter + 31;
		branchCounter = next % 128;
		int parity = next % 2;
		this.LastVerMinor = lastVerMinor;
		// This overwrites the branchCounter set from counter + 31. Entry 1 gives 66, which is
		// even, so the call returns normally. Entry 0 gives 65, which is odd, so it throws, with
		// the new LastVerMinor already stored.
		int after = counter + 65;
		branchCounter = after % 128;
		if (after % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}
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


	public void setWfnzBrandPrefix(String wfnzBrandPrefix) {
		int zero = 2 % 2;
		// From the initial state (branchCounter 0): branchSelector becomes 125. after = 236, so
		// branchCounter becomes 108, which is even, and the setter returns normally.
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
}
