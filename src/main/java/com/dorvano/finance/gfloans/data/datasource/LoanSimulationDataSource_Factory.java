/*
 * Builds LoanSimulationDataSource objects within Dagger's graph; create wraps a LoanSimulationApi
 * provider and a DispatcherFactory provider in this factory, get obtains a value from each, and
 * newInstance feeds them to the data source constructor.
 */
package com.dorvano.finance.gfloans.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfloans.data.api.LoanSimulationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanSimulationDataSource_Factory implements Factory<LoanSimulationDataSource> {
  public final Provider<LoanSimulationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LoanSimulationDataSource_Factory(Provider<LoanSimulationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    // Plain assignments; the providers are not checked or called here.
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LoanSimulationDataSource get() {
    // Nothing is cached between calls, so each request to the factory allocates a new data source.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static LoanSimulationDataSource_Factory create(
      Provider<LoanSimulationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LoanSimulationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already own both dependencies.
   */
  public static LoanSimulationDataSource newInstance(LoanSimulationApi api,
      DispatcherFactory dispatcherFactory) {
    return new LoanSimulationDataSource(api, dispatcherFactory);
  }
}
