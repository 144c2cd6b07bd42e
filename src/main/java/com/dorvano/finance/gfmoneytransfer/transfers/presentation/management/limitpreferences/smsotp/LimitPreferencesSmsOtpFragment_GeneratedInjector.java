/*
 * Entry point in FragmentComponent. Hilt_LimitPreferencesSmsOtpFragment casts its component to
 * this interface and calls injectFragment so the fragment's injected fields get filled.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LimitPreferencesSmsOtpFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LimitPreferencesSmsOtpFragment_GeneratedInjector {
  void injectFragment(LimitPreferencesSmsOtpFragment limitPreferencesSmsOtpFragment);
}
