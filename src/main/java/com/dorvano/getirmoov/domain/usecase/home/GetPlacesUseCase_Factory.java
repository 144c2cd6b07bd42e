/*
 * Creates GetPlacesUseCase instances from three providers: MoovRepository, MoovPlacesUIMapper and
 * CoroutineDispatcher. The constructor and create() just keep the providers. get() resolves them
 * and passes the results to newInstance, which builds the use case.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.mapper.MoovPlacesUIMapper;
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
public final class GetPlacesUseCase_Factory implements Factory<GetPlacesUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovPlacesUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPlacesUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovPlacesUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPlacesUseCase get() {
    // Resolution runs repository, then mapper, then dispatcher on every call, and a new
    // GetPlacesUseCase is built each time. A provider exception propagates out of get().
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetPlacesUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<MoovPlacesUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPlacesUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Direct construction path. Its parameter order mirrors the use case constructor, so no provider
  // is needed when the values are already at hand.
  public static GetPlacesUseCase newInstance(MoovRepository repository, MoovPlacesUIMapper mapper,
      CoroutineDispatcher dispatcher) {
    return new GetPlacesUseCase(repository, mapper, dispatcher);
  }
}
