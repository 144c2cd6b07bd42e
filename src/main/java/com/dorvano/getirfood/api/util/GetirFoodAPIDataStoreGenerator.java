/*
 * Builds Retrofit service proxies whose base URL comes from a URL holder, seeded from the stored
 * FOOD_API_URL setting when the holder is empty. Each call copies the shared base OkHttp client
 * and installs a certificate pinner created for that URL. It then adds the header interceptor, the
 * static URL interceptor and, in test environments, a logging interceptor before creating the
 * proxy. getUrlInterceptor keeps that one URL interceptor for reuse by later services.
 */
package com.dorvano.getirfood.api.util;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.interceptor.changeurl.UrlInterceptor;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetirFoodAPIDataStoreGenerator extends BaseAPIDataStoreGenerator {
    public static Interceptor urlInterceptor;

    public static <S> S createService(Class<S> serviceClass, KeyValueDataStore keyValueDataStore, SSLPinHelper sslPinHelper, AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder, Gson gson) {
        // The holder is seeded only while its URL is empty, from stored FOOD_API_URL or else the
        // application default; a URL already held wins over storage.
        if (TextUtils.isEmpty(urlConfigHolder.peekBaseUrl())) {
            urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("FOOD_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
        }
        String baseUrl = urlConfigHolder.peekBaseUrl();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson));

        // newBuilder copies the base client's interceptors, so the contains checks below keep an
        // interceptor already on the base client from being added a second time.
        OkHttpClient.Builder _httpClient = BaseAPIDataStoreGenerator.httpClient.newBuilder();
        _httpClient.certificatePinner(sslPinHelper.createPinner(baseUrl));
        if (!_httpClient.interceptors().contains(addHeaderInterceptor)) {
            _httpClient.addInterceptor(addHeaderInterceptor);
        }

        if (!_httpClient.interceptors().contains(getUrlInterceptor(urlConfigHolder))) {
            _httpClient.addInterceptor(getUrlInterceptor(urlConfigHolder));
        }

        if (GetirApplicationTemp.getInstance().isTestEnvironment() &&
                !_httpClient.interceptors().contains(getLoggingInterceptor())) {
            _httpClient.addInterceptor(getLoggingInterceptor());
        }

        Retrofit retrofit = builder.client(_httpClient.build()).build();
        return retrofit.create(serviceClass);
    }

    public static Interceptor getUrlInterceptor(UrlConfigHolder urlConfigHolder) {
        // Only the first call creates the interceptor, so the holder passed then is the one it
        // keeps; holders passed later are ignored.
        if (urlInterceptor == null) {
            urlInterceptor = new UrlInterceptor(urlConfigHolder);
        }

        return urlInterceptor;
    }
}
