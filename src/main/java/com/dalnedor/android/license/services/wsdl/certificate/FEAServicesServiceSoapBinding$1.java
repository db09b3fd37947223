/*
 * Builds a SOAP request from ten captured string values and turns the reply into a byte array.
 * CreateSoapEnvelope gets an envelope from the binding and creates a root SoapObject whose
 * namespace and name come from decodeIndexedCipher and decodeXorCipher. It then adds one string
 * PropertyInfo per field in a fixed order, using SoapPrimitive.NullSkip for any null value.
 * ProcessResult returns null when the reply lacks the expected property, and otherwise passes that
 * property to Helper.getBinary. The static flowCounter and flowState are shared by every instance
 * and updated mod 128, and each decoder holds a lock on a shared state class while it runs.
 */
package com.dalnedor.android.license.services.wsdl.certificate;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.PairCipherState;
import com.dalnedor.android.namirialfea.license.XorCipherState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

/**
 * Holds the arguments of one service call so the binding can later ask it for the request envelope
 * and then hand it the reply.
 */
class FEAServicesServiceSoapBinding$1  implements FEAServicesServiceSoapBinding.IWcfMethod
{
  /**
   * Supplies createEnvelope, so the envelope is configured by the binding rather than here.
   */
  final FEAServicesServiceSoapBinding binding;
  final String nome;
  final String cognome;
  final String CF;
  final String pseudAzienda;
  final String ragioneSociale;
  final String partitaIva;
  final String sku;
  final String token;
  final String packageName;
  final String dispositivo;

  /**
   * Stores every argument unchanged with no null checks; nulls are dealt with only when the
   * envelope is built.
   */
  FEAServicesServiceSoapBinding$1(FEAServicesServiceSoapBinding paramFEAServicesServiceSoapBinding, String nome, String cognome, String CF, String pseudAzienda, String ragioneSociale, String partitaIva, String sku, String token, String packageName, String dispositivo) {
    this.binding = paramFEAServicesServiceSoapBinding;
    this.nome = nome;
    this.cognome = cognome;
    this.CF = CF;
    this.pseudAzienda = pseudAzienda;
    this.ragioneSociale = ragioneSociale;
    this.partitaIva = partitaIva;
    this.sku = sku;
    this.token = token;
    this.packageName = packageName;
    this.dispositivo = dispositivo;
  }
  
