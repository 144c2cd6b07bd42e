/*
 * Supplies GetCurrentResponseUseCase instances through Dagger's Factory contract. It takes the
 * order repository and a coroutine dispatcher marked with the IO-dispatcher qualifier listed in
 * @QualifierMetadata. create wraps the two providers, and get() resolves them and passes the
 * values to newInstance, the only place the use case constructor is called.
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
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetCurrentResponseUseCase_Factory implements Factory<GetCurrentResponseUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCurrentResponseUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached. Every call reads both providers again, repository before dispatcher, and
   * returns a new use case.
   */
  @Override
  public GetCurrentResponseUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentResponseUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentResponseUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetCurrentResponseUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCurrentResponseUseCase(repository, dispatcher);
  }
}
