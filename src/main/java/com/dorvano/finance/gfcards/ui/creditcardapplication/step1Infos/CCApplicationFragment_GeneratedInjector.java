/*
 * Entry point in the fragment component. The step-one application fragment's Hilt base class casts
 * its component to this interface to inject that fragment.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CCApplicationFragment.class
)
public interface CCApplicationFragment_GeneratedInjector {
  void injectCCApplicationFragment(CCApplicationFragment cCApplicationFragment);
}
