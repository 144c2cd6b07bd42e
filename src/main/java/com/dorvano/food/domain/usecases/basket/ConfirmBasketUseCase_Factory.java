/*
 * Builds ConfirmBasketUseCase objects by combining a GetirFoodOrderRepository and a
 * CoroutineDispatcher taken from two providers. The providers are kept as given by create or the
 * constructor, and both are resolved only when get() is called. The results then go through
 * newInstance to the use-case constructor.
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
 * The dispatcher qualifier here is GetirMainDispatcher, unlike the IO-qualified basket use cases,
 * so this use case is wired to the dispatcher bound under the main name.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class ConfirmBasketUseCase_Factory implements Factory<ConfirmBasketUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ConfirmBasketUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfirmBasketUseCase get() {
    // Each call reads the repository provider, then the dispatcher provider, and constructs a
    // fresh use case from the pair.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ConfirmBasketUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConfirmBasketUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ConfirmBasketUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ConfirmBasketUseCase(repository, dispatcher);
  }
}
