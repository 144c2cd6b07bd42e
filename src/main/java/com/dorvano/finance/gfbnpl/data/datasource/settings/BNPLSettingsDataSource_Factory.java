/*
 * Gives the injection graph BNPLSettingsDataSource instances. get() asks apiProvider for a BNPLApi
 * and dispatcherFactoryProvider for a DispatcherFactory, then newInstance passes that pair to the
 * constructor and returns the result.
 */
package com.dorvano.finance.gfbnpl.data.datasource.settings;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfbnpl.data.api.BNPLApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLSettingsDataSource_Factory implements Factory<BNPLSettingsDataSource> {
  /**
   * Public and final, so the reference cannot change after construction but is readable from
   * outside.
   */
  public final Provider<BNPLApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public BNPLSettingsDataSource_Factory(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public BNPLSettingsDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static BNPLSettingsDataSource_Factory create(Provider<BNPLApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new BNPLSettingsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Argument order matches the data source constructor: api first, dispatcher factory second.
   */
  public static BNPLSettingsDataSource newInstance(BNPLApi api,
      DispatcherFactory dispatcherFactory) {
    return new BNPLSettingsDataSource(api, dispatcherFactory);
  }
}
