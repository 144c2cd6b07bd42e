/*
 * Hilt entry point in the fragment component whose one method injects a CardSettingsFragment;
 * Hilt_CardSettingsFragment.injectIfNecessary reaches it by casting the fragment's component.
 */
package com.dorvano.finance.gfcards.ui.cardsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardSettingsFragment_GeneratedInjector {
  void injectFragment(CardSettingsFragment fragment);
}
