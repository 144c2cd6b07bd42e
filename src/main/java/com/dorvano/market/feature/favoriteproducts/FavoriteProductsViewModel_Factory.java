/*
 * Constructs FavoriteProductsViewModel from six dependencies: a GetFavoriteProductsUseCase, two
 * MarketChangeProductCountUseCase instances, a FavoriteProductsAbTestProvider, a
 * SendDefaultProductClickedEventToSegmentUseCase and a MarketDependencyProvider. get resolves
 * every provider on each call and passes the results, in the same order, to newInstance, which
 * calls the constructor. Two parameters share the type MarketChangeProductCountUseCase, so their
 * position is the only thing that tells them apart.
 */
package com.dorvano.market.feature.favoriteproducts;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase;
import com.dorvano.market.domain.usecase.favoriteproducts.GetFavoriteProductsUseCase;
import com.dorvano.market.domain.usecase.product.SendDefaultProductClickedEventToSegmentUseCase;
import com.dorvano.market.feature.favoriteproducts.abtest.FavoriteProductsAbTestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductsViewModel_Factory implements Factory<FavoriteProductsViewModel> {
  public final Provider<GetFavoriteProductsUseCase> getFavoriteProductsUseCaseProvider;

  /**
   * Bound to the same type as secondChangeProductCountUseCaseProvider. Whether the two yield one
   * shared object or two separate ones is decided by the binding, not here.
   */
  public final Provider<MarketChangeProductCountUseCase> changeProductCountUseCaseProvider;

  /**
   * Must stay third in the constructor, create, get and newInstance. Swapping it with the previous
   * provider still compiles, but it hands the view model its two count use cases the other way
   * round.
   */
  public final Provider<MarketChangeProductCountUseCase> secondChangeProductCountUseCaseProvider;

  public final Provider<FavoriteProductsAbTestProvider> favoriteProductsAbTestProvider;

  public final Provider<SendDefaultProductClickedEventToSegmentUseCase> sendDefaultProductClickedEventToSegmentUseCaseProvider;

  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  public FavoriteProductsViewModel_Factory(
      Provider<GetFavoriteProductsUseCase> getFavoriteProductsUseCaseProvider,
      Provider<MarketChangeProductCountUseCase> changeProductCountUseCaseProvider,
      Provider<MarketChangeProductCountUseCase> secondChangeProductCountUseCaseProvider,
      Provider<FavoriteProductsAbTestProvider> favoriteProductsAbTestProvider,
      Provider<SendDefaultProductClickedEventToSegmentUseCase> sendDefaultProductClickedEventToSegmentUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider) {
    this.getFavoriteProductsUseCaseProvider = getFavoriteProductsUseCaseProvider;
    this.changeProductCountUseCaseProvider = changeProductCountUseCaseProvider;
    this.secondChangeProductCountUseCaseProvider = secondChangeProductCountUseCaseProvider;
    this.favoriteProductsAbTestProvider = favoriteProductsAbTestProvider;
    this.sendDefaultProductClickedEventToSegmentUseCaseProvider = sendDefaultProductClickedEventToSegmentUseCaseProvider;
    this.marketDependencyProvider = marketDependencyProvider;
  }

  @Override
  public FavoriteProductsViewModel get() {
    // Builds a new view model on every call, each time with freshly requested dependencies.
    return newInstance(getFavoriteProductsUseCaseProvider.get(), changeProductCountUseCaseProvider.get(), secondChangeProductCountUseCaseProvider.get(), favoriteProductsAbTestProvider.get(), sendDefaultProductClickedEventToSegmentUseCaseProvider.get(), marketDependencyProvider.get());
  }

  /**
   * Only wraps the constructor and keeps the same six-provider order.
   */
  public static FavoriteProductsViewModel_Factory create(
      Provider<GetFavoriteProductsUseCase> getFavoriteProductsUseCaseProvider,
      Provider<MarketChangeProductCountUseCase> changeProductCountUseCaseProvider,
      Provider<MarketChangeProductCountUseCase> secondChangeProductCountUseCaseProvider,
      Provider<FavoriteProductsAbTestProvider> favoriteProductsAbTestProvider,
      Provider<SendDefaultProductClickedEventToSegmentUseCase> sendDefaultProductClickedEventToSegmentUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider) {
    return new FavoriteProductsViewModel_Factory(getFavoriteProductsUseCaseProvider, changeProductCountUseCaseProvider, secondChangeProductCountUseCaseProvider, favoriteProductsAbTestProvider, sendDefaultProductClickedEventToSegmentUseCaseProvider, marketDependencyProvider);
  }

  /**
   * Takes already-resolved objects instead of providers and calls the constructor with them in
   * parameter order.
   */
  public static FavoriteProductsViewModel newInstance(
      GetFavoriteProductsUseCase getFavoriteProductsUseCase,
      MarketChangeProductCountUseCase changeProductCountUseCase,
      MarketChangeProductCountUseCase secondChangeProductCountUseCase,
      FavoriteProductsAbTestProvider favoriteProductsAbTestProvider,
      SendDefaultProductClickedEventToSegmentUseCase sendDefaultProductClickedEventToSegmentUseCase,
      MarketDependencyProvider marketDependencyProvider) {
    return new FavoriteProductsViewModel(getFavoriteProductsUseCase, changeProductCountUseCase, secondChangeProductCountUseCase, favoriteProductsAbTestProvider, sendDefaultProductClickedEventToSegmentUseCase, marketDependencyProvider);
  }
}
