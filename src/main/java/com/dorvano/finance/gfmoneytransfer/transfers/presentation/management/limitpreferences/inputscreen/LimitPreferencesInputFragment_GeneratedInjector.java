/*
 * Entry point installed in FragmentComponent. Hilt_LimitPreferencesInputFragment casts its
 * component to this type and calls injectFragment to fill the fragment's injected fields.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LimitPreferencesInputFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LimitPreferencesInputFragment_GeneratedInjector {
  void injectFragment(LimitPreferencesInputFragment limitPreferencesInputFragment);
}
