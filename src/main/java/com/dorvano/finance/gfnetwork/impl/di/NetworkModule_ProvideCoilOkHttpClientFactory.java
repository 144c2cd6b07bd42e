package com.dorvano.finance.gfnetwork.impl.di;

import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the CoilInterceptorOkHttpClient from the environment manager and the GetirFinanceCore
 * logging interceptor. Unlike the core client, it is given no request interceptor and no
 * certificate pinner.
 */
@DaggerGenerated
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.CoilInterceptorOkHttpClient",
        "com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore"})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideCoilOkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<HttpLoggingInterceptor> interceptorProvider;
    public final Provider<GFEnvironmentManager> managerProvider;

    // The constructor takes the manager first and the interceptor second, which is the reverse of
    // the field order. create and get must follow the constructor's order.
    public NetworkModule_ProvideCoilOkHttpClientFactory(Provider<GFEnvironmentManager> managerProvider, Provider<HttpLoggingInterceptor> interceptorProvider) {
        this.managerProvider = managerProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        return provideCoilOkHttpClient(this.managerProvider.get(), this.interceptorProvider.get());
    }

    public static NetworkModule_ProvideCoilOkHttpClientFactory create(Provider<GFEnvironmentManager> managerProvider, Provider<HttpLoggingInterceptor> interceptorProvider) {
        return new NetworkModule_ProvideCoilOkHttpClientFactory(managerProvider, interceptorProvider);
    }

    public static OkHttpClient provideCoilOkHttpClient(GFEnvironmentManager manager, HttpLoggingInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoilOkHttpClient(manager, interceptor));
    }
}
