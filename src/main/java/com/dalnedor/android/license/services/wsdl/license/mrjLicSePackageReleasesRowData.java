/*
 * Holds one row of package-release data: a package link, a reference date, major, minor and build
 * numbers, download and note URLs, note text and three further strings. It maps that row to and
 * from ksoap2 properties on top of the fields of mrjDAERowColumnsContainerBase. Incoming SOAP data
 * reaches loadProperty, which compares each property name with a name rebuilt at run time by
 * decryptString or decodeIntPairsString and converts the value into the matching field. Outgoing
 * serialization uses getPropertyInfo for the name, namespace and type and getProperty for the
 * value, and both address these fields at the eleven indices that follow the parent's own
 * properties. The static counters flowState and flowIndex are shared by every instance and changed
 * by most methods, while the two decoders serialize on locks held by ByteCipherState and
 * BlockCipherState.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.BlockCipherState;
import com.dalnedor.android.namirialfea.license.ByteCipherState;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Date;
import java.util.Hashtable;

/**
 * Index arithmetic in this class is relative to super.getPropertyCount(): the base class's
 * properties come first and this class's fields follow at offsets 0 to 10.
 */
public class mrjLicSePackageReleasesRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable {
   // Control-flow state; the arithmetic on these counters does not affect the row data.
   private static int flowState = 1;
   /**
    * Second counter, paired with flowState; methods move values between the two, and every % 128
    * step keeps a stored value in 0..127.
    */
   private static int flowIndex;
   /**
    * Added to decryptString's firstChar argument to give the first character of each rebuilt
    * string; the large negative firstChar constants that callers pass are sized against this
    * offset.
    */
   private static int charOffset = 1197326710;
   /**
    * Fallback table for decryptString, read only when byteTable is null; nothing in this class
    * assigns it, so byteTable is the table actually read.
    */
   private static short[] shortTable;
   /**
    * Signed entries read by decryptString: one entry may hold a string's length, and the others
    * are per-character steps read from a higher index down to a lower one.
    */
   private static byte[] byteTable = {-114, 14, -2, 6, -10, 8, 2, 17, -27, -3, 34, -118, -15, 19, 29, -34, 1, 19,
         -117, 3, 1, 5, 28, -37, 13, 15, -117, -8, 3, -12, 51, -48, 13, 15, -114, 3, -14, 3, -2, -9, 8, 43, -40, -6,
         29, -121, -15, 5, 33, -104, -14, 18, -4, -7, 7, 19, -19, -2, 6, -10, 8, 2, 17, -36, 15, 30, -51, 12, 8, -17,
         -110, 15, 3, 1, -13, 34, -20, -10, 13, -17, 48, -56, 12, 8, -17, -112, -7, 5, -10, 5, 9, 2, -6, 29, -7, 6,
         9, -1};
   /**
    * Added to decryptString's length argument; a sum of -1, which a length argument of -126 gives,
    * means the real length is stored in the table.
    */
   private static int lengthOffset = 125;
   /**
    * Added to decryptString's start argument to turn it into a table position; for example, a
    * start of -1844653365 becomes position 11.
    */
   private static int indexOffset = 1844653376;
   /**
    * Key words for decodeIntPairsString: entries 0 to 15 feed the sixteen rounds and entries 16
    * and 17 the final step; each call works on its own clone of this array.
    */
   private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * The string fields stay null until a setter or loadProperty assigns them; getProperty sends
    * null ones as SoapPrimitive.NullSkip, except this field, which it returns as it is.
    */
   private String LnkPackages;
   /**
    * Exchanged as text: loadProperty parses it and getProperty formats it through the converter
    * returned by ExtendedSoapSerializationEnvelope.getDateTimeConverter().
    */
   private Date RefDate;
   /**
    * The three version numbers start at 0 from the constructor and are declared as INTEGER_CLASS
    * by getPropertyInfo; unlike the strings, a null number is returned by getProperty without
    * substitution.
    */
   private Integer VerMajor;
   private Integer VerMinor;
   private Integer VerBuild;
   private String UrlDownload;
   private String UrlNote;
   private String Note;
   /**
    * These three strings follow the same load and send rules as UrlDownload, UrlNote and Note:
    * text or a String is stored, any other value type becomes the empty string, and null is sent
    * as NullSkip.
    */
   private String wfnzGetPackageRelease;
   private String wfnzBrandPrefix;
   private String wfnzProductPrefix;

   /**
    * Starts each version number at 0 instead of null, so the version getters and getProperty
    * report 0 before any data is loaded.
    */
   public mrjLicSePackageReleasesRowData() {
      // One boxed Integer is shared by all three fields, which cannot leak changes between them
      // because Integer is immutable.
      Integer initial = 0;
      this.VerMajor = initial;
      this.VerMinor = initial;
      this.VerBuild = initial;
   }

