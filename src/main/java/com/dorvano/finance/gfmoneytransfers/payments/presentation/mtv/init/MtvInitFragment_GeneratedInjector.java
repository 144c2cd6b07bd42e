/*
 * Entry point in the fragment component. Hilt_MtvInitFragment casts the component to this
 * interface to inject an MtvInitFragment's fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MtvInitFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MtvInitFragment_GeneratedInjector {
  void injectMtvInitFragment(MtvInitFragment mtvInitFragment);
}
