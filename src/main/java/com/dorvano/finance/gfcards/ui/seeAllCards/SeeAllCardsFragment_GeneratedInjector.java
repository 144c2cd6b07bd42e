/*
 * Entry point installed in FragmentComponent; Hilt_SeeAllCardsFragment casts its component to this
 * type and calls injectFragment to fill the fragment's members.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeeAllCardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeeAllCardsFragment_GeneratedInjector {
  void injectFragment(SeeAllCardsFragment seeAllCardsFragment);
}
