/*
 * Builds ApplicationSettingsDataSource from two providers. get fetches a CardApplicationApi and a
 * DispatcherFactory and forwards them to newInstance, whose argument order matches the data source
 * constructor: api first, dispatcher factory second.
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
public final class ApplicationSettingsDataSource_Factory implements Factory<ApplicationSettingsDataSource> {
  /**
   * Stored once in the constructor without a null check; a null value surfaces as
   * NullPointerException in get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public ApplicationSettingsDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Calls both providers on each invocation, so repeated calls yield separate data source objects.
   */
  @Override
  public ApplicationSettingsDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Thin static wrapper over the constructor.
   */
  public static ApplicationSettingsDataSource_Factory create(
      Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new ApplicationSettingsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds from concrete dependencies without going through any provider.
   */
  public static ApplicationSettingsDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new ApplicationSettingsDataSource(api, dispatcherFactory);
  }
}
