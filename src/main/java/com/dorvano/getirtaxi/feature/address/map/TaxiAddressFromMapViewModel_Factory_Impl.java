/*
 * Adapts TaxiAddressFromMapViewModel_Factory to the TaxiAddressFromMapViewModel.Factory interface
 * by forwarding each create(placesHelper) to delegateFactory.get, and wraps a new adapter in an
 * InstanceFactory provider.
 */
package com.dorvano.getirtaxi.feature.address.map;

import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaxiAddressFromMapViewModel_Factory_Impl implements TaxiAddressFromMapViewModel.Factory {
  public final TaxiAddressFromMapViewModel_Factory delegateFactory;

  public TaxiAddressFromMapViewModel_Factory_Impl(TaxiAddressFromMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxiAddressFromMapViewModel create(PlacesHelper placesHelper) {
    return delegateFactory.get(placesHelper);
  }

  /**
   * Both static methods return a provider whose get() hands back the same adapter instance; they
   * differ only in the Provider type they return.
   */
  public static Provider<TaxiAddressFromMapViewModel.Factory> create(
      TaxiAddressFromMapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaxiAddressFromMapViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TaxiAddressFromMapViewModel.Factory> createFactoryProvider(
      TaxiAddressFromMapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaxiAddressFromMapViewModel_Factory_Impl(delegateFactory));
  }
}
