/*
 * Builds ApplicableProductsViewModel instances for Dagger. get pulls an ApplicableProductsUseCase
 * from the stored provider and passes it to newInstance, so each call yields a new view model.
 */
package com.dorvano.finance.gfcards.ui.applicableProducts;

import com.dorvano.finance.gfcards.domain.usecase.ApplicableProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicableProductsViewModel_Factory implements Factory<ApplicableProductsViewModel> {
  public final Provider<ApplicableProductsUseCase> apucProvider;

  public ApplicableProductsViewModel_Factory(Provider<ApplicableProductsUseCase> apucProvider) {
    this.apucProvider = apucProvider;
  }

  @Override
  public ApplicableProductsViewModel get() {
    // The provider is asked on every get, so the use case's own binding decides whether instances
    // are shared, not this factory.
    return newInstance(apucProvider.get());
  }

  public static ApplicableProductsViewModel_Factory create(
      Provider<ApplicableProductsUseCase> apucProvider) {
    return new ApplicableProductsViewModel_Factory(apucProvider);
  }

  /**
   * Static so callers that already hold a use case can build the view model without a provider.
   */
  public static ApplicableProductsViewModel newInstance(ApplicableProductsUseCase apuc) {
    return new ApplicableProductsViewModel(apuc);
  }
}
