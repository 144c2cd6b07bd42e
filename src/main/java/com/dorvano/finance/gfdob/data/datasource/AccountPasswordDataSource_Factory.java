/*
 * Builds AccountPasswordDataSource from two providers. get pulls a CardApplicationApi and a
 * DispatcherFactory and hands them to newInstance, which calls the constructor with the api first.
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
public final class AccountPasswordDataSource_Factory implements Factory<AccountPasswordDataSource> {
  /**
   * Set once in the constructor; a null provider fails with NullPointerException on the first get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AccountPasswordDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Queries both providers on every call and keeps no result, so each call returns a new data
   * source.
   */
  @Override
  public AccountPasswordDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static AccountPasswordDataSource_Factory create(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AccountPasswordDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, with no providers involved.
   */
  public static AccountPasswordDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new AccountPasswordDataSource(api, dispatcherFactory);
  }
}
