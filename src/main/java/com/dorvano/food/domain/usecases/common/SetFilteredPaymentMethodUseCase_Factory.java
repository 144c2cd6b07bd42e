/*
 * Produces SetFilteredPaymentMethodUseCase objects. create() wraps an order-repository provider
 * and a dispatcher provider, and get() resolves both and builds the use case via newInstance.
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
 * Unscoped and tied to GetirIoDispatcher. SetFilterPaymentMethodUseCase takes the same types but
 * GetirMainDispatcher, so the near-identical names must not be swapped.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetFilteredPaymentMethodUseCase_Factory implements Factory<SetFilteredPaymentMethodUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Keeps the providers without resolving them; resolution happens only in get().
  public SetFilteredPaymentMethodUseCase_Factory(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetFilteredPaymentMethodUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetFilteredPaymentMethodUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetFilteredPaymentMethodUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Performs no checks and passes the repository and dispatcher straight to the constructor, in
  // that order.
  public static SetFilteredPaymentMethodUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SetFilteredPaymentMethodUseCase(repository, dispatcher);
  }
}
