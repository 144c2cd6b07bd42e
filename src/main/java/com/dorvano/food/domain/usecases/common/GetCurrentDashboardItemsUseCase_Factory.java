/*
 * Produces GetCurrentDashboardItemsUseCase instances from an order repository and a coroutine
 * dispatcher. create stores the two providers, get resolves them on every request, and newInstance
 * hands them to the constructor. No value is shared between calls apart from what the providers
 * themselves return.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodOrderRepository;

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
public final class GetCurrentDashboardItemsUseCase_Factory implements Factory<GetCurrentDashboardItemsUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCurrentDashboardItemsUseCase_Factory(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCurrentDashboardItemsUseCase get() {
    // Resolves the repository and then the dispatcher, and builds a new use case from them each
    // time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentDashboardItemsUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentDashboardItemsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Lets callers construct the use case from existing values without going through providers.
  public static GetCurrentDashboardItemsUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCurrentDashboardItemsUseCase(repository, dispatcher);
  }
}
