/*
 * Entry point in the fragment component that the Hilt base class uses to inject
 * RegisteredReceiverChangeFragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RegisteredReceiverChangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisteredReceiverChangeFragment_GeneratedInjector {
    /**
     * Injects the fragment's members from the fragment component. injectIfNecessary calls it once
     * per fragment.
     */
    void injectFragment(RegisteredReceiverChangeFragment registeredReceiverChangeFragment);
}
