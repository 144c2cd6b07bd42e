/*
 * Declares the Hilt entry point that the fragment component exposes to inject a BNPLKvkkFragment.
 * Hilt_BNPLKvkkFragment casts its component to this interface and calls it a single time.
 */
package com.dorvano.finance.gfbnpl.ui.application.kvkk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLKvkkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLKvkkFragment_GeneratedInjector {
  void injectBNPLKvkkFragment(BNPLKvkkFragment bNPLKvkkFragment);
}
