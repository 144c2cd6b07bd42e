/*
 * Hilt entry point, installed in the fragment component, whose inject method fills the dependency
 * fields of a CreditCardConfirmationFragment when the fragment attaches.
 */
package com.dorvano.finance.gfdob.presentation.cardconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditCardConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditCardConfirmationFragment_GeneratedInjector {
  void inject(CreditCardConfirmationFragment creditCardConfirmationFragment);
}
