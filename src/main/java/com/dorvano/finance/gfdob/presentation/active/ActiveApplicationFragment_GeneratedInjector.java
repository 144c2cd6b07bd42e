/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * ActiveApplicationFragment instance receives its injected fields.
 */
package com.dorvano.finance.gfdob.presentation.active;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveApplicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveApplicationFragment_GeneratedInjector {
  /**
   * Hilt_ActiveApplicationFragment.injectIfNecessary casts the fragment's component to this
   * interface and invokes this method a single time.
   */
  void injectActiveApplicationFragment(ActiveApplicationFragment activeApplicationFragment);
}
