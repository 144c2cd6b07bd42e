/*
 * Builds UpdateAddressUseCase objects from a GetirFoodOrderRepository provider and a
 * CoroutineDispatcher provider. The factory stores both providers as given and resolves them only
 * when get() is called. The two values, repository first, then reach the constructor through
 * newInstance, so each call returns a new use case.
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
 * GetirIoDispatcher is the qualifier recorded for the dispatcher, so the provider wired in should
 * be the one bound under that name. No scope is declared, so no instance is shared across calls
 * here.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateAddressUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // The repository and dispatcher are pulled on each call, not cached, before a new use case is
    // constructed.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateAddressUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static UpdateAddressUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateAddressUseCase(repository, dispatcher);
  }
}
