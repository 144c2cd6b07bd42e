/*
 * Makes LoanListDataSource objects for Dagger: providers for a LoanListApi and a DispatcherFactory
 * are stored at construction, and get resolves each once per call before newInstance passes them
 * to the constructor.
 */
package com.dorvano.finance.gfloans.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfloans.data.api.LoanListApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanListDataSource_Factory implements Factory<LoanListDataSource> {
  /**
   * Supplies the API argument; it is consulted on every get call, not once at construction.
   */
  public final Provider<LoanListApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LoanListDataSource_Factory(Provider<LoanListApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LoanListDataSource get() {
    // Arguments are evaluated left to right, API before dispatcher, and the result is always a
    // freshly constructed object.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static LoanListDataSource_Factory create(Provider<LoanListApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LoanListDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static LoanListDataSource newInstance(LoanListApi api,
      DispatcherFactory dispatcherFactory) {
    return new LoanListDataSource(api, dispatcherFactory);
  }
}
