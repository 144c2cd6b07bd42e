/*
 * Dagger factory that builds RestaurantsApiImpl objects around the RetrofitFactory supplied by its
 * provider.
 */
package com.dorvano.table.apiimpl;

import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: an unqualified RetrofitFactory is injected and no instance
 * is retained between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantsApiImpl_Factory implements Factory<RestaurantsApiImpl> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public RestaurantsApiImpl_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Resolves the provider on each call and returns a new RestaurantsApiImpl, so callers wanting
   * one shared instance must keep it themselves.
   */
  @Override
  public RestaurantsApiImpl get() {
    return newInstance(retrofitFactoryProvider.get());
  }

  public static RestaurantsApiImpl_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new RestaurantsApiImpl_Factory(retrofitFactoryProvider);
  }

  /**
   * Builds the implementation straight from a RetrofitFactory the caller supplies.
   */
  public static RestaurantsApiImpl newInstance(RetrofitFactory retrofitFactory) {
    return new RestaurantsApiImpl(retrofitFactory);
  }
}
