/*
 * Builds CompleteOrderDataSource from two providers. get asks each provider for its value, and
 * newInstance forwards the CardApplicationApi and the DispatcherFactory to the constructor in that
 * order.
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
public final class CompleteOrderDataSource_Factory implements Factory<CompleteOrderDataSource> {
  /**
   * Set once; a null provider is accepted here and fails with NullPointerException when get runs.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CompleteOrderDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Every call produces a new data source from freshly resolved dependencies; nothing is cached.
   */
  @Override
  public CompleteOrderDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Only delegates to the constructor.
   */
  public static CompleteOrderDataSource_Factory create(
      Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CompleteOrderDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Constructs straight from the given dependencies, bypassing the providers.
   */
  public static CompleteOrderDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new CompleteOrderDataSource(api, dispatcherFactory);
  }
}
