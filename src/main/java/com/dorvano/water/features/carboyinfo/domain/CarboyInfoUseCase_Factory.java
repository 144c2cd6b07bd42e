/*
 * Supplies CarboyInfoUseCase objects wired with a repository, a data mapper and a coroutine
 * dispatcher, each taken from its own Provider on every get call. The QualifierMetadata entry
 * lists the IODispatcher qualifier, which marks the dispatcher dependency, so the use case
 * receives that qualified dispatcher rather than an unqualified one. create and get both lead to
 * newInstance, which holds the only constructor call.
 */
package com.dorvano.water.features.carboyinfo.domain;

import com.dorvano.water.features.carboyinfo.data.repository.WaterCarboyInfoRepository;
import com.dorvano.water.features.carboyinfo.domain.mapper.CarboyInfoDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.water.core.common.di.IODispatcher"
})
@DaggerGenerated
public final class CarboyInfoUseCase_Factory implements Factory<CarboyInfoUseCase> {
  public final Provider<WaterCarboyInfoRepository> repositoryProvider;

  public final Provider<CarboyInfoDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CarboyInfoUseCase_Factory(Provider<WaterCarboyInfoRepository> repositoryProvider,
      Provider<CarboyInfoDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CarboyInfoUseCase get() {
    // Providers are resolved in constructor argument order: repository, mapper, dispatcher.
    // Whether each value is new or shared depends on how that provider is bound, not on this
    // factory.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static CarboyInfoUseCase_Factory create(
      Provider<WaterCarboyInfoRepository> repositoryProvider,
      Provider<CarboyInfoDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CarboyInfoUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static CarboyInfoUseCase newInstance(WaterCarboyInfoRepository repository,
      CarboyInfoDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new CarboyInfoUseCase(repository, mapper, dispatcher);
  }
}
