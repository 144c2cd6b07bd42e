/*
 * Creates KmhSettingsDataSource objects for Dagger injection, combining a KmhApi provider and a
 * DispatcherFactory provider. get looks up one value from each provider and forwards them to
 * newInstance, which runs the constructor; create is the static way to set up the factory with its
 * two providers.
 */
package com.dorvano.finance.gfkmh.data.datasource.settings;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkmh.data.api.KmhApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KmhSettingsDataSource_Factory implements Factory<KmhSettingsDataSource> {
  public final Provider<KmhApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhSettingsDataSource_Factory(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KmhSettingsDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhSettingsDataSource_Factory create(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhSettingsDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Usable without any providers because it takes values that are already resolved, and their
   * order must match the constructor: API first, dispatcher factory second.
   */
  public static KmhSettingsDataSource newInstance(KmhApi api,
      DispatcherFactory dispatcherFactory) {
    return new KmhSettingsDataSource(api, dispatcherFactory);
  }
}
