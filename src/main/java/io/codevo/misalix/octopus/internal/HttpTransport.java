package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;
import io.codevo.misalix.octopus.util.Supplier;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

/**
 * Sends HttpRequest objects over HttpURLConnection and exposes each call as a Task. A request that
 * still fails after retries goes back to responseHandler.
 */
public class HttpTransport {

    public final ExecutorService executor = ExecutorHolder.getNamedSerialExecutor();

    public final Context context;

    public final String url;

    public final Supplier<SSLSocketFactory> sslFactorySupplier;

    public final Supplier<SSLSocketFactory> fallbackSslFactorySupplier;

    public final HostnameVerifier hostnameVerifier;

    public final boolean verifyEnabled;

    public final TrustCheck session;

    public final List<FailureListenerEntry> failureListeners;

    public final List<SuccessListenerEntry> successListeners;

    public final String appId;

    public final BatchQueue responseHandler;

    public final CryptoHelper config;

    public String host;

    public HttpTransport(CryptoHelper config,
                         String url,
                         Supplier<SSLSocketFactory> sslFactorySupplier,
                         Supplier<SSLSocketFactory> fallbackSslFactorySupplier,
                         CertificatePinningVerifier.VerifierFactory verifierFactory,
                         Context context,
                         BatchQueue responseHandler,
                         boolean verifyEnabled) {
        this.session = new TrustCheck();
        this.failureListeners = new LinkedList();
        this.successListeners = new LinkedList();
        this.url = url;
        this.sslFactorySupplier = sslFactorySupplier;
        this.fallbackSslFactorySupplier = fallbackSslFactorySupplier;
        this.config = config;
        this.appId = config.getPublicKeyBlock().getKeyId();
        this.hostnameVerifier = verifierFactory.wrap(HttpsURLConnection.getDefaultHostnameVerifier());
        this.context = context;
        this.responseHandler = responseHandler;
        this.verifyEnabled = verifyEnabled;
    }

    public static HttpTransport create(CryptoHelper config,
                                       String url,
                                       Supplier<SSLSocketFactory> sslFactorySupplier,
                                       Supplier<SSLSocketFactory> fallbackSslFactorySupplier,
                                       CertificatePinningVerifier.VerifierFactory verifierFactory,
                                       Context context,
                                       BatchQueue<HttpRequest> responseHandler,
                                       boolean verifyEnabled) {
        return new HttpTransport(
                config,
                url,
                sslFactorySupplier,
                fallbackSslFactorySupplier,
                verifierFactory,
                context,
                responseHandler,
                verifyEnabled);
    }

    /**
     * Each attempt calls executeRequest with the attempt counter. Shared failure listeners are
     * attached to the final task only, so they fire once per request rather than once per attempt.
     */
    public <ResponseType extends JsonWritable> Task<ResponseType> send(final HttpRequest<ResponseType> request) {
        Task<ResponseType> result = new RetryingTask.Builder<ResponseType>(
                (counter, previous) -> {
                    return HttpTransport.this.executeRequest(request, counter, previous);
                })
                .withCondition(HttpTransport::shouldRetry)
                .build().getTask();
        attachFailureListeners(result);
        result.addOnFailureListener(e -> onRequestFailed(request, e));
        return result;
    }

    /**
     * The request is mutated here, not copied. From the third attempt on (count > 1) it stays
     * encrypted for good. Encrypted requests run on the cached pool, which can run them
     * concurrently; plain ones queue on the serial executor. Success listeners are attached before
     * the runnable is queued, so they cannot miss the result.
     */
    public final <ResponseType extends JsonWritable> Task<ResponseType> executeRequest(HttpRequest request, Counter counter, Task previous) {
        RequestRunnable<ResponseType> runnable = new RequestRunnable(request);
        Task<ResponseType> result = runnable.parseResponse(request.getResponseClass());
        String path = request.getPath();
        // A retry re-resolves the host first, so a failed DNS lookup can trigger the recovery call
        // in resolveHost.
        if (counter.getCount1() > 0)
            resolveHost(getHost());
        if (counter.getCount1() > 1)
            request.setEncrypted(true);
        attachSuccessListeners(runnable.getTask());
        if (request.isEncrypted()) {
            ExecutorHolder.getCachedExecutor().execute(runnable);
        } else {
            executor.execute(runnable);
        }
        return result;
    }

    /**
     * The host is parsed once and cached. If the URL cannot be parsed, this returns null and
     * parsing is attempted again on the next call.
     */
    public final String getHost() {
        if (StringUtils.isNotEmpty(host)) {
            return host;
        }
        try {
            URI uri = new URI(url);
            host = uri.getHost();
        } catch (Exception e) {
            Log2.logSevere("#NET09#" + url, e);
        }
        return host;
    }

