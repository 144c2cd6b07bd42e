/*
 * Creates FoodCancelOrderReasonUseCase objects, pairing an order repository from one provider with
 * a dispatcher from another each time get is called.
 */
package com.dorvano.food.domain.usecases.foodTrackOrder;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata ties the dispatcher to the binding named in the annotation. The empty
 * scope metadata means no instance is cached.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class FoodCancelOrderReasonUseCase_Factory implements Factory<FoodCancelOrderReasonUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodCancelOrderReasonUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodCancelOrderReasonUseCase get() {
    // The repository provider is resolved before the dispatcher provider because Java evaluates
    // arguments left to right.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodCancelOrderReasonUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodCancelOrderReasonUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * newInstance builds the use case directly from resolved values, and get routes through it.
   */
  public static FoodCancelOrderReasonUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodCancelOrderReasonUseCase(repository, dispatcher);
  }
}
