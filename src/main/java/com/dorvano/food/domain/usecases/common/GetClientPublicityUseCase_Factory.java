/*
 * Creates GetClientPublicityUseCase objects from an order repository and a coroutine dispatcher.
 * The graph calls create to hold the two providers. get then resolves them and forwards them to
 * newInstance, which calls the constructor. Like GetCurrentDashboardItemsUseCase_Factory, it takes
 * its repository from the order repository binding rather than the common one.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier selects which dispatcher binding dispatcherProvider supplies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetClientPublicityUseCase_Factory implements Factory<GetClientPublicityUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetClientPublicityUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetClientPublicityUseCase get() {
    // Resolves repository and dispatcher, in that order, and returns a newly built use case each
    // time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetClientPublicityUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetClientPublicityUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Passes ready-made dependencies straight to the constructor by position.
  public static GetClientPublicityUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetClientPublicityUseCase(repository, dispatcher);
  }
}
