/*
 * Entry point, installed in the fragment component, that
 * Hilt_TransferDashboardFragment.injectIfNecessary casts the component to before calling
 * injectFragment with the fragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TransferDashboardFragment.class)
@GeneratedEntryPoint
public interface TransferDashboardFragment_GeneratedInjector {
    void injectFragment(TransferDashboardFragment transferDashboardFragment);
}
