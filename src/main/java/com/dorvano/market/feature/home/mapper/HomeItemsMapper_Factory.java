/*
 * Creates HomeItemsMapper objects from four dependencies, a recommendation list mapper, a recipe
 * list mapper, a GetirResourceProvider and a CoroutineDispatcher, each drawn from a provider held
 * since construction. create() and the constructor only store providers and resolve nothing. get()
 * resolves all four providers and passes the results to newInstance, which calls the mapper
 * constructor with the same argument order.
 */
package com.dorvano.market.feature.home.mapper;

import com.dorvano.commonlibrary.GetirResourceProvider;
import com.dorvano.market.common.mapper.RecipeListUIModelMapper;
import com.dorvano.market.common.mapper.RecommendationListUIModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class HomeItemsMapper_Factory implements Factory<HomeItemsMapper> {
  public final Provider<RecommendationListUIModelMapper> recommendationListUIModelMapperProvider;

  public final Provider<RecipeListUIModelMapper> recipeListUIModelMapperProvider;

  public final Provider<GetirResourceProvider> resourceProviderProvider;

  /**
   * Kept as a provider like the others; which dispatcher arrives is decided by the graph's
   * binding, and get() uses whatever this provider returns.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomeItemsMapper_Factory(
      Provider<RecommendationListUIModelMapper> recommendationListUIModelMapperProvider,
      Provider<RecipeListUIModelMapper> recipeListUIModelMapperProvider,
      Provider<GetirResourceProvider> resourceProviderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.recommendationListUIModelMapperProvider = recommendationListUIModelMapperProvider;
    this.recipeListUIModelMapperProvider = recipeListUIModelMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeItemsMapper get() {
    // Resolves every provider on each call, in the constructor's parameter order, so each mapper
    // is new and receives the providers' current results; if any provider throws, no
    // HomeItemsMapper is built.
    return newInstance(recommendationListUIModelMapperProvider.get(), recipeListUIModelMapperProvider.get(), resourceProviderProvider.get(), dispatcherProvider.get());
  }

  public static HomeItemsMapper_Factory create(
      Provider<RecommendationListUIModelMapper> recommendationListUIModelMapperProvider,
      Provider<RecipeListUIModelMapper> recipeListUIModelMapperProvider,
      Provider<GetirResourceProvider> resourceProviderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeItemsMapper_Factory(recommendationListUIModelMapperProvider, recipeListUIModelMapperProvider, resourceProviderProvider, dispatcherProvider);
  }

  public static HomeItemsMapper newInstance(
      RecommendationListUIModelMapper recommendationListUIModelMapper,
      RecipeListUIModelMapper recipeListUIModelMapper, GetirResourceProvider resourceProvider,
      CoroutineDispatcher dispatcher) {
    // Argument order here must match the HomeItemsMapper constructor; get() relies on this method
    // to apply it.
    return new HomeItemsMapper(recommendationListUIModelMapper, recipeListUIModelMapper, resourceProvider, dispatcher);
  }
}
