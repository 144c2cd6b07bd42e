/*
 * Produces GetFoodProductUseCase objects for injection. It draws a
 * GetirFoodProductDetailRepository and a CoroutineDispatcher from the providers given to the
 * constructor or to create(). get() asks each provider for a value at call time and routes both
 * through newInstance(), so all construction goes through one static method. The factory has no
 * state besides its two final provider fields and builds a fresh use case on every get().
 */
package com.dorvano.food.domain.usecases.productdetail;

import com.dorvano.food.repository.GetirFoodProductDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetFoodProductUseCase_Factory implements Factory<GetFoodProductUseCase> {
  public final Provider<GetirFoodProductDetailRepository> productDetailRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetFoodProductUseCase_Factory(
      Provider<GetirFoodProductDetailRepository> productDetailRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each request queries the product detail repository provider and then the dispatcher provider,
   * in that order, before constructing.
   */
  @Override
  public GetFoodProductUseCase get() {
    return newInstance(productDetailRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetFoodProductUseCase_Factory create(
      Provider<GetirFoodProductDetailRepository> productDetailRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetFoodProductUseCase_Factory(productDetailRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Bypasses the providers entirely, so callers holding concrete dependencies can build the use
   * case directly.
   */
  public static GetFoodProductUseCase newInstance(
      GetirFoodProductDetailRepository productDetailRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetFoodProductUseCase(productDetailRepository, coroutineDispatcher);
  }
}
