/*
 * Creates FoodVerifyCanceledOrderUseCase objects from an order repository provider and a
 * dispatcher provider that are stored at construction and resolved anew on each get call.
 */
package com.dorvano.food.domain.usecases.foodTrackOrder;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class FoodVerifyCanceledOrderUseCase_Factory implements Factory<FoodVerifyCanceledOrderUseCase> {
  /**
   * Both provider fields are final and set only by the constructor. get reads them but never
   * replaces them.
   */
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodVerifyCanceledOrderUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodVerifyCanceledOrderUseCase get() {
    // Each call constructs a new use case with the new operator, so no two calls share an
    // instance.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodVerifyCanceledOrderUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodVerifyCanceledOrderUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodVerifyCanceledOrderUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    // newInstance is the only place this factory invokes the use case constructor. get uses it,
    // and callers that already have resolved values can call it directly.
    return new FoodVerifyCanceledOrderUseCase(repository, dispatcher);
  }
}
