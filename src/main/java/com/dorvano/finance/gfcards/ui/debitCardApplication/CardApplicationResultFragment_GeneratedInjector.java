/*
 * Entry point in FragmentComponent. Casting the fragment's component to this interface and calling
 * injectFragment fills CardApplicationResultFragment's injected members.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardApplicationResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardApplicationResultFragment_GeneratedInjector {
  void injectFragment(CardApplicationResultFragment fragment);
}
