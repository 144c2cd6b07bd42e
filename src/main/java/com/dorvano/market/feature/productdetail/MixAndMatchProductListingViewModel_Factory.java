/*
 * Creates MixAndMatchProductListingViewModel instances from three providers: the progress-bar use
 * case, the product-detail A/B test provider and the market dependency provider. The constructor
 * and create only store the providers, and nothing is resolved until get. On every call, get pulls
 * one value from each provider and passes the three values to newInstance in constructor order.
 */
package com.dorvano.market.feature.productdetail;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchProgressBarUseCase;
import com.dorvano.market.feature.productdetail.abtest.ProductDetailABTestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MixAndMatchProductListingViewModel_Factory implements Factory<MixAndMatchProductListingViewModel> {
  public final Provider<GetMixAndMatchProgressBarUseCase> progressBarUseCaseProvider;

  public final Provider<ProductDetailABTestProvider> abTestProvider;

  public final Provider<MarketDependencyProvider> dependencyProvider;

  public MixAndMatchProductListingViewModel_Factory(
      Provider<GetMixAndMatchProgressBarUseCase> progressBarUseCaseProvider,
      Provider<ProductDetailABTestProvider> abTestProvider,
      Provider<MarketDependencyProvider> dependencyProvider) {
    this.progressBarUseCaseProvider = progressBarUseCaseProvider;
    this.abTestProvider = abTestProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MixAndMatchProductListingViewModel get() {
    // Each call resolves all three providers again. Whether the view models share dependency
    // instances therefore depends on how those providers are scoped, not on this factory.
    return newInstance(progressBarUseCaseProvider.get(), abTestProvider.get(), dependencyProvider.get());
  }

  public static MixAndMatchProductListingViewModel_Factory create(
      Provider<GetMixAndMatchProgressBarUseCase> progressBarUseCaseProvider,
      Provider<ProductDetailABTestProvider> abTestProvider,
      Provider<MarketDependencyProvider> dependencyProvider) {
    return new MixAndMatchProductListingViewModel_Factory(progressBarUseCaseProvider, abTestProvider, dependencyProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, with no providers
  // involved.
  public static MixAndMatchProductListingViewModel newInstance(
      GetMixAndMatchProgressBarUseCase progressBarUseCase, ProductDetailABTestProvider abTestProvider,
      MarketDependencyProvider dependencyProvider) {
    return new MixAndMatchProductListingViewModel(progressBarUseCase, abTestProvider, dependencyProvider);
  }
}
