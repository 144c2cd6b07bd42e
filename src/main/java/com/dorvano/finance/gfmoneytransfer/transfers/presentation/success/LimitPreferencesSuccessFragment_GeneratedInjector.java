/*
 * Entry point in the FragmentComponent. Hilt_LimitPreferencesSuccessFragment casts the component
 * to this interface in injectIfNecessary and calls its method once to inject the fragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LimitPreferencesSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LimitPreferencesSuccessFragment_GeneratedInjector {
  void injectLimitPreferencesSuccessFragment(LimitPreferencesSuccessFragment limitPreferencesSuccessFragment);
}
