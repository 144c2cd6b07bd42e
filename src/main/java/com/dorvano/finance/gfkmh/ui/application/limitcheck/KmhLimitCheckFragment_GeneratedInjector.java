/*
 * Entry point installed in the fragment component. Hilt_KmhLimitCheckFragment casts its component
 * to this type and calls injectFragment to fill the fragment's injected members.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KmhLimitCheckFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhLimitCheckFragment_GeneratedInjector {
  void injectFragment(KmhLimitCheckFragment unused);
}
