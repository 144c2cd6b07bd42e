/*
 * Builds SetCategoriesForMarketUseCase objects from a MarketDependencyProvider and a
 * GetSingleCategoryProductsUseCase, which is a use case in this same package and so needs no
 * import. The injector holds the factory from create and calls get for each instance. get resolves
 * both providers and passes the results to newInstance.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.market.common.MarketDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetCategoriesForMarketUseCase_Factory implements Factory<SetCategoriesForMarketUseCase> {
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  /**
   * Resolving this provider yields whatever GetSingleCategoryProductsUseCase the injector binds.
   * No qualifier is listed, so it is chosen by type alone.
   */
  public final Provider<GetSingleCategoryProductsUseCase> getSingleCategoryProductsUseCaseProvider;

  public SetCategoriesForMarketUseCase_Factory(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<GetSingleCategoryProductsUseCase> getSingleCategoryProductsUseCaseProvider) {
    this.marketDependencyProvider = marketDependencyProvider;
    this.getSingleCategoryProductsUseCaseProvider = getSingleCategoryProductsUseCaseProvider;
  }

  @Override
  public SetCategoriesForMarketUseCase get() {
    // Resolves the dependency provider first, then the nested use case, before construction.
    return newInstance(marketDependencyProvider.get(), getSingleCategoryProductsUseCaseProvider.get());
  }

  public static SetCategoriesForMarketUseCase_Factory create(
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<GetSingleCategoryProductsUseCase> getSingleCategoryProductsUseCaseProvider) {
    return new SetCategoriesForMarketUseCase_Factory(marketDependencyProvider, getSingleCategoryProductsUseCaseProvider);
  }

  public static SetCategoriesForMarketUseCase newInstance(
      MarketDependencyProvider marketDependencyProvider,
      GetSingleCategoryProductsUseCase getSingleCategoryProductsUseCase) {
    return new SetCategoriesForMarketUseCase(marketDependencyProvider, getSingleCategoryProductsUseCase);
  }
}
