/*
 * Declares a Hilt entry point in the fragment component whose inject method fills a
 * CreditCardSettingsFragment's injected members from that component.
 */
package com.dorvano.finance.gfdob.presentation.cardsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditCardSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditCardSettingsFragment_GeneratedInjector {
  void inject(CreditCardSettingsFragment creditCardSettingsFragment);
}
