package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import java.util.Date;

/**
 * Data row for one license record, exchanged through the ksoap2 KvmSerializable interface. Besides
 * reading or writing one field, every accessor advances the two static counters and tests the
 * parity of one of them. Calls on any instance therefore move the counters that every other
 * instance sees.
 */
public class mrjLicSeLicenseRowData
		extends mrjDAERowColumnsContainerBase
		implements KvmSerializable
{
	// Rolling counters that drive the parity checks in the accessors below.
	private static int flowState;
	/**
	 * selectedLicense starts at 1 and flowState at 0. Every update copies one counter into the
	 * other plus an odd step, reduced % 128. So selectedLicense stays odd and flowState stays
	 * even, both within 0..127, because % 128 never changes parity. The throwing branches below
	 * test for the opposite parity, so they do not run while this holds.
	 */
	private static int selectedLicense = 1;

	private String						wfnzProductPrefix;
	private Integer						wfnzSubscriptioState;
	private String						wfnzSubscriptioRGC;
	private Date						wfnzSubscriptioDateStart;
	private Date						wfnzSubscriptioDateEnd;
	private Integer						wfnzSubscriptioWorkStation;
	private Integer						wfnzSubscriptioEvaluation;
	private String						wfnzSubscriptioFeatures;
	private String						wfnzSubscriptioOrderID;
	private Date						wfnzNotesNextContactDate;
	private String						wfnzProductTimeStampUrl;

	public String getWfnzProductPrefix()
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 113;
		flowState = next % 128;
		// Fails only when selectedLicense is even. From the start state, 1 + 113 = 114 is even, so
		// the field is returned and flowState ends at (1 + 57) % 128 = 58.
		if (next % 2 != 0) {
			throw null;
		}
		String result = this.wfnzProductPrefix;
		counter += 57;
		flowState = counter % 128;
		int parity = counter % 2;
		return result;
	}

	public void setWfnzProductPrefix(String wfnzProductPrefix)
	{
		int zero = 2 % 2;
		int next = flowState + 97;
		// Example: with flowState at 58, next is 155, so selectedLicense becomes 27 and flowState
		// becomes (27 + 105) % 128 = 4.
		int counter = selectedLicense = next % 128;
		int parity = next % 2;
		this.wfnzProductPrefix = wfnzProductPrefix;
		int after = counter + 105;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * Only selectedLicense is written here. flowState is left as it was, so back-to-back calls set
	 * selectedLicense to the same value.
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

	public void setWfnzSubscriptioState(Integer wfnzSubscriptioState)
	{
		int zero = 2 % 2;
		int next = flowState + 49;
		int counter = next % 128;
		selectedLicense = counter;
		int parity = next % 2;
		this.wfnzSubscriptioState = wfnzSubscriptioState;
		// The field is already stored here, so a fault on this path still leaves the new value in
		// the row. Both checks reduce to flowState being odd, since flowState + 49 + 5 has the
		// same parity as flowState.
		if (parity == 0) {
			int fault = 31 / 0;
		}
		counter += 5;
		flowState = counter % 128;
		if (counter % 2 != 0) {
			int fault = 25 / 0;
		}
	}

	public String getWfnzSubscriptioRGC()
	{
		int zero = 2 % 2;
		int next = flowState + 39;
		int counter = next % 128;
		selectedLicense = counter;
		// Fails when flowState is odd. The later test on counter + 101 adds nothing, because 39 +
		// 101 = 140 is even.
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

	public void setWfnzSubscriptioRGC(String wfnzSubscriptioRGC)
	{
		int zero = 2 % 2;
		int next = selectedLicense + 43;
		int counter = flowState = next % 128;
		int parity = next % 2;
		this.wfnzSubscriptioRGC = wfnzSubscriptioRGC;
		int after = counter + 95;
		selectedLicense = after % 128;
		// The new value is stored before this test. It reduces to selectedLicense being even,
		// because 43 + 95 = 138 is even.
		if (after % 2 == 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}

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
	 * This getter has no parity check. It only moves selectedLicense to (flowState + 29) % 128.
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

	public void setWfnzSubscriptioWorkStation(Integer wfnzSubscriptioWorkStation)
	{
		int zero = 2 % 2;
		int next = selectedLicense + 43;
		int counter = next % 128;
		flowState = counter;
		int parity = next % 2;
		this.wfnzSubscriptioWorkStation = wfnzSubscriptioWorkStation;
		// Triggers when selectedLicense is even. The second check below tests the same parity
		// because 43 + 49 = 92 is even, so it never adds a separate condition.
		if (parity != 0) {
			throw null;
		}
		counter += 49;
		selectedLicense = counter % 128;
		if (counter % 2 == 0) {
			int fault = 94 / 0;
		}
	}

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
	
	private Integer						Platform;
	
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
	
	private Long						wfnzSubscriptioDateStartUTCEpoch;
	
	/**
	 * Neither accessor for this field has a throwing branch; both only advance the counters.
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
	
	private Long						wfnzSubscriptioDateEndUTCEpoch;

	public Long getWfnzSubscriptioDateEndUTCEpoch()
	{
		int zero = 2 % 2;
		int counter = flowState;
		int next = counter + 91;
		selectedLicense = next % 128;
		// The test runs before the field is read. selectedLicense has already been updated when it
		// fails.
		if (next % 2 == 0) {
			throw null;
		}
		Long result = this.wfnzSubscriptioDateEndUTCEpoch;
		counter += 15;
		selectedLicense = counter % 128;
		int parity = counter % 2;
		return result;
	}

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
	
	private String						OrderID;
	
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
	
	private Long						OrderPurchaseUTCEpoch;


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


	public void setOrderPurchaseUTCEpoch(Long purchaseUTCEpoch)
	{
		int zero = 2 % 2;
		int counter = selectedLicense;
		int next = counter + 95;
		flowState = next % 128;
		int parity = next % 2;
		// OrderPurchaseUTCEpoch is assigned before the parity test, so a failing call still
		// changes the row.
		OrderPurchaseUTCEpoch = purchaseUTCEpoch;
		int after = counter + 3;
		flowState = after % 128;
		if (after % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}
	
	private Integer OrderActivationDays;
	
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
	
	private String PlatFormName;
	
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
	
	private String Features;
	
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
	
	private Integer InternalUse;
	
	public Integer getInternalUse()
	{
		int zero = 2 % 2;
		int next = flowState + 77;
		// (flowState + 77) % 128 + 25 keeps flowState's parity because 77 + 25 = 102 is even. This
		// getter therefore fails only for an odd flowState.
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
	
	private String Reseller;
	
	public String getReseller()
	{
		int zero = 2 % 2;
		int next = selectedLicense + 27;
		flowState = next % 128;
		// Fails when selectedLicense is even. Calling a method on the null reference raises
		// NullPointerException before the throw statement is reached.
		if (next % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
		return Reseller;
	}
	
	public void setReseller(String reseller)
	{
		int zero = 2 % 2;
		int next = flowState + 65;
		int counter = selectedLicense = next % 128;
		int parity = next % 2;
		Reseller = reseller;
		// Reduces to flowState being odd, since 65 + 113 = 178 is even. Reseller is already
		// updated by then.
		int after = counter + 113;
		flowState = after % 128;
		if (after % 2 != 0) {
			((mrjLicSeLicenseRowData) null).superHashCode();
			throw null;
		}
	}
}
