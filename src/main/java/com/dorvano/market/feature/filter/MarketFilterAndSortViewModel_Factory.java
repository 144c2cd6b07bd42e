/*
 * Dagger factory for MarketFilterAndSortViewModel, whose only dependency is a
 * FilterProductsUseCase taken from fpucProvider. create wraps the provider. Each get() asks the
 * provider for a use case and passes it to newInstance, which calls the constructor directly.
 */
package com.dorvano.market.feature.filter;

import com.dorvano.market.domain.usecase.filter.FilterProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MarketFilterAndSortViewModel_Factory implements Factory<MarketFilterAndSortViewModel> {
  public final Provider<FilterProductsUseCase> fpucProvider;

  public MarketFilterAndSortViewModel_Factory(Provider<FilterProductsUseCase> fpucProvider) {
    this.fpucProvider = fpucProvider;
  }

  @Override
  public MarketFilterAndSortViewModel get() {
    // Nothing is cached, so every call builds a new view model.
    return newInstance(fpucProvider.get());
  }

  public static MarketFilterAndSortViewModel_Factory create(Provider<FilterProductsUseCase> fpucProvider) {
    return new MarketFilterAndSortViewModel_Factory(fpucProvider);
  }

  public static MarketFilterAndSortViewModel newInstance(FilterProductsUseCase fpuc) {
    return new MarketFilterAndSortViewModel(fpuc);
  }
}
