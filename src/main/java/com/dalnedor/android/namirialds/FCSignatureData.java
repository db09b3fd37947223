package com.dalnedor.android.namirialds;

import com.dalnedor.android.namirialds.data.SignatureInfoAttributes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds the details of one signature read from a document, with the signer and root certificate
 * fields flattened into strings.
 */
public  class FCSignatureData {

	/**
	 * Creates an {@link FCSignatureData} instance
	 * @param name Signature name
	 */
	public FCSignatureData(boolean valid, String name, String hashAlgorithm, boolean coverWholeDocument, Calendar date, Date certNotBefore, Date certNotAfter,
			String certAlgorithm, String certRootState, String certRootOrganization, String certRootOrganizationUnity, String certRootAuthority,
			String certUserState, String certUserOrganization, String certUserName, String certUserSerialNumber,
			SignatureInfoAttributes signatureInfoAttributes,int page, byte[] encBiodata, byte[] signature, FCSignatureByteRange signatureByteRange,
			byte[] certbuffer, ArrayList<CertificateInfo> certChainInfos) {

		super();

		this.valid = valid;
		this.name = name;
		this.hashAlgorithm = hashAlgorithm;
		this.coverWholeDocument = coverWholeDocument;
		this.date = date;
		this.certNotBefore = certNotBefore;
		this.certNotAfter = certNotAfter;
		this.certAlgorithm = certAlgorithm;
		this.certRootState = certRootState;
		this.certRootOrganization = certRootOrganization;
		this.certRootOrganizationUnity = certRootOrganizationUnity;
		this.certRootAuthority = certRootAuthority;
		this.certUserState = certUserState;
		this.certUserOrganization = certUserOrganization;
		this.certUserName = certUserName;
		this.certUserSerialNumber = certUserSerialNumber;
		// Stored as given and may be null; only this field is reached through a getter and a
		// setter.
		this.signatureInfoAttributes=signatureInfoAttributes;
		this.page=page;
		this.encBiodata = encBiodata;
		// certbuffer is kept by reference as signingCertificate; changes the caller makes to the
		// array show through here.
		this.signingCertificate = certbuffer;
		// The list reference is final, but its contents stay shared with the caller and can still
		// change.
		this.certChainInfos = certChainInfos;
	}

	/**
	 * Information about the certificate chain of this signature
	 */
	public final ArrayList<CertificateInfo> certChainInfos;
	/**
	 * The signature name.
	 */
	public String name;
	/** The signer's serial number */
	public String certUserSerialNumber;
	/** The signer's name */
	public String certUserName;
	/** The signature creation date and time */
	public Calendar date;
	public String certUserState;
	/** The page of the signature */
	public int page;
	/** This field contains the certificate authority which has made this signature */
	public String certRootAuthority;
	/** The algorithm of the signing certificate */
	public String certAlgorithm;
	/** Whether or not this signature is valid */
	public boolean valid ;
	/** The date until which the signing certificate is valid */
	public Date certNotAfter;
	/**
	 * The date from which the signing certificate is valid.
	 */
	public Date certNotBefore;
	public String certRootState;
	public String certUserOrganization;
	public String certRootOrganizationUnity;
	public String certRootOrganization;
	/** The algorithm name used to hash the signature contents. */
	public String hashAlgorithm;
	/** Whether or not the signature covers the whole document */
	public boolean coverWholeDocument ;
	/** The encrypted biometric data */
	public byte[] encBiodata ;

	private SignatureInfoAttributes signatureInfoAttributes;

	public SignatureInfoAttributes getSignatureInfoAttributes() {
		return signatureInfoAttributes;
	}

	public void setSignatureInfoAttributes(SignatureInfoAttributes signatureInfoAttributes) {
		this.signatureInfoAttributes = signatureInfoAttributes;
	}

	/**
	 * Raw signing certificate bytes, taken from the certbuffer constructor argument.
	 */
	public byte[] signingCertificate;
}
