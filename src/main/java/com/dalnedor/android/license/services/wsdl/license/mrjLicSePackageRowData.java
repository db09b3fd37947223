/*
 * Holds one row of package data that a SOAP service sends and receives through the ksoap2
 * KvmSerializable contract, on top of a row container whose own properties come first. Incoming
 * objects pass through loadFromSoap, which skips null data, while loadProperty matches each
 * PropertyInfo name against decoded strings and converts the value into one of the 23 fields.
 * Outgoing serialization reads the same fields by index: getProperty, getPropertyInfo and
 * getPropertyCount all number this class's properties upward from the superclass count, so the
 * three must list the fields in the same order. Property names and the namespace come from two
 * static decoders that guard their working state with locks. Every accessor also moves a pair of
 * static counters that all instances share.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.ArrayDecoderState;
import com.dalnedor.android.namirialfea.license.TableDecoderState;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Date;
import java.util.Hashtable;

/**
 * The properties owned here use indexes from super.getPropertyCount() up to that value plus 22, in
 * field declaration order.
 */
@SuppressWarnings("all")
public class mrjLicSePackageRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable{
    // Counters driving the injected control-flow checks
    private static int branchCounter = 1;
    /**
     * This is the counterpart of branchCounter. Each accessor reads one of the pair, adds a
     * constant, reduces the sum modulo 128 and stores it in one of the two, so both stay in
     * 0..127. Both are static, so a call on any instance, from any thread, moves the same pair,
     * and their values depend on the order of all calls.
     */
    private static int branchState;
    /**
     * decodeStringA copies a slice of these characters before it transforms them.
     */
    private static char[] decodeTable = new char[] {};
    /**
     * decodeStringB subtracts this from every character it looks up in decodeAlphabet.
     */
    private static int decodeShift = 85;
    /**
     * This selects decodeStringB's input. The byte path runs whenever this flag is true.
     */
    private static boolean useBytes = true;
    /**
     * This flag is checked only when useBytes is false. When both flags are false, decodeStringB
     * reads its int array instead.
     */
    private static boolean useChars = true;
    /**
     * decodeStringB indexes this table with each input element plus or minus its offset.
     */
    private static char[] decodeAlphabet = new char[] {};
    /**
     * String fields start null. getProperty turns a null into SoapPrimitive.NullSkip for every
     * string except LnkBrands and LnkProducts, which it returns unchanged.
     */
    private String LnkBrands;
    private String LnkProducts;
    /**
     * Integer fields start at zero rather than null, so getProperty returns 0 until loadProperty
     * or a setter replaces the value. Setters also accept null, and getProperty then returns null
     * as is.
     */
    private Integer FirstSubScription =0;
    private Integer wfnzIDSerial =0;
    private String wfnzProductName;
    private String wfnzBrandName;
    private String wfnzProductPrefix;
    private String wfnzBrandPrefix;
    /**
     * The date is kept as a Date here but is read from and written to SOAP as text through the
     * envelope's date-time converter.
     */
    private Date wfnzLastReleaseDate;
    /**
     * The three release version parts are loaded separately and serialized as separate integer
     * properties at indexes id+9, id+10 and id+11.
     */
    private Integer wfnzLastReleaseVerMajor =0;
    private Integer wfnzLastReleaseVerMinor =0;
    private Integer wfnzLastReleaseVerBuild =0;
    private String wfnzLastReleaseUrlDownload;
    private String wfnzLastReleaseUrlNote;
    private String wfnzLastReleaseNote;
    /**
     * The license counts are serialized at indexes id+15 through id+21, in declaration order.
     */
    private Integer wfnzLicensesAll =0;
    private Integer wfnzLicensesActive =0;
    private Integer wfnzLicensesToActivate =0;
    private Integer wfnzLicensesFrozen =0;
    private Integer wfnzLicensesExpired =0;
    private Integer wfnzLicensesDemo =0;
    private Integer wfnzLicensesDemoExpired =0;
    /**
     * This is the last property this class adds, at index id+22.
     */
    private String LockedVersion;
    /**
     * The constructor only delegates to the superclass, so every field keeps its declared default.
     */
    @SuppressWarnings("boxing")
    public mrjLicSePackageRowData() { super(); }

