/*
 * Hilt entry point used by the base fragment to inject the custom-maturity-selection fragment.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TDCustomMaturitySelectionFragment.class
)
@GeneratedEntryPoint
public interface TDCustomMaturitySelectionFragment_GeneratedInjector {
  /**
   * Invoked once per instance, guarded by the injected1 flag in the base class.
   */
  void inject(TDCustomMaturitySelectionFragment fragment);
}
