/*
 * Declares the injection hook for the credit card fragment; the fragment component implements it,
 * and the fragment's base class calls it once to fill injected members.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.creditcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveCreditCardApplicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveCreditCardApplicationFragment_GeneratedInjector {
  void injectActiveCreditCardApplicationFragment(
      ActiveCreditCardApplicationFragment activeCreditCardApplicationFragment);
}
