/*
 * Supplies AccountDataSource instances to Dagger's object graph by holding providers for an
 * AccountApi and a DispatcherFactory and, on each get(), drawing one value from each and handing
 * both to the AccountDataSource constructor via newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.AccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDataSource_Factory implements Factory<AccountDataSource> {
  /**
   * Only read inside get(), so the api binding is resolved at each request, not when this factory
   * is built.
   */
  public final Provider<AccountApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public AccountDataSource_Factory(Provider<AccountApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public AccountDataSource get() {
    // Nothing is cached, so each call returns a fresh AccountDataSource; Java evaluates the api
    // argument before the dispatcher factory.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static AccountDataSource_Factory create(Provider<AccountApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new AccountDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static AccountDataSource newInstance(AccountApi api,
      DispatcherFactory dispatcherFactory) {
    return new AccountDataSource(api, dispatcherFactory);
  }
}
