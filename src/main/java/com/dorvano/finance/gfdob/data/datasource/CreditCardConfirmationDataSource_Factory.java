/*
 * Builds CreditCardConfirmationDataSource from two providers. get resolves a CardApplicationApi
 * and a DispatcherFactory on each call and passes them to newInstance, which invokes the
 * constructor with the api first.
 */
package com.dorvano.finance.gfdob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdob.data.api.CardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardConfirmationDataSource_Factory implements Factory<CreditCardConfirmationDataSource> {
  /**
   * Assigned once in the constructor and never checked for null, so a null provider only shows up
   * as an error at get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CreditCardConfirmationDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Calls both providers every time, so each result is a distinct data source.
   */
  @Override
  public CreditCardConfirmationDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static convenience equivalent to the constructor.
   */
  public static CreditCardConfirmationDataSource_Factory create(
      Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CreditCardConfirmationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds from ready dependencies without touching any provider.
   */
  public static CreditCardConfirmationDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new CreditCardConfirmationDataSource(api, dispatcherFactory);
  }
}
