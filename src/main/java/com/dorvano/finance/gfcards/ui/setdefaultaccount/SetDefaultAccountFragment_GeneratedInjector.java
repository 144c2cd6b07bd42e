/*
 * Entry point installed in FragmentComponent; Hilt_SetDefaultAccountFragment casts its component
 * to this type and calls injectFragment to fill the fragment's injected members.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetDefaultAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetDefaultAccountFragment_GeneratedInjector {
  void injectFragment(SetDefaultAccountFragment setDefaultAccountFragment);
}
