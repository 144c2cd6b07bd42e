/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a GFAddAddressWithComposeMapFragment instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = GFAddAddressWithComposeMapFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GFAddAddressWithComposeMapFragment_GeneratedInjector {
    void inject(GFAddAddressWithComposeMapFragment gfAddAddressWithMapFragment);
}
