package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

/** The enumerations of the remote signature service; the code names no value, so none is listed. */
public class Enums {

    public enum signEngineImpl {
        ;

        public static signEngineImpl fromString(String str) {
            for (signEngineImpl value : values()) {
                if (value.name().equals(str)) {
                    return value;
                }
            }
            return null;
        }
    }
}
