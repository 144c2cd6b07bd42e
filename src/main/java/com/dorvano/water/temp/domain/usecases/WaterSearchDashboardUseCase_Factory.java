/*
 * Produces WaterSearchDashboardUseCase objects from a search repository, a search-dashboard data
 * mapper and a coroutine dispatcher. Dagger reaches the factory through create(), and get() then
 * resolves each provider on every request and builds the use case through newInstance.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.search.WaterSearchDashboardDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the use case binding as unscoped, so this factory does no caching
 * of its own.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterSearchDashboardUseCase_Factory implements Factory<WaterSearchDashboardUseCase> {
  public final Provider<WaterSearchRepository> repositoryProvider;

  public final Provider<WaterSearchDashboardDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterSearchDashboardUseCase_Factory(Provider<WaterSearchRepository> repositoryProvider,
      Provider<WaterSearchDashboardDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Arguments are evaluated left to right, so the search repository is resolved before the mapper
   * and the dispatcher.
   */
  @Override
  public WaterSearchDashboardUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterSearchDashboardUseCase_Factory create(
      Provider<WaterSearchRepository> repositoryProvider,
      Provider<WaterSearchDashboardDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterSearchDashboardUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * The only place in this class that calls the use case constructor.
   */
  public static WaterSearchDashboardUseCase newInstance(WaterSearchRepository repository,
      WaterSearchDashboardDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterSearchDashboardUseCase(repository, mapper, dispatcher);
  }
}
