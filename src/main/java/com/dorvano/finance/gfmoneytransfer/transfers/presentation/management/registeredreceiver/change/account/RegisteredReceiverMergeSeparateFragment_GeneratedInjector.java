/*
 * Entry point installed in the fragment component, through which the Hilt base class injects
 * RegisteredReceiverMergeSeparateFragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RegisteredReceiverMergeSeparateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisteredReceiverMergeSeparateFragment_GeneratedInjector {
    /**
     * Fills the fragment's injected members from the fragment component. injectIfNecessary calls
     * it at most once per fragment.
     */
    void injectFragment(RegisteredReceiverMergeSeparateFragment registeredReceiverMergeSeparateFragment);
}
