/*
 * Builds CheckoutForTippingUseCase from a GetirFoodOrderRepository and a CoroutineDispatcher.
 * get() resolves both stored providers at call time and passes the results to newInstance, which
 * calls the constructor, so each request yields a new use case.
 */
package com.dorvano.food.domain.usecases.tip;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is declared, so instances are not cached; the constructor takes a binding qualified
 * with GetirIoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class CheckoutForTippingUseCase_Factory implements Factory<CheckoutForTippingUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckoutForTippingUseCase_Factory(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckoutForTippingUseCase get() {
    // Both providers are consulted anew on each call, repository before dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutForTippingUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckoutForTippingUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding both dependencies skip the providers.
   */
  public static CheckoutForTippingUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new CheckoutForTippingUseCase(repository, dispatcher);
  }
}
