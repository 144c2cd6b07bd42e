/*
 * Hilt entry point installed in FragmentComponent. Hilt_KmhClosureFragment casts its component to
 * this type and calls the single method to inject the fragment's fields.
 */
package com.dorvano.finance.gfkmh.ui.closure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KmhClosureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhClosureFragment_GeneratedInjector {
  void injectKmhClosureFragment(KmhClosureFragment kmhClosureFragment);
}
