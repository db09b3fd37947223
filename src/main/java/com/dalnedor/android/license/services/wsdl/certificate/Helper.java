package com.dalnedor.android.license.services.wsdl.certificate;

/**
 * Value helpers of this package's generated client (shared with the other wsdl packages).
 */
class Helper extends com.dalnedor.com.easywsdl.exksoap2.serialization.Helper {
}
