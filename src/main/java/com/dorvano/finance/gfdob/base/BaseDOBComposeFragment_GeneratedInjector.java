/*
 * Declares the entry point through which the fragment component injects BaseDOBComposeFragment, so
 * its fields are filled during attach.
 */
package com.dorvano.finance.gfdob.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseDOBComposeFragment.class
)
@GeneratedEntryPoint
public interface BaseDOBComposeFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, from Hilt_BaseDOBComposeFragment.injectIfNecessary.
   */
  void inject(BaseDOBComposeFragment baseDOBComposeFragment);
}
