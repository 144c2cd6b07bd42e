/*
 * Creates UpdateOrderDeliverTypeUseCase instances for injection from a restaurant repository
 * provider and a dispatcher provider. The two providers are saved once, and each get() resolves
 * them and passes the values through newInstance into the use case constructor. Unlike the sibling
 * factories around it, the recorded qualifier for the dispatcher is GetirMainDispatcher rather
 * than the IO one.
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
 * This qualifier marks the dispatcher as the GetirMainDispatcher binding. Supplying the IO
 * dispatcher instead would still compile, because both are plain CoroutineDispatcher values.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class UpdateOrderDeliverTypeUseCase_Factory implements Factory<UpdateOrderDeliverTypeUseCase> {
  public final Provider<GetirFoodRestaurantRepository> restaurantRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateOrderDeliverTypeUseCase_Factory(
      Provider<GetirFoodRestaurantRepository> restaurantRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateOrderDeliverTypeUseCase get() {
    // A fresh use case is built per call, and the restaurant repository is always passed first.
    return newInstance(restaurantRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateOrderDeliverTypeUseCase_Factory create(
      Provider<GetirFoodRestaurantRepository> restaurantRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateOrderDeliverTypeUseCase_Factory(restaurantRepositoryProvider, dispatcherProvider);
  }

  public static UpdateOrderDeliverTypeUseCase newInstance(
      GetirFoodRestaurantRepository restaurantRepository, CoroutineDispatcher dispatcher) {
    return new UpdateOrderDeliverTypeUseCase(restaurantRepository, dispatcher);
  }
}
