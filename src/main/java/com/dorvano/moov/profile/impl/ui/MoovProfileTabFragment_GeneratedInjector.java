/*
 * Entry point in the fragment component whose single method fills a MoovProfileTabFragment's
 * fields; the base fragment casts its component to this type to call it.
 */
package com.dorvano.moov.profile.impl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovProfileTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovProfileTabFragment_GeneratedInjector {
  void injectMoovProfileTabFragment(MoovProfileTabFragment moovProfileTabFragment);
}
