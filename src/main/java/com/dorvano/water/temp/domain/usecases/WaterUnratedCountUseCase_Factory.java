/*
 * Builds WaterUnratedCountUseCase objects, each combining the home repository, an unrated-count
 * data mapper and a coroutine dispatcher. The factory stores one provider per dependency through
 * create or its constructor. get resolves all three on demand and hands them to newInstance, which
 * returns a new use case. Nothing is cached inside the factory between calls.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.home.WaterUnratedCountDataMapper;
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
public final class WaterUnratedCountUseCase_Factory implements Factory<WaterUnratedCountUseCase> {
  // The home repository type is also consumed by WaterSendPopupLogUseCase_Factory, so both use
  // cases resolve it from the same binding.
  private final Provider<WaterHomeRepository> repositoryProvider;

  private final Provider<WaterUnratedCountDataMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterUnratedCountUseCase_Factory(Provider<WaterHomeRepository> repositoryProvider,
      Provider<WaterUnratedCountDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterUnratedCountUseCase get() {
    // Every call performs a fresh set of provider reads and returns a separate use case object.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterUnratedCountUseCase_Factory create(
      Provider<WaterHomeRepository> repositoryProvider,
      Provider<WaterUnratedCountDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterUnratedCountUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Construction is isolated here so get and any direct caller share one path to the constructor.
  public static WaterUnratedCountUseCase newInstance(WaterHomeRepository repository,
      WaterUnratedCountDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterUnratedCountUseCase(repository, mapper, dispatcher);
  }
}
