/*
 * Maps a four-field error record to and from SOAP through the ksoap2 KvmSerializable contract.
 * loadFromSoap walks the children of a SoapObject and passes each one to loadProperty, which fills
 * the matching field through its setter. Serialization reads the fields back by index through
 * getPropertyCount, getPropertyInfo and getProperty, which share the order errorCode,
 * errorLanguage, errorLanguage2, errorText. The input object is retained for getOriginalXmlSource.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class errorDetails extends AttributeContainer implements KvmSerializable {

    /**
     * Defaults to 0, so an error record built without a code still returns an integer from
     * getProperty(0). The three text fields start as null.
     */
    private Integer errorCode = 0;
    private String errorLanguage;
    private String errorLanguage2;
    private String errorText;

    public errorDetails() {
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer pErrorCode) {
        errorCode = pErrorCode;
    }

    public String getErrorLanguage() {
        return errorLanguage;
    }

    public void setErrorLanguage(String pErrorLanguage) {
        errorLanguage = pErrorLanguage;
    }

    public String getErrorLanguage2() {
        return errorLanguage2;
    }

    public void setErrorLanguage2(String pErrorLanguage2) {
        errorLanguage2 = pErrorLanguage2;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String pErrorText) {
        errorText = pErrorText;
    }

    /**
     * Null input returns at once. A non-AttributeContainer argument throws ClassCastException at
     * the cast. Only a SoapObject's children are read, in order, so a later duplicate element
     * replaces an earlier one. Elements with unknown names are ignored.
     */
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope paramSerializationMap) {

        if (paramObj == null)
            return;
        AttributeContainer inObj = (AttributeContainer) paramObj;
        // Kept before parsing, so getOriginalXmlSource still returns the input if the object is
        // not a SoapObject or if parsing throws.
        __source = (Object) inObj;

        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                loadProperty(info, soapObject, paramSerializationMap);
            }
        }
    }

    /**
     * Returns true when the element name matched one of the four fields, and false otherwise. A
     * null value under a known name leaves that field as it was.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope paramSerializationMap) {
        boolean needSave = true;
        Object obj = info.getValue();

        if (info.name.equals("errorCode")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        // Text such as "500" parses to 500. Text that is not a valid integer
                        // throws NumberFormatException, which is not caught here. A value that is
                        // neither SoapPrimitive nor Integer leaves errorCode unchanged.
                        Integer tempVal = Integer.parseInt(j.toString());
                        setErrorCode(tempVal);
                    }
                } else if (obj instanceof Integer) {
                    Integer j = (Integer) obj;
                    setErrorCode(j);
                }
            }

            needSave = false;
        } else if (info.name.equals("errorLanguage")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        setErrorLanguage(j.toString());
                    }
                } else if (obj instanceof String) {
                    String j = (String) obj;
                    setErrorLanguage(j);
                } else
                    setErrorLanguage("");
            }

            needSave = false;
        } else if (info.name.equals("errorLanguage2")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        setErrorLanguage2(j.toString());
                    }
                } else if (obj instanceof String) {
                    String j = (String) obj;
                    setErrorLanguage2(j);
                } else
                    setErrorLanguage2("");
            }

            needSave = false;
        } else if (info.name.equals("errorText")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        setErrorText(j.toString());
                    }
                } else if (obj instanceof String) {
                    String j = (String) obj;
                    setErrorText(j);
                } else
                    setErrorText("");
            }

            needSave = false;
        }

        // needSave is cleared by every matching branch, so the negation is true exactly for the
        // four known names.
        return ! needSave;
    }

    private transient Object __source;

    public Object getOriginalXmlSource() {
        return __source;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    // kvmSerializable scheme
    @Override
    public Object getProperty(int propertyIndex) {
        // Indexes follow getPropertyInfo: 0 errorCode, 1 errorLanguage, 2 errorLanguage2, 3
        // errorText. Null text fields come back as SoapPrimitive.NullSkip rather than null, and an
        // index above 3 returns null.
        if (propertyIndex == 0) {
            return this.errorCode;
        }
        if (propertyIndex == 1) {
            return this.errorLanguage != null ? this.errorLanguage : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 2) {
            return this.errorLanguage2 != null ? this.errorLanguage2 : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 3) {
            return this.errorText != null ? this.errorText : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Has to stay in step with the branches in getProperty and getPropertyInfo.
        return 4;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo propertyInfo) {
        // Wire names equal the field names, all with an empty namespace. Only errorCode is typed
        // INTEGER_CLASS. An unmatched index leaves propertyInfo as the caller passed it.
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "errorCode";
            propertyInfo.namespace = "";
            return;
        }
        if (propertyIndex == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "errorLanguage";
            propertyInfo.namespace = "";
            return;
        }
        if (propertyIndex == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "errorLanguage2";
            propertyInfo.namespace = "";
            return;
        }
        if (propertyIndex == 3) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "errorText";
            propertyInfo.namespace = "";
            return;
        }
    }
}
