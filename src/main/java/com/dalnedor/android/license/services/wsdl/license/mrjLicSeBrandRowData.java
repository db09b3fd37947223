/*
 * Holds one brand record (serial ID, name, URL, mail, prefix, user ID and password) and moves it
 * to and from SOAP messages through the ksoap2 KvmSerializable contract. On input, loadFromSoap
 * hands a non-null object to the base class, and loadProperty matches one incoming property by
 * name and stores its value in the matching field. On output, getPropertyCount, getProperty and
 * getPropertyInfo expose seven slots placed after the parent's slots. Every property name and the
 * namespace come from decodeString, which works under a lock on a static index held by
 * blockingRecoveryLicense.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.blockingRecoveryLicense;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class mrjLicSeBrandRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable
{
    /*Brand Class*/
    private Integer IDSerial = 0;

    public Integer getIDSerial() {
        return IDSerial;
    }

    public void setIDSerial(Integer param) {
        IDSerial = param;

    }

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String param) {
        Name = param;

    }

    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String param) {
        Url = param;

    }

    private String Mail;

    public String getMail() {
        return Mail;
    }

    public void setMail(String param) {
        Mail = param;

    }

    private String Prefix;

    public String getPrefix() {
        return Prefix;
    }

    public void setPrefix(String param)

    {
        Prefix = param;

    }

    private String UserID;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String param) {
        UserID = param;

    }

    private String Password;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String param) {
        Password = param;

    }

    /*END Brand Class*/

    @Override
    public void loadFromSoap(Object soapMtOBJ, ExtendedSoapSerializationEnvelope inEnvelope) {
        // A null object returns before the base class sees it, so the fields keep their current
        // values.
        if (soapMtOBJ == null) {
            return;
        }

        super.loadFromSoap(soapMtOBJ, inEnvelope);
    }

    @Override
    protected boolean loadProperty(PropertyInfo inPrInfo, SoapObject inSOBJ, ExtendedSoapSerializationEnvelope inEnvelope) {
        // The value is read once and reused by whichever name branch matches.
        Object inPrValueOBJ = inPrInfo.getValue();

        // Each branch compares the name with a string from decodeString; the second argument sets
        // how many decoded characters are kept, so it must not exceed the decoded length.
        if (inPrInfo.name.equals(decodeString("", 8 - TextUtils.indexOf("", "")).intern())) {
            if (inPrValueOBJ != null) {
                if (inPrValueOBJ instanceof SoapPrimitive) {
                    // Text is parsed with Integer.parseInt, so non-numeric text throws
                    // NumberFormatException out of this method; an Integer is stored as is, and
                    // any other type leaves IDSerial unchanged.
                    if (((SoapPrimitive) inPrValueOBJ).toString() != null)
                        IDSerial = Integer.parseInt(((SoapPrimitive) inPrValueOBJ).toString());
                } else if (inPrValueOBJ instanceof Integer) {
                    IDSerial = (Integer) inPrValueOBJ;
                }
            }
            // Returns true even for a null value, so a matched name is consumed without touching
            // the field.
            return true;
        } else if (inPrInfo.name.equals(decodeString("", 4 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
            if (inPrValueOBJ != null) {
                if (inPrValueOBJ instanceof SoapPrimitive) {
                    if (((SoapPrimitive) inPrValueOBJ).toString() != null)
                        Name = ((SoapPrimitive) inPrValueOBJ).toString();
                } else if (inPrValueOBJ instanceof String) {
                    Name = (String) inPrValueOBJ;
                } else {
                    // Unlike IDSerial, a string field receiving a non-null value of another type
                    // is cleared to "" rather than keeping its old value.
                    Name = "";
                }
            }
            return true;
        } else if (inPrInfo.name.equals(decodeString("", 3 + TextUtils.getTrimmedLength(""))
                .intern())) {
            if (inPrValueOBJ != null) {
                if (inPrValueOBJ instanceof SoapPrimitive) {
                    if (((SoapPrimitive) inPrValueOBJ).toString() != null)
                        Url = ((SoapPrimitive) inPrValueOBJ).toString();
                } else if (inPrValueOBJ instanceof String) {
                    Url = (String) inPrValueOBJ;
                } else {
                    Url = "";
                }
            }
            return true;
        } else if (inPrInfo.name.equals(decodeString("", 4 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0? 0: -1))).intern())) {
            if (inPrValueOBJ != null) {
                if (inPrValueOBJ instanceof SoapPrimitive) {
                    if (((SoapPrimitive) inPrValueOBJ).toString() != null)
                        Mail = ((SoapPrimitive) inPrValueOBJ).toString();
                } else if (inPrValueOBJ instanceof String) {
                    Mail = (String) inPrValueOBJ;
                } else {
                    Mail = "";
                }
            }
            return true;
        } else if(inPrInfo.name.equals(decodeString("", 6 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())){
            if (inPrValueOBJ != null) {
                if (inPrValueOBJ instanceof SoapPrimitive) {
                    if (((SoapPrimitive) inPrValueOBJ).toString() != null)
                        Prefix = ((SoapPrimitive) inPrValueOBJ).toString();
                } else if (inPrValueOBJ instanceof String) {
                        Prefix = (String) inPrValueOBJ;
                } else {
                    Prefix = "";
                }
            }
            return true;
        } else if(inPrInfo.name.equals(decodeString("", 6 - (KeyEvent.normalizeMetaState(0))).intern())){
            if (inPrValueOBJ != null) {
                if (inPrValueOBJ instanceof SoapPrimitive) {
                    if (((SoapPrimitive) inPrValueOBJ).toString() != null)
                        UserID = ((SoapPrimitive) inPrValueOBJ).toString();
                } else if (inPrValueOBJ instanceof String) {
                    UserID = (String) inPrValueOBJ;
                } else {
                    UserID = "";
                }
            }
            return true;
        } else if(inPrInfo.name.equals(decodeString("", (AudioTrack.getMinVolume() > 0 ? 1 : (AudioTrack.getMinVolume() == 0? 0: -1)) + 8).intern())){
            if (inPrValueOBJ != null) {
                if (inPrValueOBJ instanceof SoapPrimitive) {
                    if (((SoapPrimitive) inPrValueOBJ).toString() != null)
                        Password = ((SoapPrimitive) inPrValueOBJ).toString();
                } else if (inPrValueOBJ instanceof String) {
                    Password = (String) inPrValueOBJ;
                } else {
                    Password = "";
                }
            }
            return true;
        }
        else {
            // Names matching none of the seven go to the base class, whose answer is returned.
            return super.loadProperty(inPrInfo, inSOBJ, inEnvelope);
        }
    }

    @Override
    public Object getProperty(int location) {
        // Own slots follow the parent's: if the parent reports 3, locations 3 to 9 map to IDSerial
        // through Password and location 10 falls through to the parent.
        int startIndex = super.getPropertyCount();

        if (location == startIndex) {
            return IDSerial;
        }

        if (location == startIndex + 1) {
            // A null string field is returned as SoapPrimitive.NullSkip rather than null.
            if (Name != null)
                return Name;
            else
                return SoapPrimitive.NullSkip;
        }
        if (location == startIndex + 2) {
            if (Url != null)
                return Url;
            else
                return SoapPrimitive.NullSkip;
        }
        if (location == startIndex + 3) {
            if (Mail != null)
                return Mail;
            else
                return SoapPrimitive.NullSkip;
        }
        if (location == startIndex + 4) {
            if (Prefix != null)
                return Prefix;
            else
                return SoapPrimitive.NullSkip;
        }
        if (location == startIndex + 5) {
            if (UserID != null)
                return UserID;
            else
                return SoapPrimitive.NullSkip;
        }
        if (location == startIndex + 6) {
            if (Password != null)
                return Password;
            else
                return SoapPrimitive.NullSkip;
        }
        // Any location outside the seven own slots is answered by the parent.
        return super.getProperty(location);
    }

    @Override
    public int getPropertyCount() {
        // The 7 must match the number of slots handled in getProperty and getPropertyInfo.
        return 7 + super.getPropertyCount();
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

        // The namespace is decoded on every call and applied to each of the seven slots.
        final String inSNSpc = decodeString("", 14 - (ViewConfiguration.getScrollFriction() > 0 ? 1 : (ViewConfiguration.getScrollFriction() == 0? 0: -1))).intern();
        int startIndex = super.getPropertyCount();

        if (index == startIndex) {
            // Slot offsets must match getProperty: offset 0 is typed integer for IDSerial, and
            // offsets 1 to 6 are typed string, matching the String values getProperty returns
            // there.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = decodeString("", 7 - (ImageFormat.getBitsPerPixel(0))).intern();
            info.namespace = inSNSpc;
        } else if (index == startIndex + 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decodeString("", 4 + (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0? 0: -1))).intern();
            info.namespace = inSNSpc;
        } else if (index == startIndex + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decodeString("", 3 -  (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0? 0: 1))).intern();
            info.namespace = inSNSpc;
        } else if (index == startIndex + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decodeString("", 4 + Color.alpha(0)).intern();
            info.namespace = inSNSpc;
        } else if (index == startIndex + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decodeString("", 6 + TextUtils.indexOf("", "", 0, 0)).intern();
            info.namespace = inSNSpc;
        } else if (index == startIndex + 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decodeString("", 5 +  (android.os.Process.getElapsedCpuTime() < 0 ? -1 : (android.os.Process.getElapsedCpuTime() == 0? 0: 1))).intern();
            info.namespace = inSNSpc;
        } else if (index == startIndex + 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decodeString("", 7 + (android.os.Process.getElapsedCpuTime() < 0 ? -1 : (android.os.Process.getElapsedCpuTime() == 0? 0: 1))).intern();
            info.namespace = inSNSpc;
        }
        // The parent is called for every index, including the seven own slots after info has been
        // filled here.
        super.getPropertyInfo(index, properties, info);
    }

    /**
     * The four key chars are static and shared by every decode call.
     */
    private static char keyA = 0x33D5;
    private static char keyB = 0x9c76;
    private static char keyC = 0x67f7;
    private static char keyD = 0x3426;
    private static String decodeString(String s, int index) {
        //Step 1. Get string as a char array.
        char[] currentBytes = (s != null)? s.toCharArray(): null;

        //Step 2. Decode the array, two chars at a time; the index is shared under the lock.
        synchronized(blockingRecoveryLicense.BaseLicenseImpl) {
            // The result has the same length as the input; the input length must be even, since
            // each step reads the current index and the one after it.
            char[] result = new char[currentBytes.length];
            // decodeIndex is a static field of another class, reset here; the lock on
            // BaseLicenseImpl stops concurrent callers from interleaving on it, so any other code
            // using decodeIndex needs the same lock.
            blockingRecoveryLicense.decodeIndex = 0;

            //TEA: Prepare data.
            char[] data = new char[2];
            while (blockingRecoveryLicense.decodeIndex < currentBytes.length)
            {
                //TEA
                int y = 0;
                int z = 0;
                // sum starts at a fixed value and drops by delta after each of the 16 rounds.
                int sum = 0xE370;
                int n = 16;
                final int delta = 0x9E37;

                //TEA: Prepare data.
                data[0] = currentBytes[blockingRecoveryLicense.decodeIndex];
                data[1] = currentBytes[blockingRecoveryLicense.decodeIndex + 1];

                //TEA: Procedure
                while (n-- > 0)
                {
                    y = data[0];
                    z = data[1];
                    // Each round updates the second char from the first, then the first from the
                    // updated second; the mask and the char casts keep both at 16 bits.
                    z -= (y + sum) ^ ((y << 4) + keyB) ^ ((y >>> 5) + keyC);
                    z &= 0xFFFF;
                    data[1] = (char) z;
                    y -= ((z >>> 5) + keyD) ^ ((z + sum) ^ ((z << 4) + keyA));
                    data[0] = (char) y;
                    sum = (sum - delta);
                }

                // The decoded pair is written back at the same two positions before the shared
                // index moves on by two.
                result[blockingRecoveryLicense.decodeIndex] = data[0];
                result[blockingRecoveryLicense.decodeIndex + 1] = data[1];
                blockingRecoveryLicense.decodeIndex+=2;
            }

            // Only the first index chars are returned; an index that is negative or larger than
            // the input length makes the String constructor throw IndexOutOfBoundsException.
            return new String(result, 0, index);
        }
    }
}
