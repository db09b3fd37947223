package com.dalnedor.com.easywsdl.exksoap2.ws_specifications.profile;

/**
 * The WS-* specifications a call uses (addressing, security). The generated clients make an empty
 * profile, so a call is plain SOAP 1.1.
 */
public class WS_Profile {
}
