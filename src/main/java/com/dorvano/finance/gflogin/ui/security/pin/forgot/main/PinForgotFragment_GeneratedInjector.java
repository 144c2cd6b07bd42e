/*
 * Entry point that the fragment component implements; injectIfNecessary in Hilt_PinForgotFragment
 * casts the component to it and calls inject with the fragment.
 */
package com.dorvano.finance.gflogin.ui.security.pin.forgot.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PinForgotFragment.class
)
@GeneratedEntryPoint
public interface PinForgotFragment_GeneratedInjector {
    void inject(PinForgotFragment item);
}
