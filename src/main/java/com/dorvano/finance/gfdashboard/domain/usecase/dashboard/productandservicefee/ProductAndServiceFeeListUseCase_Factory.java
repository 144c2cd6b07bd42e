/*
 * Creates ProductAndServiceFeeListUseCase instances for Dagger, using a
 * ProductAndServiceFeeRepository alongside the CoroutineDispatcher. `get()` resolves both
 * providers and forwards the values to `newInstance`.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.productandservicefee;

import com.dorvano.finance.gfdashboard.domain.repository.dashboard.productandservicefee.ProductAndServiceFeeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ProductAndServiceFeeListUseCase_Factory implements Factory<ProductAndServiceFeeListUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only dereferenced in `get()`, so the repository is obtained when a use case is requested, not
   * when the factory is created.
   */
  public final Provider<ProductAndServiceFeeRepository> repositoryProvider;

  public ProductAndServiceFeeListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductAndServiceFeeRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductAndServiceFeeListUseCase get() {
    // Makes two provider lookups per call, dispatcher first, then builds a new use case from them.
    // The factory retains nothing between calls.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ProductAndServiceFeeListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductAndServiceFeeRepository> repositoryProvider) {
    return new ProductAndServiceFeeListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand.
   */
  public static ProductAndServiceFeeListUseCase newInstance(CoroutineDispatcher dispatcher,
      ProductAndServiceFeeRepository repository) {
    return new ProductAndServiceFeeListUseCase(dispatcher, repository);
  }
}
