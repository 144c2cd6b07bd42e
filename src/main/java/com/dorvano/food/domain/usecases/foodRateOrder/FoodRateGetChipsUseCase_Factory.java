/*
 * Yields FoodRateGetChipsUseCase objects on demand from a food order repository provider and a
 * coroutine dispatcher provider. get() resolves the repository first and the dispatcher second,
 * then calls newInstance, which runs the constructor. create and the public constructor both just
 * store the providers. The qualifier metadata names the IO dispatcher qualifier used among the
 * dependencies.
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
public final class FoodRateGetChipsUseCase_Factory implements Factory<FoodRateGetChipsUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  /**
   * Queried on each get() call. The constructor does not check this field, so a null value fails
   * only when a use case is requested.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodRateGetChipsUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodRateGetChipsUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodRateGetChipsUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodRateGetChipsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodRateGetChipsUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodRateGetChipsUseCase(repository, dispatcher);
  }
}
