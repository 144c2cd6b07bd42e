/*
 * Builds SetCurrentResponseUseCase instances from a provider of the order repository and a
 * provider of the IO-qualified coroutine dispatcher. The empty @ScopeMetadata marks the binding as
 * unscoped. This matches get(), which builds a new use case on each request by resolving both
 * providers and calling newInstance.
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
public final class SetCurrentResponseUseCase_Factory implements Factory<SetCurrentResponseUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers. Neither is read, and a null one is not detected, until get() runs.
   */
  public SetCurrentResponseUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetCurrentResponseUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetCurrentResponseUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetCurrentResponseUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both values.
   */
  public static SetCurrentResponseUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SetCurrentResponseUseCase(repository, dispatcher);
  }
}
