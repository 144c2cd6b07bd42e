/*
 * Entry point in the fragment component; its single method fills the fields of the given result
 * fragment when that fragment's base class calls it.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateCardLimitResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateCardLimitResultFragment_GeneratedInjector {
  void inject(UpdateCardLimitResultFragment updateCardLimitResultFragment);
}
