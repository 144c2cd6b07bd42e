/*
 * Declares the injection entry point that the fragment component uses to fill a
 * BNPLPaymentFragment's fields.
 */
package com.dorvano.finance.gfbnpl.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLPaymentFragment_GeneratedInjector {
  /**
   * Called once per fragment, from Hilt_BNPLPaymentFragment.injectIfNecessary.
   */
  void inject(BNPLPaymentFragment bNPLPaymentFragment);
}
