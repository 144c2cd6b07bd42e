/*
 * Entry point the fragment component must implement so Hilt_PinOperationsSuccessFragment can cast
 * the component to it and inject a PinOperationsSuccessFragment.
 */
package com.dorvano.finance.gflogin.ui.security.pin.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PinOperationsSuccessFragment.class
)
@GeneratedEntryPoint
public interface PinOperationsSuccessFragment_GeneratedInjector {
    void inject(PinOperationsSuccessFragment item);
}
