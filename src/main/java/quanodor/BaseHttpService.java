package quanodor;

import android.app.Activity;
import android.util.Log;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.model.TalvirenSettingsProvider;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.tls.HandshakeCertificates;

/**
 * Sends the SDK's requests with OkHttp. When an SSL certificate is set in TalvirenSettingsProvider,
 * only that certificate is trusted. One timeout, the one setServerTimeout sets, serves every request.
 */
public class BaseHttpService {
  private static final String TAG = "TalvirenCommons";
  private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

  public Activity activity;
  public HandshakeCertificates handshakeCertificates;
  public String serverURL;
  private int serverTimeout = 30000;

  public BaseHttpService(Activity activity) {
    this.activity = activity;
  }

  public void setServerTimeout(int serverTimeout) {
    this.serverTimeout = serverTimeout;
  }

  public int gethologramTimeout() {
    return serverTimeout;
  }

  public int getActiveLivenessTimeout() {
    return serverTimeout;
  }

  public void logPayload(String payload, String url) {
    Log.d(TAG, "Request to " + url + ": " + payload);
  }

  public void configureClient() {
    X509Certificate certificate = TalvirenSettingsProvider.getSSLCertificate();
    if (certificate != null) {
      handshakeCertificates = new HandshakeCertificates.Builder()
          .addTrustedCertificate(certificate)
          .build();
    } else {
      handshakeCertificates = null;
    }
  }

  private OkHttpClient buildClient(int timeout) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    configureClient();
    if (handshakeCertificates != null) {
      builder.sslSocketFactory(handshakeCertificates.sslSocketFactory(), handshakeCertificates.trustManager());
    }
    builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
    builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
    builder.writeTimeout(timeout, TimeUnit.MILLISECONDS);
    return builder.build();
  }

  private Request buildPostRequest(String url, String payload, Map<String, String> headers) {
    logPayload(payload, url);
    Request.Builder requestBuilder = new Request.Builder()
        .url(url)
        .post(RequestBody.create(JSON, payload));
    if (headers != null) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        requestBuilder.addHeader(entry.getKey(), entry.getValue());
      }
    }
    return requestBuilder.build();
  }

  public void sendPostRequestAsync(String url, String payload, Map<String, String> headers, HttpResponseListener listener) {
    buildClient(serverTimeout)
        .newCall(buildPostRequest(url, payload, headers))
        .enqueue(new FormDataCallback(this, listener));
  }

  @SneakyThrows
  public Response sendPostRequest(String url, String payload, Map<String, String> headers) {
    return buildClient(serverTimeout)
        .newCall(buildPostRequest(url, payload, headers))
        .execute();
  }

  public void sendMultiRequestAsync(String transactionID, File videoFile, File spriteFile, String metadata, Map<String, String> params, HttpResponseListener listener) {
    MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("transactionId", transactionID)
        .addFormDataPart("videoFile", videoFile.getName(),
            RequestBody.create(MediaType.parse("video/mp4"), videoFile))
        .addFormDataPart("spriteFile", spriteFile.getName(),
            RequestBody.create(MediaType.parse("image/jpeg"), spriteFile))
        .addFormDataPart("metadata", metadata);
    if (params != null) {
      for (Map.Entry<String, String> entry : params.entrySet()) {
        bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
      }
    }

    logPayload(metadata, serverURL);

    Request request = new Request.Builder()
        .url(serverURL)
        .post(bodyBuilder.build())
        .build();

    buildClient(gethologramTimeout())
        .newCall(request)
        .enqueue(new FormDataCallback(this, listener));
  }
}
