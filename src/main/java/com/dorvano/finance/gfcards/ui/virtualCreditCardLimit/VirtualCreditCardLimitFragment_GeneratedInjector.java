/*
 * Entry point installed in the fragment component. The base fragment casts the component to this
 * interface and calls inject to fill this fragment's fields.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VirtualCreditCardLimitFragment.class
)
public interface VirtualCreditCardLimitFragment_GeneratedInjector {
  void inject(VirtualCreditCardLimitFragment virtualCreditCardLimitFragment);
}
