/*
 * Supplies GetOrderDeliveryTypeUseCase objects to the dependency graph. The component hands in two
 * providers, and get() pulls a restaurant repository and a coroutine dispatcher from them. It then
 * passes both to newInstance, which calls the use case constructor.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodRestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata means unscoped, so every get() call constructs a fresh use case. The listed
 * GetirMainDispatcher qualifier selects which dispatcher binding the component wires into
 * dispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderDeliveryTypeUseCase_Factory implements Factory<GetOrderDeliveryTypeUseCase> {
  public final Provider<GetirFoodRestaurantRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetOrderDeliveryTypeUseCase_Factory(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOrderDeliveryTypeUseCase get() {
    // Both providers are resolved on each call, repository first, so a binding that throws fails
    // here rather than when the factory is created.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetOrderDeliveryTypeUseCase_Factory create(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetOrderDeliveryTypeUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetOrderDeliveryTypeUseCase newInstance(
      GetirFoodRestaurantRepository repository, CoroutineDispatcher dispatcher) {
    return new GetOrderDeliveryTypeUseCase(repository, dispatcher);
  }
}
