package com.dalnedor.android.license.services.wsdl.license;

/** The license service's second binding (LicenseServiceSoap12$N requests); nothing calls it, the SDK uses {@link LicenseServiceSoap} */
public class LicenseServiceSoap12 extends LicenseServiceSoap {

    public LicenseServiceSoap12(String url) {
        super(url);
    }
}
