/*
 * Builds VirtualCreditCardLimitDataSource objects for Dagger from two providers, one for the limit
 * API and one for the dispatcher factory. get() takes one value from each provider and hands both
 * to newInstance, which calls the constructor, so every get() call yields a new data source
 * object.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.VirtualCreditCardLimitApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCreditCardLimitDataSource_Factory implements Factory<VirtualCreditCardLimitDataSource> {
  public final Provider<VirtualCreditCardLimitApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public VirtualCreditCardLimitDataSource_Factory(
      Provider<VirtualCreditCardLimitApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public VirtualCreditCardLimitDataSource get() {
    // Java evaluates arguments left to right, so the API provider is asked before the dispatcher
    // provider on each call.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static VirtualCreditCardLimitDataSource_Factory create(
      Provider<VirtualCreditCardLimitApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new VirtualCreditCardLimitDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold both dependencies can build the
   * data source directly.
   */
  public static VirtualCreditCardLimitDataSource newInstance(VirtualCreditCardLimitApi api,
      DispatcherFactory dispatcherFactory) {
    return new VirtualCreditCardLimitDataSource(api, dispatcherFactory);
  }
}
