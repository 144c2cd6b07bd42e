/*
 * Supplies the Retrofit bound under the Banners qualifier: get pulls an OkHttpClient from its
 * provider and hands it to provideRetrofit, which delegates the building to
 * BannersNetworkModule.INSTANCE.
 */
package com.dorvano.banners.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.banners.main.di.Banners")
@DaggerGenerated
public final class BannersNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    public final Provider<OkHttpClient> clientProvider;

    public BannersNetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider2) {
        this.clientProvider = clientProvider2;
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        // Both the client provider and the module method run on each call.
        return provideRetrofit(this.clientProvider.get());
    }

    public static BannersNetworkModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider2) {
        return new BannersNetworkModule_ProvideRetrofitFactory(clientProvider2);
    }

    /**
     * Usable without a factory when a client is already at hand; a null from the module makes
     * checkNotNullFromProvides throw instead of returning null.
     */
    public static Retrofit provideRetrofit(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(BannersNetworkModule.INSTANCE.provideRetrofit(client));
    }
}
