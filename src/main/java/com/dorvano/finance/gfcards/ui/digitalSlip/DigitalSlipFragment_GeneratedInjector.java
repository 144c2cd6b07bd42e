/*
 * Entry point on the fragment component whose method performs member injection into
 * DigitalSlipFragment; Hilt_DigitalSlipFragment reaches it by casting its component.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalSlipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalSlipFragment_GeneratedInjector {
  void injectDigitalSlipFragment(DigitalSlipFragment unsafeCasted);
}
