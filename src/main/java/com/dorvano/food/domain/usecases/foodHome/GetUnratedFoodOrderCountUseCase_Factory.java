/*
 * Provides GetUnratedFoodOrderCountUseCase instances to Dagger from a provider of the order
 * repository and a provider of the dispatcher that @QualifierMetadata ties to the IO-dispatcher
 * qualifier. create and the constructor only store the providers. The use case exists only after
 * get() or a direct newInstance call.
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
public final class GetUnratedFoodOrderCountUseCase_Factory implements Factory<GetUnratedFoodOrderCountUseCase> {
  /**
   * Final, so the wiring cannot change after construction.
   */
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUnratedFoodOrderCountUseCase_Factory(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every call re-reads both providers, repository first, and returns a new use case, since the
   * factory keeps no reference to earlier results.
   */
  @Override
  public GetUnratedFoodOrderCountUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUnratedFoodOrderCountUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUnratedFoodOrderCountUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetUnratedFoodOrderCountUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetUnratedFoodOrderCountUseCase(repository, dispatcher);
  }
}
