/*
 * Produces LoanInstallmentDataSource objects through Dagger's Factory contract, pairing a
 * LoanInstallmentApi provider with a DispatcherFactory provider; create builds the factory, get
 * resolves both dependencies, and newInstance constructs the data source.
 */
package com.dorvano.finance.gfloans.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfloans.data.api.LoanInstallmentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanInstallmentDataSource_Factory implements Factory<LoanInstallmentDataSource> {
  public final Provider<LoanInstallmentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LoanInstallmentDataSource_Factory(Provider<LoanInstallmentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LoanInstallmentDataSource get() {
    // The API provider is called before the dispatcher provider, and every call yields a new data
    // source rather than a stored one.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static LoanInstallmentDataSource_Factory create(
      Provider<LoanInstallmentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LoanInstallmentDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Takes resolved dependencies directly, letting code that already holds them skip the providers.
   */
  public static LoanInstallmentDataSource newInstance(LoanInstallmentApi api,
      DispatcherFactory dispatcherFactory) {
    return new LoanInstallmentDataSource(api, dispatcherFactory);
  }
}
