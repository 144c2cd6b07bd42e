/*
 * Builds WaterSearchUseCase objects for dependency injection from a search repository, a search
 * data mapper and a coroutine dispatcher, each held behind its own provider. The static create
 * method stores the three providers. get resolves each provider once per call and passes the
 * values to newInstance, which is the single place the use case constructor is called.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.search.WaterSearchDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope annotation marks the binding as unscoped, so the graph asks this factory for a
 * fresh use case at every injection point.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterSearchUseCase_Factory implements Factory<WaterSearchUseCase> {
  // Holding a provider instead of a resolved repository defers the lookup until get runs, so
  // building the factory does not force the repository graph to exist yet.
  private final Provider<WaterSearchRepository> repositoryProvider;

  private final Provider<WaterSearchDataMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterSearchUseCase_Factory(Provider<WaterSearchRepository> repositoryProvider,
      Provider<WaterSearchDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterSearchUseCase get() {
    // No result is cached: every call reads all three providers and constructs a new use case.
    // Whether the repository, mapper or dispatcher are shared depends on their own bindings.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterSearchUseCase_Factory create(Provider<WaterSearchRepository> repositoryProvider,
      Provider<WaterSearchDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterSearchUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterSearchUseCase newInstance(WaterSearchRepository repository,
      WaterSearchDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterSearchUseCase(repository, mapper, dispatcher);
  }
}
