/*
 * Dagger factory that builds BannerApiRepositoryImpl around a BannersApiService. It stores the
 * service provider, reads it only in get, and passes the result to newInstance; it carries no
 * scope, so every get yields a new repository.
 */
package com.dorvano.banners.main.data.repository;

import com.dorvano.banners.main.data.network.BannersApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.banners.main.di.Banners")
@DaggerGenerated
public final class BannerApiRepositoryImpl_Factory implements Factory<BannerApiRepositoryImpl> {
    public final Provider<BannersApiService> apiServiceProvider;

    public BannerApiRepositoryImpl_Factory(Provider<BannersApiService> apiServiceProvider2) {
        this.apiServiceProvider = apiServiceProvider2;
    }

    @Override // javax.inject.Provider
    public BannerApiRepositoryImpl get() {
        // Whether the service is shared across repositories depends on the provider passed in, not
        // on this factory.
        return newInstance(this.apiServiceProvider.get());
    }

    public static BannerApiRepositoryImpl_Factory create(Provider<BannersApiService> apiServiceProvider2) {
        return new BannerApiRepositoryImpl_Factory(apiServiceProvider2);
    }

    public static BannerApiRepositoryImpl newInstance(BannersApiService apiService) {
        return new BannerApiRepositoryImpl(apiService);
    }
}
