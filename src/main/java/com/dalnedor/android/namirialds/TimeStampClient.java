/*
 * Requests RFC 3161 time stamps over HTTP and verifies them. A request holds a content digest and
 * a time-based nonce; getTimeStampResponse posts it with Basic authentication and parses the
 * reply, getCMSTimeStampedData wraps the token and content as CMS TimeStampedData, and
 * getTimeStamp returns that encoding for the TSD type. The validate overloads take TimeStampedData
 * bytes, a request and response, or content with response bytes, and report the failures they
 * catch as false. A lazily created static digest calculator provider serves the CMS checks.
 */
package com.dalnedor.android.namirialds;

import com.dalnedor.android.namirialds.digitalsign.TimeStampType;
import com.dalnedor.android.namirialds.exceptions.UnauthorizedException;
import com.dalnedor.android.namirialds.interfaces.TimeStampClientInterface;
import com.dalnedor.android.utils.Files;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.nist.NISTObjectIdentifiers;
import org.spongycastle.cms.CMSException;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.operator.DigestCalculator;
import org.spongycastle.operator.DigestCalculatorProvider;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.bc.BcDigestCalculatorProvider;
import org.spongycastle.tsp.TSPException;
import org.spongycastle.tsp.TimeStampRequest;
import org.spongycastle.tsp.TimeStampRequestGenerator;
import org.spongycastle.tsp.TimeStampResponse;
import org.spongycastle.tsp.TimeStampToken;
import org.spongycastle.tsp.cms.CMSTimeStampedData;
import org.spongycastle.tsp.cms.CMSTimeStampedDataGenerator;
import org.spongycastle.tsp.cms.ImprintDigestInvalidException;
import org.spongycastle.util.encoders.Base64;
import org.spongycastle.util.encoders.Hex;

public class TimeStampClient implements TimeStampClientInterface {
    /**
     * Created on first use by createDigestCalculator or validate, then reused for every later CMS
     * digest and token check.
     */
    private static DigestCalculatorProvider digestCalculatorProvider;

    /**
     * Builds an unsent request: hashes aContent with the algorithm named by aAlgoId, attaches a
     * nonce and asks for the signer certificate.
     */
    public static TimeStampRequest getTimeStampRequest(String aAlgoId, byte[] aContent) throws NoSuchAlgorithmException, GeneralSecurityException {
        byte[] lImprintDigest;
        // The nonce is the current epoch milliseconds turned into a BigInteger through its decimal
        // string, so requests within the same millisecond share it.
        BigInteger lNonce = new BigInteger(String.valueOf(new Date().getTime()));
        TimeStampRequestGenerator lTsReqGen = new TimeStampRequestGenerator();
        if (aContent != null) {
            // aAlgoId is both the digest name for a new Bouncy Castle provider and the request
            // OID, so it must be a dotted OID the provider resolves, like the SHA-256 OID used
            // below.
            MessageDigest lMessageDigest = MessageDigest.getInstance(aAlgoId, new BouncyCastleProvider());
            lMessageDigest.update(aContent);
            lImprintDigest = lMessageDigest.digest();
        } else {
            lImprintDigest = null;
        }
        Hex.encode(lImprintDigest);
        // Sets certReq so the authority includes its signing certificate in the returned token.
        lTsReqGen.setCertReq(true);
        return lTsReqGen.generate(new ASN1ObjectIdentifier(aAlgoId), lImprintDigest, lNonce);
    }

    /**
     * Posts the DER-encoded request to lUrl with Basic authentication and parses the body; lUrl
     * must be http or https because the connection is cast to HttpURLConnection.
     */
    @Override // com.dalnedor.android.namirialds.interfaces.TimeStampClientInterface
    public TimeStampResponse getTimeStampResponse(String lUrl, String lUser, String lPwd, String lTsaAlg, byte[] lContent) throws NoSuchAlgorithmException, IOException, GeneralSecurityException, TSPException, UnauthorizedException {
        byte[] lTsrReq = getTimeStampRequest(lTsaAlg, lContent).getEncoded();
        URL myURL = new URL(lUrl);
        URLConnection connection = myURL.openConnection();
        // User and password are joined with a colon and Base64 encoded from default-charset bytes,
        // so user u and password p give the header Basic dTpw.
        String userpassword = lUser + ":" + lPwd;
        String encodedAuthorization = new String(Base64.encode(userpassword.getBytes()));
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Authorization", "Basic " + encodedAuthorization);
        connection.setRequestProperty("Content-Type", "application/timestamp-query");
        connection.setRequestProperty("Content-Length", ((Integer) lTsrReq.length).toString());
        DataOutputStream printout = new DataOutputStream(connection.getOutputStream());
        printout.write(lTsrReq);
        printout.flush();
        // The body must be complete before getResponseCode, which sends the request and waits for
        // the reply.
        printout.close();
        try {
            int responseCode = ((HttpURLConnection) connection).getResponseCode();
            // Only 401 becomes UnauthorizedException; other error codes reach getInputStream,
            // which throws IOException for codes of 400 and above.
            if (responseCode == 401) {
                throw new UnauthorizedException(responseCode, "Unauthorized");
            }
            InputStream lInputStream = connection.getInputStream();
            try {
                // Reads the whole reply into memory; a body that is not a valid response makes the
                // constructor throw.
                byte[] lTspRespByte = Files.getByteArrayFromInputStream(lInputStream);
                return new TimeStampResponse(lTspRespByte);
            } finally {
                lInputStream.close();
            }
        } finally {
            ((HttpURLConnection) connection).disconnect();
        }
    }

