/*
 * Entry point in the fragment component that the payment fragment's base class calls to have its
 * injected fields filled.
 */
package com.dorvano.finance.gfcards.ui.carddebt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardDeptPaymentFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CardDeptPaymentFragment_GeneratedInjector {
  /**
   * Called only behind the base class's injected flag, so each fragment instance is injected once.
   */
  void inject(CardDeptPaymentFragment cardDeptPaymentFragment);
}
