package com.dorvano.banners.main.di;

import com.dorvano.common.api.util.AddHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * It carries the Banners qualifier, like the Gson, Retrofit and API service factories in this
 * package.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.banners.main.di.Banners")
@DaggerGenerated
public final class BannersNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<AddHeaderInterceptor> interceptorProvider;

    public BannersNetworkModule_ProvideOkHttpClientFactory(Provider<AddHeaderInterceptor> interceptorProvider2) {
        this.interceptorProvider = interceptorProvider2;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        // The interceptor is fetched on each get() and handed to the module; this factory holds no
        // client between calls.
        return provideOkHttpClient(this.interceptorProvider.get());
    }

    public static BannersNetworkModule_ProvideOkHttpClientFactory create(Provider<AddHeaderInterceptor> interceptorProvider2) {
        return new BannersNetworkModule_ProvideOkHttpClientFactory(interceptorProvider2);
    }

    public static OkHttpClient provideOkHttpClient(AddHeaderInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(BannersNetworkModule.INSTANCE.provideOkHttpClient(interceptor));
    }
}
