/*
 * Sends one HTTP request over HttpURLConnection. The request is configured through chained setters
 * that change public fields and return the same instance. execute does the blocking exchange: host
 * lookup, connection setup with the SSL settings from SealConfig2, headers, optional trace headers
 * and body, then it either reads the response into a string or hands back the open stream when
 * rawStream is set. executeTyped wraps execute, builds the caller's parser classes by reflection
 * and turns every outcome, exceptions included, into an HttpResult; executeAsync runs the same
 * work on a shared thread pool. originVerified is shared state: execute and executeTyped clear it,
 * and HttpResult.recordFailure copies its inverse into originMismatch.
 */
package io.codevo.misalix.sealmfa;

import android.util.Pair;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.codevo.misalix.sealmfa.exception.ClientAuthenticationException;
import io.codevo.misalix.sealmfa.exception.ConnectionException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import org.json.JSONException;

/**
 * HTTP client for Seal MFA built on HttpURLConnection.
 */
public class HttpRequest {

    /**
     * The object passed to LazyString builds the default request method in toString from a fixed
     * three-byte table; each cast keeps only the low eight bits of its int literal.
     */
    public static final LazyString defaultMethod = new LazyString(new Object() {
        int p1;

        public String toString() {
            p1 = 990423418;
            byte[] data = new byte[3];

            data[0] = (byte) 965712199;
            data[1] = (byte) 409157;
            data[2] = (byte) 1934420;
            return new String(data);
        }
    });
    /**
     * execute reads this for the host lookup and to open the connection, and executeTyped reads it
     * to log the path; setUrl can replace it between calls.
     */
    public URL url;
    public String method = defaultMethod.toString();
    public String body;
    /**
     * Used as both the connect and the read timeout; zero, the default, makes HttpURLConnection
     * wait without limit.
     */
    public int timeout = 0;
    /**
     * Kept as an ordered list, so a name can appear more than once; execute applies the entries in
     * insertion order with setRequestProperty, so a later entry with the same name replaces an
     * earlier one.
     */
    public final List<Pair<String, String>> headers;
    public final SealConfig2 sslConfig;
    /**
     * When true, execute returns the response stream unread and does not close it, and
     * executeTyped passes it into the HttpResult; the caller then has to close it.
     */
    public boolean rawStream;
    public String traceId, spanId;
    public Map<String, String> traceState;
    /**
     * Starts true and is only ever set to false: by execute when an expected response header is
     * absent, or by executeTyped when a success body fails to parse. A reused instance stays
     * false.
     */
    public boolean originVerified = true;

    /**
     * Every request starts with one header named by headerName with the value defaultHeaderValue;
     * it is added before any caller header, so a later header with that name overrides it.
     */
    public HttpRequest(URL url, SealConfig2 sealConfig) {
        this.url = url;
        this.headers = new ArrayList<>();
        this.rawStream = false;
        this.sslConfig = sealConfig;
        addDefaultHeader(defaultHeaderValue.toString());
    }

    /**
     * Static accessor that HttpResult.recordFailure calls with its enclosing instance.
     */
    public static boolean isOriginVerified(HttpRequest request) {
        return request.originVerified;
    }

    public HttpRequest setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public HttpRequest setBody(String body) {
        this.body = body;
        return this;
    }

    public HttpRequest setTraceState(Map<String, String> traceState) {
        this.traceState = traceState;
        return this;
    }

    public HttpRequest setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpRequest addHeader(String headerName, String headerValue) {
        headers.add(new Pair<>(headerName, headerValue));
        return this;
    }

    public HttpRequest setUrl(URL url) {
        this.url = url;
        return this;
    }

