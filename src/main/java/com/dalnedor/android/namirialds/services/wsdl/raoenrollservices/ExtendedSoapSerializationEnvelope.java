package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

/** This package's envelope: the shared one, under the name the generated client uses. */
class ExtendedSoapSerializationEnvelope extends com.dalnedor.com.easywsdl.exksoap2.serialization.ExtendedSoapSerializationEnvelope {
    ExtendedSoapSerializationEnvelope() {
    }

    ExtendedSoapSerializationEnvelope(int version) {
        super(version);
    }
}
