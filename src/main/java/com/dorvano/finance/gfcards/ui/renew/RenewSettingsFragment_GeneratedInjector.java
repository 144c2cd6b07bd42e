/*
 * Declares the fragment-component entry point that Hilt_RenewSettingsFragment.injectIfNecessary
 * casts to. Its inject method fills a RenewSettingsFragment's members.
 */
package com.dorvano.finance.gfcards.ui.renew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenewSettingsFragment_GeneratedInjector {
  void inject(RenewSettingsFragment renewSettingsFragment);
}
