/*
 * Entry-point interface in the fragment component. Its inject method fills
 * MoovRouteWithAddressFragment's injected members and is reached through a cast in
 * Hilt_MoovRouteWithAddressFragment.inject.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MoovRouteWithAddressFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MoovRouteWithAddressFragment_GeneratedInjector {
  void inject(MoovRouteWithAddressFragment moovRouteWithAddressFragment);
}
