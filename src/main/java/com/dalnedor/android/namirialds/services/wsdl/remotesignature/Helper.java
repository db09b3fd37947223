package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

/**
 * Value helpers of this package's generated client (shared with the other wsdl packages).
 */
class Helper extends com.dalnedor.com.easywsdl.exksoap2.serialization.Helper {
}
