/* A virtual OTP token's configuration, read and sent by the binding and virtualOTPFeatures (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class virtualOTPConfiguration extends OpaqueComplexType
{
}
