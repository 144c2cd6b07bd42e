/*
 * Produces FoodCourierTipDetailUseCase instances for injection, built from the food order
 * repository and a coroutine dispatcher. The qualifier metadata names the IO dispatcher qualifier.
 * The two provider fields are final and set once in the constructor. get() resolves them again on
 * every call before it constructs the use case through newInstance.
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
public final class FoodCourierTipDetailUseCase_Factory implements Factory<FoodCourierTipDetailUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodCourierTipDetailUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call builds a separate use case. Whether the repository and dispatcher inside it are
   * shared depends on how their own providers are bound.
   */
  @Override
  public FoodCourierTipDetailUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodCourierTipDetailUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodCourierTipDetailUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodCourierTipDetailUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodCourierTipDetailUseCase(repository, dispatcher);
  }
}