   /**
    * Returns the field as it is; the counter steps only move flowState, e.g. a flowIndex of 100
    * plus 107 gives 207, which is stored as 207 % 128 = 79.
    */
   public String getLnkPackages() {
      int zero = 2 % 2;
      int counter = flowIndex;
      int next = counter + 107;
      flowState = next % 128;
      int parity = next % 2;
      String result = this.LnkPackages;
      int after = counter + 79;
      flowState = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * Stores the reference as given, null included; no validation is done on the text.
    */
   public void setLnkPackages(String lnkPackages) {
      int zero = 2 % 2;
      int next = flowState + 107;
      int wrapped = next % 128;
      flowIndex = wrapped;
      int parity = next % 2;
      this.LnkPackages = lnkPackages;
      if (parity != 0) {
         throw null;
      }
      // The second step builds on the first result; with flowState 11 on entry, next is 118, and
      // flowState ends at (118 + 91) % 128 = 81.
      wrapped += 91;
      flowState = wrapped % 128;
      int afterParity = wrapped % 2;
   }

   /**
    * Returns the Date object that the field holds, so a caller that mutates it also changes this
    * row and what getProperty later sends.
    */
   public Date getRefDate() {
      int zero = 2 % 2;
      int next = flowIndex + 75;
      flowState = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return this.RefDate;
   }

   /**
    * Keeps the caller's Date object itself; getProperty formats whatever it holds at the moment
    * the row is sent.
    */
   public void setRefDate(Date refDate) {
      int zero = 2 % 2;
      int counter = flowIndex;
      int next = counter + 79;
      flowState = next % 128;
      int parity = next % 2;
      this.RefDate = refDate;
      int after = counter + 61;
      flowState = after % 128;
      int afterParity = after % 2;
   }

   /**
    * May return null if setVerMajor was given null, so callers that unbox the result need to allow
    * for that.
    */
   public Integer getVerMajor() {
      int zero = 2 % 2;
      int counter = flowIndex;
      int next = counter + 125;
      flowState = next % 128;
      int parity = next % 2;
      Integer result = this.VerMajor;
      int after = counter + 47;
      flowState = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
      return result;
   }

   /**
    * Accepts null, which getProperty then returns as a null Integer instead of NullSkip.
    */
   public void setVerMajor(Integer verMajor) {
      int zero = 2 % 2;
      int next = flowState + 49;
      int wrapped = next % 128;
      flowIndex = wrapped;
      int parity = next % 2;
      this.VerMajor = verMajor;
      if (parity != 0) {
         int crash = 49 / 0;
      }
      wrapped += 91;
      flowState = wrapped % 128;
      if (wrapped % 2 == 0) {
         int crash = 9 / 0;
      }
   }

   /**
    * Same null rules as getVerMajor; the value is 0 until set or loaded.
    */
   public Integer getVerMinor() {
      int zero = 2 % 2;
      int next = flowIndex + 9;
      int wrapped = next % 128;
      flowState = wrapped;
      if (next % 2 == 0) {
         throw null;
      }
      Integer result = this.VerMinor;
      wrapped += 15;
      flowIndex = wrapped % 128;
      if (wrapped % 2 != 0) {
         throw null;
      }
      return result;
   }

   /**
    * Stores the boxed number as given; loadProperty writes this field too, from parsed text or
    * from an Integer.
    */
   public void setVerMinor(Integer verMinor) {
      int zero = 2 % 2;
      int next = flowIndex + 57;
      int wrapped = flowState = next % 128;
      int parity = next % 2;
      this.VerMinor = verMinor;
      int after = wrapped + 105;
      flowIndex = after % 128;
      if (after % 2 != 0) {
         ((mrjLicSePackageReleasesRowData) null).superHashCode();
         throw null;
      }
   }

   /**
    * Same null rules as getVerMajor; the value is 0 until set or loaded.
    */
   public Integer getVerBuild() {
      int zero = 2 % 2;
      int next = flowIndex + 27;
      flowState = next % 128;
      int parity = next % 2;
      Integer result = this.VerBuild;
      if (parity == 0) {
         int crash = 20 / 0;
      }

      return result;
   }

   /**
    * Stores the boxed number as given, null included.
    */
   public void setVerBuild(Integer verBuild) {
      int zero = 2 % 2;
      int next = flowState + 107;
      int wrapped = flowIndex = next % 128;
      int parity = next % 2;
      this.VerBuild = verBuild;
      int after = wrapped + 53;
      flowState = after % 128;
      int afterParity = after % 2;
   }

   /**
    * Null until set or loaded; loadProperty stores the empty string instead when the incoming
    * value is neither text nor a SoapPrimitive.
    */
   public String getUrlDownload() {
      int zero = 2 % 2;
      int counter = flowIndex;
      int next = counter + 5;
      flowState = next % 128;
      int parity = next % 2;
      String result = this.UrlDownload;
      int after = counter + 31;
      flowState = after % 128;
      if (after % 2 == 0) {
         int crash = 75 / 0;
      }

      return result;
   }

   /**
    * Stores the reference as given; a null here is later sent as SoapPrimitive.NullSkip by
    * getProperty.
    */
   public void setUrlDownload(String urlDownload) {
      int zero = 2 % 2;
      int next = flowIndex + 69;
      int wrapped = flowState = next % 128;
      int parity = next % 2;
      this.UrlDownload = urlDownload;
      int after = wrapped + 65;
      flowIndex = after % 128;
      int afterParity = after % 2;
   }

   /**
    * Null until set or loaded; getProperty sends a null value as NullSkip.
    */
   public String getUrlNote() {
      int zero = 2 % 2;
      int next = flowIndex + 19;
      flowState = next % 128;
      int parity = next % 2;
      String result = this.UrlNote;
      if (parity == 0) {
         int crash = 19 / 0;
      }

      return result;
   }

   /**
    * Stores the reference as given, null included.
    */
   public void setUrlNote(String urlNote) {
      int zero = 2 % 2;
      int next = flowState + 39;
      flowIndex = next % 128;
      int parity = next % 2;
      this.UrlNote = urlNote;
      if (parity != 0) {
         int crash = 11 / 0;
      }
   }

   /**
    * Returns the field as it is; the counter lines only touch the shared statics.
    */
   public String getNote() {
      int zero = 2 % 2;
      int next = flowIndex + 71;
      int wrapped = flowState = next % 128;
      int parity = next % 2;
      String result = this.Note;
      int after = wrapped + 23;
      flowIndex = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * Stores the reference as given; getProperty sends a null value as NullSkip.
    */
   public void setNote(String note) {
      int zero = 2 % 2;
      int next = flowState + 9;
      flowIndex = next % 128;
      int parity = next % 2;
      this.Note = note;
      if (parity != 0) {
         int crash = 70 / 0;
      }
   }

   /**
    * Null until set or loaded, with the same load rules as the other string fields.
    */
   public String getWfnzGetPackageRelease() {
      int zero = 2 % 2;
      int counter = flowIndex;
      int next = counter + 45;
      flowState = next % 128;
      int parity = next % 2;
      String result = this.wfnzGetPackageRelease;
      int after = counter + 93;
      flowState = after % 128;
      if (after % 2 == 0) {
         int crash = 64 / 0;
      }

      return result;
   }

   /**
    * Stores the reference as given, null included.
    */
   public void setWfnzGetPackageRelease(String wfnzGetPackageRelease) {
      int zero = 2 % 2;
      int next = flowIndex + 1;
      int wrapped = next % 128;
      flowState = wrapped;
      int parity = next % 2;
      this.wfnzGetPackageRelease = wfnzGetPackageRelease;
      if (parity == 0) {
         throw null;
      }
      wrapped += 39;
      flowIndex = wrapped % 128;
      int afterParity = wrapped % 2;
   }

   /**
    * Returns the field as it is, null until set or loaded.
    */
   public String getWfnzBrandPrefix() {
      int zero = 2 % 2;
      int next = flowState + 85;
      int wrapped = flowIndex = next % 128;
      int parity = next % 2;
      String result = this.wfnzBrandPrefix;
      int after = wrapped + 17;
      flowState = after % 128;
      if (after % 2 == 0) {
         int crash = 9 / 0;
      }

      return result;
   }

   /**
    * Stores the reference as given; getProperty sends a null value as NullSkip.
    */
   public void setWfnzBrandPrefix(String wfnzBrandPrefix) {
      int zero = 2 % 2;
      int next = flowIndex + 97;
      int wrapped = flowState = next % 128;
      int parity = next % 2;
      this.wfnzBrandPrefix = wfnzBrandPrefix;
      int after = wrapped + 81;
      flowIndex = after % 128;
      int afterParity = after % 2;
   }

   /**
    * Returns the field as it is, null until set or loaded.
    */
   public String getWfnzProductPrefix() {
      int zero = 2 % 2;
      int next = flowState + 113;
      int wrapped = flowIndex = next % 128;
      int parity = next % 2;
      String result = this.wfnzProductPrefix;
      int after = wrapped + 99;
      flowState = after % 128;
      int afterParity = after % 2;
      return result;
   }

   /**
    * Stores the reference as given, null included.
    */
   public void setWfnzProductPrefix(String wfnzProductPrefix) {
      int zero = 2 % 2;
      int state = flowState;
      int next = state + 65;
      flowIndex = next % 128;
      int parity = next % 2;
      this.wfnzProductPrefix = wfnzProductPrefix;
      if (parity != 0) {
         int crash = 81 / 0;
      }

      state += 33;
      flowIndex = state % 128;
      if (state % 2 != 0) {
         int crash = 39 / 0;
      }

   }

   /**
    * A null source returns before the base class is called, so every field keeps its current
    * value; any other source goes to super.loadFromSoap together with the same envelope.
    */
   @Override
   public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
      int zero = 2 % 2;
      int next = flowState + 105;
      int wrapped = next % 128;
      flowIndex = wrapped;
      int parity = next % 2;
      if (source == null) {
         wrapped += 61;
         flowState = wrapped % 128;
         int afterParity = wrapped % 2;
         return;
      }
      super.loadFromSoap(source, envelope);
   }

   /**
    * Tests info.name against each field's name in turn and returns true as soon as one matches,
    * whether or not a field changed; a name that matches none goes to super.loadProperty. A null
    * value never changes a field. For string fields, a SoapPrimitive gives its text, a String is
    * taken as it is, and any other type becomes the empty string; the Date and Integer fields
    * ignore other types.
    */
   @Override
   protected boolean loadProperty(PropertyInfo info, SoapObject object, ExtendedSoapSerializationEnvelope envelope) {
      int zero = 2 % 2;
      int next = flowState + 113;
      flowIndex = next % 128;
      int parity = next % 2;
      Object value = info.getValue();
      String name = info.name;
      // These arguments only shift fixed constants by the results of platform calls; the decoded
      // name has to match the one that getPropertyInfo builds for the same field at offset 0.
      int lnkLength = -126 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      byte lnkKey = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
      int lnkFirst = KeyEvent.keyCodeFromString("") - 1197326634;
      int lnkStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1844653376;
      // A sign comparison turns uptimeMillis into -1, 0 or 1; once the clock is positive, the
      // delta argument below is 1 - 1 = 0.
      long uptimeMillis = SystemClock.uptimeMillis();
      // intern() returns the canonical instance, but equals still compares content, so the match
      // does not depend on interning.
      if (name.equals(decryptString(lnkLength, lnkKey, lnkFirst, lnkStart, (short) (1 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)))).intern())) {
         int lnkState = flowIndex + 77;
         flowState = lnkState % 128;
         if (lnkState % 2 == 0) {
            int crash = 76 / 0;
            if (value == null) {
               return true;
            }
         } else if (value == null) {
            return true;
         }

         // The primitive's text is stored only when toString() is not null; otherwise the previous
         // value stays.
         if (value instanceof SoapPrimitive) {
            SoapPrimitive primitive = (SoapPrimitive) value;
            if (primitive.toString() != null) {
               this.LnkPackages = primitive.toString();
            }
         } else if (value instanceof String) {
            this.LnkPackages = (String) value;
         } else {
            // A value that is neither a SoapPrimitive nor a String clears the field to the empty
            // string instead of keeping the previous value.
            this.LnkPackages = "";
         }

         return true;
      } else {
         // Reached only when the LnkPackages name did not match, so the order of these tests
         // decides which field receives a name.
         if (info.name.equals(decryptString((ViewConfiguration.getEdgeSlop() >> 16) - 126, (byte) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.lastIndexOf("", '0', 0) - 1197326627, (ViewConfiguration.getScrollBarSize() >> 8) - 1844653365, (short) Gravity.getAbsoluteGravity(0, 0)).intern())) {
            if (value != null) {
               if (value instanceof SoapPrimitive) {
                  SoapPrimitive primitive = (SoapPrimitive) value;
                  if (primitive.toString() != null) {
                     // Parses with the converter from the same static accessor that getProperty
                     // uses to format RefDate, so a date read and sent back goes through one
                     // format.
                     this.RefDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                  }
               } else if (value instanceof Date) {
                  this.RefDate = (Date) value;
               }
            }

            return true;
         }

         // This name comes from the block decoder; getPropertyInfo passes the same encoded array
         // for offset 2, so reading and writing refer to VerMajor by one name.
         if (info.name.equals(decodeIntPairsString(new int[]{-1898017557, -687732325, 1170427870, -166649282}, AndroidCharacter.getMirror('0') - 40).intern())) {
            int majorState = flowState + 13;
            flowIndex = majorState % 128;
            int majorParity = majorState % 2;
            if (value != null) {
               if (value instanceof SoapPrimitive) {
                  SoapPrimitive primitive = (SoapPrimitive) value;
                  if (primitive.toString() != null) {
                     // Integer.parseInt throws NumberFormatException for text that is not a plain
                     // whole number, e.g. "1.0" or " 3", and that exception propagates out of
                     // loadProperty.
                     this.VerMajor = Integer.parseInt(primitive.toString());
                  }
               } else if (value instanceof Integer) {
                  this.VerMajor = (Integer) value;
               }
            }

            return true;
         }

         // Name for VerMinor; getPropertyInfo builds the matching name for offset 3 with its own
         // argument arithmetic.
         if (info.name.equals(decryptString(-126 - View.resolveSizeAndState(0, 0, 0), (byte) View.resolveSize(0, 0), -1197326624 - KeyEvent.getDeadChar(0, 0), -1844653359 - TextUtils.indexOf("", '0', 0, 0), (short) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern())) {
            if (value != null) {
               if (value instanceof SoapPrimitive) {
                  SoapPrimitive primitive = (SoapPrimitive) value;
                  if (primitive.toString() != null) {
                     // Same parsing rule as VerMajor: text that is not a whole number makes
                     // parseInt throw.
                     this.VerMinor = Integer.parseInt(primitive.toString());
                  }
               } else if (value instanceof Integer) {
                  this.VerMinor = (Integer) value;
               }
            }

            return true;
         }

         // VerBuild is tested with the check inverted: a match jumps to the final else branch, and
         // every other name continues through the string fields below.
         String buildName = info.name;
         int buildLength = -126 - (android.os.Process.myPid() >> 22);
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         if (!buildName.equals(decryptString(buildLength, (byte) (1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), TextUtils.getCapsMode("", 0, 0) - 1197326624, (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1844653350, (short) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
            String downloadName = info.name;
            // PointF.length(0, 0) is 0, so downloadLength is 0 - 126 = -126, which decryptString
            // turns into a length read from the table.
            float pointLength = PointF.length(0.0F, 0.0F);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int downloadLength = (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) - 126;
            byte downloadKey = (byte) (1 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)));
            int downloadFirst = -1197326626 - ExpandableListView.getPackedPositionChild(0L);
            long downloadUptime = SystemClock.uptimeMillis();
            if (downloadName.equals(decryptString(downloadLength, downloadKey, downloadFirst, (downloadUptime < 0L ? -1 : (downloadUptime == 0L ? 0 : 1)) - 1844653343, (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
               int downloadState = flowIndex + 61;
               flowState = downloadState % 128;
               if (downloadState % 2 == 0) {
                  ((mrjLicSePackageReleasesRowData) null).superHashCode();
                  throw null;
               }

               if (value != null) {
                  if (value instanceof SoapPrimitive) {
                     SoapPrimitive primitive = (SoapPrimitive) value;
                     if (primitive.toString() != null) {
                        // Stored only when the primitive has text; a null toString() leaves
                        // UrlDownload unchanged.
                        this.UrlDownload = primitive.toString();
                     }
                  } else if (value instanceof String) {
                     this.UrlDownload = (String) value;
                  } else {
                     this.UrlDownload = "";
                  }
               }

               return true;
            }

            // UrlNote's name also comes from the block decoder, with the same encoded array that
            // getPropertyInfo uses for offset 6.
            if (info.name.equals(decodeIntPairsString(new int[]{1568297788, 1277621217, 2050143763, 455927323}, 7 - ExpandableListView.getPackedPositionType(0L)).intern())) {
               if (value != null) {
                  if (value instanceof SoapPrimitive) {
                     int noteUrlState = flowState + 47;
                     flowIndex = noteUrlState % 128;
                     SoapPrimitive primitive;
                     if (noteUrlState % 2 != 0) {
                        primitive = (SoapPrimitive) value;
                        String text = primitive.toString();
                        int crash = 48 / 0;
                        if (text == null) {
                           return true;
                        }
                     } else {
                        primitive = (SoapPrimitive) value;
                        if (primitive.toString() == null) {
                           return true;
                        }
                     }

                     // Reached only after one of the two paths above has confirmed that the
                     // primitive has text.
                     this.UrlNote = primitive.toString();
                  } else if (value instanceof String) {
                     this.UrlNote = (String) value;
                  } else {
                     this.UrlNote = "";
                  }
               }

               return true;
            }

            // Name for Note; getPropertyInfo builds the matching name for offset 7.
            String noteName = info.name;
            int noteLength = -126 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            byte noteKey = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int noteFirst = Color.red(0) - 1197326632;
            int noteStart = -1844653331 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long noteUptime = SystemClock.uptimeMillis();
            if (noteName.equals(decryptString(noteLength, noteKey, noteFirst, noteStart, (short) ((noteUptime < 0L ? -1 : (noteUptime == 0L ? 0 : 1)) - 1)).intern())) {
               if (value != null) {
                  if (value instanceof SoapPrimitive) {
                     SoapPrimitive primitive = (SoapPrimitive) value;
                     if (primitive.toString() != null) {
                        this.Note = primitive.toString();
                     }
                  } else if (value instanceof String) {
                     int noteState = flowIndex + 111;
                     flowState = noteState % 128;
                     int noteParity = noteState % 2;
                     this.Note = (String) value;
                  } else {
                     // Any other value type clears Note to the empty string.
                     this.Note = "";
                  }
               }

               return true;
            }

            // Name for wfnzGetPackageRelease, matched against the name that getPropertyInfo builds
            // for offset 8.
            String releaseName = info.name;
            int releaseLength = TextUtils.lastIndexOf("", '0') - 125;
            byte releaseKey = (byte) (48 - AndroidCharacter.getMirror('0'));
            int releaseFirst = Drawable.resolveOpacity(0, 0) - 1197326591;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long releaseCpuTime = android.os.Process.getElapsedCpuTime();
            if (releaseName.equals(decryptString(releaseLength, releaseKey, releaseFirst, -1844653328 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)), (short) ((releaseCpuTime < 0L ? -1 : (releaseCpuTime == 0L ? 0 : 1)) - 1)).intern())) {
               if (value != null) {
                  if (value instanceof SoapPrimitive) {
                     SoapPrimitive primitive = (SoapPrimitive) value;
                     if (primitive.toString() != null) {
                        this.wfnzGetPackageRelease = primitive.toString();
                     }
                  } else if (value instanceof String) {
                     this.wfnzGetPackageRelease = (String) value;
                  } else {
                     this.wfnzGetPackageRelease = "";
                  }
               }

               return true;
            }

            // Name for wfnzBrandPrefix, matched against the name that getPropertyInfo builds for
            // offset 9.
            if (info.name.equals(decryptString(-126 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) View.MeasureSpec.getSize(0), -1197326591 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1844653306 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) Gravity.getAbsoluteGravity(0, 0)).intern())) {
               if (value != null) {
                  int brandCounter = flowIndex;
                  int brandState = brandCounter + 57;
                  flowState = brandState % 128;
                  // The labeled block lets a SoapPrimitive return early, while any other value
                  // breaks out to the String or empty-string handling below.
                  primitiveCheck: {
                     if (brandState % 2 == 0) {
                        boolean isPrimitive = value instanceof SoapPrimitive;
                        int crash = 62 / 0;
                        if (!isPrimitive) {
                           break primitiveCheck;
                        }
                     } else if (!(value instanceof SoapPrimitive)) {
                        break primitiveCheck;
                     }

                     brandCounter += 5;
                     flowState = brandCounter % 128;
                     int brandParity = brandCounter % 2;
                     SoapPrimitive primitive = (SoapPrimitive) value;
                     if (primitive.toString() != null) {
                        this.wfnzBrandPrefix = primitive.toString();
                     }

                     // Returning inside the block keeps a SoapPrimitive from reaching the String
                     // and empty-string assignments below.
                     return true;
                  }

                  if (value instanceof String) {
                     brandCounter += 91;
                     flowState = brandCounter % 128;
                     if (brandCounter % 2 == 0) {
                        this.wfnzBrandPrefix = (String) value;
                        throw null;
                     }

                     this.wfnzBrandPrefix = (String) value;
                  } else {
                     // Neither a SoapPrimitive nor a String, so the field is cleared to the empty
                     // string.
                     this.wfnzBrandPrefix = "";
                  }
               }

               return true;
            }

            // Ten encoded ints yield up to twenty chars; the length argument keeps the leading
            // part, and getPropertyInfo uses the same array for offset 10.
            if (info.name.equals(decodeIntPairsString(new int[]{86662405, 1504887038, 1399559321, -1675297243, -1538932940, 685888769, 1926789203, 1799971824, -1798448406, 1935732374}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17).intern())) {
               if (value != null) {
                  if (value instanceof SoapPrimitive) {
                     SoapPrimitive primitive = (SoapPrimitive) value;
                     if (primitive.toString() != null) {
                        int productState = flowIndex + 81;
                        flowState = productState % 128;
                        if (productState % 2 == 0) {
                           this.wfnzProductPrefix = primitive.toString();
                           int crash = 15 / 0;
                        } else {
                           this.wfnzProductPrefix = primitive.toString();
                        }
                     }
                  } else if (value instanceof String) {
                     this.wfnzProductPrefix = (String) value;
                  } else {
                     this.wfnzProductPrefix = "";
                  }
               }

               return true;
            } else {
               // A name that matches no field of this class is handed to the base class, which
               // decides the result for its own properties.
               return super.loadProperty(info, object, envelope);
            }
         } else {
            // VerBuild branch: parsed text or an Integer is stored, and a null value or any other
            // type leaves the field unchanged.
            if (value != null) {
               if (value instanceof SoapPrimitive) {
                  SoapPrimitive primitive = (SoapPrimitive) value;
                  if (primitive.toString() != null) {
                     // parseInt throws NumberFormatException for non-numeric text, and the
                     // exception propagates to the caller.
                     this.VerBuild = Integer.parseInt(primitive.toString());
                  }
               } else if (value instanceof Integer) {
                  this.VerBuild = (Integer) value;
               }
            }

            return true;
         }
      }
   }

