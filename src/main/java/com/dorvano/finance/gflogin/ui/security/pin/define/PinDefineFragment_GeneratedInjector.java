/*
 * Entry point installed in the fragment component. The base class casts the component to this
 * interface and calls its only method to inject the PIN-definition fragment.
 */
package com.dorvano.finance.gflogin.ui.security.pin.define;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinDefineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PinDefineFragment_GeneratedInjector {
  void injectPinDefineFragment(PinDefineFragment fragment);
}
