/*
 * Produces GetSearchDashboardUseCase for injection by pairing a GetirFoodSearchTabRepository with
 * a CoroutineDispatcher. get() resolves both providers at call time and forwards them to
 * newInstance; since nothing is cached, each call constructs a distinct use case.
 */
package com.dorvano.food.domain.usecases.search;

import com.dorvano.food.repository.GetirFoodSearchTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Without a scope annotation value, no instance is kept; the constructor receives a binding
 * qualified with GetirIoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetSearchDashboardUseCase_Factory implements Factory<GetSearchDashboardUseCase> {
  public final Provider<GetirFoodSearchTabRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSearchDashboardUseCase_Factory(
      Provider<GetirFoodSearchTabRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSearchDashboardUseCase get() {
    // Each call asks both providers again, so any change in what they return is seen by the next
    // use case built.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSearchDashboardUseCase_Factory create(
      Provider<GetirFoodSearchTabRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSearchDashboardUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Plain constructor call for code holding both dependencies directly.
   */
  public static GetSearchDashboardUseCase newInstance(GetirFoodSearchTabRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetSearchDashboardUseCase(repository, dispatcher);
  }
}
