/*
 * Builds FoodPreviousOrdersUseCase objects for the dependency graph from two providers, one for
 * the order repository and one for a coroutine dispatcher. The factory keeps the providers and
 * resolves them only when get() runs, then passes both values to newInstance, which calls the
 * constructor. No scope is recorded, so each get() call constructs a new use case.
 */
package com.dorvano.food.domain.usecases.foodOrderList;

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
public final class FoodPreviousOrdersUseCase_Factory implements Factory<FoodPreviousOrdersUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodPreviousOrdersUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Reads repositoryProvider before dispatcherProvider on every call. The constructor does not
   * check the providers, so a null provider shows up here as a NullPointerException rather than
   * when the factory is built.
   */
  @Override
  public FoodPreviousOrdersUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodPreviousOrdersUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodPreviousOrdersUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodPreviousOrdersUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodPreviousOrdersUseCase(repository, dispatcher);
  }
}
