/*
 * Entry point in the fragment component; Hilt_KmhLimitUpdateFragment casts its component to this
 * type and calls the method to fill the fragment's injected members.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = KmhLimitUpdateFragment.class)
@GeneratedEntryPoint
public interface KmhLimitUpdateFragment_GeneratedInjector {
  void injectKmhLimitUpdateFragment(KmhLimitUpdateFragment kmhLimitUpdateFragment);
}
