/*
 * Wires a CardTransactionDataSource from two injected dependencies, a CardTransactionApi and a
 * DispatcherFactory, each reached through a Provider; instances appear only when get() is called,
 * and get() routes through the static newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.CardTransactionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardTransactionDataSource_Factory implements Factory<CardTransactionDataSource> {
  public final Provider<CardTransactionApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  /**
   * Stores the providers without calling them, so constructing the factory does not create either
   * dependency.
   */
  public CardTransactionDataSource_Factory(Provider<CardTransactionApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CardTransactionDataSource get() {
    // If either provider throws, the exception propagates and no data source is created; the api
    // provider is called first.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static CardTransactionDataSource_Factory create(Provider<CardTransactionApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CardTransactionDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static CardTransactionDataSource newInstance(CardTransactionApi api,
      DispatcherFactory dispatcherFactory) {
    return new CardTransactionDataSource(api, dispatcherFactory);
  }
}
