/*
 * Declares an entry point in the fragment component; casting that component to this interface lets
 * Hilt_CourierStatusFragment ask for field injection into a CourierStatusFragment.
 */
package com.dorvano.finance.gfdob.presentation.courierstatus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourierStatusFragment_GeneratedInjector {
  void injectCourierStatusFragment(CourierStatusFragment courierStatusFragment);
}
