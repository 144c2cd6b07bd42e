/*
 * Supplies MenuDataSource instances by calling a MenuApi provider and a DispatcherFactory provider
 * whenever get() is invoked and passing both results to the MenuDataSource constructor through
 * newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.MenuApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded by these annotations, so the binding is plain and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDataSource_Factory implements Factory<MenuDataSource> {
  public final Provider<MenuApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public MenuDataSource_Factory(Provider<MenuApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public MenuDataSource get() {
    // Yields a new MenuDataSource per call; the api provider is called before the dispatcher
    // provider.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static MenuDataSource_Factory create(Provider<MenuApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new MenuDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static MenuDataSource newInstance(MenuApi api, DispatcherFactory dispatcherFactory) {
    return new MenuDataSource(api, dispatcherFactory);
  }
}
