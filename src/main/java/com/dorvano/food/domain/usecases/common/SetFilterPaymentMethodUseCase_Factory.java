/*
 * Builds SetFilterPaymentMethodUseCase objects from an order repository and a coroutine
 * dispatcher. Both are resolved from the stored providers in get() and passed to newInstance.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, with the GetirMainDispatcher qualifier. SetFilteredPaymentMethodUseCase takes the same
 * dependency types but uses GetirIoDispatcher, so keep the two apart when editing bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetFilterPaymentMethodUseCase_Factory implements Factory<SetFilterPaymentMethodUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetFilterPaymentMethodUseCase_Factory(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetFilterPaymentMethodUseCase get() {
    // Providers are queried on every call, so the use case receives whatever the bindings return
    // at that moment.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetFilterPaymentMethodUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetFilterPaymentMethodUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SetFilterPaymentMethodUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SetFilterPaymentMethodUseCase(repository, dispatcher);
  }
}
