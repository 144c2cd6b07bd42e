/*
 * Creates PromoProductListViewModel instances. The factory keeps seven providers, and get() draws
 * one value from each, passing them in constructor order to newInstance. create is the static way
 * to build the factory, and newInstance builds a ViewModel from values the caller already holds.
 */
package com.dorvano.market.feature.promoproductlist;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.common.mapper.ProductUIModelMapper;
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase;
import com.dorvano.market.domain.usecase.home.MarketSegmentProductClickedEventUseCase;
import com.dorvano.market.domain.usecase.promoproductlist.PromoProductsListUseCase;
import com.dorvano.market.domain.usecase.promoproductlist.SavePromoProductItemListInCacheUseCase;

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
public final class PromoProductListViewModel_Factory implements Factory<PromoProductListViewModel> {
  public final Provider<PromoProductsListUseCase> promoProductsListUseCaseProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<MarketChangeProductCountUseCase> changeProductCountUseCaseProvider;

  public final Provider<ProductUIModelMapper> productUIModelMapperProvider;

  // The field name differs from the newInstance parameter name, but both carry the
  // SavePromoProductItemListInCacheUseCase, in fifth position.
  public final Provider<SavePromoProductItemListInCacheUseCase> savePromoProductItemListUseCaseProvider;

  public final Provider<MarketSegmentProductClickedEventUseCase> segmentProductClickedUseCaseProvider;

  // Despite the doubled word in its name, this is the provider for MarketDependencyProvider; its
  // value is passed last.
  public final Provider<MarketDependencyProvider> dependencyProviderProvider;

  // The constructor stores the providers without calling them, so no dependency is built until
  // get() runs.
  public PromoProductListViewModel_Factory(
      Provider<PromoProductsListUseCase> promoProductsListUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketChangeProductCountUseCase> changeProductCountUseCaseProvider,
      Provider<ProductUIModelMapper> productUIModelMapperProvider,
      Provider<SavePromoProductItemListInCacheUseCase> savePromoProductItemListUseCaseProvider,
      Provider<MarketSegmentProductClickedEventUseCase> segmentProductClickedUseCaseProvider,
      Provider<MarketDependencyProvider> dependencyProviderProvider) {
    this.promoProductsListUseCaseProvider = promoProductsListUseCaseProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.changeProductCountUseCaseProvider = changeProductCountUseCaseProvider;
    this.productUIModelMapperProvider = productUIModelMapperProvider;
    this.savePromoProductItemListUseCaseProvider = savePromoProductItemListUseCaseProvider;
    this.segmentProductClickedUseCaseProvider = segmentProductClickedUseCaseProvider;
    this.dependencyProviderProvider = dependencyProviderProvider;
  }

  @Override
  public PromoProductListViewModel get() {
    // The argument order is use case, address repository, count use case, mapper, cache use case,
    // click event use case, then dependency provider. All seven types differ, so a swapped pair
    // fails to compile. Every call asks each provider again, so the ViewModel receives whatever
    // each provider returns at that moment.
    return newInstance(promoProductsListUseCaseProvider.get(), addressRepositoryProvider.get(), changeProductCountUseCaseProvider.get(), productUIModelMapperProvider.get(), savePromoProductItemListUseCaseProvider.get(), segmentProductClickedUseCaseProvider.get(), dependencyProviderProvider.get());
  }

  // Does the same as the constructor, offered as a static entry point.
  public static PromoProductListViewModel_Factory create(
      Provider<PromoProductsListUseCase> promoProductsListUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketChangeProductCountUseCase> changeProductCountUseCaseProvider,
      Provider<ProductUIModelMapper> productUIModelMapperProvider,
      Provider<SavePromoProductItemListInCacheUseCase> savePromoProductItemListUseCaseProvider,
      Provider<MarketSegmentProductClickedEventUseCase> segmentProductClickedUseCaseProvider,
      Provider<MarketDependencyProvider> dependencyProviderProvider) {
    return new PromoProductListViewModel_Factory(promoProductsListUseCaseProvider, addressRepositoryProvider, changeProductCountUseCaseProvider, productUIModelMapperProvider, savePromoProductItemListUseCaseProvider, segmentProductClickedUseCaseProvider, dependencyProviderProvider);
  }

  // Bypasses the providers and takes the seven dependencies directly, in the same order that get()
  // uses.
  public static PromoProductListViewModel newInstance(
      PromoProductsListUseCase promoProductsListUseCase, AddressRepository addressRepository,
      MarketChangeProductCountUseCase changeProductCountUseCase,
      ProductUIModelMapper productUIModelMapper,
      SavePromoProductItemListInCacheUseCase savePromoProductItemListInCacheUseCase,
      MarketSegmentProductClickedEventUseCase segmentProductClickedEventUseCase,
      MarketDependencyProvider dependencyProvider) {
    // Each call returns a new ViewModel; nothing in this class keeps or reuses it.
    return new PromoProductListViewModel(promoProductsListUseCase, addressRepository, changeProductCountUseCase, productUIModelMapper, savePromoProductItemListInCacheUseCase, segmentProductClickedEventUseCase, dependencyProvider);
  }
}
