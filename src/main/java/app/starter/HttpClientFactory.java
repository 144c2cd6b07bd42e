/*
 * Builds an OkHttp client whose TLS sockets come from TlsSocketFactory, which is given the
 * platform's default trust managers. The same X509 trust manager is handed to OkHttp for
 * certificate checks. Every request goes through one interceptor that adds a fixed User-Agent
 * header and refuses to send when the device reports no connection.
 */
package app.starter;

import java.io.IOException;
import java.net.ConnectException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.net.TlsSocketFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientFactory {

    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = null;

        try {
            // Use the platform's default trust manager
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CA certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp needs a single X509TrustManager alongside the socket factory, so any other
            // shape of default is rejected.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, null);

            // Connect, read and write each time out after 20 seconds.
            builder = new OkHttpClient
                    .Builder()
                    .sslSocketFactory(new TlsSocketFactory(trustManagers), trustManager)
                    .connectTimeout(20L, TimeUnit.SECONDS)
                    .readTimeout(20L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        // Adds the user agent and fails fast when there is no connection
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request().newBuilder().addHeader("User-Agent", "android_bkmexpress").build();

                            // The check runs on each request before it proceeds, so an offline
                            // call fails at once with a ConnectException instead of waiting out
                            // the timeout; it needs SessionManager2 to hold a context.
                            if (!ConnectionChecker.isConnected(SessionManager2.getInstance().getContext())) {
                                throw new ConnectException("Internet Bağlantınızı Kontrol Ediniz.");
                            }

                            return chain.proceed(request);
                        }
                    });

        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        return builder.build();
    }
}
