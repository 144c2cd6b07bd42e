/*
 * Adapts TaxiAddressSearchViewModel_Factory to the TaxiAddressSearchViewModel.Factory interface
 * injected into the fragment, forwarding create(placesHelper) to the delegate's get. Both static
 * methods wrap one new adapter in an InstanceFactory, which returns that same adapter on every
 * get; they differ only in the Provider type they return.
 */
package com.dorvano.getirtaxi.feature.address.search;

import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaxiAddressSearchViewModel_Factory_Impl implements TaxiAddressSearchViewModel.Factory {
  public final TaxiAddressSearchViewModel_Factory delegateFactory;

  public TaxiAddressSearchViewModel_Factory_Impl(TaxiAddressSearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxiAddressSearchViewModel create(PlacesHelper placesHelper) {
    return delegateFactory.get(placesHelper);
  }

  public static Provider<TaxiAddressSearchViewModel.Factory> create(
      TaxiAddressSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaxiAddressSearchViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TaxiAddressSearchViewModel.Factory> createFactoryProvider(
      TaxiAddressSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaxiAddressSearchViewModel_Factory_Impl(delegateFactory));
  }
}
