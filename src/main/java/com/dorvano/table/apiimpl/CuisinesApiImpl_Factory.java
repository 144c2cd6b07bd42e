/*
 * Dagger factory that creates CuisinesApiImpl objects from the RetrofitFactory supplied by its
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
 * No scope or qualifier is recorded, so the factory holds no instance and the dependency is a
 * plain RetrofitFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CuisinesApiImpl_Factory implements Factory<CuisinesApiImpl> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public CuisinesApiImpl_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Resolves the RetrofitFactory and builds a fresh CuisinesApiImpl on every call.
   */
  @Override
  public CuisinesApiImpl get() {
    return newInstance(retrofitFactoryProvider.get());
  }

  public static CuisinesApiImpl_Factory create(Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new CuisinesApiImpl_Factory(retrofitFactoryProvider);
  }

  /**
   * Creates the instance straight from a given RetrofitFactory, with no provider lookup.
   */
  public static CuisinesApiImpl newInstance(RetrofitFactory retrofitFactory) {
    return new CuisinesApiImpl(retrofitFactory);
  }
}
