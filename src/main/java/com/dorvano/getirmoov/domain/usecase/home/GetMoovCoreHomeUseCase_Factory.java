/*
 * Produces GetMoovCoreHomeUseCase objects from a MoovRepository provider, a
 * MoovAppSettingsLocalMapper provider and a CoroutineDispatcher provider. It shares the same
 * mapper type as the app settings factory. The providers are stored and then resolved only inside
 * get(), which forwards the values to newInstance.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.mapper.MoovAppSettingsLocalMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMoovCoreHomeUseCase_Factory implements Factory<GetMoovCoreHomeUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovAppSettingsLocalMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMoovCoreHomeUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovAppSettingsLocalMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMoovCoreHomeUseCase get() {
    // The three providers are queried in turn on each call, so repeated calls give separate
    // GetMoovCoreHomeUseCase objects. A provider exception stops construction.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetMoovCoreHomeUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<MoovAppSettingsLocalMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMoovCoreHomeUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // The mapper parameter is a MoovAppSettingsLocalMapper, so this use case is fed the same mapper
  // type that GetAppSettingsUseCase receives.
  public static GetMoovCoreHomeUseCase newInstance(MoovRepository repository,
      MoovAppSettingsLocalMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetMoovCoreHomeUseCase(repository, mapper, dispatcher);
  }
}