    /**
     * Always requests a SHA-256 imprint, then wraps the returned token with the original content
     * as CMS TimeStampedData.
     */
    public CMSTimeStampedData getCMSTimeStampedData(String lUrl, String lUser, String lPwd, byte[] lContent) throws NoSuchAlgorithmException, IOException, GeneralSecurityException, TSPException, CMSException, UnauthorizedException {
        return new CMSTimeStampedDataGenerator().generate(getTimeStampResponse(lUrl, lUser, lPwd, NISTObjectIdentifiers.id_sha256.getId(), lContent).getTimeStampToken(), lContent);
    }

    public byte[] getTimeStampedData(String lUrl, String lUser, String lPwd, byte[] lContent) throws NoSuchAlgorithmException, IOException, GeneralSecurityException, TSPException, CMSException, UnauthorizedException {
        return getCMSTimeStampedData(lUrl, lUser, lPwd, lContent).getEncoded();
    }

    @Override // com.dalnedor.android.namirialds.interfaces.TimeStampClientInterface
    public byte[] getTimeStamp(String lURL, String lUser, String lPwd, byte[] aFileContent, TimeStampType aTimeStampType) throws NoSuchAlgorithmException, IOException, GeneralSecurityException, TSPException, CMSException, UnauthorizedException {
        // Only TYPE_TSD contacts the server; any other type returns an empty array without a
        // request.
        return aTimeStampType == TimeStampType.TYPE_TSD ? getTimeStampedData(lURL, lUser, lPwd, aFileContent) : new byte[0];
    }

    /**
     * Parses raw TimeStampedData bytes and defers to the static CMS check; bytes that fail to
     * parse yield false instead of an exception.
     */
    public boolean validate(byte[] aDataRichiesta) {
        CMSTimeStampedData lCMSTimeStampedData;
        try {
            lCMSTimeStampedData = new CMSTimeStampedData(aDataRichiesta);
        } catch (IOException e) {
            return false;
        }
        return validate(lCMSTimeStampedData);
    }

    /**
     * Returns true when the response passes the library's match against the request and false when
     * that match throws TSPException.
     */
    public static boolean validate(TimeStampRequest aTSRequest, TimeStampResponse aTSResponse) {
        boolean validationFailed;
        String lMessageImprintAlgOID = aTSRequest.getMessageImprintAlgOID().getId();
        byte[] lMessageImprintDigest = aTSRequest.getMessageImprintDigest();
        String lDigest = new String(Base64.encode(lMessageImprintDigest));
        try {
            aTSResponse.validate(aTSRequest);
            validationFailed = true;
        } catch (TSPException e) {
            validationFailed = false;
        }
        return validationFailed;
    }

    /**
     * Rebuilds a nonce-free request from aContent hashed with the algorithm named in the
     * response's token, then runs the request-response check; any exception yields false.
     */
    public boolean validate(byte[] aContent, byte[] aTsResponse) {
        try {
            TimeStampResponse lTsResponse = new TimeStampResponse(aTsResponse);
            String lAlgoId = lTsResponse.getTimeStampToken().getTimeStampInfo().getMessageImprintAlgOID().getId();
            MessageDigest lMessageDigest = MessageDigest.getInstance(lAlgoId, new BouncyCastleProvider());
            byte[] lImprintDigest = lMessageDigest.digest(aContent);
            TimeStampRequestGenerator lTsReqGen = new TimeStampRequestGenerator();
            return validate(lTsReqGen.generate(new ASN1ObjectIdentifier(lAlgoId), lImprintDigest), lTsResponse);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Prepares a calculator for the token imprint algorithm and feeds it the embedded content;
     * returns null when creating or writing fails, which validate reports as false.
     */
    private static DigestCalculator createDigestCalculator(CMSTimeStampedData aCMSTimeStampedData) {
        try {
            if (digestCalculatorProvider == null) {
                digestCalculatorProvider = new BcDigestCalculatorProvider();
            }
            DigestCalculator lDigestCalculator = aCMSTimeStampedData.getMessageImprintDigestCalculator(digestCalculatorProvider);
            lDigestCalculator.getOutputStream().write(aCMSTimeStampedData.getContent());
            return lDigestCalculator;
        } catch (OperatorCreationException lOperatorCreationException) {
            return null;
        } catch (IOException lIOException) {
            return null;
        }
    }

    /**
     * Digests the content once and checks each token against it; the first failing token ends with
     * false, and true needs every token to pass.
     */
    public static boolean validate(CMSTimeStampedData aCMSTimeStampedData) {
        DigestCalculator lCalculator = createDigestCalculator(aCMSTimeStampedData);
        if (lCalculator != null) {
            byte[] lContentDigest = lCalculator.getDigest();
            try {
                TimeStampToken[] lTimeStampTokens = aCMSTimeStampedData.getTimeStampTokens();
                for (TimeStampToken lTimeStampToken : lTimeStampTokens) {
                    if (digestCalculatorProvider == null) {
                        digestCalculatorProvider = new BcDigestCalculatorProvider();
                    }
                    aCMSTimeStampedData.validate(digestCalculatorProvider, lContentDigest, lTimeStampToken);
                }
                return true;
            } catch (CMSException lCMSException) {
                return false;
            } catch (ImprintDigestInvalidException lImprintDigestInvalidException) {
                return false;
            }
        }
        return false;
    }
}
