/*
 * Maps a six-field credential record to and from SOAP through the ksoap2 KvmSerializable contract.
 * Incoming data goes from loadFromSoap to loadProperty to the setters, matching each child element
 * by its name. Outgoing serialization reads the fields back through getPropertyCount,
 * getPropertyInfo and getProperty. Those three must agree on one index order, 0 through 5. The raw
 * object given to loadFromSoap is kept in __source and is returned by getOriginalXmlSource.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class credentials extends AttributeContainer implements KvmSerializable {

    /**
     * Starts at 0 rather than null, so getProperty(0) has an integer to return even if no value
     * was ever loaded, unless setIdOtp is later given null. The string fields stay null until set.
     */
    private Integer idOtp = 0;
    private String otp;
    private String password;
    private String securityCode;
    private String sessionKey;
    private String username;

    public credentials() {
    }

    public Integer getIdOtp() {
        return idOtp;
    }

    public void setIdOtp(Integer pIdOtp) {
        idOtp = pIdOtp;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String pOtp) {
        otp = pOtp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String pPassword) {
        password = pPassword;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String pSecurityCode) {
        securityCode = pSecurityCode;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String pSessionKey) {
        sessionKey = pSessionKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String pUsername) {
        username = pUsername;
    }

    /**
     * A null argument returns with nothing changed. Any non-null argument is cast to
     * AttributeContainer, which throws ClassCastException for other types. Only a SoapObject has
     * its children walked, in document order. Each child goes to loadProperty, so a repeated
     * element name overwrites the earlier value. The boolean that loadProperty returns is ignored
     * here.
     */
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope paramSerializationMap) {

        if (paramObj == null)
            return;
        AttributeContainer inObj = (AttributeContainer) paramObj;
        // Stored before any parsing, so getOriginalXmlSource returns the input even when it is not
        // a SoapObject, or when a later parse step throws.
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
     * Dispatches on the element name. A name matching one of the six fields is consumed; any other
     * name leaves every field untouched. A matched element whose value is null also leaves its
     * field unchanged.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope paramSerializationMap) {
        boolean needSave = true;
        Object obj = info.getValue();

        if (info.name.equals("idOtp")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        // The primitive's text is parsed as a decimal integer, so "42" becomes 42.
                        // Empty or non-numeric text throws NumberFormatException, which propagates
                        // out of loadFromSoap. A value that is neither SoapPrimitive nor Integer
                        // keeps the previous idOtp.
                        Integer tempVal = Integer.parseInt(j.toString());
                        setIdOtp(tempVal);
                    }
                } else if (obj instanceof Integer) {
                    Integer j = (Integer) obj;
                    setIdOtp(j);
                }
            }

            needSave = false;
        } else if (info.name.equals("otp")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        setOtp(j.toString());
                    }
                } else if (obj instanceof String) {
                    String j = (String) obj;
                    setOtp(j);
                } else
                    setOtp("");
            }

            needSave = false;
        } else if (info.name.equals("password")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        setPassword(j.toString());
                    }
                } else if (obj instanceof String) {
                    String j = (String) obj;
                    setPassword(j);
                } else
                    setPassword("");
            }

            needSave = false;
        } else if (info.name.equals("securityCode")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        setSecurityCode(j.toString());
                    }
                } else if (obj instanceof String) {
                    String j = (String) obj;
                    setSecurityCode(j);
                } else
                    setSecurityCode("");
            }

            needSave = false;
        } else if (info.name.equals("sessionKey")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        setSessionKey(j.toString());
                    }
                } else if (obj instanceof String) {
                    String j = (String) obj;
                    setSessionKey(j);
                } else
                    setSessionKey("");
            }

            needSave = false;
        } else if (info.name.equals("username")) {
            if (obj != null) {
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null) {
                        setUsername(j.toString());
                    }
                } else if (obj instanceof String) {
                    String j = (String) obj;
                    setUsername(j);
                } else
                    setUsername("");
            }

            needSave = false;
        }

        // needSave stays true only when no branch matched, so the inverted value reports whether
        // the element was consumed. For example, name "foo" leaves needSave true and returns
        // false, while "otp" returns true.
        return ! needSave;
    }

    /**
     * Marked transient so that Java object serialization of this class skips the raw SOAP tree.
     */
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
        // Index order must match getPropertyInfo: 0 idOtp, 1 otp, 2 password, 3 securityCode, 4
        // sessionKey, 5 username. A null string field is returned as SoapPrimitive.NullSkip
        // instead of null, while idOtp is returned as it is. Any index outside 0 to 5 yields null.
        if (propertyIndex == 0) {
            return this.idOtp;
        }
        if (propertyIndex == 1) {
            return this.otp != null ? this.otp : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 2) {
            return this.password != null ? this.password : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 3) {
            return this.securityCode != null ? this.securityCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 4) {
            return this.sessionKey != null ? this.sessionKey : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 5) {
            return this.username != null ? this.username : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes handled by getProperty and getPropertyInfo. A new field
        // needs a branch in both of them and a higher count here.
        return 6;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo propertyInfo) {
        // Each index is given a wire name equal to its field name and an empty namespace. idOtp is
        // typed INTEGER_CLASS and the others STRING_CLASS. An index outside 0 to 5 returns with
        // propertyInfo untouched.
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "idOtp";
            propertyInfo.namespace = "";
            return;
        }
        if (propertyIndex == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "otp";
            propertyInfo.namespace = "";
            return;
        }
        if (propertyIndex == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "password";
            propertyInfo.namespace = "";
            return;
        }
        if (propertyIndex == 3) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "securityCode";
            propertyInfo.namespace = "";
            return;
        }
        if (propertyIndex == 4) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "sessionKey";
            propertyInfo.namespace = "";
            return;
        }
        if (propertyIndex == 5) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "username";
            propertyInfo.namespace = "";
            return;
        }
    }
}
