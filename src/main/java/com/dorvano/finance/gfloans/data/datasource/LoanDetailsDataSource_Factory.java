/*
 * Creates LoanDetailsDataSource objects for the injection graph: the factory keeps providers for a
 * LoanDetailApi and a DispatcherFactory, and each get call obtains one of each and forwards them
 * through newInstance to the constructor.
 */
package com.dorvano.finance.gfloans.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfloans.data.api.LoanDetailApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanDetailsDataSource_Factory implements Factory<LoanDetailsDataSource> {
  public final Provider<LoanDetailApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  /**
   * No provider is invoked here; dependencies are looked up only when get runs.
   */
  public LoanDetailsDataSource_Factory(Provider<LoanDetailApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LoanDetailsDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static LoanDetailsDataSource_Factory create(Provider<LoanDetailApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LoanDetailsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Static helper sharing the constructor's parameter order, so get and direct callers build
   * objects the same way.
   */
  public static LoanDetailsDataSource newInstance(LoanDetailApi api,
      DispatcherFactory dispatcherFactory) {
    return new LoanDetailsDataSource(api, dispatcherFactory);
  }
}