  @Override
  public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
  {
    ExtendedSoapSerializationEnvelope localExtendedSoapSerializationEnvelope = binding.createEnvelope();
    
    // The length and shift arguments are built from platform calls folded in by arithmetic, for
    // example normalizeMetaState(0) yields 0, giving a length of 11; the decoded strings are
    // interned so equal names share one instance.
    SoapObject localSoapObject = new SoapObject(decodeIndexedCipher(11 - KeyEvent.normalizeMetaState(0) , "", (byte)(15 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), decodeXorCipher("", 1 - Color.blue(0)).intern());
    
    localExtendedSoapSerializationEnvelope.setOutputSoapObject(localSoapObject);
    
    // Each property added below gets an empty namespace and the string type, and its value falls
    // back to SoapPrimitive.NullSkip when the field is null, so all ten entries are always present
    // in the same order.
    PropertyInfo localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    localPropertyInfo.name = decodeIndexedCipher(5 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), "", (byte)((ViewConfiguration.getKeyRepeatDelay() >> 16) + 73)).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    // Counter step only, the sent value is unaffected: starting from flowCounter 1 the sum is 104,
    // even, so the division by zero is skipped, and flowState ends as (1 + 99) % 128 = 100; an odd
    // sum would raise ArithmeticException.
    if (nome != null) {
      int counter = flowCounter;
      int step = counter + 103;
      flowState = step % 128;
      if (step % 2 != 0) {
        int trap = 38 / 0;
      }
      counter += 99;
      flowState = counter % 128;
    }
    localPropertyInfo.setValue(nome != null ? nome : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    
    localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    localPropertyInfo.name = decodeIndexedCipher(AndroidCharacter.getMirror('0') - ')', "", (byte)(68 - android.os.Process.getGidForName(""))).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    localPropertyInfo.setValue(cognome != null ? cognome : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    
    localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    localPropertyInfo.name = decodeXorCipher("", -((int) android.os.Process.getGidForName(""))).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    // Moves the counters forward from flowState, for example 100 + 9 gives flowCounter 109.
    if (CF != null) {
      int step = flowState + 9;
      flowCounter = step % 128;
    }
    localPropertyInfo.setValue(CF != null ? CF : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    
    localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    float minVolume = AudioTrack.getMinVolume();
    // The sign of the minimum volume is folded into the shift as 1, 0 or -1 before 76 is added.
    localPropertyInfo.name = decodeIndexedCipher(12 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), "", (byte)((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 76)).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    if (pseudAzienda != null) {
      int step = flowState + 111;
      flowCounter = step % 128;
    }
    localPropertyInfo.setValue(pseudAzienda != null ? pseudAzienda : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    
    localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    // currentThreadTimeMillis is never negative, so the comparison with -1 yields 1 and the shift
    // is 27.
    localPropertyInfo.name = decodeIndexedCipher(14 + KeyEvent.keyCodeFromString("") , "", (byte)(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 26)).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    if (ragioneSociale != null) {
      int step = flowState + 27;
      flowCounter = step % 128;
    }
    localPropertyInfo.setValue(ragioneSociale != null ? ragioneSociale : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    
    localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    localPropertyInfo.name = decodeXorCipher("", 1 + Color.blue(0)).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    if (partitaIva != null) {
      int step = flowState + 9;
      flowCounter = step % 128;
    }
    localPropertyInfo.setValue(partitaIva != null ? partitaIva : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    
    localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    localPropertyInfo.name = decodeIndexedCipher(3 + View.MeasureSpec.makeMeasureSpec(0, 0) , "", (byte)(60 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    localPropertyInfo.setValue(sku != null ? sku : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    
    localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    localPropertyInfo.name = decodeXorCipher("", 1 + TextUtils.getTrimmedLength("")).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    // Both writes go to flowCounter, so only the value from flowState + 41 remains.
    if (token != null) {
      int state = flowState;
      int step = state + 53;
      flowCounter = step % 128;
      int next = state + 41;
      flowCounter = next % 128;
    }
    localPropertyInfo.setValue(token != null ? token : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    
    localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    localPropertyInfo.name = decodeXorCipher("", 1 + Gravity.getAbsoluteGravity(0, 0)).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    // Here an even sum divides by zero and raises ArithmeticException.
    if (packageName != null) {
      int step = flowState + 33;
      flowCounter = step % 128;
      if (step % 2 == 0) {
        int trap = 77 / 0;
      }
    }
    localPropertyInfo.setValue(packageName != null ? packageName : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    
    localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    localPropertyInfo.name = decodeXorCipher("", 1 + (ViewConfiguration.getTapTimeout() >> 16)).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    // An odd sum raises NullPointerException through throw null before the last property is added.
    if (dispositivo != null) {
      int step = flowCounter + 21;
      flowState = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
    }
    localPropertyInfo.setValue(dispositivo != null ? dispositivo : SoapPrimitive.NullSkip);
    // The envelope is returned with its output object already set.
    localSoapObject.addProperty(localPropertyInfo);return localExtendedSoapSerializationEnvelope; } 
  
  // State for the opaque branch checks
  private static int flowCounter = 1;private static int flowState = 0;private static char blockSize = '\005';
  /**
   * Read as a square of blockSize rows by blockSize columns, with a position stored at row *
   * blockSize + column.
   */
  private static char[] cipherTable = {};
  private static long xorKey = 8937502381436564751L;
  /**
   * Decodes input two characters at a time: an equal pair just has shift subtracted, otherwise
   * each char code is split into row = code / block and column = code % block and looked up in
   * cipherTable; a shared column moves both up one row, a shared row moves both left one column,
   * and otherwise the two columns are swapped. With block 5, codes 7 and 12 are rows 1 and 2 in
   * column 2, so they become rows 0 and 1, table indices 2 and 7.
   */
  private static String decodeIndexedCipher(int len, String input, byte shift) {
    char[] data = input != null ? input.toCharArray() : null;
    char[] out;
    // The loop index and the row and column scratch values live in static fields of
    // PairCipherState, so the lock stops concurrent decodes from overwriting each other.
    synchronized (PairCipherState.lock)
    {
      char[] table = cipherTable;
      char block = blockSize;
      out = new char[len];
      
      // An odd length decodes its last character alone by subtracting shift, leaving an even
      // length for the pair loop.
      if (len % 2 != 0)
      {
        len--;
        out[len] = ((char)(data[len] - shift));
      }
      
      if (len > 1)
      {
        for (PairCipherState.index = 0; PairCipherState.index < len; PairCipherState.index += 2)
        {
          PairCipherState.first = data[PairCipherState.index];
          PairCipherState.second = data[(PairCipherState.index + 1)];
          
          if (PairCipherState.first == PairCipherState.second)
          {
            out[PairCipherState.index] = ((char)(PairCipherState.first - shift));
            out[(PairCipherState.index + 1)] = ((char)(PairCipherState.second - shift));
          }
          else
          {
            PairCipherState.firstRow = (PairCipherState.first / block);
            PairCipherState.firstColumn = (PairCipherState.first % block);
            PairCipherState.secondRow = (PairCipherState.second / block);
            PairCipherState.secondColumn = (PairCipherState.second % block);
            
            if (PairCipherState.firstColumn == PairCipherState.secondColumn)
            {
              // Adding block - 1 before the modulo wraps upward without going negative: row 0
              // becomes (0 + 5 - 1) % 5 = 4.
              PairCipherState.firstRow = ((PairCipherState.firstRow + block - 1) % block);
              PairCipherState.secondRow = ((PairCipherState.secondRow + block - 1) % block);
              
              int l1 = PairCipherState.firstRow * block + PairCipherState.firstColumn;
              int l2 = PairCipherState.secondRow * block + PairCipherState.secondColumn;
              
              out[PairCipherState.index] = table[l1];
              out[(PairCipherState.index + 1)] = table[l2];
            }
            else if (PairCipherState.firstRow == PairCipherState.secondRow)
            {
              PairCipherState.firstColumn = ((PairCipherState.firstColumn + block - 1) % block);
              PairCipherState.secondColumn = ((PairCipherState.secondColumn + block - 1) % block);
              
              int l1 = PairCipherState.firstRow * block + PairCipherState.firstColumn;
              int l2 = PairCipherState.secondRow * block + PairCipherState.secondColumn;
              
              out[PairCipherState.index] = table[l1];
              out[(PairCipherState.index + 1)] = table[l2];
            }
            else
            {
              // Neither row nor column is shared, so each character keeps its own row and takes
              // the other's column.
              int l1 = PairCipherState.firstRow * block + PairCipherState.secondColumn;
              int l2 = PairCipherState.secondRow * block + PairCipherState.firstColumn;
              
              out[PairCipherState.index] = table[l1];
              out[(PairCipherState.index + 1)] = table[l2];
            }
          }
        }
      }
    }
    return new String(out);
  }
  
  /**
   * prepareBuffer builds a buffer whose first four chars act as a key; every later char is XORed
   * with key char index % 4 and with offset * xorKey, and the cast keeps the low 16 bits. At index
   * 4 the offset is 0, so only buffer[0] applies.
   */
  private static String decodeXorCipher(String input, int key) {
    char[] data = input != null ? input.toCharArray() : null;
    
    synchronized (XorCipherState.lock)
    {
      char[] buffer = XorCipherState.prepareBuffer(xorKey, data, key);
      
      // Starting at 4 leaves the key chars untouched; they are also left out of the returned
      // string.
      XorCipherState.index = 4;
      
      while (XorCipherState.index < buffer.length)
      {
        XorCipherState.offset = (XorCipherState.index - 4);
        buffer[XorCipherState.index] = ((char)(buffer[XorCipherState.index] ^ buffer[(XorCipherState.index % 4)] ^ XorCipherState.offset * xorKey));
        
        XorCipherState.index += 1;
      }
      
      return new String(buffer, 4, buffer.length - 4);
    }
  }
  
  @Override
  public Object ProcessResult(ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope, Object paramObject)
    throws Exception
  {
    // The parity of the sum picks one of two hasProperty checks; both return null when the reply
    // lacks the property.
    int step = flowState + 105;
    flowCounter = step % 128;
    SoapObject localSoapObject = (SoapObject)paramObject;
    if (step % 2 == 0) {
      if (!localSoapObject.hasProperty(decodeXorCipher("", 0 / (ViewConfiguration.getFadingEdgeLength() * 17)).intern())) {
        return null;
      }
    } else if (!localSoapObject.hasProperty(decodeXorCipher("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
      return null;
    }
    // The property read here is passed to Helper.getBinary with false, and the resulting bytes are
    // the call's result.
    byte[] binary = Helper.getBinary(localSoapObject.getProperty(decodeXorCipher("", 1 + (ViewConfiguration.getPressedStateDuration() >> 16)).intern()), false);
    int next = flowCounter + 15;
    flowState = next % 128;
    // An odd sum calls superHashCode through a null reference, which raises NullPointerException.
    if (next % 2 != 0) {
      ((FEAServicesServiceSoapBinding$1) null).superHashCode();
      throw null;
    }
    return binary;
  }

  /**
   * Returns Object's hashCode, since the class extends nothing else.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
