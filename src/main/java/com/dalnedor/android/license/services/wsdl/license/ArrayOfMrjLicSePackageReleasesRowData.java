/*
 * Holds a list of package-release rows that maps to and from a ksoap2 SOAP array. loadFromSoap
 * fills the vector from a parsed SoapObject by converting each AttributeContainer child through
 * the envelope, and it keeps the raw object for getSourceObject. The KvmSerializable methods use
 * the vector itself as the property list, so each row is one property. getPropertyInfo describes
 * every row with a name and namespace that decodeString builds at run time.
 */
package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.android.namirialfea.license.blockingRecoveryLicense;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class ArrayOfMrjLicSePackageReleasesRowData extends Vector<mrjLicSePackageReleasesRowData> implements KvmSerializable{
		
		public ArrayOfMrjLicSePackageReleasesRowData() {
		}
		
		public ArrayOfMrjLicSePackageReleasesRowData (int capacity) {
				super (capacity);
		}
		
		public ArrayOfMrjLicSePackageReleasesRowData (Collection<mrjLicSePackageReleasesRowData> c) {
				super (c);
		}
		
		/**
		 * Holds the raw object from the last non-null loadFromSoap call and stays null until then.
		 * It is transient, so Java serialization skips it.
		 */
		private transient Object __source;
		
		/**
		 * The method appends and never clears, so loading twice adds the rows twice. Null children
		 * and children that are not an AttributeContainer are skipped, so size() can be smaller
		 * than the SOAP property count.
		 */
		public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
				if (obj == null)
					return;
				__source = obj;
				
				SoapObject soapObject = (SoapObject)obj;
				
				int size = soapObject.getPropertyCount();
				
				for (int i0 = 0; i0 < size; i0++) {
					Object obj2 = soapObject.getProperty(i0);
					if (obj2 != null && obj2 instanceof AttributeContainer) {
						this.add((mrjLicSePackageReleasesRowData)__envelope.get(
							((AttributeContainer) soapObject.getProperty(i0)), mrjLicSePackageReleasesRowData.class, false));
					}
					
				}
		}
		public Object getSourceObject() {
			return __source;
		}
		
		@Override
		public Object getProperty(int arg0) {
			if (this.get(arg0) != null)
				return this.get(arg0);
			return SoapPrimitive.NullNilElement;
		}
		
		@Override
		public int getPropertyCount() {
			return this.size();
		}
		
		@Override
		public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
			info.name = decodeString ("", 30).intern();
			info.type = mrjLicSePackageReleasesRowData.class;
			info.namespace= decodeString ("", 13).intern();
	   }
		@Override
		public void setProperty(int index, Object arg1) {
		}
		
		
	// Decrypts the input two chars at a time with a 16-round TEA-style cipher.
	private static String decodeString(String input, int length) {
		char[] inputChars = input != null ? input.toCharArray() : null;

		// blockingRecoveryLicense.counter is a shared static used as the loop index, so concurrent
		// calls must not interleave.
		synchronized (blockingRecoveryLicense.lock) {
			char[] text = new char[inputChars.length];
			blockingRecoveryLicense.counter = 0;

			char[] chunk = new char[2];
			// Each pass takes two chars as one block, so the input length must be even.
			while (blockingRecoveryLicense.counter < inputChars.length) {
				chunk[0] = inputChars[blockingRecoveryLicense.counter];
				chunk[1] = inputChars[blockingRecoveryLicense.counter + 1];

				// sum is an int and is not masked. Round 1 uses 58224, round 2 uses 17721 and
				// round 3 uses -22782. The char casts below keep each half at 16 bits.
				int sum = 58224;

				for (int j = 0; j < 16; j++) {
					char v1 = chunk[1];
					char v0 = chunk[0];

					// + binds tighter than ^, so the expression is (v0+sum) ^ ((v0<<4)+key0) ^
					// ((v0>>>5)+key1). v1 is updated first from v0, then v0 from the new v1.
					char newV1 = (char) (v1 - (v0 + sum ^ (v0 << 4) + key0 ^ (v0 >>> 5) + key1));
					chunk[1] = newV1;
					int mixed = newV1 + sum ^ (newV1 << 4) + key2;
					chunk[0] = (char) (v0 - ((newV1 >>> 5) + key3 ^ mixed));

					sum -= 40503;
				}

				text[blockingRecoveryLicense.counter] = chunk[0];
				text[blockingRecoveryLicense.counter + 1] = chunk[1];
				blockingRecoveryLicense.counter += 2;
			}

			// Only the first length chars are kept, which drops padding in the final block. length
			// must not exceed the input length.
			return new String(text, 0, length);
		}
	}

		private static char key0 = '\u85a7';
		private static char key1 = '\u4370';
		private static char key2 = '\uc38b';
		private static char key3 = '\uf52d';
		
	
	}
