/*
 * Dagger factory for FreshProductPickerBottomSheetViewModel. It builds the view model from a
 * GetFreshProductWeightOptionsUseCase, an AddressRepository and a MarketDependencyProvider, each
 * held behind its own Provider. create stores the three providers without calling them. Every
 * get() pulls one value from each provider, in the order use case, address repository, dependency
 * provider. It then passes them to newInstance, which calls the constructor directly.
 */
package com.dorvano.market.feature.freshproductpicker;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.freshpicker.GetFreshProductWeightOptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FreshProductPickerBottomSheetViewModel_Factory implements Factory<FreshProductPickerBottomSheetViewModel> {
  public final Provider<GetFreshProductWeightOptionsUseCase> gfpwouProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<MarketDependencyProvider> marketDependencyProviderProvider;

  public FreshProductPickerBottomSheetViewModel_Factory(
      Provider<GetFreshProductWeightOptionsUseCase> gfpwouProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    this.gfpwouProvider = gfpwouProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.marketDependencyProviderProvider = marketDependencyProviderProvider;
  }

  @Override
  public FreshProductPickerBottomSheetViewModel get() {
    // Nothing is cached, so each call returns a new view model. Whether the three dependencies are
    // shared across calls depends only on how their providers are scoped.
    return newInstance(gfpwouProvider.get(), addressRepositoryProvider.get(), marketDependencyProviderProvider.get());
  }

  public static FreshProductPickerBottomSheetViewModel_Factory create(
      Provider<GetFreshProductWeightOptionsUseCase> gfpwouProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    return new FreshProductPickerBottomSheetViewModel_Factory(gfpwouProvider, addressRepositoryProvider, marketDependencyProviderProvider);
  }

  /**
   * Usable without providers when a caller already holds the three dependencies. The argument
   * order matches the constructor's.
   */
  public static FreshProductPickerBottomSheetViewModel newInstance(
      GetFreshProductWeightOptionsUseCase gfpwouc, AddressRepository addressRepository,
      MarketDependencyProvider marketDependencyProvider) {
    return new FreshProductPickerBottomSheetViewModel(gfpwouc, addressRepository, marketDependencyProvider);
  }
}
