/*
 * Supplies FoodGetRestaurantMenuUseCase instances by holding a repository provider and a
 * dispatcher provider and, on each get, resolving both and passing them to the use case
 * constructor.
 */
package com.dorvano.food.domain.usecases.foodRestaurantMenu;

import com.dorvano.food.repository.GetirFoodRestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is tied to the qualifier named here, which differs from the one on the
 * delivery-selection getter factory.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class FoodGetRestaurantMenuUseCase_Factory implements Factory<FoodGetRestaurantMenuUseCase> {
  public final Provider<GetirFoodRestaurantRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodGetRestaurantMenuUseCase_Factory(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodGetRestaurantMenuUseCase get() {
    // Both providers are resolved on every call and nothing is cached, so two get calls give two
    // distinct use case objects.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodGetRestaurantMenuUseCase_Factory create(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodGetRestaurantMenuUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodGetRestaurantMenuUseCase newInstance(
      GetirFoodRestaurantRepository repository, CoroutineDispatcher dispatcher) {
    return new FoodGetRestaurantMenuUseCase(repository, dispatcher);
  }
}
