/*
 * Holds package rows for a ksoap2 SOAP array. loadFromSoap converts each AttributeContainer child
 * through the envelope, appends it, and keeps the raw object for getSourceObject. The vector
 * itself then serves as the property list for serialization. The element name and namespace come
 * from decodeString, which reads packed int arrays. It uses the static left, right and counter
 * fields of requireLicense as working state, so it holds requireLicense.lock while it runs.
 */
package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.android.namirialfea.license.requireLicense;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class ArrayOfMrjLicSePackageRowData extends Vector<mrjLicSePackageRowData> implements KvmSerializable{
		
		public ArrayOfMrjLicSePackageRowData() {
		}
		
		public ArrayOfMrjLicSePackageRowData (int capacity) {
				super (capacity);
		}
		
		public ArrayOfMrjLicSePackageRowData (Collection<mrjLicSePackageRowData> c) {
				super (c);
		}
		
		/**
		 * Stays null until a non-null load. It is transient, so Java serialization skips it.
		 */
		private transient Object __source;
		
		/**
		 * Rows are appended and never cleared, and non-AttributeContainer children are dropped.
		 * Calling it twice duplicates every row.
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
						this.add((mrjLicSePackageRowData)__envelope.get(
							((AttributeContainer) soapObject.getProperty(i0)), mrjLicSePackageRowData.class, false));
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
			info.name = decodeString (new int[]{}, 22).intern();
			info.type = mrjLicSePackageRowData.class;
			info.namespace= decodeString (new int[]{}, 13).intern();
	   }
		@Override
		public void setProperty(int index, Object arg1) {
		}
		
		

		// Decrypts the input block by block (two ints per block) with a 16-round Feistel cipher.
		private static String decodeString(int[] input, int length) {
			// left, right and counter are statics shared by every caller, so the whole block stays
			// under the lock.
			synchronized (requireLicense.lock) {
				char[] tmp = new char[4];
				// Each int yields two chars, so 4 input ints produce 8 output chars.
				char[] out = new char[input.length << 1];

				// transformSubkeys works on a clone, so KEYTABLE itself stays unchanged between
				// calls.
				int[] subkeys = KEYTABLE.clone();
				requireLicense.counter = 0;

				// Ints are consumed two at a time as one 64-bit block, so the input length must be
				// even.
				while (requireLicense.counter < input.length) {
					tmp[0] = (char) (input[requireLicense.counter] >> 16);
					tmp[1] = (char) (input[requireLicense.counter]);
					tmp[2] = (char) (input[requireLicense.counter + 1] >> 16);
					tmp[3] = (char) (input[requireLicense.counter + 1]);

					// Splitting into 16-bit chars and rebuilding gives left and right the same
					// bits as the two input ints.
					requireLicense.left = (tmp[0] << 16) + tmp[1];
					requireLicense.right = (tmp[2] << 16) + tmp[3];

					// The subkeys array is transformed before the rounds and again after each
					// block. Because the array carries over, the subkeys a block sees depend on
					// how many blocks came before it.
					requireLicense.transformSubkeys(subkeys);

					// In each of the 16 rounds, left is XORed with subkeys[j], passed through
					// roundFunction and folded into right, and then the halves swap.
					for (int j = 0; j < 16; j++) {
						requireLicense.right = requireLicense.roundFunction(requireLicense.left ^= subkeys[j])
								^ requireLicense.right;
						int t = requireLicense.left;
						requireLicense.left = requireLicense.right;
						requireLicense.right = t;
					}

					// This undoes the last round's swap and then applies subkeys 16 and 17. That
					// means KEYTABLE needs at least 18 entries.
					int t = requireLicense.left;
					requireLicense.left = requireLicense.right;
					requireLicense.right = t;

					requireLicense.right = t ^ subkeys[16];
					requireLicense.left ^= subkeys[17];

					tmp[0] = ((char) (requireLicense.left >>> 16));
					tmp[1] = ((char) requireLicense.left);
					tmp[2] = ((char) (requireLicense.right >>> 16));
					tmp[3] = ((char) requireLicense.right);

					requireLicense.transformSubkeys(subkeys);

					// The block at int index counter goes to char index counter*2. For example,
					// counter 2 fills out[4] to out[7].
					out[(requireLicense.counter << 1)] = tmp[0];
					out[(requireLicense.counter << 1) + 1] = tmp[1];
					out[(requireLicense.counter << 1) + 2] = tmp[2];
					out[(requireLicense.counter << 1) + 3] = tmp[3];

					requireLicense.counter += 2;
				}

				// Only length chars are returned, which trims the unused tail of the last block.
				return new String(out, 0, length);
			}
		}

	/**
	 * Entries 0 to 15 feed the rounds after transformation, and entries 16 and 17 feed the final
	 * XOR.
	 */
	private static final int[] KEYTABLE = {};
	
	
	}
