/*
 * Builds FoodUpdateLocalDeliveryPreferenceUseCase instances from a repository provider and a
 * dispatcher provider held by the factory, resolving both on every get call.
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
 * Among the restaurant-menu factories here, this one and the delivery-selection getter use the
 * dispatcher qualifier named in this annotation, while the other three use a different one.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
public final class FoodUpdateLocalDeliveryPreferenceUseCase_Factory implements Factory<FoodUpdateLocalDeliveryPreferenceUseCase> {
  public final Provider<GetirFoodRestaurantRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodUpdateLocalDeliveryPreferenceUseCase_Factory(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodUpdateLocalDeliveryPreferenceUseCase get() {
    // No instance is remembered, so each call returns a new use case holding whatever the two
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodUpdateLocalDeliveryPreferenceUseCase_Factory create(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodUpdateLocalDeliveryPreferenceUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodUpdateLocalDeliveryPreferenceUseCase newInstance(
      GetirFoodRestaurantRepository repository, CoroutineDispatcher dispatcher) {
    return new FoodUpdateLocalDeliveryPreferenceUseCase(repository, dispatcher);
  }
}
