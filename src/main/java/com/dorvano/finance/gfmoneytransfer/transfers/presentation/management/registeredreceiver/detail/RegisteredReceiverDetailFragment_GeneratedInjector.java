/*
 * Entry point in the FragmentComponent. Hilt_RegisteredReceiverDetailFragment.injectIfNecessary
 * casts the fragment's component to this interface and calls its one method to fill the fragment's
 * fields.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisteredReceiverDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisteredReceiverDetailFragment_GeneratedInjector {
  void injectRegisteredReceiverDetailFragment(RegisteredReceiverDetailFragment registeredReceiverDetailFragment);
}
