/*
 * Entry point in the fragment component with one method that fills MasakFragment's injected
 * fields. Hilt_MasakFragment casts the component to this type and calls it once per instance.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasakFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MasakFragment_GeneratedInjector {
  void injectMasakFragment(MasakFragment masakFragment);
}
