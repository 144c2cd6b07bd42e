/*
 * Constructs LoanInsuranceDataSource objects for Dagger: two providers are captured at creation,
 * and each get call turns them into a LoanInsuranceApi and a DispatcherFactory that newInstance
 * passes into a new data source.
 */
package com.dorvano.finance.gfloans.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfloans.data.api.LoanInsuranceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanInsuranceDataSource_Factory implements Factory<LoanInsuranceDataSource> {
  /**
   * Public and final, set once by the constructor; the factory never reassigns it.
   */
  public final Provider<LoanInsuranceApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LoanInsuranceDataSource_Factory(Provider<LoanInsuranceApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LoanInsuranceDataSource get() {
    // Resolution happens per call, so two calls can receive different API or dispatcher objects if
    // the providers hand out new ones.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static LoanInsuranceDataSource_Factory create(Provider<LoanInsuranceApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LoanInsuranceDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static LoanInsuranceDataSource newInstance(LoanInsuranceApi api,
      DispatcherFactory dispatcherFactory) {
    return new LoanInsuranceDataSource(api, dispatcherFactory);
  }
}
