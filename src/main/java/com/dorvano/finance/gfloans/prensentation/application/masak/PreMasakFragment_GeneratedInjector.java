/*
 * Entry point in the fragment component declaring how PreMasakFragment is injected.
 * Hilt_PreMasakFragment casts the component to this type and calls it once per instance.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreMasakFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreMasakFragment_GeneratedInjector {
  void injectPreMasakFragment(PreMasakFragment preMasakFragment);
}
