/*
 * Entry point installed in the fragment component. The base class casts its component to this
 * interface and calls the single method to inject the PIN-expiry fragment.
 */
package com.dorvano.finance.gflogin.ui.security.pin.expire;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinExpireFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PinExpireFragment_GeneratedInjector {
  void injectPinExpireFragment(PinExpireFragment fragment);
}
