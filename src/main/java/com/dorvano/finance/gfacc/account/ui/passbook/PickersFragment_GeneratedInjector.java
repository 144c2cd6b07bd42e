/*
 * Declares the fragment-level injection entry point: installed in FragmentComponent, its inject
 * method supplies a PickersFragment's injected members.
 */
package com.dorvano.finance.gfacc.account.ui.passbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickersFragment_GeneratedInjector {
  void inject(PickersFragment pickersFragment);
}
