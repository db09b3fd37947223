/*
 * A stand-in for the RFC 3161 timestamp server (TSA) the SDK's TimeStampClient calls, which can't
 * be had: an HTTPS server (com.sun.net.httpserver) that checks Basic auth and hands each
 * timestamp query on to Spongy Castle's TSP generator, signing with a key made at start.
 * Start it with TsaServer.start(port, user, password); clients trust it through
 * clientSocketFactory(). TsaServer.startHttp(port, user, password) serves it over plain HTTP. By hand: java -cp <classpath> stubs.tsa.TsaServer [port user password].
 */
package stubs.tsa;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.ExtendedKeyUsage;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.asn1.x509.KeyPurposeId;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.spongycastle.tsp.TSPAlgorithms;
import org.spongycastle.tsp.TimeStampRequest;
import org.spongycastle.tsp.TimeStampResponseGenerator;
import org.spongycastle.tsp.TimeStampTokenGenerator;

public final class TsaServer {
    private final HttpServer server;
    private final X509Certificate tlsCert;
    /** The certificate the timestamp tokens are signed with. */
    public final X509Certificate tsaCert;

    private TsaServer(int port, String user, String password, boolean https) throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        KeyPair tsaKeys = kpg.generateKeyPair(), tlsKeys = kpg.generateKeyPair();
        tsaCert = certificate("CN=Test TSA", tsaKeys, true);
        tlsCert = certificate("CN=localhost", tlsKeys, false);
        TimeStampTokenGenerator tokens = new TimeStampTokenGenerator(
                new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                        .build(new JcaContentSignerBuilder("SHA256withRSA").build(tsaKeys.getPrivate()), tsaCert),
                new JcaDigestCalculatorProviderBuilder().build().get(
                        new org.spongycastle.asn1.x509.AlgorithmIdentifier(org.spongycastle.asn1.oiw.OIWObjectIdentifiers.idSHA1)),
                new ASN1ObjectIdentifier("1.2.3.4.1"));
        TimeStampResponseGenerator responses = new TimeStampResponseGenerator(tokens, TSPAlgorithms.ALLOWED);
        AtomicLong serial = new AtomicLong();
        // Only an Authorization header equal to this exact string passes; anything else gets 401
        // with an empty body.
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));

        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("tls", tlsKeys.getPrivate(), new char[0], new X509Certificate[]{tlsCert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, new char[0]);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        if (https) {
            // Bound to the loopback address only, so nothing off this machine can reach it.
            HttpsServer httpsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = httpsServer;
        } else server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            int status;
            try {
                if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    status = 401;
                    body = new byte[0];
                } else {
                    TimeStampRequest request = new TimeStampRequest(exchange.getRequestBody().readAllBytes());
                    body = responses.generate(request, BigInteger.valueOf(serial.incrementAndGet()), new Date()).getEncoded();
                    status = 200;
                    exchange.getResponseHeaders().set("Content-Type", "application/timestamp-reply");
                }
            } catch (Exception e) {
                // A body that fails to parse gets 400 with the exception text instead of an RFC
                // 3161 response.
                status = 400;
                body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
    }

    private static X509Certificate certificate(String dn, KeyPair keys, boolean timeStamping) throws Exception {
        long now = System.currentTimeMillis();
        X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(new X500Name(dn), BigInteger.valueOf(now),
                new Date(now - 86_400_000L), new Date(now + 86_400_000L * 365), new X500Name(dn), keys.getPublic());
        // Both certificates are self-signed, valid from a day back for 365 days, with the current
        // milliseconds as serial.
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        if (timeStamping) b.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
        else b.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
        return new JcaX509CertificateConverter().getCertificate(b.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }

    public static TsaServer start(int port, String user, String password) throws Exception {
        return new TsaServer(port, user, password, true);
    }

    /** The same server over plain HTTP. */
    public static TsaServer startHttp(int port, String user, String password) throws Exception {
        return new TsaServer(port, user, password, false);
    }

    /** A socket factory that trusts this server's TLS certificate (issued for 127.0.0.1). */
    public SSLSocketFactory clientSocketFactory() throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("tsa", tlsCert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx.getSocketFactory();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 58443, args.length > 1 ? args[1] : "tsa", args.length > 2 ? args[2] : "tsa");
        System.out.println("TSA stand-in on https://127.0.0.1:" + (args.length > 0 ? args[0] : "58443") + "/");
    }
}
