/*
 * Builds GetPolygonsUseCase objects from providers of MoovRepository, MoovPolygonsUIMapper and
 * CoroutineDispatcher. Storing the providers does not touch them. Each get() call resolves all
 * three and hands them to newInstance for construction.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.mapper.MoovPolygonsUIMapper;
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
public final class GetPolygonsUseCase_Factory implements Factory<GetPolygonsUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovPolygonsUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPolygonsUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovPolygonsUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPolygonsUseCase get() {
    // Because every provider is queried again on each call, each result is a new use case. If any
    // provider throws, get() throws and nothing is returned.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetPolygonsUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<MoovPolygonsUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPolygonsUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Passes the three resolved values to the use case constructor in the order it declares them.
  public static GetPolygonsUseCase newInstance(MoovRepository repository,
      MoovPolygonsUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetPolygonsUseCase(repository, mapper, dispatcher);
  }
}
