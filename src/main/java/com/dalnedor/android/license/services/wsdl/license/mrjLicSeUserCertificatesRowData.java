/*
 * Holds one row of user certificate data as five string fields, exchanged over SOAP through the
 * ksoap2 KvmSerializable contract and placed after whatever properties the base container already
 * exposes. On input, loadFromSoap passes the payload to the base class, and the loadProperty
 * override claims the five property names it recognises. On output, callers use getPropertyCount,
 * getPropertyInfo and getProperty by index. Property names and the namespace are rebuilt at
 * runtime by decryptString, which uses static fields of removeLicense as working state under a
 * shared lock.
 */
package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.android.namirialfea.license.removeLicense;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

/**
 * Serialization indices for the five fields start at super.getPropertyCount(), so a change in the
 * base property count shifts them without edits here.
 */
public class mrjLicSeUserCertificatesRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable {

	private String Key;
	
	public String getKey() {
		return Key;
	}
	public void setKey(String key) {
		Key = key;
	}

	private String BrandPrefix;
	
	public String getBrandPrefix() {
		return BrandPrefix;
	}
	public void setBrandPrefix(String brandPrefix) {
		BrandPrefix = brandPrefix;
	}
	
	private String ProductPrefix;
	
	public String getProductPrefix() {
		return ProductPrefix;
	}
	public void setProductPrefix(String productPrefix) {
		ProductPrefix = productPrefix;
	}
	
	private String Info;
	
	public String getInfo() {
		return Info;
	}
	public void setInfo(String info) {
		Info = info;
	}
	
	private String Certificate;
	
	public String getCertificate() {
		return Certificate;
	}
	public void setCertificate(String certificate) {
		Certificate = certificate;
	}

	@Override
	public void loadFromSoap(Object paramObject, ExtendedSoapSerializationEnvelope envelope) {
		// A null payload leaves every field as it was and skips the base load entirely.
		if(paramObject == null)
			return;
		super.loadFromSoap(paramObject, envelope);
	}

	@Override
	protected boolean loadProperty(PropertyInfo paramPropertyInfo,
			SoapObject paramSoapObject, ExtendedSoapSerializationEnvelope envelope) {
		Object propertyInfoValue = paramPropertyInfo.getValue();
		// Each branch compares against a name rebuilt by decryptString. The argument tuple must
		// match the one getPropertyInfo uses for the same field, or a value written under one name
		// would not be read back.
		if (paramPropertyInfo.getName().equals(decryptString(-7,(byte) 0,-1281376302,236853349,(short) -88).intern()))
		{
			// When the value is null the field keeps its previous value, but the property is still
			// reported as handled by returning true.
			if (propertyInfoValue != null)
			{
				if(propertyInfoValue instanceof SoapPrimitive){
					if(((SoapPrimitive)propertyInfoValue).toString() != null)
					{
						setKey(((SoapPrimitive)propertyInfoValue).toString());
					}
				}
				else if (propertyInfoValue instanceof String){ 
					setKey((String)propertyInfoValue); 
				} 
				else 
				{ 
					// A value that is neither SoapPrimitive nor String sets the field to an empty
					// string rather than leaving it unchanged.
					setKey(""); 
				}
			}
			return true;
		}
		else if (paramPropertyInfo.getName().equals(decryptString(1,(byte)0,-1281376311,236853351,(short) 9).intern()))
		{
			if (propertyInfoValue != null)
			{
				if(propertyInfoValue instanceof SoapPrimitive){ 
					if(((SoapPrimitive)propertyInfoValue).toString() != null) 
					{ 
						setBrandPrefix(((SoapPrimitive)propertyInfoValue).toString()); 
					} 
				} 
				else if (propertyInfoValue instanceof String){
					setBrandPrefix((String)propertyInfoValue);  
				} 
				else 
				{ 
					setBrandPrefix(""); 
				}
			}
			return true;
		}
		else if(paramPropertyInfo.getName().equals(decryptString(3,(byte)0,-1281376297,236853361,(short) -55).intern()))
		{
			if (propertyInfoValue != null)
			{
				if(propertyInfoValue instanceof SoapPrimitive){ 
					if(((SoapPrimitive)propertyInfoValue).toString() != null) 
					{ 
						setProductPrefix(((SoapPrimitive)propertyInfoValue).toString());
					} 
				}  
				else if (propertyInfoValue instanceof String) { 
					setProductPrefix((String)propertyInfoValue);  
				} 
				else 
				{ 
					setProductPrefix("");  
				}
			}
			return true;
		}		
		else if(paramPropertyInfo.getName().equals(decryptString(-6,(byte)0,-1281376304,236853373,(short) 117).intern()))
		{
			if (propertyInfoValue != null)
			{
				if(propertyInfoValue instanceof SoapPrimitive){ 
					if(((SoapPrimitive)propertyInfoValue).toString() != null) 
					{ 
						setInfo(((SoapPrimitive)propertyInfoValue).toString()); 
					} 
				} 
				else if (propertyInfoValue instanceof String){ 
					setInfo((String)propertyInfoValue); 
				}
				else 
				{ 
					setInfo("");
				}
			}
			return true;
		}
		else if(paramPropertyInfo.getName().equals(decryptString(1,(byte)0,-1281376310,236853376,(short) 106).intern()))
		{
			if (propertyInfoValue != null)
			{
				if(propertyInfoValue instanceof SoapPrimitive){ 
					if(((SoapPrimitive)propertyInfoValue).toString() != null) { setCertificate(((SoapPrimitive)propertyInfoValue).toString()); } }
				else if (propertyInfoValue instanceof String){
					setCertificate((String)propertyInfoValue); 
				}
				else 
				{ 
					setCertificate(""); 
				}
			}
			return true;
		}
		else
		{
			// Names matched by none of the five branches are handed to the base class.
			return super.loadProperty(paramPropertyInfo, paramSoapObject, envelope);
		}
	}

