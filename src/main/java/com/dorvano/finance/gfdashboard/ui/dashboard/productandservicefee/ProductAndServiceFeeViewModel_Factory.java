/*
 * Dagger factory that builds ProductAndServiceFeeViewModel from a list use case. The use case is
 * fetched from a provider each time a view model is made.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee;

import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.productandservicefee.ProductAndServiceFeeListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductAndServiceFeeViewModel_Factory implements Factory<ProductAndServiceFeeViewModel> {
  /**
   * Kept as a provider rather than a resolved value. Each get() asks it again, so the provider's
   * own scope decides whether view models share one use case.
   */
  public final Provider<ProductAndServiceFeeListUseCase> productAndServiceFeeListUseCaseProvider;

  public ProductAndServiceFeeViewModel_Factory(
      Provider<ProductAndServiceFeeListUseCase> productAndServiceFeeListUseCaseProvider) {
    this.productAndServiceFeeListUseCaseProvider = productAndServiceFeeListUseCaseProvider;
  }

  @Override
  public ProductAndServiceFeeViewModel get() {
    // Makes a new view model on every call. This factory caches nothing.
    return newInstance(productAndServiceFeeListUseCaseProvider.get());
  }

  public static ProductAndServiceFeeViewModel_Factory create(
      Provider<ProductAndServiceFeeListUseCase> productAndServiceFeeListUseCaseProvider) {
    return new ProductAndServiceFeeViewModel_Factory(productAndServiceFeeListUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case; get() also ends here.
   */
  public static ProductAndServiceFeeViewModel newInstance(
      ProductAndServiceFeeListUseCase productAndServiceFeeListUseCase) {
    return new ProductAndServiceFeeViewModel(productAndServiceFeeListUseCase);
  }
}