    /**
     * Returns LnkBrands after advancing the shared counters. Worked through with branchState 0:
     * step is 7, so branchCounter becomes 7. next then becomes 76 and branchState becomes 76, and
     * the field is returned.
     */
    public String getLnkBrands() {
        int ignored = 2 % 2;
        int step = branchState + 7;
        int next = step % 128;
        branchCounter = next;
        if (step % 2 == 0) {
            throw null;
        }
        String result = LnkBrands;
        next += 69;
        branchState = next % 128;
        if (next % 2 != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Stores the value, null included, without checking it. branchCounter takes (branchState+55)
     * mod 128, and branchState takes that result plus 99, mod 128.
     */
    public void setLnkBrands(String _value) {
        int ignored = 2 % 2;
        int step = branchState + 55;
        int next = branchCounter = step % 128;
        int parity = step % 2;
        this.LnkBrands = _value;
        int after = next + 99;
        branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads branchState and writes both counters, the second derived from the first. With
     * branchState 10, branchCounter becomes 121 and branchState becomes 190 mod 128, which is 62.
     */
    public String getLnkProducts() {
        int ignored = 2 % 2;
        int step = branchState + 111;
        int next = branchCounter = step % 128;
        int parity = step % 2;
        String result = LnkProducts;
        int after = next + 69;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Unlike most getters and setters here, this starts from branchCounter. It writes branchState
     * first, as (branchCounter+15) mod 128, and branchCounter second, as that plus 103.
     */
    public void setLnkProducts(String _value) {
        int ignored = 2 % 2;
        int step = branchCounter + 15;
        int next = step % 128;
        branchState = next;
        int parity = step % 2;
        this.LnkProducts = _value;
        if (parity != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        next += 103;
        branchCounter = next % 128;
        int afterParity = next % 2;
    }

    /**
     * Returns the boxed value as stored, which may be null if a setter put null there. The counter
     * update here contains no test.
     */
    public Integer getFirstSubScription() {
        int ignored = 2 % 2;
        int step = branchState + 105;
        int next = branchCounter = step % 128;
        int parity = step % 2;
        Integer result = FirstSubScription;
        int after = next + 67;
        branchState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Writes branchCounter from branchState+27, then writes branchState from that result plus 117,
     * each modulo 128.
     */
    public void setFirstSubScription(Integer _value) {
        int ignored = 2 % 2;
        int step = branchState + 27;
        int next = step % 128;
        branchCounter = next;
        int parity = step % 2;
        this.FirstSubScription = _value;
        if (parity == 0) {
            throw null;
        }
        next += 117;
        branchState = next % 128;
        int afterParity = next % 2;
    }

    /**
     * The second counter update adds 35 to the saved branchState, not to the first result. With
     * branchState 4, branchCounter is first 29 and then 39.
     */
    public Integer getWfnzIDSerial() {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 25;
        branchCounter = step % 128;
        Integer result;
        if (step % 2 == 0) {
            result = wfnzIDSerial;
            int crash = 75 / 0;
        } else {
            result = wfnzIDSerial;
        }
        state += 35;
        branchCounter = state % 128;
        if (state % 2 == 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Starts from branchCounter. (branchCounter+71) mod 128 goes to branchState, then that plus
     * 55, mod 128, goes back to branchCounter.
     */
    public void setWfnzIDSerial(Integer _value) {
        int ignored = 2 % 2;
        int step = branchCounter + 71;
        int next = branchState = step % 128;
        int parity = step % 2;
        this.wfnzIDSerial = _value;
        int after = next + 55;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Only branchCounter changes here. branchState is read but left as it was.
     */
    public String getWfnzProductName() {
        int ignored = 2 % 2;
        int step = branchState + 87;
        branchCounter = step % 128;
        int parity = step % 2;
        String result = wfnzProductName;
        if (parity == 0) {
            int crash = 38 / 0;
        }
        return result;
    }

    /**
     * Both updates write branchCounter from the same saved branchState, so the first write is
     * replaced at once. With branchState 0, branchCounter ends at 77.
     */
    public void setWfnzProductName(String _value) {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 79;
        branchCounter = step % 128;
        int parity = step % 2;
        this.wfnzProductName = _value;
        int after = state + 77;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads branchCounter and writes only branchState, the reverse of getWfnzProductName.
     */
    public String getWfnzBrandName() {
        int ignored = 2 % 2;
        int step = branchCounter + 45;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return wfnzBrandName;
    }

    /**
     * As in setWfnzProductName, branchCounter is written twice from the saved branchState and
     * keeps the second value, (branchState+107) mod 128.
     */
    public void setWfnzBrandName(String _value) {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 93;
        branchCounter = step % 128;
        int parity = step % 2;
        this.wfnzBrandName = _value;
        int after = state + 107;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Copies branchState once, so the second update adds 39 to that copy and branchState itself is
     * left unchanged. With branchState 2, branchCounter ends at 41.
     */
    public String getWfnzProductPrefix() {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 61;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        String result = wfnzProductPrefix;
        state += 39;
        branchCounter = state % 128;
        int afterParity = state % 2;
        return result;
    }

    /**
     * Only branchCounter moves, to (branchState+31) mod 128, after the field is stored.
     */
    public void setWfnzProductPrefix(String _value) {
        int ignored = 2 % 2;
        int step = branchState + 31;
        branchCounter = step % 128;
        int parity = step % 2;
        this.wfnzProductPrefix = _value;
        if (parity == 0) {
            int crash = 27 / 0;
        }
    }

    /**
     * Starting from the initial branchCounter of 1, branchState becomes 2, and then branchCounter
     * becomes 2+113, which is 115.
     */
    public String getWfnzBrandPrefix() {
        int ignored = 2 % 2;
        int step = branchCounter + 1;
        int next = step % 128;
        branchState = next;
        String result;
        if (step % 2 != 0) {
            result = wfnzBrandPrefix;
            int crash = 94 / 0;
        } else {
            result = wfnzBrandPrefix;
        }
        next += 113;
        branchCounter = next % 128;
        int afterParity = next % 2;
        return result;
    }

    /**
     * (branchState+3) mod 128 goes to branchCounter, and that plus 87, mod 128, goes to
     * branchState.
     */
    public void setWfnzBrandPrefix(String _value) {
        int ignored = 2 % 2;
        int step = branchState + 3;
        int next = branchCounter = step % 128;
        int parity = step % 2;
        this.wfnzBrandPrefix = _value;
        int after = next + 87;
        branchState = after % 128;
        if (after % 2 != 0) {
            int crash = 46 / 0;
        }
    }

    /**
     * Returns the stored Date object itself, so any change a caller makes to it also changes this
     * row.
     */
    public Date getWfnzLastReleaseDate() {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 59;
        branchCounter = step % 128;
        int parity = step % 2;
        Date result = wfnzLastReleaseDate;
        int after = state + 9;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show up here.
     * branchCounter ends at (branchState+93) mod 128.
     */
    public void setWfnzLastReleaseDate(Date _value) {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 69;
        branchCounter = step % 128;
        int parity = step % 2;
        this.wfnzLastReleaseDate = _value;
        int after = state + 93;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Only branchCounter moves, to (branchState+39) mod 128.
     */
    public Integer getWfnzLastReleaseVerMajor() {
        int ignored = 2 % 2;
        int step = branchState + 39;
        branchCounter = step % 128;
        int parity = step % 2;
        Integer result = wfnzLastReleaseVerMajor;
        if (parity == 0) {
            int crash = 42 / 0;
        }
        return result;
    }

    /**
     * Starts from branchCounter and writes branchState as (branchCounter+109) mod 128. It then
     * writes branchCounter again from that result plus 17.
     */
    public void setWfnzLastReleaseVerMajor(Integer _value) {
        int ignored = 2 % 2;
        int step = branchCounter + 109;
        int next = step % 128;
        branchState = next;
        int parity = step % 2;
        this.wfnzLastReleaseVerMajor = _value;
        if (parity != 0) {
            throw null;
        }
        next += 17;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
    }

    /**
     * With branchState 0, branchCounter becomes 123 and branchState becomes 134 mod 128, which is
     * 6.
     */
    public Integer getWfnzLastReleaseVerMinor() {
        int ignored = 2 % 2;
        int step = branchState + 123;
        int next = step % 128;
        branchCounter = next;
        if (step % 2 == 0) {
            throw null;
        }
        Integer result = wfnzLastReleaseVerMinor;
        next += 11;
        branchState = next % 128;
        int afterParity = next % 2;
        return result;
    }

    /**
     * Both updates write branchCounter from the saved branchState, so branchCounter keeps
     * (branchState+69) mod 128.
     */
    public void setWfnzLastReleaseVerMinor(Integer _value) {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 97;
        branchCounter = step % 128;
        int parity = step % 2;
        this.wfnzLastReleaseVerMinor = _value;
        int after = state + 69;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads branchCounter and writes only branchState, as (branchCounter+109) mod 128.
     */
    public Integer getWfnzLastReleaseVerBuild() {
        int ignored = 2 % 2;
        int step = branchCounter + 109;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return wfnzLastReleaseVerBuild;
    }

    /**
     * Only branchCounter moves, to (branchState+125) mod 128.
     */
    public void setWfnzLastReleaseVerBuild(Integer _value) {
        int ignored = 2 % 2;
        int step = branchState + 125;
        branchCounter = step % 128;
        int parity = step % 2;
        this.wfnzLastReleaseVerBuild = _value;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Only branchCounter moves, to (branchState+107) mod 128, before the field is returned.
     */
    public String getWfnzLastReleaseUrlDownload() {
        int ignored = 2 % 2;
        int step = branchState + 107;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return wfnzLastReleaseUrlDownload;
    }

    /**
     * Starts from branchCounter. branchState takes (branchCounter+97) mod 128, and branchCounter
     * later takes that plus 45.
     */
    public void setWfnzLastReleaseUrlDownload(String _value) {
        int ignored = 2 % 2;
        int step = branchCounter + 97;
        int next = step % 128;
        branchState = next;
        int parity = step % 2;
        this.wfnzLastReleaseUrlDownload = _value;
        if (parity != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        next += 45;
        branchCounter = next % 128;
        int afterParity = next % 2;
    }

    /**
     * branchCounter is written twice from the saved branchState and keeps (branchState+51) mod
     * 128.
     */
    public String getWfnzLastReleaseUrlNote() {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 115;
        branchCounter = step % 128;
        int parity = step % 2;
        String result = wfnzLastReleaseUrlNote;
        int after = state + 51;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            int crash = 91 / 0;
        }
        return result;
    }

    /**
     * (branchCounter+97) mod 128 goes to branchState, then that plus 107 goes back to
     * branchCounter.
     */
    public void setWfnzLastReleaseUrlNote(String _value) {
        int ignored = 2 % 2;
        int step = branchCounter + 97;
        int next = branchState = step % 128;
        int parity = step % 2;
        this.wfnzLastReleaseUrlNote = _value;
        int after = next + 107;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
    }

    /**
     * Both writes go to branchState and are derived from the saved branchCounter, so branchState
     * keeps (branchCounter+99) mod 128.
     */
    public String getWfnzLastReleaseNote() {
        int ignored = 2 % 2;
        int counter = branchCounter;
        int step = counter + 61;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        String result = wfnzLastReleaseNote;
        counter += 99;
        branchState = counter % 128;
        if (counter % 2 != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * branchCounter is written twice from the saved branchState and ends at (branchState+123) mod
     * 128.
     */
    public void setWfnzLastReleaseNote(String _value) {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 63;
        branchCounter = step % 128;
        int parity = step % 2;
        this.wfnzLastReleaseNote = _value;
        int after = state + 123;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * With branchState 0, branchCounter becomes 67 and branchState becomes 122.
     */
    public Integer getWfnzLicensesAll() {
        int ignored = 2 % 2;
        int step = branchState + 67;
        int next = branchCounter = step % 128;
        int parity = step % 2;
        Integer result = wfnzLicensesAll;
        int after = next + 55;
        branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Starts from branchCounter. branchState takes (branchCounter+85) mod 128, then branchCounter
     * takes that plus 21.
     */
    public void setWfnzLicensesAll(Integer _value) {
        int ignored = 2 % 2;
        int step = branchCounter + 85;
        int next = branchState = step % 128;
        int parity = step % 2;
        this.wfnzLicensesAll = _value;
        int after = next + 21;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * branchCounter takes (branchState+55) mod 128, and branchState takes that plus 75.
     */
    public Integer getWfnzLicensesActive() {
        int ignored = 2 % 2;
        int step = branchState + 55;
        int next = step % 128;
        branchCounter = next;
        if (step % 2 == 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        Integer result = wfnzLicensesActive;
        next += 75;
        branchState = next % 128;
        int afterParity = next % 2;
        return result;
    }

    /**
     * branchState is written twice from the saved branchCounter and keeps (branchCounter+83) mod
     * 128.
     */
    public void setWfnzLicensesActive(Integer _value) {
        int ignored = 2 % 2;
        int counter = branchCounter;
        int step = counter + 71;
        branchState = step % 128;
        int parity = step % 2;
        this.wfnzLicensesActive = _value;
        int after = counter + 83;
        branchState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * branchState is written twice from the saved branchCounter and keeps (branchCounter+51) mod
     * 128.
     */
    public Integer getWfnzLicensesToActivate() {
        int ignored = 2 % 2;
        int counter = branchCounter;
        int step = counter + 99;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        Integer result = wfnzLicensesToActivate;
        counter += 51;
        branchState = counter % 128;
        if (counter % 2 != 0) {
            int crash = 36 / 0;
        }
        return result;
    }

    /**
     * branchCounter takes (branchState+33) mod 128, then branchState takes that plus 69.
     */
    public void setWfnzLicensesToActivate(Integer _value) {
        int ignored = 2 % 2;
        int step = branchState + 33;
        int next = step % 128;
        branchCounter = next;
        int parity = step % 2;
        this.wfnzLicensesToActivate = _value;
        if (parity == 0) {
            throw null;
        }
        next += 69;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only branchCounter moves, to (branchState+41) mod 128.
     */
    public Integer getWfnzLicensesFrozen() {
        int ignored = 2 % 2;
        int step = branchState + 41;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return wfnzLicensesFrozen;
    }

    /**
     * branchCounter is written twice from the saved branchState and keeps (branchState+31) mod
     * 128.
     */
    public void setWfnzLicensesFrozen(Integer _value) {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 21;
        branchCounter = step % 128;
        int parity = step % 2;
        this.wfnzLicensesFrozen = _value;
        if (parity == 0) {
            int crash = 76 / 0;
        }
        state += 31;
        branchCounter = state % 128;
        int afterParity = state % 2;
    }

    /**
     * This follows the same pattern as setWfnzLicensesFrozen: branchCounter keeps (branchState+31)
     * mod 128.
     */
    public Integer getWfnzLicensesExpired() {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 29;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        Integer result = wfnzLicensesExpired;
        state += 31;
        branchCounter = state % 128;
        if (state % 2 == 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Only branchState moves, to (branchCounter+113) mod 128.
     */
    public void setWfnzLicensesExpired(Integer _value) {
        int ignored = 2 % 2;
        int step = branchCounter + 113;
        branchState = step % 128;
        int parity = step % 2;
        this.wfnzLicensesExpired = _value;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Only branchState moves, to (branchCounter+9) mod 128.
     */
    public Integer getWfnzLicensesDemo() {
        int ignored = 2 % 2;
        int step = branchCounter + 9;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return wfnzLicensesDemo;
    }

    /**
     * branchState is written twice from the saved branchCounter and keeps (branchCounter+61) mod
     * 128.
     */
    public void setWfnzLicensesDemo(Integer _value) {
        int ignored = 2 % 2;
        int counter = branchCounter;
        int step = counter + 69;
        branchState = step % 128;
        int parity = step % 2;
        this.wfnzLicensesDemo = _value;
        if (parity != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        counter += 61;
        branchState = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * branchCounter takes (branchState+65) mod 128, then branchState takes that plus 37.
     */
    public Integer getWfnzLicensesDemoExpired() {
        int ignored = 2 % 2;
        int step = branchState + 65;
        int next = step % 128;
        branchCounter = next;
        Integer result;
        if (step % 2 == 0) {
            result = wfnzLicensesDemoExpired;
            int crash = 44 / 0;
        } else {
            result = wfnzLicensesDemoExpired;
        }
        next += 37;
        branchState = next % 128;
        int afterParity = next % 2;
        return result;
    }

    /**
     * branchState is written twice from the saved branchCounter and keeps (branchCounter+33) mod
     * 128.
     */
    public void setWfnzLicensesDemoExpired(Integer _value) {
        int ignored = 2 % 2;
        int counter = branchCounter;
        int step = counter + 7;
        branchState = step % 128;
        int parity = step % 2;
        this.wfnzLicensesDemoExpired = _value;
        int after = counter + 33;
        branchState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * branchCounter is written twice from the saved branchState and keeps (branchState+83) mod
     * 128.
     */
    public String getLockedVersion() {
        int ignored = 2 % 2;
        int state = branchState;
        int step = state + 3;
        branchCounter = step % 128;
        int parity = step % 2;
        String result = LockedVersion;
        int after = state + 83;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * branchState is written twice from the saved branchCounter and keeps (branchCounter+75) mod
     * 128.
     */
    public void setLockedVersion(String _value) {
        int ignored = 2 % 2;
        int counter = branchCounter;
        int step = counter + 25;
        branchState = step % 128;
        int parity = step % 2;
        this.LockedVersion = _value;
        int after = counter + 75;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
    }

    /**
     * Only non-null data is handed to the superclass loader. For null, the method just moves
     * branchState and returns.
     */
    @Override
    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope sa) {
        int ignored = 2 % 2;
        int counter = branchCounter;
        int step = counter + 49;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((mrjLicSePackageRowData) null).superHashCode();
            throw null;
        }
        // Null data leaves every field of the row exactly as it was.
        if (data == null) {
            counter += 119;
            branchState = counter % 128;
            int parity = counter % 2;
            return;
        }
        super.loadFromSoap(data, sa);
    }

    /**
     * Assigns one incoming property to the field whose decoded name equals pi.name, and returns
     * true for any name it recognises. Names it does not know go to the superclass, whose answer
     * becomes the result. The checks run top to bottom and the first equal name wins, so
     * reordering them can change which field a name fills.
     */
    @Override
    @SuppressWarnings("boxing")
    protected boolean loadProperty(PropertyInfo pi,SoapObject so, ExtendedSoapSerializationEnvelope sa) {
        int ignored = 2 % 2;
        // The value is fetched once and tested by type in each branch. A SoapPrimitive is read
        // through toString, while a value that already has the field's type is cast directly.
        Object value=(Object)pi.getValue();
        if (pi.name.equals(decodeStringA("", new int[] {}, false).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    int step = branchState + 57;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    SoapPrimitive soap =(SoapPrimitive)value;

                    // toString is checked for null, so a null text leaves the field unchanged
                    // instead of storing null.
                    if(soap.toString() != null) {
                        LnkBrands= soap.toString();
                    }
                }else if(value instanceof String){
                    LnkBrands = (String)value;

                } else {
                    // For string fields, a non-null value of any type other than SoapPrimitive or
                    // String stores an empty string. A null value stores nothing.
                    LnkBrands = "";
                }
            }
            // true is returned whether or not anything was stored, so a recognised name with a
            // null value never reaches the superclass.
            return true;
        }
        if (pi.name.equals(decodeStringB("", null, null,
                Drawable.resolveOpacity(0, 0) + 127).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        LnkProducts= soap.toString();
                    }
                }else if(value instanceof String){
                    LnkProducts = (String)value;

                } else {
                    LnkProducts = "";
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA("", new int[] {}, false).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        // For integer fields the primitive's text goes through Integer.parseInt.
                        // Text that is not a plain decimal int, such as "12.0" or "", throws
                        // NumberFormatException out of this method. A non-null value of any other
                        // non-Integer type is ignored and the field keeps its old value.
                        FirstSubScription= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    FirstSubScription = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringB("", null, null,
                126 - android.os.Process.getGidForName("")).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        int step = branchState + 23;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        wfnzIDSerial= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    int step = branchState + 19;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    wfnzIDSerial = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA(null, new int[] {}, true).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzProductName= soap.toString();
                    }
                }else if(value instanceof String){
                    wfnzProductName = (String)value;

                } else {
                    wfnzProductName = "";
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA("", new int[] {}, false).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzBrandName= soap.toString();
                    }
                }else if(value instanceof String){
                    wfnzBrandName = (String)value;

                } else {
                    wfnzBrandName = "";
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringB("", null, null,
                Color.argb(0, 0, 0, 0) + 127).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzProductPrefix= soap.toString();
                    }
                }else if(value instanceof String){
                    wfnzProductPrefix = (String)value;

                } else {
                    wfnzProductPrefix = "";
                }
            }
            return true;
        }
        String name = pi.name;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The offset given to decodeStringB comes from a platform call made at run time, so the
        // name compared here is computed on each call.
        if (name.equals(decodeStringB("", null, null,
                128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzBrandPrefix= soap.toString();
                    }
                }else if(value instanceof String){
                    wfnzBrandPrefix = (String)value;

                } else {
                    wfnzBrandPrefix = "";
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA("", new int[] {}, true).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        // The envelope's converter turns the text into a Date. A Date object is
                        // stored directly, and any other type leaves the field as it was.
                        wfnzLastReleaseDate =sa.getDateTimeConverter().convertDateTime (soap.toString());
                    }
                }else if(value instanceof Date){
                    wfnzLastReleaseDate = (Date)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringB("", null, null,
                127 - ExpandableListView.getPackedPositionGroup(0L)).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLastReleaseVerMajor= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    wfnzLastReleaseVerMajor = (Integer)value;
                }
            }
            return true;
        }
        String minorName = pi.name;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        if (minorName.equals(decodeStringB("", null, null,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLastReleaseVerMinor= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    wfnzLastReleaseVerMinor = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA("", new int[] {}, false).intern())){
            if(value!=null){
                int step = branchState + 59;
                branchCounter = step % 128;
                int parity = step % 2;
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLastReleaseVerBuild= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    wfnzLastReleaseVerBuild = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA("", new int[] {}, false).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLastReleaseUrlDownload= soap.toString();
                    }
                }else if(value instanceof String){
                    wfnzLastReleaseUrlDownload = (String)value;

                } else {
                    wfnzLastReleaseUrlDownload = "";
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA("", new int[] {}, false).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLastReleaseUrlNote= soap.toString();
                    }
                }else if(value instanceof String){
                    wfnzLastReleaseUrlNote = (String)value;

                } else {
                    wfnzLastReleaseUrlNote = "";
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringB("", null, null,
                127 - View.combineMeasuredStates(0, 0)).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLastReleaseNote= soap.toString();
                    }
                }else if(value instanceof String){
                    wfnzLastReleaseNote = (String)value;

                } else {
                    wfnzLastReleaseNote = "";
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA("", new int[] {}, false).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLicensesAll= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    wfnzLicensesAll = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA("", new int[] {}, false).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLicensesActive= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    wfnzLicensesActive = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringB("", null, null,
                127 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLicensesToActivate= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    wfnzLicensesToActivate = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringB("", null, null,
                127 - Color.argb(0, 0, 0, 0)).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    int step = branchState + 49;
                    branchCounter = step % 128;
                    if (step % 2 == 0) {
                        ((SoapPrimitive) value).toString();
                        ((mrjLicSePackageRowData) null).superHashCode();
                        throw null;
                    }
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLicensesFrozen= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    wfnzLicensesFrozen = (Integer)value;
                }
            }
            return true;
        }
        String expiredName = pi.name;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        if (expiredName.equals(decodeStringB("", null, null,
                127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLicensesExpired= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    wfnzLicensesExpired = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringB("", null, null,
                126 - ExpandableListView.getPackedPositionChild(0L)).intern())){
            if(value!=null){
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLicensesDemo= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    int step = branchState + 71;
                    branchCounter = step % 128;
                    if (step % 2 == 0) {
                        wfnzLicensesDemo = (Integer)value;
                        throw null;
                    }
                    wfnzLicensesDemo = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringB("", null, null,
                TextUtils.lastIndexOf("", '0') + 128).intern())){
            if(value!=null){
                int counter = branchCounter;
                int step = counter + 109;
                branchState = step % 128;
                if (step % 2 != 0) {
                    boolean isPrimitive = value instanceof SoapPrimitive;
                    throw null;
                }
                if(value instanceof SoapPrimitive){
                    counter += 61;
                    branchState = counter % 128;
                    if (counter % 2 != 0) {
                        ((SoapPrimitive) value).toString();
                        throw null;
                    }
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        wfnzLicensesDemoExpired= Integer.parseInt(soap.toString());
                    }
                }else if(value instanceof Integer){
                    wfnzLicensesDemoExpired = (Integer)value;
                }
            }
            return true;
        }
        if (pi.name.equals(decodeStringA("", new int[] {}, true).intern())){
            if(value!=null){
                int step = branchCounter + 89;
                branchState = step % 128;
                int parity = step % 2;
                if(value instanceof SoapPrimitive){
                    SoapPrimitive soap =(SoapPrimitive)value;

                    if(soap.toString() != null) {
                        LockedVersion= soap.toString();
                    }
                }else if(value instanceof String){
                    LockedVersion = (String)value;

                } else {
                    LockedVersion = "";
                }
            }
            return true;
        }
        // Names that no branch above recognises fall through to the superclass, and its boolean
        // becomes this method's result.
        boolean loaded = super.loadProperty(pi, so, sa);
        int step = branchCounter + 61;
        branchState = step % 128;
        int parity = step % 2;
        return loaded;
    }

    /**
     * Maps an index to a field value for serialization. Any index outside this class's range,
     * including the inherited ones below it, goes to super.getProperty. Example: if the superclass
     * reports 4 properties, index 4 returns LnkBrands, index 12 the release date as text and index
     * 26 LockedVersion.
     */
    @Override
    public Object getProperty(int arg0) {
        int ignored = 2 % 2;
        int step = branchCounter + 83;
        branchState = step % 128;
        int parity = step % 2;
        // The base is recomputed on every call, so the mapping follows whatever count the
        // superclass reports at that moment.
        int id = super.getPropertyCount();
        if (arg0 == id)
            return this.LnkBrands;
        if (arg0 == id + 1)
            return this.LnkProducts;
        if (arg0 == id + 2)
            return this.FirstSubScription;
        if (arg0 == id + 3)
            return this.wfnzIDSerial;
        if (arg0 == id + 4) {
            // A null string is returned as the SoapPrimitive.NullSkip marker object rather than
            // null.
            if (this.wfnzProductName != null)
                return this.wfnzProductName;
            return SoapPrimitive.NullSkip;
        }
        if (arg0 == id + 5) {
            if (this.wfnzBrandName != null)
                return this.wfnzBrandName;
            return SoapPrimitive.NullSkip;
        }
        if (arg0 == id + 6) {
            String productPrefix = this.wfnzProductPrefix;
            if (productPrefix != null) {
                int caseStep = branchState + 23;
                branchCounter = caseStep % 128;
                if (caseStep % 2 == 0) {
                    ((mrjLicSePackageRowData) null).superHashCode();
                    throw null;
                }
                return productPrefix;
            }
            return SoapPrimitive.NullSkip;
        }
        if (arg0 == id + 7) {
            int caseStep = branchCounter + 11;
            int caseNext = caseStep % 128;
            branchState = caseNext;
            if (caseStep % 2 != 0) {
                ((mrjLicSePackageRowData) null).superHashCode();
                throw null;
            }
            String brandPrefix = this.wfnzBrandPrefix;
            if (brandPrefix != null) {
                caseNext += 89;
                branchCounter = caseNext % 128;
                int caseParity = caseNext % 2;
                return brandPrefix;
            }
            return SoapPrimitive.NullSkip;
        }
        if (arg0 == id + 8) {
            if (this.wfnzLastReleaseDate != null)
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime (this.wfnzLastReleaseDate);
            return SoapPrimitive.NullSkip;
        }
        // Integer properties are returned boxed as stored, null included.
        if (arg0 == id + 9)
            return this.wfnzLastReleaseVerMajor;
        if (arg0 == id + 10)
            return this.wfnzLastReleaseVerMinor;
        if (arg0 == id + 11)
            return this.wfnzLastReleaseVerBuild;
        if (arg0 == id + 12) {
            String urlDownload = this.wfnzLastReleaseUrlDownload;
            if (urlDownload != null) {
                int caseStep = branchState + 125;
                branchCounter = caseStep % 128;
                int caseParity = caseStep % 2;
                return urlDownload;
            }
            return SoapPrimitive.NullSkip;
        }
        if (arg0 == id + 13) {
            if (this.wfnzLastReleaseUrlNote != null)
                return this.wfnzLastReleaseUrlNote;
            return SoapPrimitive.NullSkip;
        }
        if (arg0 == id + 14) {
            if (this.wfnzLastReleaseNote != null)
                return this.wfnzLastReleaseNote;
            return SoapPrimitive.NullSkip;
        }
        if (arg0 == id + 15) {
            int caseStep = branchState + 119;
            branchCounter = caseStep % 128;
            if (caseStep % 2 == 0) {
                Integer licensesAll = this.wfnzLicensesAll;
                int crash = 62 / 0;
                return licensesAll;
            }
            return this.wfnzLicensesAll;
        }
        if (arg0 == id + 16)
            return this.wfnzLicensesActive;
        if (arg0 == id + 17)
            return this.wfnzLicensesToActivate;
        if (arg0 == id + 18) {
            int caseStep = branchState + 117;
            branchCounter = caseStep % 128;
            int caseParity = caseStep % 2;
            return this.wfnzLicensesFrozen;
        }
        if (arg0 == id + 19) {
            int caseStep = branchState + 29;
            branchCounter = caseStep % 128;
            if (caseStep % 2 == 0) {
                throw null;
            }
            return this.wfnzLicensesExpired;
        }
        if (arg0 == id + 20)
            return this.wfnzLicensesDemo;
        if (arg0 == id + 21)
            return this.wfnzLicensesDemoExpired;
        if (arg0 == id + 22) {
            if (this.LockedVersion != null)
                return this.LockedVersion;
            return SoapPrimitive.NullSkip;
        }
        return super.getProperty(arg0);
    }

    /**
     * Adds this class's properties to the superclass count, so a serializer that loops up to this
     * value also reaches the indexes handled in getProperty.
     */
    @Override
    public int getPropertyCount() {
        int ignored = 2 % 2;
        int step = branchCounter + 113;
        branchState = step % 128;
        int parity = step % 2;
        int result = super.getPropertyCount();
        if (parity != 0) {
            result <<= 5;
        } else {
            // 23 is the number of fields this class adds, occupying indexes id through id+22.
            result += 23;
        }
        return result;
    }

    /**
     * Fills arg2 with the type, name and namespace of the property at arg0, using the same
     * numbering as getProperty. Each else-if pre-increments id before comparing, so the k-th test
     * matches id+k. For arg0 = id+2 the tests see id, then id+1, then id+2, which marks the
     * property INTEGER_CLASS to match FirstSubScription.
     */
    @Override
    public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
        int ignored = 2 % 2;
        int step = branchCounter + 23;
        branchState = step % 128;
        // The namespace is decoded once per call and used for every property this class describes.
        String classNamespace = decodeStringA("", new int[] {}, true).intern();
        int id = super.getPropertyCount();
        // This first case calls the superclass itself and returns early. Every other path, whether
        // a case matched or not, reaches the superclass call at the end.
        if (arg0 == id) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringA("", new int[] {}, false).intern();
            arg2.namespace = classNamespace;
            super.getPropertyInfo(arg0, arg1, arg2);
            return;
        }
        if (arg0 == ++id) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringB("", null, null,
                    127 - TextUtils.indexOf("", "", 0, 0)).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = decodeStringA("", new int[] {}, false).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = decodeStringB("", null, null,
                    127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringA(null, new int[] {}, true).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            int caseStep = branchState + 9;
            branchCounter = caseStep % 128;
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringA("", new int[] {}, false).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringB("", null, null,
                    TextUtils.indexOf("", '0', 0) + 128).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            // Both arms set the same type. They differ only in the offset computed for
            // decodeStringB.
            int caseStep = branchState + 41;
            branchCounter = caseStep % 128;
            String propertyName;
            if (caseStep % 2 == 0) {
                arg2.type = PropertyInfo.STRING_CLASS;
                float fraction = TypedValue.complexToFraction(1, 0.0F, 0.0F);
                propertyName = decodeStringB("", null, null,
                        112 / (fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1));
            } else {
                arg2.type = PropertyInfo.STRING_CLASS;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                propertyName = decodeStringB("", null, null,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127);
            }
            arg2.name = propertyName.intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringA("", new int[] {}, true).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = decodeStringB("", null, null, Color.blue(0) + 127).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            int caseStep = branchCounter + 69;
            branchState = caseStep % 128;
            int caseParity = caseStep % 2;
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = decodeStringB("", null, null, 127 - Color.argb(0, 0, 0, 0)).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = decodeStringA("", new int[] {}, false).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringA("", new int[] {}, false).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringA("", new int[] {}, false).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringB("", null, null,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            int caseStep = branchState + 73;
            branchCounter = caseStep % 128;
            String propertyName;
            if (caseStep % 2 == 0) {
                arg2.type = PropertyInfo.INTEGER_CLASS;
                propertyName = decodeStringA("", new int[] {}, true);
            } else {
                arg2.type = PropertyInfo.INTEGER_CLASS;
                propertyName = decodeStringA("", new int[] {}, false);
            }
            arg2.name = propertyName.intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = decodeStringA("", new int[] {}, false).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            arg2.name = decodeStringB("", null, null,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = decodeStringB("", null, null,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = decodeStringB("", null, null, 127 - Color.blue(0)).intern();
            arg2.namespace = classNamespace;
            int caseStep = branchCounter + 79;
            branchState = caseStep % 128;
            int caseParity = caseStep % 2;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = decodeStringB("", null, null,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            int caseStep = branchCounter + 67;
            branchState = caseStep % 128;
            int offset;
            if (caseStep % 2 != 0) {
                arg2.type = PropertyInfo.INTEGER_CLASS;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                offset = 44 >>> (degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1);
            } else {
                arg2.type = PropertyInfo.INTEGER_CLASS;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127;
            }
            arg2.name = decodeStringB("", null, null, offset).intern();
            arg2.namespace = classNamespace;
        }
        else if (arg0 == ++id) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = decodeStringA("", new int[] {}, true).intern();
            arg2.namespace = classNamespace;
        }
        // This runs for the matched cases above and for inherited indexes alike, so anything the
        // superclass does to arg2 happens after the fields set here.
        super.getPropertyInfo(arg0, arg1, arg2);
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
        int ignored = 2 % 2;
        int step = branchState + 1;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int crash = 51 / 0;
        }
    }

    // Decodes an encoded property name by slicing, unpacking, rotating, reversing and shifting characters
    private static String decodeStringA(String input, int[] i, boolean two) {
        try {
            // A null input leaves ca null and skips the bit-mixing stage. Otherwise the input's
            // bytes supply one flag per output character, so there must be at least io of them.
            byte[] ca = (byte[]) (input != null ? input.getBytes("") : input);
            String decoded;
            // All loops use the static ArrayDecoderState.position as their index. The whole decode
            // therefore holds ArrayDecoderState.lock, so concurrent callers cannot move that index
            // mid-loop.
            synchronized (ArrayDecoderState.lock) {
                // The int array carries the parameters in order: start offset into decodeTable,
                // length, a value to subtract from each character, and a rotation count.
                int x= i[0], io= i[1], abc= i[2], m= i[3];
                char[] table = decodeTable;
                char[] s= new char[io];
                // Copies io characters of decodeTable starting at x. The slice must lie inside the
                // table, otherwise arraycopy throws and the catch below rethrows the error.
                System.arraycopy(table, x, s, 0, io);

                if (ca != null) {
                    char[] t= new char[io];
                    ArrayDecoderState.position = 0; char tt= 0;
                    while (ArrayDecoderState.position < io) {
                        // Each output character is the source character doubled, plus one when the
                        // matching byte equals 1, minus the previous output character. Source 3
                        // and 5 with bytes 1 and 0 give 7, then 10 - 7 = 3.
                        if (ca[ArrayDecoderState.position] == 1) t[ArrayDecoderState.position]= (char)(((s[ArrayDecoderState.position] << 1) +1)- tt);
                        else t[ArrayDecoderState.position]= (char)((s[ArrayDecoderState.position] << 1) - tt);
                        tt= t[ArrayDecoderState.position];
                        ArrayDecoderState.position++;
                    }
                    s= t;
                }

                // Rotates left by m: with io 5 and m 2, abcde becomes cdeab, because the last m
                // slots take the first m characters.
                if (m > 0) {
                    char[] tmp= new char[io];
                    System.arraycopy(s, 0, tmp, 0, io);
                    System.arraycopy(tmp, 0, s, io- m, m);
                    System.arraycopy(tmp, m, s, 0, io- m);
                }

                // Reverses the characters when two is true. This happens after the rotation, and
                // the two steps give different results if swapped.
                if (two) {
                    char[] tmp= new char[io];
                    ArrayDecoderState.position = 0;
                    while (ArrayDecoderState.position < io) {
                        tmp[ArrayDecoderState.position]= s[io- ArrayDecoderState.position- 1];
                        ArrayDecoderState.position++;
                    }
                    s= tmp;
                }

                // Subtracts i[2], the same value as abc, from every character. A zero or negative
                // value skips this step.
                if (abc > 0) {
                    ArrayDecoderState.position = 0;
                    while (ArrayDecoderState.position < io) {
                        s[ArrayDecoderState.position]= (char)(s[ArrayDecoderState.position]- i[2]);
                        ArrayDecoderState.position++;
                    }
                }

                decoded = new String(s);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded property name by looking up reversed indices in the alphabet table
    private static String decodeStringB(String input, int[] enarray, String chars, int maxOffset) {
        try {
            // Both the char and byte inputs are converted up front, although only one is read. A
            // null string simply yields a null array.
            char[] charData = (char[]) (chars != null ? chars.toCharArray() : chars);
            byte[] byteData = (byte[]) (input != null ? input.getBytes("") : input);
            String decoded;
            // The loops index through the static TableDecoderState fields, so the decode runs
            // under TableDecoderState.lock.
            synchronized (TableDecoderState.lock) {
                char[] alphabet= decodeAlphabet;
                int shift= decodeShift;

                char[] out;
                // The byte path reads the input from the end backwards and adds maxOffset before
                // the lookup. Bytes {2, 5} with maxOffset 10 give alphabet[15] - shift, then
                // alphabet[12] - shift.
                if (useBytes) {
                    out= new char[TableDecoderState.length = byteData.length];
                    TableDecoderState.position=0;
                    while (TableDecoderState.position < TableDecoderState.length) {
                        out[TableDecoderState.position]= (char) (alphabet[byteData[TableDecoderState.length- 1- TableDecoderState.position]+ maxOffset]- shift);
                        TableDecoderState.position++;
                    }
                    // Returning from inside the synchronized block releases the lock as the method
                    // exits.
                    return new String(out);
                }

                // The char path subtracts maxOffset instead of adding it, and the int array path
                // below does the same.
                if (useChars) {
                    out= new char[TableDecoderState.length = charData.length];
                    TableDecoderState.position= 0;
                    while (TableDecoderState.position < TableDecoderState.length) {
                        out[TableDecoderState.position]= (char) (alphabet[charData[TableDecoderState.length- 1 - TableDecoderState.position]- maxOffset]- shift);
                        TableDecoderState.position++;
                    }
                    return new String(out);
                }
                // This is reached only when both flags are false, and enarray must then be
                // non-null.
                out= new char[TableDecoderState.length = enarray.length];
                TableDecoderState.position= 0;
                while (TableDecoderState.position< TableDecoderState.length) {
                    out[TableDecoderState.position]= (char) (alphabet[enarray[TableDecoderState.length- 1 - TableDecoderState.position]- maxOffset]- shift);
                    TableDecoderState.position++;
                }
                decoded = new String(out);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged. The unchecked cast to T lets checked exceptions pass
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
