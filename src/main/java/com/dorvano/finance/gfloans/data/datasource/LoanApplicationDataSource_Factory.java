/*
 * Supplies LoanApplicationDataSource objects to Dagger: create stores a provider for the
 * LoanApplicationApi and one for the DispatcherFactory, and get draws one value from each and
 * hands them to newInstance, which runs the constructor.
 */
package com.dorvano.finance.gfloans.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfloans.data.api.LoanApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanApplicationDataSource_Factory implements Factory<LoanApplicationDataSource> {
  public final Provider<LoanApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LoanApplicationDataSource_Factory(Provider<LoanApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LoanApplicationDataSource get() {
    // Both providers are queried on every call and a new data source is built each time, so any
    // sharing of instances depends on the providers.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static LoanApplicationDataSource_Factory create(
      Provider<LoanApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LoanApplicationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Usable without providers when the two dependencies are already at hand.
   */
  public static LoanApplicationDataSource newInstance(LoanApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new LoanApplicationDataSource(api, dispatcherFactory);
  }
}