    /**
     * Entries whose value is null are skipped; all other entries are appended in the map's
     * iteration order.
     */
    public HttpRequest addHeaders(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getValue() != null) {
                this.headers.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }
        return this;
    }

    /**
     * Runs the whole request synchronously with no parser classes, so only the status decides the
     * answer: true for a 200 response, false for any other status or any exception.
     */
    public boolean isSuccessful() {
        return executeTyped(null, null, null).successful;
    }

    public HttpRequest useRawStream() {
        this.rawStream = true;
        return this;
    }

    /**
     * The constructor already adds one header under this name, so calling this again appends a
     * second entry that replaces the first when execute applies them.
     */
    public HttpRequest addDefaultHeader(String headerValue) {
        addHeader(headerName.toString(), headerValue);
        return this;
    }

    public HttpRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public HttpRequest setSpanId(String spanId) {
        this.spanId = spanId;
        return this;
    }

    /**
     * Order matters here: timeouts, method, SSL settings and request headers must be set before
     * getOutputStream or getResponseCode connect, because HttpURLConnection rejects those setters
     * once connected. SSLException is rethrown unchanged, and any other IOException is wrapped in
     * ConnectionException.
     */
    public final HttpResponse2 execute() throws ConnectionException, ClientAuthenticationException, SSLException {
        HttpResponse2 response = null;
        try {
            // resolveHost swallows every failure, so an unresolvable host still reaches
            // openConnection and fails there with an IOException.
            resolveHost(url.getHost());
            // instrument wraps the connection for performance monitoring; the cast needs the URL
            // to yield an HttpURLConnection, which http and https URLs do.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(method);
            connection.setUseCaches(false);

            // Only HTTPS connections get the socket factory and hostname verifier from sslConfig;
            // a plain http URL skips them.
            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConn = (HttpsURLConnection) connection;
                httpsConn.setSSLSocketFactory(sslConfig.getSocketFactory());
                httpsConn.setHostnameVerifier(sslConfig.getHostnameVerifier());
            }

            for (int i = 0; i < headers.size(); i++) {
                connection.setRequestProperty(headers.get(i).first, headers.get(i).second);
            }

            // Trace headers need both traceId and spanId; tracestate also needs a non-empty
            // traceState map. Any Throwable here is logged and the request still goes out, without
            // the trace headers not yet set.
            try {
                if (traceId != null && spanId != null) {
                    String traceparent = TraceContext.buildTraceparent(traceId, spanId);
                    connection.setRequestProperty("traceparent", traceparent);
                    SealTagLogger.INSTANCE.logInfo("(" + this.traceId + "-" + this.spanId + ")");

                    if (traceState != null && !traceState.isEmpty()) {
                        String tracestate = Base64.sealEncodeB64(new TraceStateBuilder().setEntries(traceState).toBytes());
                        connection.setRequestProperty("tracestate", tracestate);
                        SealTagLogger.INSTANCE.logInfo(Messages.Message2.TRACE_STATE.message + tracestate);
                    }
                }
            } catch (Throwable e) {
                CryptoLog.logError(Messages.Message2.FAILED_TO_CREATE_TRACE_STATE.message, e);
            }

            if (body != null) {
                // The length counts bytes, not characters: a two-character body that encodes to
                // three bytes declares 3. Fixed-length streaming then makes the connection reject
                // a body of any other size.
                int contentLength = body.getBytes().length;
                connection.setRequestProperty(contentLengthHeader.toString(), contentLength + "");
                connection.setFixedLengthStreamingMode(contentLength);
                connection.setDoOutput(true);
                // try-with-resources closes the writer, which flushes the buffered bytes to the
                // connection before the response is requested.
                try (OutputStreamWriter writer = new OutputStreamWriter(
                        new BufferedOutputStream(connection.getOutputStream()), charsetName.toString())) {
                    writer.write(body);
                }
            }

            // These defaults survive if reading fails: status -1, empty headers and an empty body
            // reach the final HttpResponse2.
            int statusCode = -1;
            InputStream is = null;
            Map<String, List<String>> responseHeaders = Collections.emptyMap();
            StringBuilder bodyBuilder = new StringBuilder();
            try {
                statusCode = connection.getResponseCode();
                CryptoLog.logInfo("$SNO9$");
                responseHeaders = connection.getHeaderFields();

                is = (statusCode == 200) ? connection.getInputStream() : connection.getErrorStream();
                // Raw mode returns before the body is read. The finally block checks rawStream and
                // leaves this stream open, and the origin-header check below is skipped.
                if (rawStream) {
                    response = new HttpResponse2(statusCode, responseHeaders, is);
                    return response;
                }

                is = new BufferedInputStream(is);
                String line;
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                // A newline is appended after each line, so a non-empty body always ends in '\n'
                // and line endings are normalized: "a\r\nb" becomes "a\nb\n".
                while ((line = reader.readLine()) != null) {
                    bodyBuilder.append(line);
                    bodyBuilder.append('\n');
                }

                // The substring drops that trailing newline before a non-200 body is logged.
                if (statusCode != 200 && bodyBuilder.length() > 0) {
                    CryptoLog.logInfo("$SNO8$ " + "<<< " + bodyBuilder.substring(0, bodyBuilder.length() - 1));
                }

            } catch (IOException e) {
                // getResponseCode and the reads can throw here; the error stream is fetched only
                // so that the finally block can close it.
                CryptoLog.logError("$SNO7$", e);
                if (is == null)
                    is = connection.getErrorStream();
            } catch (Exception e) {
                // Any other exception is logged, and the method goes on with whatever status,
                // headers and body were gathered.
                CryptoLog.logError("$SNO0$", e);
            } finally {
                // The stream is closed only when this method owns it; in raw mode it has been
                // handed to the response.
                if (!rawStream && is != null) {
                    is.close();
                }
            }
            // The response must carry a header whose name comes from StringTableC through
            // StringDecoder. Without it, originVerified is cleared and the body is logged, but the
            // response is still returned as usual.
            if (!responseHeaders.containsKey((Serializable) StringDecoder.decodeSerialized(StringTableC.encodedValue05.value, StringTableC.encodedValue05.mode))) {
                originVerified = false;
                SealDefaultLogger.INSTANCE.logWarning(Messages.Message2.CANNOT_VERIFY_ORIGIN.message + bodyBuilder);
                SealTagLogger.INSTANCE.logWarning(Messages.Message2.CANNOT_VERIFY_ORIGIN.message + bodyBuilder);
                CryptoLog.logInfo("$SNO10$ (" + this.traceId + "-" + this.spanId + ")");
            }

            // This path carries the status, the read body and the headers; stream stays null.
            response = new HttpResponse2(statusCode, bodyBuilder.toString(), responseHeaders);
            return response;

        } catch (SSLException e) {
            // SSLException is itself an IOException, so it is caught first and rethrown unwrapped,
            // which lets callers tell TLS failures apart from other I/O errors.
            throw e;
        } catch (IOException e) {
            throw new ConnectionException(e);
        }
    }

    // Resolves the host up front; on failure logs it and calls a reflectively looked-up static method.
    public static void resolveHost(String host) {
        // The lookup result is only checked, never kept. A null or empty address array is turned
        // into an exception so that it takes the same fallback as a lookup that throws. Errors
        // inside the fallback are ignored too, so this method never throws.
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            if (addresses == null || addresses.length == 0) {
                throw new IllegalStateException();
            }
        } catch (Throwable t) {
            try {
                CryptoLog.logError("$DNS0$ " + host, t);
                Class<?> dnsContextClass = Class.forName((String) (Serializable) StringDecoder.decodeSerialized(StringTableC.encodedValue03.value, StringTableC.encodedValue03.mode));
                Method contextCacheMethod = dnsContextClass.getMethod((String) (Serializable) StringDecoder.decodeSerialized(StringTableC.encodedValue04.value, StringTableC.encodedValue04.mode));
                // invoke(null) works only because getMethod was given no parameter types and the
                // method is expected to be static.
                contextCacheMethod.invoke(null);
                CryptoLog.logInfo("$DNS1$");
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Runs executeTyped on the shared executor; it reads this instance's fields on that thread, so
     * changing them before the Future completes changes the request.
     */
    public <T extends ResponseParser, E extends ResponseParser, H extends ResponseParser2> Future<HttpResult<T, E, H>>
    executeAsync(Class<T> successType, Class<E> errorType, Class<H> parserType) {
        return executor.submit(() -> executeTyped(successType, errorType, parserType));
    }

    /**
     * Never throws: every outcome becomes an HttpResult. Status 200 gives success with parsed
     * data, or with the stream in raw mode; 403 gives authFailed; any other status gives an
     * unsuccessful result with the parsed error. Each parser class needs a no-argument
     * constructor, which is made accessible only while the instance is created.
     */
    public <T extends ResponseParser, E extends ResponseParser, H extends ResponseParser2>
    HttpResult<T, E, H> executeTyped(Class<T> successType, Class<E> errorType, Class<H> parserType) {
        HttpResponse2 response;

        try {
            CryptoLog.logInfo("$SNO6$ " + method + " " + url.getPath() + " (" + traceId + "-" + spanId + ")");
            SealTagLogger.INSTANCE.logInfo(">>>>> " + method + " " + url.getPath());
            response = execute();
            SealTagLogger.INSTANCE.logInfo("<<<<< HTTP " + response.statusCode);
            CryptoLog.logInfo("$SNO4$ " + response.statusCode + " (" + traceId + "-" + spanId + ")");

            // The header parser is built before the status is checked, so it is present for every
            // status; a null parserType or a failing parseHeaders leaves it null.
            H parserInstance = null;
            if (parserType != null) {
                Constructor<H> construct = parserType.getDeclaredConstructor();
                construct.setAccessible(true);
                parserInstance = construct.newInstance();
                construct.setAccessible(false);
                try {
                    parserInstance.parseHeaders(response.headers);
                } catch (Exception ignored) {
                    // headers that cannot be parsed leave no parser
                    parserInstance = null;
                }
            }

            if (response.statusCode == 200) {
                // In raw mode the unread stream goes into the result and successType is ignored;
                // the caller must close the stream.
                if (rawStream) {
                    return new HttpResult<T, E, H>(response.stream, parserInstance).recordFailure(null);
                }

                T data = null;
                if (successType != null) {
                    Constructor<T> dataConstruct = successType.getDeclaredConstructor();
                    dataConstruct.setAccessible(true);
                    data = dataConstruct.newInstance();
                    dataConstruct.setAccessible(false);
                    try {
                        // A body that is not valid JSON gives null data and clears originVerified,
                        // so the result still reports success but with originMismatch set.
                        data.parse(response.body);
                    } catch (JSONException e) {
                        originVerified = false;
                        data = null;
                    }
                }

                // recordFailure(null) sets no failure flag; it only copies the origin state into
                // originMismatch.
                return new HttpResult<T, E, H>(data, null, parserInstance, true).recordFailure(null);
            }

            // 403 is turned into an exception so that the catch below records it with authFailed;
            // the error body is not parsed for this status.
            if (response.statusCode == 403) {
                throw new ClientAuthenticationException(Messages.Message2.CLIENT_AUTHENTICATION_FAILED.message);
            }

            E err = null;
            if (errorType != null) {
                Constructor<E> errorConstruct = errorType.getDeclaredConstructor();
                errorConstruct.setAccessible(true);
                err = errorConstruct.newInstance();
                errorConstruct.setAccessible(false);
                try {
                    // Unlike the success path, an error body that fails to parse leaves
                    // originVerified unchanged.
                    err.parse(response.body);
                } catch (JSONException e) {
                    err = null;
                }
            }

            return new HttpResult<T, E, H>(null, err, parserInstance, false).recordFailure(null);

        } catch (SSLException | ClientAuthenticationException | ConnectionException connectionException) {
            // These exceptions come from execute or from the 403 branch; parsers are dropped, and
            // recordFailure sets the flag that matches the exception type.
            return new HttpResult<T, E, H>(null, null, null, false).recordFailure(connectionException);
        } catch (Exception e) {
            // Anything else, such as a missing no-argument constructor or a parser throwing
            // something other than JSONException, is only logged.
            SealDefaultLogger.INSTANCE.logErrorMessage(Messages.Message2.UNEXPECTED_NETWORK_ERROR.message, e);
            CryptoLog.logError("$SNO3$", e);
        }
        // Reached only after the generic catch; no flags are set and originMismatch stays false,
        // because recordFailure is not called.
        return new HttpResult<T, E, H>(null, null, null, false);
    }

    /**
     * Shared by all instances for executeAsync; a cached pool creates threads on demand and reuses
     * idle ones.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Holds either a read body string or an unread stream, depending on the constructor used; the
     * other field stays null.
     */
    public static class HttpResponse2 {
        public String body;
        public int statusCode;
        public Map<String, List<String>> headers;

        public InputStream stream;

        public HttpResponse2(int statusCode, String body, Map<String, List<String>> headers) {
            this.body = body;
            this.statusCode = statusCode;
            this.headers = headers;
        }

        public HttpResponse2(int statusCode, Map<String, List<String>> headers, InputStream is) {
            this.statusCode = statusCode;
            this.headers = headers;
            this.stream = is;
        }
    }

    /**
     * Inner class, so every HttpResult keeps a reference to the HttpRequest that made it and reads
     * that request's originVerified in recordFailure.
     */
    public class HttpResult<T, E, H> {
        public final T data;
        public final E error;
        public final boolean successful;
        public final H parser;
        public InputStream stream;

        /**
         * recordFailure sets at most one of sslFailed, connectionFailed and authFailed, chosen by
         * the exception type.
         */
        public boolean sslFailed, connectionFailed, authFailed, originMismatch;
        public Exception failure;

        public HttpResult(T data, E error, H parser, boolean successful) {
            this.data = data;
            this.error = error;
            this.parser = parser;
            this.successful = successful;
            sslFailed = false;
            connectionFailed = false;
            authFailed = false;
            originMismatch = false;
            failure = null;
        }

        /**
         * A success result that carries the unread raw stream; data and error stay null.
         */
        public HttpResult(InputStream stream, H parser) {
            this(null, null, parser, true);
            this.stream = stream;
        }

        /**
         * Stores e even when it is null and reads the origin state at call time, then sets one
         * flag by exception type. Each branch returns, so the checks exclude each other. Returning
         * this lets the call chain onto a constructor.
         */
        public HttpResult<T, E, H> recordFailure(Exception e) {
            failure = e;
            originMismatch = !HttpRequest.isOriginVerified(HttpRequest.this);
            SealTagLogger.INSTANCE.logException(e);
            if (e instanceof ConnectionException) {
                connectionFailed = true;
                CryptoLog.logError("$SNO2$", e);
                return this;
            }
            if (e instanceof SSLException) {
                sslFailed = true;
                CryptoLog.logError("$SNO5$", e);
                return this;
            }
            if (e instanceof ClientAuthenticationException) {
                authFailed = true;
                CryptoLog.logError("$SNO1$", e);
            }
            return this;
        }
    }

    /**
     * Built in toString from a fixed four-byte table in the same way as defaultMethod.
     */
    public static final LazyString fallbackText = new LazyString(new Object() {
        int p1;

        public String toString() {
            p1 = -1834243441;
            byte[] data = new byte[4];

            data[0] = (byte) 610128;
            data[1] = (byte) 1103;
            data[2] = (byte) 885740627;
            data[3] = (byte) 76897620;
            return new String(data);
        }
    });

    /**
     * A sixteen-byte table; the string is the value of the header the constructor adds.
     */
    public static final LazyString defaultHeaderValue = new LazyString(new Object() {
        int p1;

        public String toString() {
            p1 = 1735285778;
            byte[] data = new byte[16];

            data[0] = (byte) 117601;
            data[1] = (byte) 6771568;
            data[2] = (byte) 368;
            data[3] = (byte) 7018860;
            data[4] = (byte) 780649;
            data[5] = (byte) 355;
            data[6] = (byte) 103521;
            data[7] = (byte) 33396;
            data[8] = (byte) 226409;
            data[9] = (byte) 301167;
            data[10] = (byte) 453013614;
            data[11] = (byte) 15663;
            data[12] = (byte) 1032834410;
            data[13] = (byte) 4287859;
            data[14] = (byte) 3183;
            data[15] = (byte) 26478;
            return new String(data);
        }
    });

    /**
     * A twelve-byte table; the string is the header name that addDefaultHeader uses.
     */
    public static final LazyString headerName = new LazyString(new Object() {
        int p1;

        public String toString() {
            p1 = -1272420918;
            byte[] data = new byte[12];

            data[0] = (byte) 8284995;
            data[1] = (byte) 2927;
            data[2] = (byte) 39349102;
            data[3] = (byte) 877944180;
            data[4] = (byte) 1157434981;
            data[5] = (byte) 110;
            data[6] = (byte) 119924;
            data[7] = (byte) 813;
            data[8] = (byte) 31420500;
            data[9] = (byte) 113340537;
            data[10] = (byte) 368;
            data[11] = (byte) 11806821;
            return new String(data);
        }
    });

    /**
     * A fourteen-byte table; execute uses the string as the name of the header that carries the
     * body's byte count.
     */
    public static final LazyString contentLengthHeader = new LazyString(new Object() {
        int p1;

        public String toString() {
            p1 = -1714465977;
            byte[] data = new byte[14];

            data[0] = (byte) 1859;
            data[1] = (byte) 4084079;
            data[2] = (byte) 2158;
            data[3] = (byte) 25678196;
            data[4] = (byte) 3809381;
            data[5] = (byte) 366;
            data[6] = (byte) 482064500;
            data[7] = (byte) 850989;
            data[8] = (byte) 2211948;
            data[9] = (byte) 35173;
            data[10] = (byte) 110;
            data[11] = (byte) 4610663;
            data[12] = (byte) 372;
            data[13] = (byte) 322562664;
            return new String(data);
        }
    });

    /**
     * A five-byte table naming the charset for the body writer; an unsupported name makes the
     * OutputStreamWriter constructor throw UnsupportedEncodingException, which execute wraps as
     * ConnectionException.
     */
    public static final LazyString charsetName = new LazyString(new Object() {
        int p1;

        public String toString() {
            p1 = -186543097;
            byte[] data = new byte[5];

            data[0] = (byte) 82261;
            data[1] = (byte) 852;
            data[2] = (byte) 24390;
            data[3] = (byte) 1069;
            data[4] = (byte) 15672;
            return new String(data);
        }
    });
}
