/*
 * Builds FoodGetDeliverySelectionUseCase instances for injection: the constructor stores a
 * repository provider and a dispatcher provider, and each get call resolves one value from each
 * and hands both to the use case constructor.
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
 * The qualifier metadata ties the dispatcher to the binding under the qualifier named in the
 * annotation. The empty scope metadata means no instance is kept between calls.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
public final class FoodGetDeliverySelectionUseCase_Factory implements Factory<FoodGetDeliverySelectionUseCase> {
  public final Provider<GetirFoodRestaurantRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodGetDeliverySelectionUseCase_Factory(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodGetDeliverySelectionUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // dispatcher provider. A new use case is built on every call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodGetDeliverySelectionUseCase_Factory create(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodGetDeliverySelectionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodGetDeliverySelectionUseCase newInstance(
      GetirFoodRestaurantRepository repository, CoroutineDispatcher dispatcher) {
    return new FoodGetDeliverySelectionUseCase(repository, dispatcher);
  }
}
