/*
 * Builds LocationPickerViewModel instances from a coroutine dispatcher provider, bound under the
 * DefaultDispatcher qualifier named in the metadata annotation.
 */
package com.dorvano.moov.invoice.impl.presentation.location_picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.DefaultDispatcher")
@DaggerGenerated
public final class LocationPickerViewModel_Factory implements Factory<LocationPickerViewModel> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocationPickerViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

	@Override
  public LocationPickerViewModel get() {
    // Every call reads the provider and constructs a new view model; nothing is cached here.
    return newInstance(dispatcherProvider.get());
  }

  public static LocationPickerViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocationPickerViewModel_Factory(dispatcherProvider);
  }

  /**
   * Lets callers that already hold a dispatcher construct the view model without going through a
   * provider.
   */
  public static LocationPickerViewModel newInstance(CoroutineDispatcher dispatcher) {
    return new LocationPickerViewModel(dispatcher);
  }
}
