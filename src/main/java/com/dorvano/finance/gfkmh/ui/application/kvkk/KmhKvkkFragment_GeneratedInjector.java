/*
 * Entry point installed in the fragment component. Hilt_KmhKvkkFragment casts its component to
 * this type and calls injectFragment to fill the fragment's injected members.
 */
package com.dorvano.finance.gfkmh.ui.application.kvkk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KmhKvkkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhKvkkFragment_GeneratedInjector {
  void injectFragment(KmhKvkkFragment unused);
}
