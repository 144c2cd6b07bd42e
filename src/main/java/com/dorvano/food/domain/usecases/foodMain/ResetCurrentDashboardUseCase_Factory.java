/*
 * Supplies ResetCurrentDashboardUseCase instances to Dagger: get() pulls a repository and a
 * coroutine dispatcher from the two stored providers and passes them to the use case constructor
 * through newInstance. The dispatcher is the binding marked by the qualifier recorded in
 * @QualifierMetadata.
 */
package com.dorvano.food.domain.usecases.foodMain;

import com.dorvano.food.repository.GetirFoodMainFeatureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetCurrentDashboardUseCase_Factory implements Factory<ResetCurrentDashboardUseCase> {
  // Set once in the constructor. A null provider here does not fail at construction; it fails
  // later, with a NullPointerException, when get() is called.
  public final Provider<GetirFoodMainFeatureRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ResetCurrentDashboardUseCase_Factory(
      Provider<GetirFoodMainFeatureRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResetCurrentDashboardUseCase get() {
    // Builds a new use case on every call and caches nothing. The repository provider is asked
    // first because Java evaluates arguments left to right.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ResetCurrentDashboardUseCase_Factory create(
      Provider<GetirFoodMainFeatureRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ResetCurrentDashboardUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ResetCurrentDashboardUseCase newInstance(GetirFoodMainFeatureRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ResetCurrentDashboardUseCase(repository, dispatcher);
  }
}
