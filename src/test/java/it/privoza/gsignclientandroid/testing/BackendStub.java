/*
 * Provides the test backend on a fixed port and makes the JVM trust its TLS certificate. start
 * reuses a server that already accepts connections or launches the Python script, then calls
 * trust. trust adds the certificate to a shared keystore and points the default trust store at it.
 */
package it.privoza.gsignclientandroid.testing;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

/** Starts the backend stand-in (stubs/backend/server.py) on port 58080 once per test run, unless one already answers there. */
public final class BackendStub {
    public static final int PORT = 58080;
    private static Process process;
    /**
     * Created on the first trust call and kept, so certificates from earlier ports stay in the
     * rewritten file.
     */
    private static KeyStore trusted;

    private BackendStub() {
    }

    public static synchronized void start() throws Exception {
        // A server that already answers is reused, but trust still runs so this JVM's trust-store
        // properties are set.
        if (process != null || answers()) {
            trust(PORT);
            return;
        }
        // Both paths are relative, so the working directory must be the project root.
        process = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", String.valueOf(PORT))
                .redirectErrorStream(true)
                .redirectOutput(new File("target/backend-stub.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Waits at most 100 rounds of 100 ms; if the server never answers, the download in trust
        // throws.
        for (int i = 0; i < 100 && !answers(); i++) {
            Thread.sleep(100);
        }
        trust(PORT);
    }

    /** Trusts the HTTPS certificate of the stand-in on this plain port, as a device trusts its organisation's CA. */
    public static synchronized void trust(int port) throws Exception {
        if (trusted == null) {
            trusted = KeyStore.getInstance("JKS");
            trusted.load(null, null);
        }
        // The certificate is fetched over plain HTTP from the same port; the port-based alias
        // makes a repeat call replace the entry.
        try (InputStream in = new URL("http://127.0.0.1:" + port + "/tls/cert.pem").openStream()) {
            trusted.setCertificateEntry("backend-" + port, CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        File store = new File("target/backend-trust.jks");
        try (OutputStream out = new FileOutputStream(store)) {
            trusted.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", store.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            // This only checks that something accepts a TCP connection within 200 ms, not that it
            // is this backend.
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
