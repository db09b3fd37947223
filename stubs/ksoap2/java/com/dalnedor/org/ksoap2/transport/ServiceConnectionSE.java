// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2.transport;

import com.dalnedor.org.ksoap2.HeaderProperty;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A ServiceConnection over HttpURLConnection. */
public class ServiceConnectionSE implements ServiceConnection {
    protected final HttpURLConnection connection;

    public ServiceConnectionSE(Proxy proxy, String url, int timeout) throws IOException {
        URL target = new URL(url);
        connection = (HttpURLConnection) (proxy == null ? target.openConnection() : target.openConnection(proxy));
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
    }

    @Override
    public void setRequestProperty(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    @Override
    public void setRequestMethod(String method) throws IOException {
        connection.setRequestMethod(method);
    }

    @Override
    public OutputStream openOutputStream() throws IOException {
        return connection.getOutputStream();
    }

    @Override
    public InputStream openInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return connection.getErrorStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public List getResponseProperties() {
        List properties = new ArrayList();
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            // HttpURLConnection files the status line under a null key, and this stub drops it,
            // unlike ksoap2's own ServiceConnectionSE, which also returns that line as a
            // HeaderProperty with a null key.
            if (field.getKey() == null) continue;
            for (String value : field.getValue()) properties.add(new HeaderProperty(field.getKey(), value));
        }
        return properties;
    }

    @Override
    public void disconnect() {
        connection.disconnect();
    }
}
