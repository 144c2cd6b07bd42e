/*
 * Declares the inject entry point that the fragment component exposes for
 * LimitPreferencesFragment, reached by casting that component in injectIfNecessary.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LimitPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LimitPreferencesFragment_GeneratedInjector {
  void inject(LimitPreferencesFragment limitPreferencesFragment);
}
