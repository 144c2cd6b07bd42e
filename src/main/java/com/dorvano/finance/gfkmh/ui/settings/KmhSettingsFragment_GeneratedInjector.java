/*
 * Fragment-component entry point; Hilt_KmhSettingsFragment casts its component to this type and
 * calls the method to inject the fragment.
 */
package com.dorvano.finance.gfkmh.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = KmhSettingsFragment.class)
@GeneratedEntryPoint
public interface KmhSettingsFragment_GeneratedInjector {
  void injectKmhSettingsFragment(KmhSettingsFragment kmhSettingsFragment);
}
