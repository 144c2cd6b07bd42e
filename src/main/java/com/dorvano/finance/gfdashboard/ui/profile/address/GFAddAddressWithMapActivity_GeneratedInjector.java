/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects dependencies into a GFAddAddressWithMapActivity instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = GFAddAddressWithMapActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface GFAddAddressWithMapActivity_GeneratedInjector {
    void inject(GFAddAddressWithMapActivity gfAddAddressWithMapActivity);
}
