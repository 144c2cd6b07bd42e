package com.dorvano.banners.main.di;

import com.dorvano.banners.main.data.network.BannersApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.banners.main.di.Banners")
@DaggerGenerated
public final class BannersNetworkModule_ProvideBannersApiServiceFactory implements Factory<BannersApiService> {
    public final Provider<Retrofit> retrofitProvider;

    public BannersNetworkModule_ProvideBannersApiServiceFactory(Provider<Retrofit> retrofitProvider2) {
        this.retrofitProvider = retrofitProvider2;
    }

    @Override // javax.inject.Provider
    public BannersApiService get() {
        // The Retrofit is fetched on each call, and the service itself is built by
        // BannersNetworkModule.INSTANCE.
        return provideBannersApiService(this.retrofitProvider.get());
    }

    public static BannersNetworkModule_ProvideBannersApiServiceFactory create(Provider<Retrofit> retrofitProvider2) {
        return new BannersNetworkModule_ProvideBannersApiServiceFactory(retrofitProvider2);
    }

    /**
     * This static path lets callers build the service from a ready Retrofit without a factory; the
     * result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static BannersApiService provideBannersApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(BannersNetworkModule.INSTANCE.provideBannersApiService(retrofit));
    }
}
