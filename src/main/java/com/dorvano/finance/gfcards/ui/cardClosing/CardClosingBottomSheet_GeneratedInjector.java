/*
 * Declares the Hilt entry point that the fragment component implements, so the card-closing bottom
 * sheet can ask that component to fill its injected fields.
 */
package com.dorvano.finance.gfcards.ui.cardClosing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CardClosingBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardClosingBottomSheet_GeneratedInjector {
  void inject(CardClosingBottomSheet cardClosingBottomSheet);

}
