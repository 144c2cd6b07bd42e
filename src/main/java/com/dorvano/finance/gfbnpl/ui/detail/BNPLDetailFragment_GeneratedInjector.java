/*
 * Declares the one inject method that the fragment component must offer, so a BNPLDetailFragment
 * can be handed to that component and have its fields filled.
 */
package com.dorvano.finance.gfbnpl.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLDetailFragment_GeneratedInjector {
  void inject(BNPLDetailFragment bnplDetailFragment);
}