	@Override
	public Object getProperty(int propertyCount) {
		
		// Indices below deepCounter belong to the base class. With a base count of 4, indices 4 to
		// 8 map to Key, BrandPrefix, ProductPrefix, Info and Certificate in that order.
		int deepCounter = super.getPropertyCount();

		if(propertyCount == deepCounter){
			// A null field yields SoapPrimitive.NullSkip in place of null.
			return Key!= null ? Key : SoapPrimitive.NullSkip;
		}
		else if(propertyCount == (deepCounter+1)){
			return BrandPrefix != null ? BrandPrefix : SoapPrimitive.NullSkip;
		}
		else if(propertyCount == (deepCounter+2)){
			return ProductPrefix != null ? ProductPrefix : SoapPrimitive.NullSkip;
		}		
		else if(propertyCount == (deepCounter+3)){
			return Info != null ? Info : SoapPrimitive.NullSkip;
		}
		else if(propertyCount == (deepCounter+4)){
			return Certificate != null ? Certificate : SoapPrimitive.NullSkip;
		}
		else{
			return super.getProperty(propertyCount);
		}
	}

	@Override
	public int getPropertyCount() {
		// The 5 must equal the number of extra index branches in getProperty and getPropertyInfo.
		return super.getPropertyCount()+5;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo paramPropertyInfo) {
		// The namespace is rebuilt on every call and shared by all five fields.
		String ns = decryptString(3,(byte)0,-1281376308,236853386,(short) 30).intern();
		
		int deepCounter = super.getPropertyCount();
		if(propertyIndex == deepCounter){
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = decryptString(-7,(byte)0,-1281376302,236853349,(short) -88).intern();
			paramPropertyInfo.namespace = ns;
		}
		else if (propertyIndex == deepCounter + 1){
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = decryptString(1,(byte)0,-1281376311,236853351,(short) 9).intern();
			paramPropertyInfo.namespace = ns;
		}
		else if(propertyIndex == deepCounter + 2){
			paramPropertyInfo.type =PropertyInfo.STRING_CLASS;			
			paramPropertyInfo.name=decryptString(3,(byte)0,-1281376297,236853361,(short) -55).intern();
			paramPropertyInfo.namespace=ns;
		}		
		else if(propertyIndex == deepCounter + 3){
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = decryptString(-6,(byte)0,-1281376304,236853373,(short) 117).intern();
			paramPropertyInfo.namespace = ns;
		}
		else if(propertyIndex ==(deepCounter + 4))
		{   
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = decryptString(1,(byte)0,-1281376310,236853376,(short) 106).intern();
			paramPropertyInfo.namespace = ns;
		}				
		// The base method is called for every index, including the five set above, so it runs
		// after these assignments.
		super.getPropertyInfo(propertyIndex, arg1, paramPropertyInfo);
	}

