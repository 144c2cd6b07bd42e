/*
 * Builds Retrofit service proxies for the artisan API from one resolved base URL. The URL comes
 * from the holder; if the holder is empty, it comes from the stored "ARTISAN_API_URL" value,
 * falling back to the application default, and is then written back to the holder. Each call
 * derives a new OkHttp client from the inherited httpClient and pins certificates for that URL. It
 * then adds the header interceptor, the shared URL interceptor and, in test environments only, the
 * logging interceptor. The URL interceptor is a static created lazily on first use and reused by
 * every later call.
 */
package com.dorvano.getirartisan.api.util;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.interceptor.changeurl.UrlInterceptor;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetirArtisanAPIDataStoreGenerator extends BaseAPIDataStoreGenerator {
    /**
     * Holds the single UrlInterceptor handed out by getUrlInterceptor; stays null until the first
     * call creates it.
     */
    public static Interceptor urlInterceptor;

    /**
     * Create an instance of a Retrofit object and dynamically set its base URL
     */
    public static <S> S createApi(Class<S> serviceClass, KeyValueDataStore keyValueDataStore, final SSLPinHelper sslPinHelper,
                                  AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder) {
        // The key-value store is read only while the holder has no base URL, so once a URL is set,
        // later calls keep using it.
        if(TextUtils.isEmpty(urlConfigHolder.peekBaseUrl())){
            String apiUrl = keyValueDataStore.getString("ARTISAN_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl());
            urlConfigHolder.updateBaseUrl(apiUrl);
        }

        String baseUrl = urlConfigHolder.peekBaseUrl();
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(gson));
        OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
        // The pinner is built for the base URL resolved above, so requests are pinned against that
        // host.
        clientBuilder.certificatePinner(sslPinHelper.createPinner(baseUrl));

        // newBuilder starts from the shared client's interceptor list, so this equality check
        // avoids adding an interceptor that the base client already carries.
        if (!clientBuilder.interceptors().contains(addHeaderInterceptor)) {
            clientBuilder.addInterceptor(addHeaderInterceptor);
        }

        if (!clientBuilder.interceptors().contains(getUrlInterceptor(urlConfigHolder))) {
            clientBuilder.addInterceptor(getUrlInterceptor(urlConfigHolder));
        }

        if (GetirApplicationTemp.getInstance().isTestEnvironment()) {
            if (!clientBuilder.interceptors().contains(getLoggingInterceptor())) {
                clientBuilder.addInterceptor(getLoggingInterceptor());
            }
        }

        OkHttpClient client = clientBuilder.build();
        Retrofit retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * The holder passed on the first call is the one the interceptor keeps; later calls return
     * that same instance whatever holder they pass.
     */
    public static Interceptor getUrlInterceptor(UrlConfigHolder urlConfigHolder) {
        if(null == urlInterceptor){
            urlInterceptor = new UrlInterceptor(urlConfigHolder);
        }
        return urlInterceptor;
    }
}
