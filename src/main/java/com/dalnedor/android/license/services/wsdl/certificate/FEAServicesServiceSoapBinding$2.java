/*
 * Builds a SOAP request holding one string property and ignores the reply. CreateSoapEnvelope
 * decodes the root namespace, root name and property name with decodeRotatingCipher, then adds
 * arg0, or SoapPrimitive.NullSkip when it is null. ProcessResult reads nothing from the response
 * and returns null unless its counter check throws. This class has its own static flowCounter and
 * flowState, separate from the other binding classes.
 */
package com.dalnedor.android.license.services.wsdl.certificate;

import com.dalnedor.android.namirialfea.license.RotatingCipherState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

/**
 * Holds the single argument until the binding asks for the envelope and later passes in the reply.
 */
class FEAServicesServiceSoapBinding$2  implements FEAServicesServiceSoapBinding.IWcfMethod
{
  final FEAServicesServiceSoapBinding binding;
  final String arg0;

  FEAServicesServiceSoapBinding$2(FEAServicesServiceSoapBinding paramFEAServicesServiceSoapBinding, String paramString) {
    this.binding = paramFEAServicesServiceSoapBinding;
    this.arg0 = paramString;
  }
  
  @Override
  public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
  {
    ExtendedSoapSerializationEnvelope localExtendedSoapSerializationEnvelope = binding.createEnvelope();
    
    // The last argument decides whether the decoded text is reversed, so namespace and name use
    // different settings.
    SoapObject localSoapObject = new SoapObject(decodeRotatingCipher("", new int[0], false).intern(), decodeRotatingCipher("", new int[0], true).intern());
    
    localExtendedSoapSerializationEnvelope.setOutputSoapObject(localSoapObject);
    
    PropertyInfo localPropertyInfo = new PropertyInfo();
    localPropertyInfo.namespace = "";
    localPropertyInfo.name = decodeRotatingCipher("", new int[0], true).intern();
    localPropertyInfo.type = PropertyInfo.STRING_CLASS;
    // An odd sum raises NullPointerException before the property is added.
    if (arg0 != null) {
      int step = flowCounter + 55;
      flowState = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
    }
    localPropertyInfo.setValue(arg0 != null ? arg0 : SoapPrimitive.NullSkip);
    localSoapObject.addProperty(localPropertyInfo);
    // An odd sum raises NullPointerException through a null reference, so the envelope is returned
    // only when the sum is even.
    int next = flowCounter + 85;
    flowState = next % 128;
    if (next % 2 != 0) {
      ((FEAServicesServiceSoapBinding$2) null).superHashCode();
      throw null;
    }
    return localExtendedSoapSerializationEnvelope; } 
  
  // State for the opaque branch checks
  private static int flowCounter = 1;private static int flowState = 0;private static char[] cipherSource = {};
  /**
   * params holds offset, length, rotation and block in that order. Copies length chars from
   * cipherSource, optionally chains them with input bytes, rotates left by block, reverses when
   * flag is set, then subtracts rotation from every char.
   */
  private static String decodeRotatingCipher(String input, int[] params, boolean flag) {
    try {
      // getBytes takes a charset name; its checked exception is rethrown unchanged by the catch
      // below.
      byte[] flags = input != null ? input.getBytes("") : null;
      
      synchronized (RotatingCipherState.lock)
      {
        int off = params[0];
        int len = params[1];
        int rot = params[2];
        int blk = params[3];
        
        char[] source = cipherSource;
        char[] buffer = new char[len];
        System.arraycopy(source, off, buffer, 0, len);
        
        if (flags != null) {
          char[] temp = new char[len];
          char chain = '\000';
          
          for (RotatingCipherState.index = 0; RotatingCipherState.index < len; RotatingCipherState.index += 1)
          {
            // Each char is doubled, a byte of 1 adds one more, and the previous output char is
            // subtracted, so each result depends on all before it.
            if (flags[RotatingCipherState.index] == 1) {
              temp[RotatingCipherState.index] = ((char)((buffer[RotatingCipherState.index] << '\001') + 1 - chain));
            } else {
              temp[RotatingCipherState.index] = ((char)((buffer[RotatingCipherState.index] << '\001') - chain));
            }
          
            chain = temp[RotatingCipherState.index];
          }
          
          buffer = temp;
        }
        
        // Rotates left by blk: with length 4 and blk 1, "abcd" becomes "bcda".
        if (blk > 0) {
          char[] temp = new char[len];
          
          System.arraycopy(buffer, 0, temp, 0, len);
          System.arraycopy(temp, 0, buffer, len - blk, blk);
          System.arraycopy(temp, blk, buffer, 0, len - blk);
        }
        
        if (flag) {
          char[] temp = new char[len];
          
          for (RotatingCipherState.index = 0; RotatingCipherState.index < len; RotatingCipherState.index += 1) {
            temp[RotatingCipherState.index] = buffer[(len - RotatingCipherState.index - 1)];
          }
          buffer = temp;
        }
        
        // Subtracts params[2] from every char; a rotation of 0 or less leaves the text as it is.
        if (rot > 0) {
          for (RotatingCipherState.index = 0; RotatingCipherState.index < len; RotatingCipherState.index += 1) {
            buffer[RotatingCipherState.index] = ((char)(buffer[RotatingCipherState.index] - params[2]));
          }
        }
        return new String(buffer);
      }
    }
    catch (Throwable localThrowable)
    {
      // Lets checked exceptions leave a method that declares none, without wrapping them.
      throw sneakyThrow(localThrowable);
    }
  }

  // Rethrows the original exception unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  @Override
  public Object ProcessResult(ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope, Object paramObject)
    throws Exception
  {
    // Both writes go to flowState, so only counter + 31 remains; an odd value divides by zero and
    // raises ArithmeticException.
    int counter = flowCounter;
    int step = counter + 15;
    flowState = step % 128;
    int next = counter + 31;
    flowState = next % 128;
    if (next % 2 != 0) {
      int trap = 65 / 0;
    }
    return null;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
