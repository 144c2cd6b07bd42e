/*
 * Hilt entry point in FragmentComponent. Hilt_KmhDetailFragment casts its component to this type
 * and calls the single method to fill in KmhDetailFragment's fields.
 */
package com.dorvano.finance.gfkmh.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KmhDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhDetailFragment_GeneratedInjector {
  void injectKmhDetailFragment(KmhDetailFragment kmhDetailFragment);
}