    /**
     * Never throws. A failed or empty lookup triggers the reflective static call named by the
     * stored keys, and any error from that call is dropped as well.
     */
    public static void resolveHost(String host) {
        if (StringUtils.isEmpty(host))
            return;
        try {
            InetAddress[] list = InetAddress.getAllByName(host);
            if (list == null || list.length == 0)
                throw new IllegalStateException();
        } catch (Throwable throwable) {
            // Lookup failed: invoke the static method named by the stored keys
            try {
                Log2.logTrace("$DNS0$ " + host, throwable);
                Class<?> targetClass = Class.forName((String) StorageKeys3.value10.value());
                targetClass.getMethod((String) StorageKeys3.value11.value()).invoke(null);
                Log2.logTrace("$DNS1$");
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * Counts 0, 1 and 2 may retry, so there are at most three retries after the first attempt.
     * Only the exact SSLException class matches; its other subclasses, apart from
     * SSLHandshakeException, fail at once.
     */
    public static boolean shouldRetry(Exception ex, Counter counter) {
        if (counter.getCount1() >= 3)
            return false;
        boolean result = ex instanceof UnknownHostException ||
                ex instanceof SocketException ||
                ex instanceof SSLHandshakeException ||
                SSLException.class.equals(ex.getClass());
        if (result) {
            Log2.logTrace("#NET10#", ex);
        }
        return result;
    }

    /**
     * The failed request is counted and handed back to the queue. Its raised retry count makes
     * getSslFactory prefer the fallback factory next time.
     */
    public final void onRequestFailed(HttpRequest failedRequest, Exception e) {
        failedRequest.incrementRetryCount();
        responseHandler.add(failedRequest);
    }

    public void addFailureListener(OnFailureListener listener) {
        addFailureListener(null, listener);
    }

    public void addSuccessListener(OnSuccessListener<JSONObject> listener) {
        this.successListeners.add(new SuccessListenerEntry(null, listener));
    }

    /**
     * A null executor means the listener is added without one.
     */
    public final void attachFailureListeners(Task task) {
        for (FailureListenerEntry entry : failureListeners) {
            if (entry.executor != null) {
                task.addOnFailureListener(entry.executor, entry.listener);
            } else {
                task.addOnFailureListener(entry.listener);
            }
        }
    }

    public void addFailureListener(Executor executor, OnFailureListener listener) {
        this.failureListeners.add(new FailureListenerEntry(executor, listener));
    }

    public void addSuccessListener(Executor executor, OnSuccessListener<JSONObject> listener) {
        this.successListeners.add(new SuccessListenerEntry(executor, listener));
    }

    public final void attachSuccessListeners(Task task) {
        for (SuccessListenerEntry entry : successListeners) {
            if (entry.executor != null) {
                task.addOnSuccessListener(entry.executor, entry.listener);
            } else {
                task.addOnSuccessListener(entry.listener);
            }
        }
    }

    public static class FailureListenerEntry {
        public Executor executor;
        public OnFailureListener listener;

        public FailureListenerEntry(Executor executor, OnFailureListener listener) {
            this.executor = executor;
            this.listener = listener;
        }
    }

    public static class SuccessListenerEntry {
        public Executor executor;
        public OnSuccessListener<JSONObject> listener;

        public SuccessListenerEntry(Executor executor, OnSuccessListener<JSONObject> listener) {
            this.executor = executor;
            this.listener = listener;
        }
    }

    public class RequestRunnable<ResponseType extends JsonWritable> implements Runnable {
        public final TaskCompletionSource<JSONObject> completionSource = new TaskCompletionSource<>();
        public final HttpRequest request;

        public RequestRunnable(HttpRequest request) {
            this.request = request;
        }

        public final Task<JSONObject> getTask() {
            return completionSource.getTask();
        }

        /**
         * The response class must have a no-argument constructor, which may be private. Both parse
         * errors and transport failures end in the returned task.
         */
        public final Task<ResponseType> parseResponse(Class<ResponseType> responseClass) {
            TaskCompletionSource<ResponseType> parsedSource = new TaskCompletionSource();
            completionSource.getTask().addOnSuccessListener(HttpTransport.this.executor, new OnSuccessListener<JSONObject>() {

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        Constructor<ResponseType> constructor = responseClass.getDeclaredConstructor();
                        constructor.setAccessible(true);
                        ResponseType response = constructor.newInstance();
                        // Restores the accessibility flag that was set above.
                        constructor.setAccessible(false);
                        response.fill(jsonObject);
                        parsedSource.setResult(response);
                    } catch (Exception e) {
                        parsedSource.setException(e);
                    } catch (Throwable th) {
                        // Errors that are not Exceptions are wrapped, so the task is always
                        // completed.
                        parsedSource.setException(new Exception(th));
                    }
                }
            });
            completionSource.getTask().addOnFailureListener(HttpTransport.this.executor, new OnFailureListener() {

                @Override
                public void onFailure(@NonNull Exception e) {
                    parsedSource.setException(e);
                }
            });
            return parsedSource.getTask();
        }

        // Retried requests prefer the fallback factory
        public final SSLSocketFactory getSslFactory(HttpRequest request) {
            try {
                if (request.getRetryCount() > 0) {
                    if (fallbackSslFactorySupplier != null) {
                        return fallbackSslFactorySupplier.get();
                    }
                    if (sslFactorySupplier != null) {
                        return sslFactorySupplier.get();
                    }
                } else {
                    if (sslFactorySupplier != null) {
                        return sslFactorySupplier.get();
                    }
                    if (fallbackSslFactorySupplier != null) {
                        return fallbackSslFactorySupplier.get();
                    }
                }
            } catch (Throwable th) {

            }
            // Reached when both suppliers are null or the chosen one throws. The connection then
            // keeps its default socket factory and hostname verifier.
            return null;
        }

        /**
         * Only 2xx counts as success. A 3xx or any other code is read from the error stream and
         * reported as ApiException2.
         */
        public final boolean isSuccessCode(int responseCode) {
            return responseCode >= 200 && responseCode < 300;
        }

        @Override
        public void run() {
            try {
                Log2.logInfo(request.toString());
                String fullUrl = request.buildUrl(url);
                // Built from the field url. The local url declared on the next line shadows the
                // field from then on.
                TimestampedValue originalRequest = TimestampedValue.of(request, url);
                URL url = new URL(fullUrl);
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setConnectTimeout(request.getConnectTimeout());
                connection.setReadTimeout(request.getReadTimeout());
                HttpURLConnection urlConnection = (HttpURLConnection) connection;
                urlConnection.setRequestMethod(request.getMethod().getName());
                SSLSocketFactory sslFactory = getSslFactory(request);
                if (sslFactory != null && connection instanceof HttpsURLConnection) {
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
                    httpsURLConnection.setSSLSocketFactory(sslFactory);
                    // The pinning hostname verifier is installed only together with a custom
                    // socket factory.
                    httpsURLConnection.setHostnameVerifier(hostnameVerifier);
                }
                boolean trustRejected = HttpTransport.this.session.isTrustRejected();
                // Raw requests fail at once with the stored error code once trust has been
                // rejected, and the body is never written.
                if (request.isRaw() && trustRejected) {
                    completionSource.setException(new ApiException2(((Integer) StorageKeys3.value13.value()).intValue(), ""));
                    return;
                }
                // The payload is sent unencrypted only when verification is on, trust holds and a socket factory is set
                boolean useRaw = verifyEnabled && !trustRejected && sslFactory != null;
                // One IV per attempt. It is sent RSA-wrapped in a header, encrypts the body and
                // signed URL, and decrypts the response, so all of these must use this same value.
                byte[] iv = HttpTransport.this.config.generateIv();
                request.setTag(Octopus.getAppName());
                // Request headers go first. addRequestProperty appends, so a name that is also set
                // below is sent twice.
                for (Map.Entry entry : (Set<Map.Entry>) request.getHeaders().entrySet()) {
                    urlConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                // This header tells the server whether the body is encrypted. It must agree with
                // the choice of body bytes further down.
                if (!useRaw) {
                    urlConnection.addRequestProperty((String) StorageKeys3.value8.value(), (String) StorageKeys3.value6.value());
                } else {
                    urlConnection.addRequestProperty((String) StorageKeys3.value8.value(), (String) StorageKeys3.value7.value());
                }
                urlConnection.addRequestProperty((String) StorageKeys3.value.value(), appId);
                urlConnection.addRequestProperty((String) StorageKeys3.value5.value(), "1.8.1");
                KeyPayload ivPayload = HttpTransport.this.config.wrapKey(iv);
                Payload2 encryptedIv = HttpTransport.this.config.encryptRsa(ivPayload.toString().getBytes());
                urlConnection.addRequestProperty((String) StorageKeys3.value2.value(), Base64.encodeToString(encryptedIv.getData(), Base64.NO_WRAP));
                String requestId = null;
                if (request.getBody() != null) {
                    String payload = request.getBody().getId();
                    if (request.isFollow()) {
                        Log2.logInfo(payload);
                    }
                    requestId = payload;
                }
                // The signed URL is encrypted with the same IV, and the native header is computed
                // over the unencrypted signed URL.
                if (request.isCache()) {
                    CryptoHelper.SignedUrl2 signedUrl = HttpTransport.this.config.buildSignedRequest(request, requestId);
                    Payload2 payloadForSign = HttpTransport.this.config.encryptPayload(signedUrl.getUrl(), iv);
                    String signUrl = Base64.encodeToString(payloadForSign.getData(), Base64.NO_WRAP);
                    urlConnection.addRequestProperty((String) StorageKeys3.value3.value(), signUrl);
                    String header = NativeBridge.computeHeader(signedUrl.getUrl(), context);
                    urlConnection.addRequestProperty((String) StorageKeys3.value4.value(), header);
                }
                // The length header is the byte length actually written. An encrypted body differs
                // in length from the plain text.
                if (StringUtils.isNotEmpty(requestId)) {
                    byte[] bodyBytes;
                    if (!useRaw) {
                        Payload2 payload2 = HttpTransport.this.config.encryptPayload(requestId, iv);
                        bodyBytes = payload2.getData();
                        urlConnection.setRequestProperty((String) StorageKeys3.value9.value(), bodyBytes.length + "");
                    } else {
                        bodyBytes = requestId.getBytes(StandardCharsets.UTF_8);
                        urlConnection.setRequestProperty((String) StorageKeys3.value9.value(), bodyBytes.length + "");
                    }
                    urlConnection.setDoOutput(true);
                    OutputStream os = urlConnection.getOutputStream();
                    DataOutputStream writer = new DataOutputStream(os);
                    try {
                        writer.write(bodyBytes);
                    } finally {
                        // Closing the DataOutputStream also closes the connection's output stream.
                        writer.close();
                    }
                }
                long start = System.currentTimeMillis();
                // The timing covers only the wait for the status line, not reading the body.
                int responseCode = urlConnection.getResponseCode();
                long end = System.currentTimeMillis();
                StringBuilder responseContent = new StringBuilder();
                InputStream is = null;
                try {
                    if (isSuccessCode(responseCode)) {
                        is = urlConnection.getInputStream();
                    } else {
                        is = urlConnection.getErrorStream();
                    }
                    if (urlConnection.getHeaderField((String) StorageKeys3.value12.value()) == null)
                        Log2.logTrace("#NET12#" + request.getPath());
                    String encrypted = urlConnection.getHeaderField((String) StorageKeys3.value8.value());
                    // The response is decrypted only when the server marks it with the same value
                    // used for encrypted requests. Otherwise it is read as text, one '\n' per
                    // line.
                    if (encrypted != null && encrypted.contains((String) StorageKeys3.value6.value())) {
                        ByteArrayOutputStream boas = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = is.read(buffer)) != -1) {
                            boas.write(buffer, 0, read);
                        }
                        String readedContent = HttpTransport.this.config.decryptPayload(boas.toByteArray(), iv);
                        responseContent.append(readedContent);
                    } else {
                        BufferedReader br = new BufferedReader(new InputStreamReader(is));
                        String line;
                        while ((line = br.readLine()) != null) {
                            responseContent.append(line);
                            responseContent.append('\n');
                        }
                    }
                    long duration = end - start;
                    // The response body is logged only for requests with retry enabled.
                    if (request.isRetryEnabled()) {
                        Log2.logInfo("#NET08#" +
                                request.toString() +
                                " #NET02#" +
                                responseCode +
                                "#NET03#" +
                                duration +
                                "#NET04#" +
                                responseContent.toString());
                    } else {
                        Log2.logInfo("#NET08#" +
                                request.toString() +
                                " #NET02#" +
                                responseCode +
                                "#NET03#" +
                                duration +
                                "#NET04#");
                    }
                    if (isSuccessCode(responseCode)) {
                        // Throws on a body that is not a JSON object. The catch below then fails
                        // the task.
                        JSONObject response = new JSONObject(responseContent.toString());
                        completionSource.setResult(response);
                    } else {
                        // The error keeps the status code, the raw body and the request snapshot
                        // taken before the connection was opened.
                        ApiException2 serviceException = new ApiException2(responseCode, responseContent.toString(), originalRequest);
                        completionSource.setException(serviceException);
                    }
                } catch (Exception ee) {
                    Log2.logInfo("#NET05#", ee);
                    completionSource.setException(ee);
                } finally {
                    if (is != null)
                        is.close();
                }
            } catch (Exception e) {
                Log2.logWtf("#NET06#", e);
                completionSource.setException(e);
            } catch (Throwable tr) {
                Log2.logWtf("#NET07#", tr);
                completionSource.setException(new Exception(tr));
            }
        }
    }
}
