/*
 * Declares the inject method that the fragment-level Hilt component implements, which fills
 * ArtisanRateFragment's injected fields when called with the fragment.
 */
package com.dorvano.local.rateorder.ui.rate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanRateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanRateFragment_GeneratedInjector {
  void inject(ArtisanRateFragment artisanRateFragment);
}
