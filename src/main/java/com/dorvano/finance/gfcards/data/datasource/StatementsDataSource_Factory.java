/*
 * Produces StatementsDataSource objects for dependency injection, combining a value from a
 * StatementsApi provider and one from a DispatcherFactory provider on each get() and delegating
 * construction to newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.StatementsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty metadata records neither a scope nor a qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatementsDataSource_Factory implements Factory<StatementsDataSource> {
  public final Provider<StatementsApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public StatementsDataSource_Factory(Provider<StatementsApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public StatementsDataSource get() {
    // Each call creates a fresh StatementsDataSource; arguments resolve left to right, api first,
    // and a throwing provider prevents creation.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static StatementsDataSource_Factory create(Provider<StatementsApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new StatementsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Direct path for callers that hold both values already.
   */
  public static StatementsDataSource newInstance(StatementsApi api,
      DispatcherFactory dispatcherFactory) {
    return new StatementsDataSource(api, dispatcherFactory);
  }
}
