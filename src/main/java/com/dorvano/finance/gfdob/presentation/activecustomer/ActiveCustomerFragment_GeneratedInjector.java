/*
 * Hilt entry point in the fragment component that lets that component inject
 * ActiveCustomerFragment. Hilt_ActiveCustomerFragment casts its component to this type and calls
 * inject once on attach.
 */
package com.dorvano.finance.gfdob.presentation.activecustomer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveCustomerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveCustomerFragment_GeneratedInjector {
  void inject(ActiveCustomerFragment activeCustomerFragment);
}
