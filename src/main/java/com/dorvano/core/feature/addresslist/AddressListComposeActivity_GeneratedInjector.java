/*
 * Declares a Hilt entry point, installed in the activity component, whose single method injects
 * the fields of an AddressListComposeActivity.
 */
package com.dorvano.core.feature.addresslist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AddressListComposeActivity.class
)
public interface AddressListComposeActivity_GeneratedInjector {
  void injectActivity(AddressListComposeActivity activity);
}
