/*
 * Declares the injection entry point that the fragment component uses to fill a
 * BNPLSettingsFragment's fields.
 */
package com.dorvano.finance.gfbnpl.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLSettingsFragment_GeneratedInjector {
  /**
   * Called once per fragment, from Hilt_BNPLSettingsFragment.injectIfNecessary.
   */
  void inject(BNPLSettingsFragment bNPLSettingsFragment);
}
