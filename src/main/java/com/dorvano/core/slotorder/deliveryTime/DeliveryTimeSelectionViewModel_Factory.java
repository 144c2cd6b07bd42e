/*
 * Supplies DeliveryTimeSelectionViewModel instances built from the closed-sheet and opened-sheet
 * segment event use cases. get() reads one use case from each provider on every call and passes
 * both, closed first, to newInstance(), which calls the constructor. create() wraps the providers
 * so the Dagger graph can hold this factory.
 */
package com.dorvano.core.slotorder.deliveryTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryTimeSelectionViewModel_Factory implements Factory<DeliveryTimeSelectionViewModel> {
  /**
   * Raw Provider type; values read from it are cast to the closed-sheet use case in get().
   */
  public final Provider closedSegmentEventUseCaseProvider;

  public final Provider openedSegmentEventUseCaseProvider;

  public DeliveryTimeSelectionViewModel_Factory(
      Provider<SlotSelectionBottomSheetClosedSegmentEventUseCase> closedSegmentEventUseCaseProvider,
      Provider<SlotSelectionBottomSheetOpenedSegmentEventUseCase> openedSegmentEventUseCaseProvider) {
    this.closedSegmentEventUseCaseProvider = closedSegmentEventUseCaseProvider;
    this.openedSegmentEventUseCaseProvider = openedSegmentEventUseCaseProvider;
  }

  @Override
  public DeliveryTimeSelectionViewModel get() {
    // Because the fields are raw Providers, a provider wired to the wrong type is only caught by
    // the cast here, as a ClassCastException at runtime.
    return newInstance((SlotSelectionBottomSheetClosedSegmentEventUseCase) closedSegmentEventUseCaseProvider.get(), (SlotSelectionBottomSheetOpenedSegmentEventUseCase) openedSegmentEventUseCaseProvider.get());
  }

  public static DeliveryTimeSelectionViewModel_Factory create(
      Provider<SlotSelectionBottomSheetClosedSegmentEventUseCase> closedSegmentEventUseCaseProvider,
      Provider<SlotSelectionBottomSheetOpenedSegmentEventUseCase> openedSegmentEventUseCaseProvider) {
    return new DeliveryTimeSelectionViewModel_Factory(closedSegmentEventUseCaseProvider, openedSegmentEventUseCaseProvider);
  }

  public static DeliveryTimeSelectionViewModel newInstance(
      SlotSelectionBottomSheetClosedSegmentEventUseCase closedSegmentEventUseCase,
      SlotSelectionBottomSheetOpenedSegmentEventUseCase openedSegmentEventUseCase) {
    return new DeliveryTimeSelectionViewModel(closedSegmentEventUseCase, openedSegmentEventUseCase);
  }
}
