/*
 * Declares the activity-scoped Hilt entry point that injects fields into a GFAddressListActivity.
 * Hilt_GFAddressListActivity casts its component to this interface and calls it once per instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GFAddressListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GFAddressListActivity_GeneratedInjector {
  void injectGFAddressListActivity(GFAddressListActivity gFAddressListActivity);
}
