/*
 * Fragment-component entry point used by Hilt_DigitalSlipViewFragment.injectIfNecessary to inject
 * the members of DigitalSlipViewFragment, once per fragment instance.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalSlipViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalSlipViewFragment_GeneratedInjector {
  void injectDigitalSlipViewFragment(DigitalSlipViewFragment unsafeCasted);
}
