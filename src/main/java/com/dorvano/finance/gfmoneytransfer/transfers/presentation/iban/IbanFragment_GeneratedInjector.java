/*
 * Injection entry point in the fragment component that Hilt_IbanFragment casts its component to
 * when injecting an IbanFragment's members.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IbanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IbanFragment_GeneratedInjector {
  void inject(IbanFragment ibanFragment);
}
