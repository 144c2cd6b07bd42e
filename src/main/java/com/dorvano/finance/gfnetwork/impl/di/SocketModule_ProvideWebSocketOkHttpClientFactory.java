/*
 * Builds an OkHttpClient from three inputs: a logging interceptor, a certificate pinner and a
 * GFWebSocketInterceptor. get() resolves them in that order and forwards them to
 * SocketModule.provideWebSocketOkHttpClient, and the result is checked for null before it is
 * returned. The metadata lists the qualifier for the result and the qualifier on the logging
 * interceptor input.
 */
package com.dorvano.finance.gfnetwork.impl.di;

import com.dorvano.finance.gfnetwork.impl.okhttp.interceptor.GFWebSocketInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.WebSocketOkHttpClient",
        "com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore"})
@ScopeMetadata("javax.inject.Singleton")
public final class SocketModule_ProvideWebSocketOkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<CertificatePinner> certificatePinnerProvider;
    public final Provider<HttpLoggingInterceptor> interceptorProvider;
    public final Provider<GFWebSocketInterceptor> webSocketInterceptorProvider;

    // Parameters come in the order logging interceptor, pinner, web-socket interceptor, which
    // differs from the field declaration order; create, get and provideWebSocketOkHttpClient all
    // pass them in this same order.
    public SocketModule_ProvideWebSocketOkHttpClientFactory(Provider<HttpLoggingInterceptor> interceptorProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<GFWebSocketInterceptor> webSocketInterceptorProvider) {
        this.interceptorProvider = interceptorProvider;
        this.certificatePinnerProvider = certificatePinnerProvider;
        this.webSocketInterceptorProvider = webSocketInterceptorProvider;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        // Each call resolves all three providers again and builds a new client through the module.
        // Because this factory keeps no instance, any reuse of a single client has to come from
        // whatever wraps it.
        return provideWebSocketOkHttpClient(this.interceptorProvider.get(), this.certificatePinnerProvider.get(), this.webSocketInterceptorProvider.get());
    }

    public static SocketModule_ProvideWebSocketOkHttpClientFactory create(Provider<HttpLoggingInterceptor> interceptorProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<GFWebSocketInterceptor> webSocketInterceptorProvider) {
        return new SocketModule_ProvideWebSocketOkHttpClientFactory(interceptorProvider, certificatePinnerProvider, webSocketInterceptorProvider);
    }

    public static OkHttpClient provideWebSocketOkHttpClient(HttpLoggingInterceptor interceptor, CertificatePinner certificatePinner, GFWebSocketInterceptor webSocketInterceptor) {
        // Throws NullPointerException if the module returns null rather than injecting a null
        // client.
        return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideWebSocketOkHttpClient(interceptor, certificatePinner, webSocketInterceptor));
    }
}
