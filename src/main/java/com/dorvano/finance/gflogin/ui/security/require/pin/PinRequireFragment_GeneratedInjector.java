/*
 * Entry point installed in the fragment component. The fragment base class casts its component to
 * this interface and calls inject to fill PinRequireFragment's fields.
 */
package com.dorvano.finance.gflogin.ui.security.require.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = PinRequireFragment.class
)
public interface PinRequireFragment_GeneratedInjector {
   void inject(PinRequireFragment unsafeCasted);
}
