/*
 * Builds FoodOrderDetailUseCase instances, keeping a repository provider and a dispatcher provider
 * and combining one value from each on every get call.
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
 * The empty scope metadata leaves the binding unscoped, and the qualifier metadata selects which
 * dispatcher binding supplies the dispatcher provider.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class FoodOrderDetailUseCase_Factory implements Factory<FoodOrderDetailUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodOrderDetailUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodOrderDetailUseCase get() {
    // The repository provider is asked first and the dispatcher provider second, and then
    // newInstance does the construction.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodOrderDetailUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // create only forwards to the constructor, so it does no argument checks either.
    return new FoodOrderDetailUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodOrderDetailUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodOrderDetailUseCase(repository, dispatcher);
  }
}
