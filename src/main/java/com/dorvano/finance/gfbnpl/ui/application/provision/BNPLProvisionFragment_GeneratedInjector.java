/*
 * Declares the hook, installed in Hilt's fragment component, through which the provision fragment
 * gets its fields injected.
 */
package com.dorvano.finance.gfbnpl.ui.application.provision;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLProvisionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLProvisionFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable fields from the fragment component.
   */
  void inject(BNPLProvisionFragment bNPLProvisionFragment);
}
