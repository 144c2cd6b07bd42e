/*
 * Produces WaterSendPopupLogUseCase objects from four injected dependencies: a key-value store, a
 * popup-log data mapper, the home repository and a coroutine dispatcher. create captures one
 * provider per dependency. get pulls a value from each in constructor-parameter order and
 * delegates to newInstance, so construction logic lives in one static method. newInstance can also
 * be called directly with ready-made dependencies, bypassing the providers.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.water.temp.domain.mapper.home.WaterSendPopupLogDataMapper;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterSendPopupLogUseCase_Factory implements Factory<WaterSendPopupLogUseCase> {
  // This is the only dependency here that is not a repository, mapper or dispatcher, and it is
  // passed first to the use case constructor.
  private final Provider<KeyValueDataStore> storeProvider;

  private final Provider<WaterSendPopupLogDataMapper> mapperProvider;

  private final Provider<WaterHomeRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterSendPopupLogUseCase_Factory(Provider<KeyValueDataStore> storeProvider,
      Provider<WaterSendPopupLogDataMapper> mapperProvider,
      Provider<WaterHomeRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterSendPopupLogUseCase get() {
    // The argument order here must follow the newInstance parameter list: store, mapper,
    // repository, dispatcher. Adding or reordering a dependency means changing the fields, the
    // constructor, create and newInstance together.
    return newInstance(storeProvider.get(), mapperProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterSendPopupLogUseCase_Factory create(Provider<KeyValueDataStore> storeProvider,
      Provider<WaterSendPopupLogDataMapper> mapperProvider,
      Provider<WaterHomeRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterSendPopupLogUseCase_Factory(storeProvider, mapperProvider, repositoryProvider, dispatcherProvider);
  }

  public static WaterSendPopupLogUseCase newInstance(KeyValueDataStore store,
      WaterSendPopupLogDataMapper mapper, WaterHomeRepository repository,
      CoroutineDispatcher dispatcher) {
    return new WaterSendPopupLogUseCase(store, mapper, repository, dispatcher);
  }
}
