/*
 * Entry point installed in the fragment component; the component supplies injectFragment, which
 * Hilt_PinChangeFragment calls to fill in a PinChangeFragment's fields.
 */
package com.dorvano.finance.gflogin.ui.security.pin.change;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinChangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PinChangeFragment_GeneratedInjector {
  void injectFragment(PinChangeFragment pinChangeFragment);
}
