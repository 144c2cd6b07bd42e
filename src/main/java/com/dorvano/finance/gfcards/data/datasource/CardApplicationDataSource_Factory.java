/*
 * Creates CardApplicationDataSource objects for dependency injection: the two stored providers are
 * queried only when get() is called, and their results go through the static newInstance to the
 * two-argument constructor.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.CardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The bare ScopeMetadata and QualifierMetadata annotations name no scope and no qualifier, so this
 * binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardApplicationDataSource_Factory implements Factory<CardApplicationDataSource> {
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CardApplicationDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CardApplicationDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the providers without calling either of them.
   */
  public static CardApplicationDataSource_Factory create(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CardApplicationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds directly from values the caller already holds, skipping the providers entirely.
   */
  public static CardApplicationDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new CardApplicationDataSource(api, dispatcherFactory);
  }
}
