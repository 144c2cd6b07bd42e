/*
 * Constructs FoodRateRestaurantUseCase instances for injection, using the food order repository
 * and a coroutine dispatcher. The providers stay unresolved inside the factory until get() runs,
 * which fetches one value from each and forwards them to newInstance. The scope metadata is empty,
 * so nothing is memoised and two get() calls give two distinct use cases.
 */
package com.dorvano.food.domain.usecases.foodRateOrder;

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
public final class FoodRateRestaurantUseCase_Factory implements Factory<FoodRateRestaurantUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodRateRestaurantUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodRateRestaurantUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodRateRestaurantUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodRateRestaurantUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Shared by get() and by any caller that already holds resolved dependencies. Because the
   * constructor call lives only here, a change to the use case's parameters needs updating in one
   * place within this factory.
   */
  public static FoodRateRestaurantUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodRateRestaurantUseCase(repository, dispatcher);
  }
}
