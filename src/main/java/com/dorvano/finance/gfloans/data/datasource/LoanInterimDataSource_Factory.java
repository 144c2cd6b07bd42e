/*
 * Supplies LoanInterimDataSource objects to the dependency graph by holding a LoanInterimApi
 * provider and a DispatcherFactory provider; get draws from both and newInstance invokes the data
 * source constructor with the results.
 */
package com.dorvano.finance.gfloans.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfloans.data.api.LoanInterimApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanInterimDataSource_Factory implements Factory<LoanInterimDataSource> {
  public final Provider<LoanInterimApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LoanInterimDataSource_Factory(Provider<LoanInterimApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LoanInterimDataSource get() {
    // A new data source per call; the factory keeps no reference to objects it returns.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Only stores the providers; neither is invoked until get is called.
   */
  public static LoanInterimDataSource_Factory create(Provider<LoanInterimApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LoanInterimDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Parameters mirror the constructor in the same order.
   */
  public static LoanInterimDataSource newInstance(LoanInterimApi api,
      DispatcherFactory dispatcherFactory) {
    return new LoanInterimDataSource(api, dispatcherFactory);
  }
}