	/**
	 * decryptString reads this table at position dataIndex + indexBase and below. encryptedShorts
	 * is consulted only when this array is null.
	 */
	private static byte[] encryptedBytes = new byte[] {0x6c,0x72,0x06,(byte) 0xfa,(byte) 0xf8,(byte) 0xea,0x19,(byte) 0xe3,(byte) 0xed,0x04,(byte) 0xe6,0x27,0x46,0x3a,0x38,0x2a,0x59,0x13,0x48,0x25,0x48,0x2c,0x34,0x59,(byte) 0x94,(byte) 0x83,(byte) 0xb0,(byte) 0x87,(byte) 0xa9,(byte) 0x94,(byte) 0x90,(byte) 0x99,(byte) 0x93,(byte) 0x8b,(byte) 0x98,(byte) 0xa3,(byte) 0xb8,(byte) 0xdb,(byte) 0xe7,(byte) 0xd8,(byte) 0xe7,(byte) 0xeb,(byte) 0xe4,(byte) 0xdc,(byte) 0xff,(byte) 0xdb,(byte) 0xe8,(byte) 0xeb,(byte) 0xe1,0x0,0x0,0x0,0x0,0x0,0x0};
	private static short[] encryptedShorts;
	private static int offset = 10;
	private static int keyBase = 1281376377;
	private static int indexBase = -236853349;


	// Rebuilds an obfuscated string: each char is the previous one plus a decoded delta read backwards from the data.
	private static String decryptString(int lengthDelta, byte xorKey, int firstCharDelta, int dataIndex, short addend) {
		// The lock serialises use of the static removeLicense fields that hold the read position
		// and previous char. Two threads decoding at once would otherwise overwrite each other's
		// values.
		synchronized (removeLicense.blockingRecoveryLicense) {
			StringBuilder sb = new StringBuilder();
			// The result length is lengthDelta + offset; for lengthDelta -7 and offset 10 that
			// gives 3 chars. Only a sum of exactly -1 makes the length come from the data table
			// instead.
			int localOffset0 = (lengthDelta + offset);
			int fix=0;
			if(localOffset0==-1){
				fix = 1;
			}
			if (fix != 0) {
				if (encryptedBytes != null) {
					localOffset0 = (byte) (encryptedBytes[indexBase + dataIndex]+ offset);
				} else {
					localOffset0 = (short) (encryptedShorts[indexBase + dataIndex]+ offset);
				}
			}
			// A length of zero or below returns an empty string.
			if (localOffset0 > 0) {
				// Reading starts at the last table position for this string and moves downward.
				// With dataIndex 236853349, adding indexBase gives 0, so for length 3 the start is
				// 0+3-2 = 1, and positions 1 then 0 are read.
				removeLicense.setCheckPeriod = dataIndex + localOffset0 - 2 + indexBase + fix;
				removeLicense.getSelectedLicense = xorKey;
				// The first char comes only from firstCharDelta + keyBase and uses no table data.
				removeLicense.getCheckPeriod = (char) (firstCharDelta + keyBase);
				sb.append(removeLicense.getCheckPeriod);
				removeLicense.BaseLicenseImpl = removeLicense.getCheckPeriod;
				removeLicense.isLicenseAvailable = 1;
				while (removeLicense.isLicenseAvailable < localOffset0) {
					if (encryptedBytes != null) {
						// Each later char is the previous char plus a table entry shifted by
						// addend, cut to a byte, then xor'd with xorKey. The char cast wraps the
						// sum into 16 bits.
						removeLicense.getCheckPeriod = (char) (removeLicense.BaseLicenseImpl + ((byte) (encryptedBytes[removeLicense.setCheckPeriod--] + addend) ^ removeLicense.getSelectedLicense));
					} else {
						removeLicense.getCheckPeriod = (char) (removeLicense.BaseLicenseImpl + ((short) (encryptedShorts[removeLicense.setCheckPeriod--] + addend) ^ removeLicense.getSelectedLicense));
					}
					sb.append(removeLicense.getCheckPeriod);
					removeLicense.BaseLicenseImpl = removeLicense.getCheckPeriod;
					removeLicense.isLicenseAvailable++;
				}
			}
			return sb.toString();
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	
}
