/*
 * Creates FoodGetRestaurantReviewsUseCase objects for injection, storing the two providers once
 * and combining one repository and one dispatcher on each get call.
 */
package com.dorvano.food.domain.usecases.foodRestaurantMenu;

import com.dorvano.food.repository.GetirFoodRestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class FoodGetRestaurantReviewsUseCase_Factory implements Factory<FoodGetRestaurantReviewsUseCase> {
  /**
   * Both provider fields are public and final and are set only in the constructor, so the
   * factory's dependencies cannot change after it is built.
   */
  public final Provider<GetirFoodRestaurantRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodGetRestaurantReviewsUseCase_Factory(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodGetRestaurantReviewsUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodGetRestaurantReviewsUseCase_Factory create(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // create is a plain static wrapper over the constructor and does no checking, so a null
    // provider shows up only when get dereferences it.
    return new FoodGetRestaurantReviewsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodGetRestaurantReviewsUseCase newInstance(
      GetirFoodRestaurantRepository repository, CoroutineDispatcher dispatcher) {
    // newInstance takes values that are already resolved, so callers can build the use case
    // without any provider.
    return new FoodGetRestaurantReviewsUseCase(repository, dispatcher);
  }
}
