/*
 * Creates FoodCriteriaUseCase instances from an order repository provider and a dispatcher
 * provider. The providers are stored at construction, and get() resolves both each time and passes
 * them to newInstance, which invokes the use case constructor. The factory therefore holds no use
 * case of its own, and every get() returns a new one.
 */
package com.dorvano.food.domain.usecases.foodCriteria;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher dependency is tagged with the GetirIoDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class FoodCriteriaUseCase_Factory implements Factory<FoodCriteriaUseCase> {
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodCriteriaUseCase_Factory(Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodCriteriaUseCase get() {
    // The order repository comes first and the dispatcher second, in the same order as the
    // parameters of newInstance.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodCriteriaUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodCriteriaUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static FoodCriteriaUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new FoodCriteriaUseCase(orderRepository, dispatcher);
  }
}
