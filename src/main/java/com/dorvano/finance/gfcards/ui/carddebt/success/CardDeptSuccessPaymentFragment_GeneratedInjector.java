/*
 * Entry point in the fragment component that the success fragment's base class calls to have the
 * component fill its injected fields.
 */
package com.dorvano.finance.gfcards.ui.carddebt.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardDeptSuccessPaymentFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CardDeptSuccessPaymentFragment_GeneratedInjector {
  /**
   * Reached only through the base class's injected flag, so each success fragment instance is
   * filled once.
   */
  void inject(CardDeptSuccessPaymentFragment cardDeptSuccessPaymentFragment);
}
