package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

/** The enumerations of the RAO enroll service; the code names no value, so none is listed. */
public class Enums {

    /** The value among values whose name is str, or null. */
    static <E extends Enum<E>> E fromName(E[] values, String str) {
        for (E value : values) {
            if (value.name().equals(str)) {
                return value;
            }
        }
        return null;
    }

    public enum certType {
        ;

        public static certType fromString(String str) {
            return fromName(values(), str);
        }
    }

    public enum certificateType {
        ;

        public static certificateType fromString(String str) {
            return fromName(values(), str);
        }
    }

    public enum contentPurpose {
        ;

        public static contentPurpose fromString(String str) {
            return fromName(values(), str);
        }
    }

    public enum identificationType {
        ;

        public static identificationType fromString(String str) {
            return fromName(values(), str);
        }
    }

    public enum tipoVirtualOtp {
        ;

        public static tipoVirtualOtp fromString(String str) {
            return fromName(values(), str);
        }
    }
}
