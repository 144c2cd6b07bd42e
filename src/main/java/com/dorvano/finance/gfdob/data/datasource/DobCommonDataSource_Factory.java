/*
 * Builds DobCommonDataSource from two providers. get obtains a CardApplicationApi and a
 * DispatcherFactory and passes them through newInstance to the constructor, with the api first and
 * the dispatcher factory second.
 */
package com.dorvano.finance.gfdob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdob.data.api.CardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobCommonDataSource_Factory implements Factory<DobCommonDataSource> {
  /**
   * Final and set once in the constructor; a null provider is not rejected here and fails on the
   * first get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public DobCommonDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Each call resolves both providers again and builds a fresh data source; there is no caching.
   */
  @Override
  public DobCommonDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Simply wraps the constructor.
   */
  public static DobCommonDataSource_Factory create(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DobCommonDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct construction from dependencies the caller already holds.
   */
  public static DobCommonDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new DobCommonDataSource(api, dispatcherFactory);
  }
}
