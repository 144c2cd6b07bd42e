/*
 * Builds IdentityImageDataSource from two providers. get resolves a CardApplicationApi and a
 * DispatcherFactory and hands them to newInstance, which calls the data source constructor with
 * the api first and the dispatcher factory second.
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
public final class IdentityImageDataSource_Factory implements Factory<IdentityImageDataSource> {
  /**
   * Set once in the constructor; a null provider is accepted and only fails with
   * NullPointerException in get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public IdentityImageDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Resolves both providers on every call, so callers receive a new data source each time.
   */
  @Override
  public IdentityImageDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static IdentityImageDataSource_Factory create(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new IdentityImageDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Constructs directly from values already at hand.
   */
  public static IdentityImageDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new IdentityImageDataSource(api, dispatcherFactory);
  }
}
