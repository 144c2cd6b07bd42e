/*
 * Produces FoodUpdateDeliverySelectionUseCase objects: the constructor keeps a repository provider
 * and a dispatcher provider, and get resolves both and forwards them through newInstance to the
 * use case constructor.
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
 * The empty scope metadata marks this binding as unscoped. The qualifier metadata names which
 * dispatcher binding the dispatcher provider must come from.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class FoodUpdateDeliverySelectionUseCase_Factory implements Factory<FoodUpdateDeliverySelectionUseCase> {
  public final Provider<GetirFoodRestaurantRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodUpdateDeliverySelectionUseCase_Factory(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodUpdateDeliverySelectionUseCase get() {
    // get delegates to newInstance so construction lives in one place. Each call asks each
    // provider once, repository first.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodUpdateDeliverySelectionUseCase_Factory create(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodUpdateDeliverySelectionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodUpdateDeliverySelectionUseCase newInstance(
      GetirFoodRestaurantRepository repository, CoroutineDispatcher dispatcher) {
    return new FoodUpdateDeliverySelectionUseCase(repository, dispatcher);
  }
}
