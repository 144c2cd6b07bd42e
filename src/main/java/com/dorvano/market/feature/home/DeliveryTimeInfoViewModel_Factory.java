/*
 * Builds DeliveryTimeInfoViewModel instances from three providers: two slot-selection
 * segment-event use cases and a MarketDependencyProvider. The constructor or create() stores the
 * providers. get() then pulls one value from each and passes them to newInstance, which calls the
 * view model constructor. The factory caches nothing, so each get() call produces a new view
 * model.
 */
package com.dorvano.market.feature.home;

import com.dorvano.core.slotorder.deliveryTime.SlotSelectionBottomSheetClosedSegmentEventUseCase;
import com.dorvano.core.slotorder.deliveryTime.SlotSelectionBottomSheetOpenedSegmentEventUseCase;
import com.dorvano.market.common.MarketDependencyProvider;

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
    "rawtypes"
})
public final class DeliveryTimeInfoViewModel_Factory implements Factory<DeliveryTimeInfoViewModel> {
  // Each provider is read only inside get(), once per call. Whether it hands back a shared or a
  // fresh use case depends on that binding's scope, not on this class.
  public final Provider<SlotSelectionBottomSheetClosedSegmentEventUseCase> closedSegmentUseCaseProvider;

  public final Provider<SlotSelectionBottomSheetOpenedSegmentEventUseCase> openedSegmentUseCaseProvider;

  public final Provider<MarketDependencyProvider> dependencyProviderProvider;

  public DeliveryTimeInfoViewModel_Factory(
      Provider<SlotSelectionBottomSheetClosedSegmentEventUseCase> closedSegmentUseCaseProvider,
      Provider<SlotSelectionBottomSheetOpenedSegmentEventUseCase> openedSegmentUseCaseProvider,
      Provider<MarketDependencyProvider> dependencyProviderProvider) {
    this.closedSegmentUseCaseProvider = closedSegmentUseCaseProvider;
    this.openedSegmentUseCaseProvider = openedSegmentUseCaseProvider;
    this.dependencyProviderProvider = dependencyProviderProvider;
  }

  // The three values are read in this order, and that order must match newInstance's parameters,
  // which mirror the view model constructor: closed use case, opened use case, dependency
  // provider.
  @Override
  public DeliveryTimeInfoViewModel get() {
    return newInstance(closedSegmentUseCaseProvider.get(), openedSegmentUseCaseProvider.get(), dependencyProviderProvider.get());
  }

  // Static equivalent of the constructor; it takes the same providers in the same order and
  // returns a fresh factory each time.
  public static DeliveryTimeInfoViewModel_Factory create(
      Provider<SlotSelectionBottomSheetClosedSegmentEventUseCase> closedSegmentUseCaseProvider,
      Provider<SlotSelectionBottomSheetOpenedSegmentEventUseCase> openedSegmentUseCaseProvider,
      Provider<MarketDependencyProvider> dependencyProviderProvider) {
    return new DeliveryTimeInfoViewModel_Factory(closedSegmentUseCaseProvider, openedSegmentUseCaseProvider, dependencyProviderProvider);
  }

  // Usable when the three values are already in hand and no provider is involved; the arguments go
  // unchanged to the constructor.
  public static DeliveryTimeInfoViewModel newInstance(
      SlotSelectionBottomSheetClosedSegmentEventUseCase closedSegmentUseCase,
      SlotSelectionBottomSheetOpenedSegmentEventUseCase openedSegmentUseCase,
      MarketDependencyProvider dependencyProvider) {
    return new DeliveryTimeInfoViewModel(closedSegmentUseCase, openedSegmentUseCase, dependencyProvider);
  }
}
