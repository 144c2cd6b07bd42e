/*
 * Builds RenewDataSource instances from a RenewApi and a DispatcherFactory, each obtained from its
 * stored provider at the moment get() is called and passed to the constructor through newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.RenewApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenewDataSource_Factory implements Factory<RenewDataSource> {
  /**
   * Called inside get() only, once per request, so the api binding is resolved lazily.
   */
  public final Provider<RenewApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public RenewDataSource_Factory(Provider<RenewApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public RenewDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static twin of the constructor; it wraps the providers and calls neither.
   */
  public static RenewDataSource_Factory create(Provider<RenewApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new RenewDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Use when both dependencies are already at hand.
   */
  public static RenewDataSource newInstance(RenewApi api, DispatcherFactory dispatcherFactory) {
    return new RenewDataSource(api, dispatcherFactory);
  }
}
