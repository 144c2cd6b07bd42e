/*
 * Creates VirtualCreditCardApplicationDataSource instances for the injection graph from a
 * VirtualCreditCardApplicationApi and a DispatcherFactory; both are held as providers in final
 * fields and resolved only when get() runs, which passes the two values through newInstance to the
 * constructor.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.VirtualCreditCardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCreditCardApplicationDataSource_Factory implements Factory<VirtualCreditCardApplicationDataSource> {
  public final Provider<VirtualCreditCardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  /**
   * Stores the providers as given; neither dependency is created until get() is called.
   */
  public VirtualCreditCardApplicationDataSource_Factory(
      Provider<VirtualCreditCardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public VirtualCreditCardApplicationDataSource get() {
    // No instance is cached, so each call returns a new data source built from freshly requested
    // dependencies.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static VirtualCreditCardApplicationDataSource_Factory create(
      Provider<VirtualCreditCardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new VirtualCreditCardApplicationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds from values already held, skipping the providers.
   */
  public static VirtualCreditCardApplicationDataSource newInstance(
      VirtualCreditCardApplicationApi api, DispatcherFactory dispatcherFactory) {
    return new VirtualCreditCardApplicationDataSource(api, dispatcherFactory);
  }
}
