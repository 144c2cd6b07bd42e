/*
 * Declares the entry point that the fragment component uses to inject a CardAccountCheckFragment's
 * fields; because it is installed in FragmentComponent, that component implements it.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardAccountCheckFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardAccountCheckFragment_GeneratedInjector {
  void injectCardAccountCheckFragment(CardAccountCheckFragment cardAccountCheckFragment);
}
