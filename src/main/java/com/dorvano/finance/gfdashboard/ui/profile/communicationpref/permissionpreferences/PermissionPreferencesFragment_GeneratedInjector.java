/*
 * Fragment-component entry point used to inject a PermissionPreferencesFragment's fields.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionPreferencesFragment_GeneratedInjector {
  /**
   * Called from Hilt_PermissionPreferencesFragment.injectIfNecessary, once the wrapper context
   * exists.
   */
  void inject(PermissionPreferencesFragment permissionPreferencesFragment);
}
