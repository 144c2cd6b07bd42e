/*
 * Supplies FoodUpdateCurrentOrderUseCase in the foodOrderDetail package. get() pulls a
 * FoodOrderRepository and a coroutine dispatcher from two providers and passes them to
 * newInstance. The dispatcher is the binding marked by the qualifier in @QualifierMetadata.
 */
package com.dorvano.food.domain.usecases.foodOrderDetail;

import com.dorvano.getirfood.repository.FoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodUpdateCurrentOrderUseCase_Factory implements Factory<FoodUpdateCurrentOrderUseCase> {
  // Typed to FoodOrderRepository from com.dorvano.getirfood.repository. The same-named factory in
  // foodOrder takes its repository from com.dorvano.food.repository instead.
  public final Provider<FoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodUpdateCurrentOrderUseCase_Factory(
      Provider<FoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodUpdateCurrentOrderUseCase get() {
    // Each call resolves both providers and yields a distinct use case object.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodUpdateCurrentOrderUseCase_Factory create(
      Provider<FoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodUpdateCurrentOrderUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static FoodUpdateCurrentOrderUseCase newInstance(FoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new FoodUpdateCurrentOrderUseCase(orderRepository, dispatcher);
  }
}
