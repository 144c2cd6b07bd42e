/*
 * Declares the Hilt entry point that the fragment component exposes to inject a BNPLInputFragment.
 * The fragment's Hilt base class casts its component to this interface and calls it once.
 */
package com.dorvano.finance.gfbnpl.ui.application.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLInputFragment_GeneratedInjector {
  void injectBNPLInputFragment(BNPLInputFragment bNPLInputFragment);
}
