package it.privoza.gsignclientandroid.testing;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Starts the backend stand-in (stubs/backend/server.py) on port 58080 once per test run, unless one already answers there. */
public final class BackendStub {
    public static final int PORT = 58080;
    private static Process process;

    private BackendStub() {
    }

    public static synchronized void start() throws Exception {
        if (process != null || answers()) {
            return;
        }
        process = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", String.valueOf(PORT))
                .redirectErrorStream(true)
                .redirectOutput(new File("target/backend-stub.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 100 && !answers(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
