/*
 * Builds UpdateBasketAmountsUseCase objects from a provider of GetirFoodOrderRepository and a
 * provider of CoroutineDispatcher. create and the constructor keep the providers unresolved. get()
 * asks each for a value, repository first, and passes both through newInstance to the use-case
 * constructor, so a separate use case results from each call.
 */
package com.dorvano.food.domain.usecases.basket;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher carries the GetirIoDispatcher qualifier, so dispatcherProvider is expected to
 * supply the binding under that name. With empty scope metadata, this factory caches nothing
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class UpdateBasketAmountsUseCase_Factory implements Factory<UpdateBasketAmountsUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateBasketAmountsUseCase_Factory(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateBasketAmountsUseCase get() {
    // Values are fetched from both providers at each call, and neither they nor the built use case
    // are retained by the factory.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateBasketAmountsUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateBasketAmountsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static UpdateBasketAmountsUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateBasketAmountsUseCase(repository, dispatcher);
  }
}
