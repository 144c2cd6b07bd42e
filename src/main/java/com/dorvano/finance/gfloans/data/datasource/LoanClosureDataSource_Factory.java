/*
 * Builds LoanClosureDataSource objects for Dagger from two providers held in final fields; get
 * resolves the LoanClosureApi and DispatcherFactory, then newInstance passes them, API first, to
 * the data source constructor.
 */
package com.dorvano.finance.gfloans.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfloans.data.api.LoanClosureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanClosureDataSource_Factory implements Factory<LoanClosureDataSource> {
  /**
   * Read only inside get, so a change in what this provider returns affects only data sources
   * created afterwards.
   */
  public final Provider<LoanClosureApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LoanClosureDataSource_Factory(Provider<LoanClosureApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LoanClosureDataSource get() {
    // Returns a distinct object per call because newInstance always runs the constructor.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static entry point; it only wraps the providers and does not call them.
   */
  public static LoanClosureDataSource_Factory create(Provider<LoanClosureApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LoanClosureDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static LoanClosureDataSource newInstance(LoanClosureApi api,
      DispatcherFactory dispatcherFactory) {
    return new LoanClosureDataSource(api, dispatcherFactory);
  }
}
