/*
 * Dagger factory that builds a ReorderViewModel from nine dependencies: eight use cases and a
 * MarketDependencyProvider. Each get call pulls one value from every stored provider, in
 * constructor order, and passes them to newInstance, which calls the ReorderViewModel constructor.
 * create is a static way to wrap a set of providers in a factory. newInstance can also be called
 * on its own with values that are already resolved. The factory caches nothing, so whether
 * repeated get calls share dependency instances depends entirely on the providers it was given.
 */
package com.dorvano.market.feature.reorder;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.basket.AddBulkProductsToBasketUseCase;
import com.dorvano.market.domain.usecase.basket.SendBulkBasketUpdateEventUseCase;
import com.dorvano.market.domain.usecase.common.GetAddressUseCase;
import com.dorvano.market.domain.usecase.common.GetConfirmedAgedUseCase;
import com.dorvano.market.domain.usecase.common.UpdateConfirmedAgeUseCase;
import com.dorvano.market.domain.usecase.reorder.GetReorderProductAvailabilityUseCase;
import com.dorvano.market.domain.usecase.reorder.SendReorderBottomsheetViewedEventUseCase;
import com.dorvano.market.domain.usecase.reorder.SendReorderProductUpdateEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReorderViewModel_Factory implements Factory<ReorderViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when get runs, and
   * again on every later get.
   */
  public final Provider<GetReorderProductAvailabilityUseCase> availabilityUseCaseProvider;

  public final Provider<SendReorderBottomsheetViewedEventUseCase> viewedEventUseCaseProvider;

  public final Provider<SendReorderProductUpdateEventUseCase> productUpdateEventUseCaseProvider;

  public final Provider<AddBulkProductsToBasketUseCase> addBulkProductsUseCaseProvider;

  public final Provider<SendBulkBasketUpdateEventUseCase> bulkBasketUpdateEventUseCaseProvider;

  public final Provider<GetConfirmedAgedUseCase> confirmedAgedUseCaseProvider;

  public final Provider<UpdateConfirmedAgeUseCase> updateConfirmedAgeUseCaseProvider;

  public final Provider<GetAddressUseCase> addressUseCaseProvider;

  public final Provider<MarketDependencyProvider> dependencyProvider;

  /**
   * Stores the providers as given without null checks, so a null provider only fails when get
   * calls it.
   */
  public ReorderViewModel_Factory(
      Provider<GetReorderProductAvailabilityUseCase> availabilityUseCaseProvider,
      Provider<SendReorderBottomsheetViewedEventUseCase> viewedEventUseCaseProvider,
      Provider<SendReorderProductUpdateEventUseCase> productUpdateEventUseCaseProvider,
      Provider<AddBulkProductsToBasketUseCase> addBulkProductsUseCaseProvider,
      Provider<SendBulkBasketUpdateEventUseCase> bulkBasketUpdateEventUseCaseProvider,
      Provider<GetConfirmedAgedUseCase> confirmedAgedUseCaseProvider,
      Provider<UpdateConfirmedAgeUseCase> updateConfirmedAgeUseCaseProvider,
      Provider<GetAddressUseCase> addressUseCaseProvider,
      Provider<MarketDependencyProvider> dependencyProvider) {
    this.availabilityUseCaseProvider = availabilityUseCaseProvider;
    this.viewedEventUseCaseProvider = viewedEventUseCaseProvider;
    this.productUpdateEventUseCaseProvider = productUpdateEventUseCaseProvider;
    this.addBulkProductsUseCaseProvider = addBulkProductsUseCaseProvider;
    this.bulkBasketUpdateEventUseCaseProvider = bulkBasketUpdateEventUseCaseProvider;
    this.confirmedAgedUseCaseProvider = confirmedAgedUseCaseProvider;
    this.updateConfirmedAgeUseCaseProvider = updateConfirmedAgeUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ReorderViewModel get() {
    // All nine parameter types are distinct, so the compiler rejects any swapped argument. If any
    // provider throws, no view model is built and later providers are not asked.
    return newInstance(availabilityUseCaseProvider.get(), viewedEventUseCaseProvider.get(), productUpdateEventUseCaseProvider.get(), addBulkProductsUseCaseProvider.get(), bulkBasketUpdateEventUseCaseProvider.get(), confirmedAgedUseCaseProvider.get(), updateConfirmedAgeUseCaseProvider.get(), addressUseCaseProvider.get(), dependencyProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a fresh factory on every call; nothing is
   * reused between calls.
   */
  public static ReorderViewModel_Factory create(
      Provider<GetReorderProductAvailabilityUseCase> availabilityUseCaseProvider,
      Provider<SendReorderBottomsheetViewedEventUseCase> viewedEventUseCaseProvider,
      Provider<SendReorderProductUpdateEventUseCase> productUpdateEventUseCaseProvider,
      Provider<AddBulkProductsToBasketUseCase> addBulkProductsUseCaseProvider,
      Provider<SendBulkBasketUpdateEventUseCase> bulkBasketUpdateEventUseCaseProvider,
      Provider<GetConfirmedAgedUseCase> confirmedAgedUseCaseProvider,
      Provider<UpdateConfirmedAgeUseCase> updateConfirmedAgeUseCaseProvider,
      Provider<GetAddressUseCase> addressUseCaseProvider,
      Provider<MarketDependencyProvider> dependencyProvider) {
    return new ReorderViewModel_Factory(availabilityUseCaseProvider, viewedEventUseCaseProvider, productUpdateEventUseCaseProvider, addBulkProductsUseCaseProvider, bulkBasketUpdateEventUseCaseProvider, confirmedAgedUseCaseProvider, updateConfirmedAgeUseCaseProvider, addressUseCaseProvider, dependencyProvider);
  }

  /**
   * Does no provider lookup and takes the values directly; get funnels through here so that
   * construction happens in one place.
   */
  public static ReorderViewModel newInstance(GetReorderProductAvailabilityUseCase availabilityUseCase,
      SendReorderBottomsheetViewedEventUseCase viewedEventUseCase,
      SendReorderProductUpdateEventUseCase productUpdateEventUseCase,
      AddBulkProductsToBasketUseCase addBulkProductsUseCase,
      SendBulkBasketUpdateEventUseCase bulkBasketUpdateEventUseCase,
      GetConfirmedAgedUseCase confirmedAgedUseCase, UpdateConfirmedAgeUseCase updateConfirmedAgeUseCase,
      GetAddressUseCase addressUseCase, MarketDependencyProvider dependencyProvider) {
    return new ReorderViewModel(availabilityUseCase, viewedEventUseCase, productUpdateEventUseCase, addBulkProductsUseCase, bulkBasketUpdateEventUseCase, confirmedAgedUseCase, updateConfirmedAgeUseCase, addressUseCase, dependencyProvider);
  }
}
