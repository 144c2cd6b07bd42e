/*
 * Declares the entry point, installed in FragmentComponent, whose injectFragment fills in a
 * CardsSuccessPageFragment's dependencies. Hilt_CardsSuccessPageFragment.inject() reaches it by
 * casting the fragment's component.
 */
package com.dorvano.finance.gfcards.ui.successPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardsSuccessPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardsSuccessPageFragment_GeneratedInjector {
  void injectFragment(CardsSuccessPageFragment cardsSuccessPageFragment);
}
