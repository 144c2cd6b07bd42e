/*
 * Declares the entry point, in the fragment component, that Hilt uses to fill the injected members
 * of a BNPLMasakFragment. Hilt_BNPLMasakFragment invokes it once, on attach.
 */
package com.dorvano.finance.gfbnpl.ui.application.masak;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLMasakFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLMasakFragment_GeneratedInjector {
  void inject(BNPLMasakFragment bNPLMasakFragment);
}
