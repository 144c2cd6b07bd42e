package com.dorvano.finance.gfnetwork.impl.di;

import com.dorvano.finance.gfnetwork.impl.okhttp.interceptor.GFBankTokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Produces the CoreBankInterceptorOkHttpClient from the CoreInterceptorOkHttpClient plus the bank
 * token interceptor. The input and output qualifiers must stay different. Binding both to one
 * qualifier would make the client require itself, and the graph would not build.
 */
@DaggerGenerated
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.CoreBankInterceptorOkHttpClient",
        "com.dorvano.finance.gfcore.qualifiers.CoreInterceptorOkHttpClient"})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideCoreBankOkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<GFBankTokenInterceptor> interceptorProvider;

    public NetworkModule_ProvideCoreBankOkHttpClientFactory(Provider<OkHttpClient> clientProvider, Provider<GFBankTokenInterceptor> interceptorProvider) {
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        return provideCoreBankOkHttpClient(this.clientProvider.get(), this.interceptorProvider.get());
    }

    public static NetworkModule_ProvideCoreBankOkHttpClientFactory create(Provider<OkHttpClient> clientProvider, Provider<GFBankTokenInterceptor> interceptorProvider) {
        return new NetworkModule_ProvideCoreBankOkHttpClientFactory(clientProvider, interceptorProvider);
    }

    // The bank Retrofit uses this client, while the Retrofit without the bank token takes the core
    // client directly.
    public static OkHttpClient provideCoreBankOkHttpClient(OkHttpClient client, GFBankTokenInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoreBankOkHttpClient(client, interceptor));
    }
}
