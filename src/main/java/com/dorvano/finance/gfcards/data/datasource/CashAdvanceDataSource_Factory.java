/*
 * Makes CashAdvanceDataSource instances for Dagger: a CashAdvanceApi provider and a
 * DispatcherFactory provider are captured at construction, then each get() resolves both and
 * delegates to newInstance, which calls the CashAdvanceDataSource constructor.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.CashAdvanceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded in these metadata annotations, so the binding carries neither.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashAdvanceDataSource_Factory implements Factory<CashAdvanceDataSource> {
  public final Provider<CashAdvanceApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CashAdvanceDataSource_Factory(Provider<CashAdvanceApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CashAdvanceDataSource get() {
    // Arguments are evaluated left to right, so the api is obtained before the dispatcher factory;
    // the result is never stored.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static CashAdvanceDataSource_Factory create(Provider<CashAdvanceApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CashAdvanceDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static CashAdvanceDataSource newInstance(CashAdvanceApi api,
      DispatcherFactory dispatcherFactory) {
    return new CashAdvanceDataSource(api, dispatcherFactory);
  }
}
