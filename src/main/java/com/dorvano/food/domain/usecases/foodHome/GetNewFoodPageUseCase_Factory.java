/*
 * Creates GetNewFoodPageUseCase objects for Dagger from the order repository and a coroutine
 * dispatcher. Unlike the IO-qualified factories beside it, @QualifierMetadata here names the
 * main-dispatcher qualifier, so the injected dispatcher is the one bound under that qualifier.
 */
package com.dorvano.food.domain.usecases.foodHome;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class GetNewFoodPageUseCase_Factory implements Factory<GetNewFoodPageUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetNewFoodPageUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves the repository, then the dispatcher, and builds a fresh use case. Whether
   * those dependencies are shared across calls depends on the providers' own bindings.
   */
  @Override
  public GetNewFoodPageUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetNewFoodPageUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetNewFoodPageUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetNewFoodPageUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetNewFoodPageUseCase(repository, dispatcher);
  }
}
