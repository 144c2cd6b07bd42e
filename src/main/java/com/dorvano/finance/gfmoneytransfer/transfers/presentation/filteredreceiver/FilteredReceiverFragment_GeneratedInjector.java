/*
 * Hilt entry point, installed in the FragmentComponent, that Hilt_FilteredReceiverFragment uses to
 * inject a FilteredReceiverFragment's fields.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FilteredReceiverFragment.class
)
public interface FilteredReceiverFragment_GeneratedInjector {
  /**
   * Invoked from injectIfNecessary, guarded so it runs once per instance.
   */
  void injectFragment(FilteredReceiverFragment filteredReceiverFragment);
}