   /**
    * Picks a field by its offset from super.getPropertyCount(): 0 is LnkPackages, 1 is RefDate, 2
    * to 4 are the version numbers, and 5 to 10 are the remaining strings; indices outside that
    * range go to super.getProperty. For example, with a parent count of 6, index 11 returns
    * UrlDownload. A null RefDate and null strings from offset 5 on become SoapPrimitive.NullSkip.
    */
   @Override
   public Object getProperty(int index) {
      int zero = 2 % 2;
      // Read once per call, so every comparison below uses the same base.
      int propertyCount = super.getPropertyCount();
      if (index == propertyCount) {
         return this.LnkPackages;
      } else if (index == propertyCount + 1) {
         // A set date is turned into text here, which is why getPropertyInfo declares this index
         // as STRING_CLASS.
         return this.RefDate != null ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.RefDate) : SoapPrimitive.NullSkip;
      } else {
         int state;
         if (index == propertyCount + 2) {
            state = flowState + 77;
            flowIndex = state % 128;
            if (state % 2 != 0) {
               Integer result = this.VerMajor;
               int crash = 28 / 0;
               return result;
            } else {
               return this.VerMajor;
            }
         } else if (index == propertyCount + 3) {
            // Returned boxed and possibly null; the version numbers get no NullSkip substitution.
            return this.VerMinor;
         } else if (index == propertyCount + 4) {
            return this.VerBuild;
         } else if (index == propertyCount + 5) {
            String urlDownload = this.UrlDownload;
            if (urlDownload != null) {
               state = flowState + 77;
               flowIndex = state % 128;
               if (state % 2 != 0) {
                  ((mrjLicSePackageReleasesRowData) null).superHashCode();
                  throw null;
               }

               return urlDownload;
            } else {
               return SoapPrimitive.NullSkip;
            }
         } else if (index == propertyCount + 6) {
            String urlNote = this.UrlNote;
            // Null becomes NullSkip, the same rule used for the other string fields from offset 5
            // on.
            return urlNote != null ? urlNote : SoapPrimitive.NullSkip;
         } else if (index == propertyCount + 7) {
            String note = this.Note;
            return note != null ? note : SoapPrimitive.NullSkip;
         } else if (index == propertyCount + 8) {
            state = flowIndex + 17;
            flowState = state % 128;
            if (state % 2 == 0) {
               String release = this.wfnzGetPackageRelease;
               int crash = 55 / 0;
               if (release != null) {
                  return this.wfnzGetPackageRelease;
               }

               return SoapPrimitive.NullSkip;
            } else {
               return this.wfnzGetPackageRelease != null ? this.wfnzGetPackageRelease : SoapPrimitive.NullSkip;
            }
         } else if (index == propertyCount + 9) {
            String brandPrefix = this.wfnzBrandPrefix;
            // Null becomes NullSkip; otherwise the stored text is returned.
            return brandPrefix != null ? brandPrefix : SoapPrimitive.NullSkip;
         } else if (index == propertyCount + 10) {
            String productPrefix = this.wfnzProductPrefix;
            if (productPrefix != null) {
               state = flowState + 79;
               flowIndex = state % 128;
               if (state % 2 != 0) {
                  int crash = 11 / 0;
               }

               return productPrefix;
            } else {
               Object nullSkip = SoapPrimitive.NullSkip;
               state = flowState + 83;
               flowIndex = state % 128;
               int parity = state % 2;
               return nullSkip;
            }
         } else {
            // Indices below the base count, or past offset 10, are answered by the base class.
            return super.getProperty(index);
         }
      }
   }

   /**
    * On the branch taken when next is even, adds this class's eleven fields to the parent's count,
    * matching offsets 0 to 10 in getProperty and getPropertyInfo.
    */
   @Override
   public int getPropertyCount() {
      int zero = 2 % 2;
      int next = flowState + 41;
      flowIndex = next % 128;
      int parity = next % 2;
      int propertyCount = super.getPropertyCount();
      if (parity != 0) {
         propertyCount >>= 79;
      } else {
         propertyCount += 11;
      }
      return propertyCount;
   }

   /**
    * Fills in type, name and namespace for this class's eleven indices, using the same offsets as
    * getProperty, and then calls super.getPropertyInfo with the same arguments for these indices
    * and the parent's alike. All fields share one namespace, which is decoded at the start of each
    * call whether or not the index belongs to this class.
    */
   @Override
   public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
      int zero = 2 % 2;
      int next = flowState + 51;
      flowIndex = next % 128;
      int parity = next % 2;
      // The namespace is rebuilt on every call; interning makes repeated calls return one shared
      // String instance.
      String namespace = decryptString(Color.blue(0) - 126, (byte) (-16777216 - Color.rgb(0, 0, 0)), TextUtils.getCapsMode("", 0, 0) - 1197326641, -1844653291 - KeyEvent.getDeadChar(0, 0), (short) TextUtils.getTrimmedLength("")).intern();
      int propertyCount = super.getPropertyCount();
      if (index == propertyCount) {
         // LnkPackages is declared as a string.
         info.type = PropertyInfo.STRING_CLASS;
         int lnkLength = Color.green(0) - 126;
         byte lnkKey = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
         int lnkFirst = (KeyEvent.getMaxKeyCode() >> 16) - 1197326634;
         long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
         info.name = decryptString(lnkLength, lnkKey, lnkFirst, -1844653377 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)), (short) (-1 - TextUtils.lastIndexOf("", '0'))).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 1) {
         // RefDate is declared as a string because getProperty sends it as formatted text, not as
         // a Date.
         info.type = PropertyInfo.STRING_CLASS;
         info.name = decryptString(ExpandableListView.getPackedPositionGroup(0L) - 126, (byte) TextUtils.getOffsetAfter("", 0), -1197326628 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), KeyEvent.keyCodeFromString("") - 1844653365, (short) Color.blue(0)).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 2) {
         // The three version numbers are declared as integers; getProperty returns them as Integer
         // objects.
         info.type = PropertyInfo.INTEGER_CLASS;
         // Same encoded array that loadProperty uses for VerMajor, so both directions use one
         // name.
         info.name = decodeIntPairsString(new int[]{-1898017557, -687732325, 1170427870, -166649282}, 8 - ExpandableListView.getPackedPositionType(0L)).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 3) {
         int state = flowIndex + 27;
         flowState = state % 128;
         int stateParity = state % 2;
         info.type = PropertyInfo.INTEGER_CLASS;
         int minorLength = -127 - MotionEvent.axisFromString("");
         float maxVolume = AudioTrack.getMaxVolume();
         info.name = decryptString(minorLength, (byte) (1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))), -1197326624 - (ViewConfiguration.getLongPressTimeout() >> 16), -1844653359 - TextUtils.lastIndexOf("", '0'), (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 4) {
         info.type = PropertyInfo.INTEGER_CLASS;
         long uptimeMillis = SystemClock.uptimeMillis();
         float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         float pointLength = PointF.length(0.0F, 0.0F);
         long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
         info.name = decryptString((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 127, (byte) (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)), -1197326624 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)), -1844653349 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), (short) (android.os.Process.myTid() >> 22)).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 5) {
         // The download URL, the note URL, the note and the three remaining fields are all
         // declared as strings.
         info.type = PropertyInfo.STRING_CLASS;
         info.name = decryptString(-126 - (ViewConfiguration.getTapTimeout() >> 16), (byte) TextUtils.getTrimmedLength(""), TextUtils.lastIndexOf("", '0', 0) - 1197326624, -1844653342 - (ViewConfiguration.getJumpTapTimeout() >> 16), (short) (TextUtils.indexOf("", '0', 0) + 1)).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 6) {
         info.type = PropertyInfo.STRING_CLASS;
         // Same encoded array as the UrlNote test in loadProperty.
         info.name = decodeIntPairsString(new int[]{1568297788, 1277621217, 2050143763, 455927323}, TextUtils.lastIndexOf("", '0') + 8).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 7) {
         int state = flowState + 29;
         flowIndex = state % 128;
         int stateParity = state % 2;
         info.type = PropertyInfo.STRING_CLASS;
         int noteLength = TextUtils.indexOf("", "", 0) - 126;
         byte noteKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         info.name = decryptString(noteLength, noteKey, (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) - 1197326632, (ViewConfiguration.getJumpTapTimeout() >> 16) - 1844653331, (short) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 8) {
         int state = flowState + 93;
         flowIndex = state % 128;
         int stateParity = state % 2;
         info.type = PropertyInfo.STRING_CLASS;
         long uptimeMillis = SystemClock.uptimeMillis();
         int releaseLength = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 127;
         byte releaseKey = (byte) TextUtils.getCapsMode("", 0, 0);
         int releaseFirst = android.os.Process.getGidForName("") - 1197326590;
         int releaseStart = Color.rgb(0, 0, 0) - 1827876111;
         long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
         info.name = decryptString(releaseLength, releaseKey, releaseFirst, releaseStart, (short) ((elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) - 1)).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 9) {
         info.type = PropertyInfo.STRING_CLASS;
         int brandLength = -127 - TextUtils.indexOf("", '0', 0);
         long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
         info.name = decryptString(brandLength, (byte) ((elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) - 1), Gravity.getAbsoluteGravity(0, 0) - 1197326591, TextUtils.indexOf("", '0', 0, 0) - 1844653305, (short) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
         info.namespace = namespace;
      } else if (index == propertyCount + 10) {
         info.type = PropertyInfo.STRING_CLASS;
         // Same ten-int array as the wfnzProductPrefix test in loadProperty.
         int[] encoded = new int[]{86662405, 1504887038, 1399559321, -1675297243, -1538932940, 685888769, 1926789203, 1799971824, -1798448406, 1935732374};
         long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
         info.name = decodeIntPairsString(encoded, 16 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))).intern();
         info.namespace = namespace;
      }

      // Runs after info has been filled in for this class's indices, so the base class sees those
      // values.
      super.getPropertyInfo(index, properties, info);
      int after = flowState + 27;
      flowIndex = after % 128;
      int afterParity = after % 2;
   }

   // Rebuilds an obfuscated string from the byte (or short) table, each char derived from the previous one.
   private static String decryptString(int length, byte key, int firstChar, int start, short delta) {
      // All the work happens inside the lock because ByteCipherState's index, key, current,
      // previous and count are static; two threads decoding at once would otherwise mix each
      // other's characters.
      String result;
      synchronized (ByteCipherState.lock) {
         StringBuilder builder = new StringBuilder();
         int offset = lengthOffset;
         // A sum of -1, e.g. from a length of -126, means the real count is read from the table at
         // the start position.
         int charCount = length + offset;
         int lengthFromTable = 0;
         if (charCount == -1) {
            lengthFromTable = 1;
         }
         if (lengthFromTable != 0) {
            byte[] table = byteTable;
            if (table != null) {
               // The table entry plus lengthOffset, cast to a byte, becomes the count; the 1 kept
               // in lengthFromTable later moves reading past that length entry.
               charCount = (byte) (table[indexOffset + start] + offset);
            } else {
               charCount = (short) (shortTable[indexOffset + start] + offset);
            }
         }
         // A count of zero or less gives the empty string.
         if (charCount > 0) {
            // Reads backward from the end of the range: with start and indexOffset summing to 0, a
            // count of 4 and no table length, entries 2, 1 and 0 give characters two to four; with
            // a table length, entries 3, 2 and 1 are read instead.
            ByteCipherState.index = start + charCount - 2 + indexOffset + lengthFromTable;
            ByteCipherState.key = key;
            // The first character comes from firstChar plus charOffset, not from the table.
            ByteCipherState.current = (char) (firstChar + charOffset);
            builder.append(ByteCipherState.current);
            ByteCipherState.previous = ByteCipherState.current;
            ByteCipherState.count = 1;
            while (ByteCipherState.count < charCount) {
               byte[] table = byteTable;
               if (table != null) {
                  byte entry = table[ByteCipherState.index--];
                  // Each later character is the previous one plus (entry + delta) cast to a byte
                  // and XORed with key; e.g. a previous character of 100, an entry of -3, a delta
                  // of 0 and a key of 0 give 97.
                  ByteCipherState.current = (char) (ByteCipherState.previous
                        + ((byte) (entry + delta) ^ ByteCipherState.key));
               } else {
                  short entry = shortTable[ByteCipherState.index--];
                  ByteCipherState.current = (char) (ByteCipherState.previous
                        + ((short) (entry + delta) ^ ByteCipherState.key));
               }
               builder.append(ByteCipherState.current);
               ByteCipherState.previous = ByteCipherState.current;
               ByteCipherState.count++;
            }
         }
         // The builder is turned into a String inside the lock, before any other thread can change
         // the shared state.
         result = builder.toString();
      }
      return result;
   }

   // Decodes pairs of ints with a 16-round Feistel cipher keyed by cipherKey.
   private static String decodeIntPairsString(int[] encoded, int length) {
      // Consumes encoded two ints at a time as one 64-bit block, so encoded must have an even
      // length; each block yields four chars, and the first length of the encoded.length * 2 chars
      // are returned. For example, four ints give eight chars, and a length of 8 keeps them all; a
      // length above encoded.length * 2 makes new String throw an index exception.
      String result;
      // The lock guards BlockCipherState's static index, left and right, which all calls share.
      synchronized (BlockCipherState.lock) {
         char[] block = new char[4];
         char[] output = new char[encoded.length << 1];
         // Works on a clone so that nothing done to key during decoding can reach the shared
         // cipherKey.
         int[] key = cipherKey.clone();
         BlockCipherState.index = 0;
         while (BlockCipherState.index < encoded.length) {
            // Each int is split into its high and low 16-bit halves and then put back together, so
            // left and right hold the two ints of the pair.
            block[0] = (char) (encoded[BlockCipherState.index] >> 16);
            block[1] = (char) encoded[BlockCipherState.index];
            block[2] = (char) (encoded[BlockCipherState.index + 1] >> 16);
            block[3] = (char) encoded[BlockCipherState.index + 1];
            BlockCipherState.left = (block[0] << 16) + block[1];
            BlockCipherState.right = (block[2] << 16) + block[3];
            // mixKey receives the working key before the rounds of each block and again after that
            // block's four chars are formed.
            BlockCipherState.mixKey(key);
            // Sixteen rounds: left is XORed with key[round] and passed through roundFunction, the
            // result is XORed into right, and then the halves swap.
            for (int round = 0; round < 16; round++) {
               BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= key[round])
                     ^ BlockCipherState.right;
               int swap = BlockCipherState.left;
               BlockCipherState.left = BlockCipherState.right;
               BlockCipherState.right = swap;
            }
            // Undoes the swap of the last round, then XORs key[16] into right and key[17] into
            // left.
            int swap = BlockCipherState.left;
            BlockCipherState.left = BlockCipherState.right;
            BlockCipherState.right = swap;
            BlockCipherState.right = swap ^ key[16];
            BlockCipherState.left ^= key[17];
            int leftHalf = BlockCipherState.left;
            int rightHalf = BlockCipherState.right;
            // Unsigned shifts put the high 16 bits of each half into block[0] and block[2] without
            // sign extension.
            block[0] = (char) (BlockCipherState.left >>> 16);
            block[1] = (char) BlockCipherState.left;
            block[2] = (char) (BlockCipherState.right >>> 16);
            block[3] = (char) BlockCipherState.right;
            BlockCipherState.mixKey(key);
            // Writes four chars starting at output position index * 2; because index advances by
            // 2, the first pair fills chars 0 to 3 and the second fills chars 4 to 7.
            output[BlockCipherState.index << 1] = block[0];
            output[(BlockCipherState.index << 1) + 1] = block[1];
            output[(BlockCipherState.index << 1) + 2] = block[2];
            output[(BlockCipherState.index << 1) + 3] = block[3];
            BlockCipherState.index += 2;
         }
         // Anything past length in output is dropped, which is how a decoded name can be shorter
         // than its blocks.
         result = new String(output, 0, length);
      }
      return result;
   }

   /**
    * Reads neither index nor value; only the shared counters change, so values reach this row
    * through loadProperty or the setters.
    */
   @Override
   public void setProperty(int index, Object value) {
      int zero = 2 % 2;
      int next = flowState + 67;
      flowIndex = next % 128;
      int parity = next % 2;
   }

   /**
    * Returns the base class's hashCode for this instance.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
