/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a GFAddressInfoFragment instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = GFAddressInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GFAddressInfoFragment_GeneratedInjector {
    void inject(GFAddressInfoFragment gfAddressInfoFragment);
}
