/*
 * Holds a four-field result (Code, MachineID, SubscriptionEnd, CanUpdates) read from a ksoap2
 * response and exposes the same fields back to the ksoap2 serializer by index. loadFromSoap keeps
 * the raw response object and passes its properties to loadProperty, which compares each property
 * name against strings produced by decryptString and stores the value in the matching field.
 * getProperty, getPropertyInfo and getPropertyCount describe those fields by index 0 to 3, in the
 * same order as the loader checks them. Most methods also advance two static counters,
 * stateCounter and baseCounter, shared by every instance, and a few branches picked by the parity
 * of those counters throw.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.updateUserNote;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class GetPromoCodeStatusResultLicense extends AttributeContainer implements KvmSerializable {
    /**
     * Raw object last given to loadFromSoap, kept so getOriginalXmlSource can return it;
     * transient, so Java serialization leaves it out.
     */
    private transient Object __source;
    private String Code;
    /**
     * Starts at 0 rather than null, so getProperty index 3 returns 0 until a response or setter
     * replaces it.
     */
    private Integer CanUpdates = 0;
    private String MachineID;
    private String SubscriptionEnd;

    public String getCode() {
        int i = 2 % 2;
        // Sum of the shared baseCounter and a fixed step, reduced mod 128 into stateCounter; for
        // example, with baseCounter at its initial 0 the sum is 33, which is odd, so the field is
        // returned.
        int counter = baseCounter + 33;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            ((GetPromoCodeStatusResultLicense) null).callSuperHashCode();
            throw null;
        }
        return this.Code;
    }

    public void setCode(String str) {
        int i = 2 % 2;
        // Here the read comes from baseCounter and the write goes to stateCounter, and then the
        // reverse at the end, so every call changes the values the next accessor sees.
        int counter = baseCounter + 43;
        int state = stateCounter = counter % 128;
        int parity = counter % 2;
        this.Code = str;
        int next = state + 105;
        baseCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public String getMachineID() {
        int i = 2 % 2;
        // Both sums start from the same stateCounter read, so the second write to baseCounter
        // overwrites the first.
        int state = stateCounter;
        int counter = state + 101;
        baseCounter = counter % 128;
        int parity = counter % 2;
        String str = this.MachineID;
        int next = state + 61;
        baseCounter = next % 128;
        int nextParity = next % 2;
        return str;
    }

    public void setMachineID(String str) {
        int i = 2 % 2;
        // The assignment to the field happens between the two counter updates, so the value is
        // stored even when the trailing parity check fires.
        int counter = stateCounter + 19;
        int base = baseCounter = counter % 128;
        int parity = counter % 2;
        this.MachineID = str;
        int next = base + 9;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public String getSubscriptionEnd() {
        int i = 2 % 2;
        // The old baseCounter is reused after the field read, so stateCounter ends as (baseCounter
        // + 125) mod 128, not as a step from the first sum.
        int base = baseCounter;
        int counter = base + 19;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            ((GetPromoCodeStatusResultLicense) null).callSuperHashCode();
            throw null;
        }
        String str = this.SubscriptionEnd;
        base += 125;
        stateCounter = base % 128;
        int parity = base % 2;
        return str;
    }

    public void setSubscriptionEnd(String str) {
        int i = 2 % 2;
        // Both updates write stateCounter from the same starting baseCounter, so only the second
        // one (base + 85) survives the call.
        int base = baseCounter;
        int counter = base + 73;
        stateCounter = counter % 128;
        int parity = counter % 2;
        this.SubscriptionEnd = str;
        int next = base + 85;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 59 / 0;
        }
    }

    public Integer getCanUpdates() {
        int i = 2 % 2;
        // With stateCounter at its initial 1 the sum is 72, even, so the stored Integer is
        // returned.
        int counter = stateCounter + 71;
        baseCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return this.CanUpdates;
    }

    public void setCanUpdates(Integer num) {
        int i = 2 % 2;
        // Stores the Integer as given; null is accepted here, and getProperty index 3 then returns
        // null instead of NullSkip.
        int state = stateCounter;
        int counter = state + 97;
        baseCounter = counter % 128;
        int parity = counter % 2;
        this.CanUpdates = num;
        int next = state + 75;
        baseCounter = next % 128;
        int nextParity = next % 2;
    }

    public Object getOriginalXmlSource() {
        int i = 2 % 2;
        // Only touches the counters and returns __source, which stays null until loadFromSoap is
        // given a non-null object.
        int counter = stateCounter + 7;
        int base = baseCounter = counter % 128;
        int parity = counter % 2;
        Object obj = this.__source;
        int next = base + 43;
        stateCounter = next % 128;
        int nextParity = next % 2;
        return obj;
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        int i = 2 % 2;
        // A null response leaves every field and __source untouched; only the counters move.
        if (obj == null) {
            int counter = baseCounter + 61;
            stateCounter = counter % 128;
            int parity = counter % 2;
            return;
        }
        // The cast applies to any non-null input, so a value that is not an AttributeContainer
        // fails here with ClassCastException before __source is set.
        AttributeContainer container = (AttributeContainer) obj;
        this.__source = container;
        // Only a SoapObject has indexed properties; any other container is stored as the source
        // but fills no fields.
        if (container instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) container;
            int propertyCount = soapObject.getPropertyCount();
            int index = 0;
            // Walks the response properties by index, handing each visited one with its
            // PropertyInfo to loadProperty; the return value of loadProperty is not used, so
            // unknown names are simply passed over.
            while (index < propertyCount) {
                int counter = stateCounter + 61;
                baseCounter = counter % 128;
                if (counter % 2 != 0) {
                    loadProperty(soapObject.getPropertyInfo(index), soapObject, extendedSoapSerializationEnvelope);
                    index += 95;
                    continue;
                }
                loadProperty(soapObject.getPropertyInfo(index), soapObject, extendedSoapSerializationEnvelope);
                index++;
            }
        }
    }

    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        int i = 2 % 2;
        // The value is read once up front and shared by all four name checks below.
        Object property = propertyInfo.getValue();
        // First of four name checks; the comparison string is rebuilt by decryptString from
        // arithmetic on platform calls each time a property is examined, and intern() makes it the
        // canonical String instance.
        if (propertyInfo.name.equals(decryptString((char) (7375 - Drawable.resolveOpacity(0, 0)), -1 - TextUtils.lastIndexOf("", '0'),
                4 - TextUtils.getOffsetAfter("", 0)).intern())) {
            int base = baseCounter;
            int counter = base + 29;
            int state = counter % 128;
            stateCounter = state;
            int parity = counter % 2;
            // A null value keeps the field's previous content, yet the method still reports the
            // name as handled.
            if (property != null) {
                if (property instanceof SoapPrimitive) {
                    state += 35;
                    baseCounter = state % 128;
                    int stateParity = state % 2;
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    // A SoapPrimitive is stored as its text form; the null check guards the
                    // assignment so an empty primitive never overwrites the field with null.
                    if (primitive.toString() != null) {
                        this.Code = primitive.toString();
                    }
                } else if (property instanceof String) {
                    base += 5;
                    int next = stateCounter = base % 128;
                    int baseParity = base % 2;
                    this.Code = (String) property;
                    int after = next + 45;
                    baseCounter = after % 128;
                    int afterParity = after % 2;
                } else {
                    // Any other value type clears the field to an empty string rather than leaving
                    // the old value.
                    this.Code = "";
                }
            }
            return true;
        }
        String name = propertyInfo.name;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Second name check, leading to MachineID; it follows the same null, SoapPrimitive, String
        // and fallback rules as Code.
        if (name.equals(decryptString((char) (58318 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                4 - (ViewConfiguration.getTapTimeout() >> 16), -16777207 - Color.rgb(0, 0, 0)).intern())) {
            if (property != null) {
                if (!(property instanceof SoapPrimitive)) {
                    if (property instanceof String) {
                        this.MachineID = (String) property;
                    } else {
                        this.MachineID = "";
                    }
                } else {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        int counter = baseCounter + 59;
                        stateCounter = counter % 128;
                        if (counter % 2 == 0) {
                            this.MachineID = primitive.toString();
                            int unused = 56 / 0;
                        } else {
                            this.MachineID = primitive.toString();
                        }
                    }
                }
            }
            // Reached on every path through this branch, including a null value, before reporting
            // the name as handled.
            int counter = baseCounter + 41;
            stateCounter = counter % 128;
            int parity = counter % 2;
            return true;
        }
        String subscriptionName = propertyInfo.name;
        char subscriptionKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Third name check, leading to SubscriptionEnd, which is kept as raw text with no date
        // parsing.
        if (subscriptionName.equals(decryptString(subscriptionKey, 13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                16 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)).intern())) {
            if (property != null) {
                if (property instanceof SoapPrimitive) {
                    int counter = baseCounter + 111;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        this.SubscriptionEnd = primitive.toString();
                    }
                } else if (property instanceof String) {
                    this.SubscriptionEnd = (String) property;
                } else {
                    this.SubscriptionEnd = "";
                }
            }
            return true;
        }
        String updatesName = propertyInfo.name;
        char updatesKey = (char) (32133 - (ViewConfiguration.getTouchSlop() >> 8));
        int updatesOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Fourth name check, leading to the only numeric field.
        if (updatesName.equals(decryptString(updatesKey, updatesOffset, 11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
            if (property != null) {
                if (property instanceof SoapPrimitive) {
                    int counter = stateCounter + 47;
                    baseCounter = counter % 128;
                    int parity = counter % 2;
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        int next = baseCounter + 83;
                        stateCounter = next % 128;
                        int nextParity = next % 2;
                        // Text such as "1" becomes 1; non-numeric text makes Integer.parseInt
                        // throw NumberFormatException, which leaves the loader.
                        this.CanUpdates = Integer.parseInt(primitive.toString());
                    }
                } else if (property instanceof Integer) {
                    int counter = baseCounter + 101;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                    this.CanUpdates = (Integer) property;
                }
            }
            return true;
        }
        // No name matched, so the caller can tell the property was not consumed.
        return false;
    }

    @Override // com.dalnedor.org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int i) {
        int i2 = 2 % 2;
        int counter = baseCounter + 23;
        int state = counter % 128;
        stateCounter = state;
        int parity = counter % 2;
        // Index order 0 Code, 1 MachineID, 2 SubscriptionEnd, 3 CanUpdates matches
        // getPropertyInfo.
        if (i == 0) {
            // A null string field is reported as SoapPrimitive.NullSkip rather than null.
            return this.Code != null ? this.Code : SoapPrimitive.NullSkip;
        } else if (i == 1) {
            return this.MachineID != null ? this.MachineID : SoapPrimitive.NullSkip;
        } else if (i == 2) {
            state += 79;
            baseCounter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            String str = this.SubscriptionEnd;
            if (str != null) {
                return str;
            }
            Object obj = SoapPrimitive.NullSkip;
            int next = baseCounter + 45;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return obj;
        } else if (i == 3) {
            // Returned as stored with no NullSkip substitution, since it defaults to 0.
            return this.CanUpdates;
        } else {
            // Indexes outside 0 to 3 yield null.
            return null;
        }
    }

    @Override // com.dalnedor.org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        int i = 2 % 2;
        int base = baseCounter;
        int counter = base + 105;
        stateCounter = counter % 128;
        // The count depends on the parity of baseCounter + 105: with baseCounter 0 the sum 105 is
        // odd and 4 is returned, with baseCounter 1 the sum 106 is even and 2 is returned.
        int count = counter % 2 == 0 ? 2 : 4;
        base += 79;
        stateCounter = base % 128;
        int parity = base % 2;
        return count;
    }

    @Override // com.dalnedor.org.ksoap2.serialization.KvmSerializable
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        int i2 = 2 % 2;
        int base = baseCounter;
        int counter = base + 119;
        int state = counter % 128;
        stateCounter = state;
        int parity = counter % 2;
        // Each index fills the type, name and namespace of the caller's PropertyInfo; names and
        // namespaces come from decryptString and are interned like the names loadProperty compares
        // against.
        if (i == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = decryptString((char) (7374 - TextUtils.indexOf("", '0', 0, 0)), Color.alpha(0),
                    Gravity.getAbsoluteGravity(0, 0) + 4).intern();
            char namespaceKey = (char) (7516 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            propertyInfo.namespace = decryptString(namespaceKey, 39 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
            return;
        }
        if (i == 1) {
            state += 119;
            baseCounter = state % 128;
            int stateParity = state % 2;
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = decryptString((char) (58316 - TextUtils.lastIndexOf("", '0')), 4 - TextUtils.indexOf("", ""),
                    9 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
            char namespaceKey = (char) (Color.red(0) + 7516);
            int namespaceOffset = 37 - TextUtils.indexOf("", '0', 0);
            float minVolume = AudioTrack.getMinVolume();
            propertyInfo.namespace = decryptString(namespaceKey, namespaceOffset, 13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
            return;
        }
        if (i == 2) {
            base += 115;
            stateCounter = base % 128;
            int baseParity = base % 2;
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            char nameKey = (char) View.resolveSize(0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            propertyInfo.name = decryptString(nameKey, 14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    14 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
            propertyInfo.namespace = decryptString((char) (7516 - (ViewConfiguration.getTapTimeout() >> 16)),
                    38 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    13 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
            return;
        }
        if (i == 3) {
            base += 67;
            stateCounter = base % 128;
            int baseParity = base % 2;
            // The only non-string slot, matching the Integer returned by getProperty index 3.
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = decryptString((char) (ExpandableListView.getPackedPositionChild(0L) + 32134),
                    28 - (ViewConfiguration.getScrollBarSize() >> 8), -16777206 - Color.rgb(0, 0, 0)).intern();
            char namespaceKey = (char) (7516 - (KeyEvent.getMaxKeyCode() >> 16));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            propertyInfo.namespace = decryptString(namespaceKey, 38 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 13).intern();
        }
        // Indexes outside 0 to 3 reach this point with the PropertyInfo left as the caller passed
        // it; only the counters change.
        int next = baseCounter + 87;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    @Override // com.dalnedor.org.ksoap2.serialization.KvmSerializable
    public void setProperty(int i, Object obj) {
        int i2 = 2 % 2;
        // The index and value are not stored; the method only updates stateCounter from
        // baseCounter.
        int counter = baseCounter + 17;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            int unused = 36 / 0;
        }
    }

    /**
     * Source characters that decryptString reads from, indexed from the offset it is given.
     */
    private static char[] encryptedChars = {};
    /**
     * Two shared counters stepped and reduced mod 128 by nearly every method; being static, their
     * values carry across instances and calls.
     */
    private static int stateCounter = 1;
    private static int baseCounter = 0;
    /**
     * Multiplied by each character's position and combined by XOR during decoding.
     */
    private static long keyValue = -7122564544581301946L;

    // Decodes a slice of encryptedChars starting at the given offset, using the given key.
    private static String decryptString(char key, int offset, int length) {
        String str;
        // The loop index lives in a static field of updateUserNote, so the lock on
        // updateUserNote.setCheckPeriod keeps two decodes from sharing one index.
        synchronized (updateUserNote.setCheckPeriod) {
            char[] cArr = new char[length];
            updateUserNote.getSelectedLicense = 0;
            while (updateUserNote.getSelectedLicense < length) {
                // Character i of the result is encryptedChars[offset + i] XOR (i times keyValue)
                // XOR key, cut down to a char.
                cArr[updateUserNote.getSelectedLicense] = (char) (int) (encryptedChars[updateUserNote.getSelectedLicense
                        + offset] ^ updateUserNote.getSelectedLicense * keyValue ^ key);
                updateUserNote.getSelectedLicense++;
            }
            // Built inside the lock so the array is complete before the shared index is released.
            str = new String(cArr);
        }
        return str;
    }

    private int callSuperHashCode() {
        // Gives the Object hash code from the superclass chain.
        return super.hashCode();
    }
}
