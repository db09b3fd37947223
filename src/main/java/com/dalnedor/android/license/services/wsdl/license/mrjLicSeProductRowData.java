/*
 * Holds one product row of license data exchanged over SOAP: an integer serial plus four strings
 * (name, prefix, user ID, password), exposed to the ksoap2 serializer as properties placed after
 * those of the base row container. Incoming data arrives through loadFromSoap and loadProperty,
 * which match each property name and copy its value into a field. Outgoing serialization reads
 * getPropertyCount, getPropertyInfo and getProperty, which must agree on the same index order.
 * Property names and the namespace are built at run time by decodeString, and two static counters
 * are updated by most methods and shared by all instances.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.StringDecodeState;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class mrjLicSeProductRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable
{
	/**
	 * branchCounter and flowCounter belong to the class, not to an instance. Each write reduces a
	 * non-negative sum modulo 128, so both stay in the range 0 to 127.
	 */
	private static int branchCounter = 1;
	/**
	 * Class-wide value that decodeString XORs into every char, so changing it changes every
	 * property name and the namespace this class produces.
	 */
	private static long decodeKey = 7719416470300012753L;
	private static int flowCounter;
	private String Name;
	private String Password;
	private String Prefix;
	private String UserID;
	/**
	 * Starts at 0 rather than null, so getProperty returns 0 for a row whose serial was never
	 * loaded or set.
	 */
	private Integer IDSerial = 0;

	public Integer getIDSerial()
	{
		int n = 2 % 2;
		int n1 = flowCounter + 19;
		int n2 = n1 % 128;
		branchCounter = n2;
		Integer value;
		if (n1 % 2 == 0)
		{
			value = this.IDSerial;
			int n3 = 61 / 0;
		} else
		{
			value = this.IDSerial;
		}
		n2 += 39;
		flowCounter = n2 % 128;
		if (n2 % 2 != 0)
		{
			throw null;
		}
		return value;
	}

	public void setIDSerial(final Integer value)
	{
		int n = 2 % 2;
		int counter = flowCounter;
		int n1 = counter + 41;
		branchCounter = n1 % 128;
		int n2 = n1 % 2;
		// Stores the reference as given. A null here makes getProperty return null for the serial
		// slot, because that slot has no NullSkip substitute.
		this.IDSerial = value;
		int n3 = counter + 83;
		branchCounter = n3 % 128;
		int n4 = n3 % 2;
	}

	public String getName()
	{
		int n = 2 % 2;
		int counter = flowCounter;
		int n1 = counter + 93;
		branchCounter = n1 % 128;
		String value;
		if (n1 % 2 == 0)
		{
			value = this.Name;
			int n2 = 49 / 0;
		} else
		{
			value = this.Name;
		}
		counter += 25;
		branchCounter = counter % 128;
		if (counter % 2 == 0)
		{
			int n2 = 14 / 0;
		}
		return value;
	}

	public void setName(String string)
	{
		int n = 2 % 2;
		int n1 = branchCounter + 105;
		int n2 = n1 % 128;
		flowCounter = n2;
		int n3 = n1 % 2;
		this.Name = string;
		if (n3 != 0)
		{
			((mrjLicSeProductRowData) null).superHashCode();
			throw null;
		}
		n2 += 125;
		branchCounter = n2 % 128;
		if (n2 % 2 == 0)
		{
			int n4 = 9 / 0;
		}
	}

	public String getPrefix()
	{
		int n = 2 % 2;
		int n1 = flowCounter + 11;
		int n2 = branchCounter = n1 % 128;
		int n3 = n1 % 2;
		String value = this.Prefix;
		int n4 = n2 + 109;
		flowCounter = n4 % 128;
		int n5 = n4 % 2;
		return value;
	}

	public void setPrefix(final String value)
	{
		int n = 2 % 2;
		int counter = flowCounter;
		int n1 = counter + 121;
		branchCounter = n1 % 128;
		int n2 = n1 % 2;
		this.Prefix = value;
		if (n2 == 0)
		{
			throw null;
		}
		counter += 33;
		branchCounter = counter % 128;
		int n3 = counter % 2;
	}

	public String getUserID()
	{
		int n = 2 % 2;
		int counter = flowCounter;
		int n1 = counter + 9;
		branchCounter = n1 % 128;
		int n2 = n1 % 2;
		String value = this.UserID;
		int n3 = counter + 101;
		branchCounter = n3 % 128;
		int n4 = n3 % 2;
		return value;
	}

	public void setUserID(final String value)
	{
		int n = 2 % 2;
		int counter = flowCounter;
		int n1 = counter + 5;
		branchCounter = n1 % 128;
		int n2 = n1 % 2;
		this.UserID = value;
		int n3 = counter + 101;
		branchCounter = n3 % 128;
		int n4 = n3 % 2;
	}

	public String getPassword()
	{
		int n = 2 % 2;
		int n1 = flowCounter + 91;
		int n2 = branchCounter = n1 % 128;
		int n3 = n1 % 2;
		String value = this.Password;
		int n4 = n2 + 65;
		flowCounter = n4 % 128;
		int n5 = n4 % 2;
		return value;
	}

	public void setPassword(final String value)
	{
		int n = 2 % 2;
		int counter = flowCounter;
		int n1 = counter + 75;
		branchCounter = n1 % 128;
		int n2 = n1 % 2;
		this.Password = value;
		if (n2 == 0)
		{
			int n3 = 44 / 0;
		}
		counter += 11;
		branchCounter = counter % 128;
		int n3 = counter % 2;
	}

	@Override
	public void loadFromSoap(final Object object, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope)
	{
		int n = 2 % 2;
		int n1 = flowCounter + 47;
		int n2 = n1 % 128;
		branchCounter = n2;
		int n3 = n1 % 2;
		// A null payload leaves every field as it was. Only a non-null object is handed to the
		// base class loader.
		if (object == null)
		{
			n2 += 113;
			flowCounter = n2 % 128;
			int n4 = n2 % 2;
			return;
		}
		super.loadFromSoap(object, extendedSoapSerializationEnvelope);
	}

	@Override
	protected boolean loadProperty(final PropertyInfo propertyInfo, final SoapObject soapObject, final ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope)
	{
		int n = 2 % 2;
		int n1 = branchCounter + 29;
		flowCounter = n1 % 128;
		int n2 = n1 % 2;
		// The value is read once and reused by whichever of the five name checks below matches.
		Object result = propertyInfo.getValue();
		// The first matching name wins and returns true, so the base class never receives these
		// five properties. A null value leaves the field unchanged but still counts as handled.
		if (propertyInfo.name.equals(decodeString("", 50497 - View.MeasureSpec.getMode(0)).intern()))
		{
			if (result != null)
			{
				if (result instanceof SoapPrimitive)
				{
					int n3 = branchCounter + 73;
					flowCounter = n3 % 128;
					int n4 = n3 % 2;
					SoapPrimitive primitive = (SoapPrimitive) result;
					if (primitive.toString() != null)
					{
						int n5 = flowCounter + 99;
						branchCounter = n5 % 128;
						int n6 = n5 % 2;
						// The serial is parsed from the primitive's text. For example, text "42"
						// stores 42, while non-numeric text makes parseInt throw
						// NumberFormatException out of this method.
						this.IDSerial = Integer.parseInt(primitive.toString());
					}
				} else if (result instanceof Integer)
				{
					// A non-null value that is neither SoapPrimitive nor Integer is ignored for
					// the serial. The string fields below behave differently.
					this.IDSerial = (Integer) result;
				}
			}
			return true;
		}
		if (propertyInfo.name.equals(decodeString("", 17351 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()))
		{
			if (result != null)
			{
				int n3 = flowCounter + 31;
				branchCounter = n3 % 128;
				int n4 = n3 % 2;
				if (result instanceof SoapPrimitive)
				{
					SoapPrimitive primitive = (SoapPrimitive) result;
					if (primitive.toString() != null)
					{
						this.Name = primitive.toString();
					}
				} else if (result instanceof String)
				{
					this.Name = (String) result;
				} else
				{
					// Any other non-null type resets Name to an empty string instead of keeping
					// the old value. Prefix, UserID and Password follow the same three-way rule:
					// primitive text, then String, then "".
					this.Name = "";
				}
			}
			return true;
		}
		if (propertyInfo.name.equals(decodeString("", 61331 - Color.green(0)).intern()))
		{
			if (result != null)
			{
				if (result instanceof SoapPrimitive)
				{
					SoapPrimitive primitive = (SoapPrimitive) result;
					if (primitive.toString() != null)
					{
						this.Prefix = primitive.toString();
					}
				} else if (result instanceof String)
				{
					this.Prefix = (String) result;
				} else
				{
					this.Prefix = "";
				}
			}
			return true;
		}
		if (propertyInfo.name.equals(decodeString("", ExpandableListView.getPackedPositionType(0L) + 27361).intern()))
		{
			int n3 = branchCounter + 87;
			flowCounter = n3 % 128;
			int n4 = n3 % 2;
			if (result != null)
			{
				if (result instanceof SoapPrimitive)
				{
					SoapPrimitive primitive = (SoapPrimitive) result;
					if (primitive.toString() != null)
					{
						this.UserID = primitive.toString();
					}
				} else if (result instanceof String)
				{
					this.UserID = (String) result;
				} else
				{
					this.UserID = "";
				}
			}
			return true;
		}
		if (propertyInfo.name.equals(decodeString("", KeyEvent.normalizeMetaState(0) + 64109).intern()))
		{
			if (result != null)
			{
				if (result instanceof SoapPrimitive)
				{
					SoapPrimitive primitive = (SoapPrimitive) result;
					if (primitive.toString() != null)
					{
						int n3 = branchCounter + 57;
						flowCounter = n3 % 128;
						int n4 = n3 % 2;
						this.Password = primitive.toString();
					}
				} else if (result instanceof String)
				{
					this.Password = (String) result;
				} else
				{
					this.Password = "";
				}
			}
			return true;
		}
		// Names not matched above are left to the base container.
		return super.loadProperty(propertyInfo, soapObject, extendedSoapSerializationEnvelope);
	}

	@Override
	public Object getProperty(final int n)
	{
		int n1 = 2 % 2;
		int n2 = flowCounter + 115;
		branchCounter = n2 % 128;
		int n3 = n2 % 2;
		// This class's slots start right after the base class's last index. For example, if the
		// base reports 3, index 3 is the serial, 4 Name, 5 Prefix, 6 UserID and 7 Password.
		int propertyCount = super.getPropertyCount();
		if (n == propertyCount)
		{
			return this.IDSerial;
		}
		if (n == propertyCount + 1)
		{
			String value = this.Name;
			if (value != null)
			{
				int n4 = branchCounter + 79;
				flowCounter = n4 % 128;
				int n5 = n4 % 2;
				return value;
			}
			// A null string is returned as SoapPrimitive.NullSkip rather than as null.
			return SoapPrimitive.NullSkip;
		}
		if (n == propertyCount + 2)
		{
			String value = this.Prefix;
			if (value != null)
			{
				return value;
			}
			return SoapPrimitive.NullSkip;
		}
		if (n == propertyCount + 3)
		{
			String value = this.UserID;
			if (value != null)
			{
				int n4 = branchCounter + 75;
				flowCounter = n4 % 128;
				int n5 = n4 % 2;
				return value;
			}
			return SoapPrimitive.NullSkip;
		}
		// propertyCount is raised by 4 here, so this test matches base+4, the Password slot.
		propertyCount += 4;
		if (n == propertyCount)
		{
			String value = this.Password;
			if (value != null)
			{
				int n4 = branchCounter + 3;
				flowCounter = n4 % 128;
				int n5 = n4 % 2;
				return value;
			}
			return SoapPrimitive.NullSkip;
		}
		// Any index outside the five own slots is answered by the base class.
		Object property = super.getProperty(n);
		int n4 = flowCounter + 119;
		branchCounter = n4 % 128;
		if (n4 % 2 == 0)
		{
			((mrjLicSeProductRowData) null).superHashCode();
			throw null;
		}
		return property;
	}

	@Override
	public int getPropertyCount()
	{
		int n = 2 % 2;
		int n1 = branchCounter + 87;
		flowCounter = n1 % 128;
		int n2 = n1 % 2;
		// The 5 must equal the number of own slots handled in getProperty and getPropertyInfo, so
		// adding a field means updating all three methods. For example, a base count of 3 gives 8,
		// covering indices 0 to 7.
		int count = super.getPropertyCount() + 5;
		int n3 = branchCounter + 115;
		flowCounter = n3 % 128;
		int n4 = n3 % 2;
		return count;
	}

	@Override
	public void getPropertyInfo(final int n, final Hashtable hashtable, final PropertyInfo propertyInfo)
	{
		int n1 = 2 % 2;
		// The namespace is decoded once per call and assigned to whichever of the five slots
		// matches.
		String namespace = decodeString("", 44771 - Drawable.resolveOpacity(0, 0)).intern();
		int propertyCount = super.getPropertyCount();
		if (n == propertyCount)
		{
			int n2 = branchCounter + 47;
			flowCounter = n2 % 128;
			String string;
			if (n2 % 2 != 0)
			{
				// The serial is described as an integer and the other four slots as strings. This
				// matches the Integer and String values that getProperty returns for the same
				// indices.
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				long l = SystemClock.elapsedRealtimeNanos();
				string = decodeString("", 50498 >>> (l < 0L ? -1 : l == 0L ? 0 : 1));
			} else
			{
				propertyInfo.type = PropertyInfo.INTEGER_CLASS;
				long l = SystemClock.elapsedRealtimeNanos();
				string = decodeString("", 50498 - (l < 0L ? -1 : l == 0L ? 0 : 1));
			}
			propertyInfo.name = string.intern();
			propertyInfo.namespace = namespace;
		} else if (n == propertyCount + 1)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			// The slot order here (serial, Name, Prefix, UserID, Password) mirrors getProperty, so
			// each value is paired with its own name and type.
			propertyInfo.name = decodeString("", 17350 - android.os.Process.getGidForName("")).intern();
			propertyInfo.namespace = namespace;
		} else if (n == propertyCount + 2)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = decodeString("", (android.os.Process.myTid() >> 22) + 61331).intern();
			propertyInfo.namespace = namespace;
		} else if (n == propertyCount + 3)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			float f = TypedValue.complexToFraction(0, 0.0f, 0.0f);
			propertyInfo.name = decodeString("", 27361 - (f > 0.0f ? 1 : f == 0.0f ? 0 : -1)).intern();
			propertyInfo.namespace = namespace;
		} else
		{
			propertyCount += 4;
			if (n == propertyCount)
			{
				int n2 = branchCounter + 59;
				flowCounter = n2 % 128;
				String string;
				if (n2 % 2 != 0)
				{
					propertyInfo.type = PropertyInfo.STRING_CLASS;
					string = decodeString("", (ViewConfiguration.getEdgeSlop() << 80) * 64109);
				} else
				{
					propertyInfo.type = PropertyInfo.STRING_CLASS;
					string = decodeString("", 64109 - (ViewConfiguration.getEdgeSlop() >> 16));
				}
				propertyInfo.name = string.intern();
				propertyInfo.namespace = namespace;
			}
		}
		// The base method is called for every index, including the five filled in above, after
		// this class has set its values.
		super.getPropertyInfo(n, hashtable, propertyInfo);
		int n2 = branchCounter + 79;
		flowCounter = n2 % 128;
		int n3 = n2 % 2;
	}

	// XOR-decodes each char with its index times the given value and the class-wide key
	private static String decodeString(String stringValue, int length)
	{
		char[] stringCharArray;
		if (stringValue != null)
		{
			stringCharArray = stringValue.toCharArray();
		} else
		{
			stringCharArray = null;
		}
		String decodedString;
		// StringDecodeState.key and index are static and serve as the loop cursor. Holding the
		// shared lock keeps two threads that decode at the same time from advancing each other's
		// index.
		synchronized (StringDecodeState.lock)
		{
			StringDecodeState.key = length;
			// The output has the same length as the input, and each char depends only on its
			// position, the given int and decodeKey.
			char[] decodedStringCharArray = new char[stringCharArray.length];
			StringDecodeState.index = 0;
			while (StringDecodeState.index < stringCharArray.length)
			{
				// The product is computed first, then XORed with the input char and then with
				// decodeKey, and the long result is narrowed to its low 16 bits. At position 0 the
				// product is 0, so the output is just the input char XOR decodeKey.
				decodedStringCharArray[StringDecodeState.index] = (char) (stringCharArray[StringDecodeState.index] ^ StringDecodeState.index * StringDecodeState.key ^ decodeKey);
				StringDecodeState.index = StringDecodeState.index + 1;
			}
			decodedString = new String(decodedStringCharArray);
		}
		return decodedString;
	}

	@Override
	public void setProperty(final int n, final Object value)
	{
		int n1 = 2 % 2;
		int n2 = branchCounter + 75;
		flowCounter = n2 % 128;
		int n3 = n2 % 2;
	}

	private int superHashCode()
	{
		// Gives access to the inherited hashCode through a private method.
		return super.hashCode();
	}
}
