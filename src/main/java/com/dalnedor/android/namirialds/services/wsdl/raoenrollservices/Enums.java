package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

/** The enumerations of the RAO enroll service; the code names no value, so none is listed. */
public class Enums {

    public enum certType {
        ;

        public static certType fromString(String str) {
            for (certType value : values()) {
                if (value.name().equals(str)) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum certificateType {
        ;

        public static certificateType fromString(String str) {
            for (certificateType value : values()) {
                if (value.name().equals(str)) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum contentPurpose {
        ;

        public static contentPurpose fromString(String str) {
            for (contentPurpose value : values()) {
                if (value.name().equals(str)) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum identificationType {
        ;

        public static identificationType fromString(String str) {
            for (identificationType value : values()) {
                if (value.name().equals(str)) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum tipoVirtualOtp {
        ;

        public static tipoVirtualOtp fromString(String str) {
            for (tipoVirtualOtp value : values()) {
                if (value.name().equals(str)) {
                    return value;
                }
            }
            return null;
        }
    }
}
