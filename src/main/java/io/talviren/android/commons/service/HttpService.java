/*
 * Wraps the HTTP helpers inherited from BaseHttpService in public overloads and adds two
 * asynchronous senders built directly on OkHttp. The post and multi overloads only forward to the
 * inherited send methods, passing null where no headers or params are given. The form-data and
 * liveness methods each build a request body, log a JSON copy of its text fields through
 * logPayload, and call configureClient. They then build a fresh OkHttpClient, using the inherited
 * handshakeCertificates when set and their own timeout, and enqueue the call with a
 * FormDataCallback holding this service and the listener.
 */
package io.talviren.android.commons.service;

import android.app.Activity;

import com.google.gson.Gson;

import io.talviren.android.commons.interfaces.HttpResponseListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.tls.HandshakeCertificates;

import quanodor.BaseHttpService;
import quanodor.FormDataCallback;

public class HttpService extends BaseHttpService {

    /**
     * Passes a null Activity to the superclass; the other constructor supplies one.
     */
    public HttpService() {
        super(null);
    }

    public HttpService(Activity activity) {
        super(activity);
    }

    public void postRequestAsync(String url, String payload, HttpResponseListener listener) {
        sendPostRequestAsync(url, payload, null, listener);
    }

    public void postRequestAsync(String url, String payload, Map<String, String> headers, HttpResponseListener listener) {
        sendPostRequestAsync(url, payload, headers, listener);
    }

    /**
     * Takes the payload before the url, the reverse of the three-argument postRequest overload, so
     * callers must mind the argument order.
     */
    public Response postRequest(String payload, String url) {
        return sendPostRequest(url, payload, null);
    }

    public Response postRequest(String url, String payload, Map<String, String> headers) {
        return sendPostRequest(url, payload, headers);
    }

    public void postMultiRequestAsync(String transactionID, File videoFile, File spriteFile, String metadata, HttpResponseListener listener) {
        sendMultiRequestAsync(transactionID, videoFile, spriteFile, metadata, null, listener);
    }

    public void postMultiRequestAsync(String transactionID, File videoFile, File spriteFile, String metadata, Map<String, String> params, HttpResponseListener listener) {
        sendMultiRequestAsync(transactionID, videoFile, spriteFile, metadata, params, listener);
    }

    /**
     * formBodyParams must not be null, since its entries are iterated directly; headersParams may
     * be null, in which case no headers are added. Returns at once, and the response reaches the
     * listener only through the enqueued callback.
     */
    public void postFormDataAsync(String url, Map<String, String> formBodyParams, Map<String, String> headersParams, HttpResponseListener listener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        FormBody.Builder formDataBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry: formBodyParams.entrySet()) {
            formDataBuilder.add(entry.getKey(), entry.getValue());
        }

        FormBody formData = formDataBuilder.build();

        Gson gson = new Gson();

        // Logs the fields as JSON rather than as the url-encoded body, so the log shows {"a":"1"}
        // while the request carries a=1.
        String widgetString = gson.toJson(formBodyParams);
        logPayload(widgetString, url);

        Request request;
        if (headersParams != null) {
            Headers.Builder headersBuilder = new Headers.Builder();
            for (Map.Entry<String, String> entry: headersParams.entrySet()) {
                headersBuilder.add(entry.getKey(), entry.getValue());
            }

            Headers headers = headersBuilder.build();

            // headers() replaces any headers already on the builder with this set, so only the
            // entries of headersParams are sent besides what OkHttp adds itself.
            request = new Request.Builder()
                    .url(url)
                    .post(formData)
                    .headers(headers)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .post(formData)
                    .build();
        }

        // Called before the handshakeCertificates field is read; when that field is null the
        // client keeps OkHttp's default TLS setup.
        configureClient();
        HandshakeCertificates handshakeCertificates = this.handshakeCertificates;
        if (handshakeCertificates != null) {
            builder.sslSocketFactory(handshakeCertificates.sslSocketFactory(), this.handshakeCertificates.trustManager());
        }
        // The same gethologramTimeout value, read as milliseconds, bounds connecting, reading and
        // writing alike.
        builder.connectTimeout(gethologramTimeout(), TimeUnit.MILLISECONDS);
        builder.readTimeout(gethologramTimeout(), TimeUnit.MILLISECONDS);
        builder.writeTimeout(gethologramTimeout(), TimeUnit.MILLISECONDS);

        // A new client is built for every call, so these timeouts and TLS settings apply only to
        // this request.
        builder
                .build()
                .newCall(request)
                .enqueue(new FormDataCallback(this, listener));
    }

    /**
     * All three video files must be non-null, as their names are read while building the body;
     * each is attached as video/mp4 under videoFile, videoFile2 and videoFile3.
     */
    public void postActiveLivenessRequestAsync(String transactionId, String customId, String url, int actionType, String hybridLiveness, File video1,
                                               File video2, File video3, HttpResponseListener httpResponseListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        RequestBody formBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("transactionId", transactionId)
                .addFormDataPart("customId", customId)
                .addFormDataPart("videoFile", video1.getName(),
                        RequestBody.create(MediaType.parse("video/mp4"), video1))
                .addFormDataPart("videoFile2", video2.getName(),
                        RequestBody.create(MediaType.parse("video/mp4"), video2))
                .addFormDataPart("videoFile3", video3.getName(),
                        RequestBody.create(MediaType.parse("video/mp4"), video3))
                .addFormDataPart("actionType", String.valueOf(actionType))
                .addFormDataPart("hybridLivenessEnabled", hybridLiveness)
                .addFormDataPart("os", "ANDROID")
                .build();

        Gson gson = new Gson();
        // Mirrors the text fields of the multipart body for logging and leaves out the video
        // files; actionType goes in as an Integer, so the log shows 2 where the form part carries
        // "2".
        Map<String, Object> params = new HashMap<>();
        params.put("transactionId", transactionId);
        params.put("customId", customId);
        params.put("actionType", actionType);
        params.put("hybridLivenessEnabled", hybridLiveness);
        params.put("os", "ANDROID");

        logPayload(gson.toJson(params), url);

        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        configureClient();
        HandshakeCertificates handshakeCertificates = this.handshakeCertificates;
        if (handshakeCertificates != null) {
            builder.sslSocketFactory(handshakeCertificates.sslSocketFactory(), this.handshakeCertificates.trustManager());
        }
        // Uses getActiveLivenessTimeout instead of gethologramTimeout; otherwise the client is set
        // up as in postFormDataAsync.
        builder.connectTimeout(getActiveLivenessTimeout(), TimeUnit.MILLISECONDS);
        builder.readTimeout(getActiveLivenessTimeout(), TimeUnit.MILLISECONDS);
        builder.writeTimeout(getActiveLivenessTimeout(), TimeUnit.MILLISECONDS);

        builder
                .build()
                .newCall(request)
                .enqueue(new FormDataCallback(this, httpResponseListener));
    }

}
