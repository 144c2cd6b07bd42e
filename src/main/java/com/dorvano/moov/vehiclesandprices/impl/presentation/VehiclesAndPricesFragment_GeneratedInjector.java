/*
 * Hilt entry point on the fragment component for VehiclesAndPricesFragment. The fragment base
 * class casts its component to this interface and calls inject on the first attach.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehiclesAndPricesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehiclesAndPricesFragment_GeneratedInjector {
  void inject(VehiclesAndPricesFragment vehiclesAndPricesFragment);
}
