/*
 * Dagger factory that produces ConfigurationApiImpl instances, each built around the
 * RetrofitFactory taken from its provider.
 */
package com.dorvano.table.apiimpl;

import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: the RetrofitFactory dependency is unqualified and no
 * instance is kept between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationApiImpl_Factory implements Factory<ConfigurationApiImpl> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public ConfigurationApiImpl_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Each call resolves the provider again and returns a new ConfigurationApiImpl, so two calls
   * give two distinct objects.
   */
  @Override
  public ConfigurationApiImpl get() {
    return newInstance(retrofitFactoryProvider.get());
  }

  public static ConfigurationApiImpl_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new ConfigurationApiImpl_Factory(retrofitFactoryProvider);
  }

  /**
   * Static constructor path for callers that already have a RetrofitFactory in hand.
   */
  public static ConfigurationApiImpl newInstance(RetrofitFactory retrofitFactory) {
    return new ConfigurationApiImpl(retrofitFactory);
  }
}
