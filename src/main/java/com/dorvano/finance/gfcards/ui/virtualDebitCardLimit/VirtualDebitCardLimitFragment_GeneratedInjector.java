/*
 * Entry point installed in the fragment component, through which the card limit fragment's
 * injectIfNecessary fills that fragment's fields.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VirtualDebitCardLimitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VirtualDebitCardLimitFragment_GeneratedInjector {
  void inject(VirtualDebitCardLimitFragment virtualDebitCardLimitFragment);
}
