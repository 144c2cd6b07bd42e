/*
 * Declares the fragment-component entry point that Hilt_CreditCardLimitFragment casts its
 * component to, calling inject once per fragment, guarded by its injected flag.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = CreditCardLimitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditCardLimitFragment_GeneratedInjector {
  void inject(CreditCardLimitFragment fragment);
}
