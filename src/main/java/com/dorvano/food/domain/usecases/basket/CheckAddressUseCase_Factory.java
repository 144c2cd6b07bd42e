/*
 * Builds CheckAddressUseCase objects from an order-repository provider and a dispatcher provider.
 * create stores both providers without resolving them. Each get() then pulls one value from each
 * provider and passes them, in that order, to the constructor through newInstance.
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
 * The recorded qualifier is GetirIoDispatcher, so dispatcherProvider is meant to carry the
 * dispatcher bound under that name, not just any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class CheckAddressUseCase_Factory implements Factory<CheckAddressUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckAddressUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckAddressUseCase get() {
    // Both providers are queried on every call, with the repository first, and a new use case is
    // built each time because no scope is recorded.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CheckAddressUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckAddressUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static CheckAddressUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new CheckAddressUseCase(repository, dispatcher);
  }
}
