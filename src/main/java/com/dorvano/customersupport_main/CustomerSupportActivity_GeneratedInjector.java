/*
 * Entry point the activity component implements; Hilt_CustomerSupportActivity casts its component
 * to this interface and calls inject to fill the activity's fields.
 */
package com.dorvano.customersupport_main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerSupportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerSupportActivity_GeneratedInjector {
  void inject(CustomerSupportActivity customerSupportActivity);
}
