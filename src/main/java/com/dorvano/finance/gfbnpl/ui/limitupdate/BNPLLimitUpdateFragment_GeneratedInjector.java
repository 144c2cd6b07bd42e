/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the injected fields of a BNPLLimitUpdateFragment when its attach path calls it.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLLimitUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLLimitUpdateFragment_GeneratedInjector {
  void inject(BNPLLimitUpdateFragment bnplLimitUpdateFragment);
}
