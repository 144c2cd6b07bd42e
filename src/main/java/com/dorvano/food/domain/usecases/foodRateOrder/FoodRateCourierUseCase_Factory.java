/*
 * Wires FoodRateCourierUseCase into the dependency graph. The factory is created with a repository
 * provider and a dispatcher provider. get() asks each for a value and passes the pair to
 * newInstance, the single place where the constructor is called. No scope is recorded, so callers
 * receive a new use case each time.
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
public final class FoodRateCourierUseCase_Factory implements Factory<FoodRateCourierUseCase> {
  /**
   * The provider is held rather than resolved at construction, so the repository is obtained only
   * when a use case is requested.
   */
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodRateCourierUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodRateCourierUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodRateCourierUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodRateCourierUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodRateCourierUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodRateCourierUseCase(repository, dispatcher);
  }
}
