package com.dalnedor.android.license.services.wsdl.license;

/** The enumerations of the license service (only the values the code names) */
public class Enums {

    public enum RenewalTypeEnum {
        None;

        public static RenewalTypeEnum fromString(String str) {
            for (RenewalTypeEnum value : values()) {
                if (value.name().equals(str)) {
                    return value;
                }
            }
            return None;
        }
    }
}
