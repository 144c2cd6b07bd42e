/*
 * Supplies VehiclesAndPricesCommunicatorImpl objects through a no-argument constructor. The
 * factory has no dependencies, so create() hands every caller one shared factory instance, while
 * each get() still builds a new communicator.
 */
package com.dorvano.moov.vehiclesandprices.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehiclesAndPricesCommunicatorImpl_Factory implements Factory<VehiclesAndPricesCommunicatorImpl> {
  @Override
  public VehiclesAndPricesCommunicatorImpl get() {
    return newInstance();
  }

  public static VehiclesAndPricesCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static VehiclesAndPricesCommunicatorImpl newInstance() {
    return new VehiclesAndPricesCommunicatorImpl();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it. Class
   * initialization makes sure it is created only once, even when calls arrive at the same time.
   */
  public static final class InstanceHolder {
    public static final VehiclesAndPricesCommunicatorImpl_Factory INSTANCE = new VehiclesAndPricesCommunicatorImpl_Factory();

    public static VehiclesAndPricesCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
