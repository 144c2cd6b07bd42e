/*
 * Supplies RecommendationAddProductsUseCase to Dagger from two providers: a
 * RecommendationAddProductsRepository and a qualified CoroutineDispatcher. Get resolves both
 * providers on every call and hands the values to newInstance.
 */
package com.dorvano.market.domain.usecase.recommendation;

import com.dorvano.market.repository.RecommendationAddProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * QualifierMetadata records the qualifier on the dispatcher dependency, which decides which
 * dispatcher binding feeds coroutineDispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecommendationAddProductsUseCase_Factory implements Factory<RecommendationAddProductsUseCase> {
  public final Provider<RecommendationAddProductsRepository> recommendationAddProductsRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RecommendationAddProductsUseCase_Factory(
      Provider<RecommendationAddProductsRepository> recommendationAddProductsRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.recommendationAddProductsRepositoryProvider = recommendationAddProductsRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public RecommendationAddProductsUseCase get() {
    // The repository provider is queried before the dispatcher provider. Nothing is cached here,
    // so each get yields a new use case object.
    return newInstance(recommendationAddProductsRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RecommendationAddProductsUseCase_Factory create(
      Provider<RecommendationAddProductsRepository> recommendationAddProductsRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new RecommendationAddProductsUseCase_Factory(recommendationAddProductsRepositoryProvider, coroutineDispatcherProvider);
  }

  // Direct construction path for callers already holding both dependencies; no provider is
  // touched.
  public static RecommendationAddProductsUseCase newInstance(
      RecommendationAddProductsRepository recommendationAddProductsRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new RecommendationAddProductsUseCase(recommendationAddProductsRepository, coroutineDispatcher);
  }
}
