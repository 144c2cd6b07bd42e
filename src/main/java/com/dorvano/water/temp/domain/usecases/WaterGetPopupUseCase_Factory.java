/*
 * Supplies WaterGetPopupUseCase objects to Dagger. It takes six providers: configuration
 * repository, analytics helper, key-value data store, popup mapper, home repository and coroutine
 * dispatcher. The constructor and create() store them unchanged, and nothing is read until get().
 * Each get() then resolves all six in that order and passes the values to newInstance, which calls
 * the use case constructor with the same order. Because the parameters have distinct types, a
 * wrong order would fail to compile rather than mix up values.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.domain.mapper.home.WaterGetPopupDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterGetPopupUseCase_Factory implements Factory<WaterGetPopupUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<WaterGetPopupDataMapper> mapperProvider;

  public final Provider<WaterHomeRepository> homeRepositoryProvider;

  /**
   * This is the sole qualified dependency of the six, matching the qualifier metadata above.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterGetPopupUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<WaterGetPopupDataMapper> mapperProvider,
      Provider<WaterHomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.mapperProvider = mapperProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterGetPopupUseCase get() {
    // The six providers are read left to right on each call, so any provider that creates objects
    // will do so once per get(). Nothing is cached, and each call returns a new use case.
    return newInstance(configurationRepositoryProvider.get(), analyticsHelperProvider.get(), keyValueDataStoreProvider.get(), mapperProvider.get(), homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterGetPopupUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<WaterGetPopupDataMapper> mapperProvider,
      Provider<WaterHomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterGetPopupUseCase_Factory(configurationRepositoryProvider, analyticsHelperProvider, keyValueDataStoreProvider, mapperProvider, homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * This is the direct construction route. It takes already-built values in the same six-argument
   * order as the constructor and involves no providers.
   */
  public static WaterGetPopupUseCase newInstance(ConfigurationRepository configurationRepository,
      AnalyticsHelper analyticsHelper, KeyValueDataStore keyValueDataStore,
      WaterGetPopupDataMapper mapper, WaterHomeRepository homeRepository,
      CoroutineDispatcher dispatcher) {
    return new WaterGetPopupUseCase(configurationRepository, analyticsHelper, keyValueDataStore, mapper, homeRepository, dispatcher);
  }
}
