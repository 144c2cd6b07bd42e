/*
 * Builds VirtualDebitCardApplicationDataSource objects for Dagger from a debit card application
 * API provider and a dispatcher factory provider. get() resolves both providers and passes the
 * values to newInstance, which runs the constructor, so each call creates a separate data source.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.VirtualDebitCardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualDebitCardApplicationDataSource_Factory implements Factory<VirtualDebitCardApplicationDataSource> {
  public final Provider<VirtualDebitCardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public VirtualDebitCardApplicationDataSource_Factory(
      Provider<VirtualDebitCardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public VirtualDebitCardApplicationDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Only stores the providers in a new factory; nothing is requested from them until get() runs.
   */
  public static VirtualDebitCardApplicationDataSource_Factory create(
      Provider<VirtualDebitCardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new VirtualDebitCardApplicationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Shared construction path for get() and for callers holding ready instances.
   */
  public static VirtualDebitCardApplicationDataSource newInstance(VirtualDebitCardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new VirtualDebitCardApplicationDataSource(api, dispatcherFactory);
  }
}
