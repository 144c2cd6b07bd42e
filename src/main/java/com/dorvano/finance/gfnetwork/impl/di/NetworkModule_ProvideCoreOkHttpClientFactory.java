package com.dorvano.finance.gfnetwork.impl.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dorvano.finance.gfnetwork.impl.okhttp.interceptor.GFRequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the CoreInterceptorOkHttpClient from Chucker, logging, certificate pinning, the request
 * interceptor and two plain Interceptor bindings. The bank client is layered on it, so a change
 * here reaches both Retrofit bindings.
 */
@DaggerGenerated
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.CoreInterceptorOkHttpClient",
        "com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore", "com.dorvano.finance.gfcore.qualifiers.MockInterceptor",
        "com.dorvano.finance.gfcore.qualifiers.LoggerInterceptor"})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideCoreOkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<CertificatePinner> certificatePinnerProvider;
    public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;
    // interceptorProvider and interceptorProvider2 share one type and differ only by qualifier:
    // the first carries MockInterceptor, the second LoggerInterceptor. Swapping them still
    // compiles but silently exchanges the two interceptors.
    public final Provider<Interceptor> interceptorProvider;
    public final Provider<Interceptor> interceptorProvider2;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final Provider<GFRequestInterceptor> requestInterceptorProvider;

    // The argument order decides which provider lands in which field. create, get and
    // provideCoreOkHttp all rely on the same six-slot order.
    public NetworkModule_ProvideCoreOkHttpClientFactory(Provider<ChuckerInterceptor> chuckerInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<GFRequestInterceptor> requestInterceptorProvider, Provider<Interceptor> interceptorProvider, Provider<Interceptor> interceptorProvider2) {
        this.chuckerInterceptorProvider = chuckerInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.certificatePinnerProvider = certificatePinnerProvider;
        this.requestInterceptorProvider = requestInterceptorProvider;
        this.interceptorProvider = interceptorProvider;
        this.interceptorProvider2 = interceptorProvider2;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        return provideCoreOkHttpClient(this.chuckerInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.certificatePinnerProvider.get(), this.requestInterceptorProvider.get(), this.interceptorProvider.get(), this.interceptorProvider2.get());
    }

    public static NetworkModule_ProvideCoreOkHttpClientFactory create(Provider<ChuckerInterceptor> chuckerInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<GFRequestInterceptor> requestInterceptorProvider, Provider<Interceptor> interceptorProvider, Provider<Interceptor> interceptorProvider2) {
        return new NetworkModule_ProvideCoreOkHttpClientFactory(chuckerInterceptorProvider, loggingInterceptorProvider, certificatePinnerProvider, requestInterceptorProvider, interceptorProvider, interceptorProvider2);
    }

    // mockInterceptor and loggerInterceptor are matched to interceptorProvider and
    // interceptorProvider2 by position alone.
    public static OkHttpClient provideCoreOkHttpClient(ChuckerInterceptor chuckerInterceptor, HttpLoggingInterceptor loggingInterceptor, CertificatePinner certificatePinner, GFRequestInterceptor requestInterceptor, Interceptor mockInterceptor, Interceptor loggerInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoreOkHttpClient(chuckerInterceptor, loggingInterceptor, certificatePinner, requestInterceptor, mockInterceptor, loggerInterceptor));
    }
}
