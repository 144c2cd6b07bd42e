/*
 * Supplies ExchangeDatasource objects to the dependency graph from an ExchangeApi provider and a
 * DispatcherFactory provider. create stores the two providers, and get resolves both and passes
 * them to newInstance, which is the only place the constructor is called.
 */
package com.dorvano.finance.fx.data.datasource;

import com.dorvano.finance.fx.data.api.ExchangeApi;
import com.dorvano.finance.gfbase.manager.DispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and get builds a new datasource on every call because nothing here keeps
 * the previous one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeDatasource_Factory implements Factory<ExchangeDatasource> {
  public final Provider<ExchangeApi> exchangeApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ExchangeDatasource_Factory(Provider<ExchangeApi> exchangeApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.exchangeApiProvider = exchangeApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public ExchangeDatasource get() {
    // The API is resolved before the dispatcher factory, following Java's left-to-right argument
    // order.
    return newInstance(exchangeApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static ExchangeDatasource_Factory create(Provider<ExchangeApi> exchangeApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ExchangeDatasource_Factory(exchangeApiProvider, dispatcherFactoryProvider);
  }

  public static ExchangeDatasource newInstance(ExchangeApi exchangeApi,
      DispatcherFactory dispatcherFactory) {
    return new ExchangeDatasource(exchangeApi, dispatcherFactory);
  }
}
