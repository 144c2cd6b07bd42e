/*
 * Declares the hook, installed in Hilt's fragment component, through which the pre-approval
 * fragment gets its fields injected.
 */
package com.dorvano.finance.gfbnpl.ui.application.preapproval;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLPreApprovalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLPreApprovalFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable fields from the fragment component.
   */
  void inject(BNPLPreApprovalFragment bNPLPreApprovalFragment);
}
