/*
 * Sends one POST per call to a fixed URL and returns only the HTTP status code. Stored request
 * properties are applied to each new connection, and an HTTPS connection gets the supplier's SSL
 * socket factory when one is given. The body is written as UTF-8, and the response or error body
 * is read to the end and thrown away. The connection is wrapped by Firebase Performance
 * Monitoring's URL connection instrumentation.
 */
package io.codevo.misalix.logvault;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class NetworkConnection {
    public final URL url;
    /**
     * Scratch space for discarding response bytes, shared by every post on this instance.
     */
    public final byte buffer[] = new byte[4096];
    /**
     * Headers applied to each connection that post opens; adding a field again replaces its value.
     */
    public HashMap requestProperties = new HashMap();
    public final Supplier socketFactorySupplier;

    public NetworkConnection(URL url, Supplier<SSLSocketFactory> supplier) {
        this.url = url;
        this.socketFactorySupplier = supplier;
    }

    public void addRequestProperty(String field, String newValue) {
        requestProperties.put(field, newValue);
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public int post(String body) throws IOException {
        // Each call opens a new connection, and instrument wraps it so Firebase Performance can
        // record the request.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        connection.setDoOutput(true);
        connection.setRequestMethod("POST");

        for (Object entry : requestProperties.entrySet()) {
            connection.setRequestProperty((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
        }

        // The supplier is asked on every post; if the supplier or its result is null, the
        // connection keeps its default SSL settings.
        if (socketFactorySupplier != null && connection instanceof HttpsURLConnection) {
            HttpsURLConnection secureConnection = (HttpsURLConnection) connection;
            SSLSocketFactory socketFactory = (SSLSocketFactory) socketFactorySupplier.get();

            if (socketFactory != null) {
                secureConnection.setSSLSocketFactory(socketFactory);
            }
        }

        if (body != null) {
            Charset charset = StandardCharsets.UTF_8;
            addRequestProperty("Content-length", "" + body.getBytes(charset).length + "");
            OutputStream outputStream = connection.getOutputStream();

            try {
                // Closing the writer flushes buffered characters to the stream, and the finally
                // block closes the raw stream even if writing fails.
                OutputStreamWriter out = new OutputStreamWriter(outputStream, charset);
                out.write(body);
                out.close();
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }

        // getResponseCode sends the request if it has not been sent yet and blocks until the
        // status line arrives.
        int responseCode = connection.getResponseCode();
        InputStream inputStream;

        try {
            // For error statuses getInputStream throws, so the error stream is drained instead.
            inputStream = connection.getInputStream();
        } catch (Throwable e) {
            InputStream errorStream;

            try {
                errorStream = connection.getErrorStream();
            } catch (Throwable t) {
                errorStream = null;
            }

            if (errorStream != null) {
                // Reading a body to the end lets HttpURLConnection return the socket to its
                // keep-alive pool; the loop stops at end of stream or on a zero-byte read.
                while (errorStream.read(this.buffer) > 0) {}
                errorStream.close();
            }

            return responseCode;
        }

        if (inputStream != null) {
            while (inputStream.read(this.buffer) > 0) {}
            inputStream.close();
        }

        return responseCode;
    }
}
