/*
 * Hilt entry point, installed in the FragmentComponent, through which
 * Hilt_TransferDashboardEditFragment.injectIfNecessary injects the fragment's fields.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TransferDashboardEditFragment.class
)
public interface TransferDashboardEditFragment_GeneratedInjector {
  /**
   * Called during onAttach, once per instance because of the injected flag.
   */
  void injectFragment(TransferDashboardEditFragment transferDashboardEditFragment);
}
