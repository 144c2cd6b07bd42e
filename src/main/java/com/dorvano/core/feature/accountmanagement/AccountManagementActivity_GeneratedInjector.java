/*
 * Hilt entry point in ActivityComponent. Hilt_AccountManagementActivity casts its component to
 * this interface and calls the method behind its injected flag to inject the activity.
 */
package com.dorvano.core.feature.accountmanagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountManagementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountManagementActivity_GeneratedInjector {
  void injectAccountManagementActivity(
      AccountManagementActivity accountManagementActivity);
}
