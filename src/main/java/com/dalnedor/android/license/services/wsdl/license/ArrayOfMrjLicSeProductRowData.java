/*
 * Holds product rows for a ksoap2 SOAP array. loadFromSoap converts each AttributeContainer child
 * through the envelope, appends it, and keeps the raw object for getSourceObject. The vector then
 * acts as the serializer's property list, one row per property. decodeString builds the element
 * name and namespace by shifting, rotating and optionally reversing chars, using selectLicense
 * statics as working state under its lock.
 */
package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.android.namirialfea.license.selectLicense;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class ArrayOfMrjLicSeProductRowData extends Vector<mrjLicSeProductRowData> implements KvmSerializable{
		
		public ArrayOfMrjLicSeProductRowData() {
		}
		
		public ArrayOfMrjLicSeProductRowData (int capacity) {
				super (capacity);
		}
		
		public ArrayOfMrjLicSeProductRowData (Collection<mrjLicSeProductRowData> c) {
				super (c);
		}
		
		private transient Object __source;
		
		/**
		 * Rows are appended and never cleared. Null and non-AttributeContainer children are
		 * skipped.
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
						this.add((mrjLicSeProductRowData)__envelope.get(
							((AttributeContainer) soapObject.getProperty(i0)), mrjLicSeProductRowData.class, false));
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
			info.name = decodeString (262, 6, false, "", 22).intern();
			info.type = mrjLicSeProductRowData.class;
			info.namespace= decodeString (255, 7, false, "", 13).intern();
	   }
		@Override
		public void setProperty(int index, Object arg1) {
		}
		
		
	// Shifts each char by an offset, then optionally rotates and reverses the result.
	private static String decodeString( int decrypt_1 ,int decrypt_2 ,boolean reverse, String input ,int length)
	{
		char[] inputChars = input!=null ? input.toCharArray() : null;
		// counter, current and shift are static fields on selectLicense, so the lock keeps
		// concurrent calls from corrupting them.
		synchronized(selectLicense.lock)
		{
			char[] srcE = new char[length];
			selectLicense.counter = 0;
			// The loop is bounded by length, not by the input size, so the input needs at least
			// length chars. Each char gains decrypt_1 and loses keyA, so with 262 and 162 the net
			// shift is +100.
			while( selectLicense.counter <  length)
			{
				selectLicense.current = inputChars[selectLicense.counter];
				srcE[selectLicense.counter] = (char)(selectLicense.current + decrypt_1);
				srcE[selectLicense.counter] = (char)(srcE[selectLicense.counter] - keyA);
				selectLicense.counter++;
			}
			// This rotates left by decrypt_2, which must be no greater than length. With length 5
			// and shift 2, "abcde" becomes "cdeab".
			if ( decrypt_2 > 0)
			{
				selectLicense.shift = decrypt_2;
				char[] dstE = new char[length];
				System.arraycopy(srcE, 0, dstE, 0, length);
				System.arraycopy(dstE, 0, srcE, length - selectLicense.shift, selectLicense.shift);
				System.arraycopy(dstE, selectLicense.shift, srcE, 0, length - selectLicense.shift);
			}
			// When reverse is set, the rotated chars are written back to front, so "cdeab" would
			// become "baedc".
			if ( reverse )
			{
				char[] rEnc = new char[length];
				selectLicense.counter = 0;
				while( selectLicense.counter <  length)
				{
					rEnc[selectLicense.counter] = srcE[length -  selectLicense.counter -1 ] ;
					selectLicense.counter++;
				}
				srcE = rEnc;
			}
			return new String(srcE);
		}
	}
	/**
	 * Subtracted from every char after decrypt_1 is added.
	 */
	private static int keyA = 162;


}
