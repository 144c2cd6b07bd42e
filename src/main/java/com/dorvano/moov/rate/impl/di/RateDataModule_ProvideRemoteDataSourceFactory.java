/*
 * Supplies the RateRemoteDataSource binding by passing a RateApiService, taken from a provider, to
 * the static provideRemoteDataSource. That method calls RateDataModule.INSTANCE and returns a
 * non-null result. create() only stores the service provider.
 */
package com.dorvano.moov.rate.impl.di;

import com.dorvano.moov.rate.impl.data.remote.api.RateApiService;
import com.dorvano.moov.rate.impl.data.remote.datasource.RateRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. This factory caches nothing, so each get() calls the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RateDataModule_ProvideRemoteDataSourceFactory implements Factory<RateRemoteDataSource> {
  /**
   * This provider is asked again on every get(), so the service each call receives depends on the
   * provider's own scoping.
   */
  public final Provider<RateApiService> serviceProvider;

  public RateDataModule_ProvideRemoteDataSourceFactory(Provider<RateApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RateRemoteDataSource get() {
    // The service is fetched first, so a failure in its provider stops the module from being
    // called at all.
    return provideRemoteDataSource(serviceProvider.get());
  }

  public static RateDataModule_ProvideRemoteDataSourceFactory create(
      Provider<RateApiService> serviceProvider) {
    return new RateDataModule_ProvideRemoteDataSourceFactory(serviceProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RateRemoteDataSource provideRemoteDataSource(RateApiService service) {
    // A null result from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(RateDataModule.INSTANCE.provideRemoteDataSource(service));
  }
}
