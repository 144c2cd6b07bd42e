/*
 * Creates GetChainProductUseCase instances from a GetirFoodProductDetailRepository and a
 * CoroutineDispatcher. create() and the constructor only keep the two providers. Dependencies are
 * resolved lazily in get(), once per call, and forwarded to newInstance() for construction.
 * Because no instance is kept, each get() returns a new use case, though the repository may still
 * be shared if its provider returns the same object.
 */
package com.dorvano.food.domain.usecases.productdetail;

import com.dorvano.food.repository.GetirFoodProductDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * GetirIoDispatcher is recorded as the qualifier on the dispatcher dependency, so the injected
 * dispatcher comes from that qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetChainProductUseCase_Factory implements Factory<GetChainProductUseCase> {
  public final Provider<GetirFoodProductDetailRepository> productDetailRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetChainProductUseCase_Factory(
      Provider<GetirFoodProductDetailRepository> productDetailRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetChainProductUseCase get() {
    // Both providers are called here rather than in the constructor, which defers their resolution
    // until a use case is actually requested.
    return newInstance(productDetailRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetChainProductUseCase_Factory create(
      Provider<GetirFoodProductDetailRepository> productDetailRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetChainProductUseCase_Factory(productDetailRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetChainProductUseCase newInstance(
      GetirFoodProductDetailRepository productDetailRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetChainProductUseCase(productDetailRepository, coroutineDispatcher);
  }
}
