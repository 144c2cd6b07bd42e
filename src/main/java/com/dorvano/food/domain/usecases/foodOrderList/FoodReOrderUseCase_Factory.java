/*
 * Supplies FoodReOrderUseCase instances to the injector. The factory holds a repository provider
 * and a dispatcher provider, and each get() call takes one value from each and hands them to
 * newInstance. The qualifier metadata names the IO dispatcher qualifier used among the
 * dependencies.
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
public final class FoodReOrderUseCase_Factory implements Factory<FoodReOrderUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodReOrderUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodReOrderUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It only stores the providers and resolves nothing,
   * so no repository or dispatcher is obtained until get() is called.
   */
  public static FoodReOrderUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodReOrderUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodReOrderUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodReOrderUseCase(repository, dispatcher);
  }
}
