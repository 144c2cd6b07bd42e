/*
 * Entry point in the fragment component that Hilt_DigitalPassbookFragment casts its component to;
 * injectFragment fills the digital passbook fragment's injected members.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalPassbookFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalPassbookFragment_GeneratedInjector {
  void injectFragment(DigitalPassbookFragment digitalPassbookFragment);
}
