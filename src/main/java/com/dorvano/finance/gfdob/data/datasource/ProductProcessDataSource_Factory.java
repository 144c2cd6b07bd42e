/*
 * Builds ProductProcessDataSource objects from two stored providers, one for a CardApplicationApi
 * and one for a DispatcherFactory. Each get() takes one value from each provider and passes them
 * to the static newInstance, which calls the constructor. No instance is kept, so every get()
 * returns a new object.
 */
package com.dorvano.finance.gfdob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdob.data.api.CardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation names no scope, which matches get() building a new object on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductProcessDataSource_Factory implements Factory<ProductProcessDataSource> {
  public final Provider<CardApplicationApi> cardApplicationApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ProductProcessDataSource_Factory(
      Provider<CardApplicationApi> cardApplicationApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.cardApplicationApiProvider = cardApplicationApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public ProductProcessDataSource get() {
    // Java evaluates arguments left to right, so the API provider is asked before the dispatcher
    // provider.
    return newInstance(cardApplicationApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static ProductProcessDataSource_Factory create(
      Provider<CardApplicationApi> cardApplicationApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ProductProcessDataSource_Factory(cardApplicationApiProvider, dispatcherFactoryProvider);
  }

  public static ProductProcessDataSource newInstance(CardApplicationApi cardApplicationApi,
      DispatcherFactory dispatcherFactory) {
    return new ProductProcessDataSource(cardApplicationApi, dispatcherFactory);
  }
}
