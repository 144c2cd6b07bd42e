/*
 * Creates OrderViewModel from a CoroutineScope and a GetOrderConfigurationUseCase, each drawn from
 * its provider on every get. The class metadata records a DefaultCoroutineScope qualifier among
 * the dependencies it uses.
 */
package com.dorvano.table.order;

import com.dorvano.table.usecase.GetOrderConfigurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.DefaultCoroutineScope")
@DaggerGenerated
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<GetOrderConfigurationUseCase> useCaseProvider;

  public OrderViewModel_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<GetOrderConfigurationUseCase> useCaseProvider) {
    this.scopeProvider = scopeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OrderViewModel get() {
    // The scope is fetched before the use case, and every call yields a separate view model
    // instance.
    return newInstance(scopeProvider.get(), useCaseProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<GetOrderConfigurationUseCase> useCaseProvider) {
    return new OrderViewModel_Factory(scopeProvider, useCaseProvider);
  }

  /**
   * This is the direct constructor path that get uses; it takes dependencies that are already
   * built.
   */
  public static OrderViewModel newInstance(CoroutineScope scope,
      GetOrderConfigurationUseCase useCase) {
    return new OrderViewModel(scope, useCase);
  }
}
