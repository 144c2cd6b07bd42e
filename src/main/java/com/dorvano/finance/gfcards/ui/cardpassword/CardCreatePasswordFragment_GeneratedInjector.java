/*
 * Hilt entry point installed in the fragment component;
 * Hilt_CardCreatePasswordFragment.injectIfNecessary casts the fragment's component to this
 * interface and calls injectFragment, at most once per fragment instance.
 */
package com.dorvano.finance.gfcards.ui.cardpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardCreatePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardCreatePasswordFragment_GeneratedInjector {
  void injectFragment(CardCreatePasswordFragment fragment);
}
