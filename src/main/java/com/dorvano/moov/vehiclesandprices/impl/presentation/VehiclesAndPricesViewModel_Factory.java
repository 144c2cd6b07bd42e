/*
 * Creates VehiclesAndPricesViewModel instances for Dagger from a use-case provider and an
 * event-helper provider. Each get() call queries both providers and builds a new view model
 * through newInstance. The view model is made available to Hilt through the map bindings in
 * VehiclesAndPricesViewModel_HiltModules.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation;

import com.dorvano.moov.vehiclesandprices.impl.domain.usecase.GetVehicleAndPricesUseCase;
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehiclesAndPricesViewModel_Factory implements Factory<VehiclesAndPricesViewModel> {
  public final Provider<GetVehicleAndPricesUseCase> useCaseProvider;

  public final Provider<VehiclesAndPricesEventHelper> eventHelperProvider;

  public VehiclesAndPricesViewModel_Factory(Provider<GetVehicleAndPricesUseCase> useCaseProvider,
      Provider<VehiclesAndPricesEventHelper> eventHelperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public VehiclesAndPricesViewModel get() {
    // Nothing is cached here: every call yields a new view model, with the use case fetched before
    // the event helper.
    return newInstance(useCaseProvider.get(), eventHelperProvider.get());
  }

  public static VehiclesAndPricesViewModel_Factory create(
      Provider<GetVehicleAndPricesUseCase> useCaseProvider,
      Provider<VehiclesAndPricesEventHelper> eventHelperProvider) {
    return new VehiclesAndPricesViewModel_Factory(useCaseProvider, eventHelperProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies.
   */
  public static VehiclesAndPricesViewModel newInstance(GetVehicleAndPricesUseCase useCase,
      VehiclesAndPricesEventHelper eventHelper) {
    return new VehiclesAndPricesViewModel(useCase, eventHelper);
  }
}
