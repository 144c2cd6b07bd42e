/*
 * Declares the entry point, installed in the fragment component, through which Hilt fills the
 * injected members of a BNPLLimitCheckFragment; Hilt_BNPLLimitCheckFragment calls inject on it
 * once, when the fragment attaches.
 */
package com.dorvano.finance.gfbnpl.ui.application.limitcheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLLimitCheckFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLLimitCheckFragment_GeneratedInjector {
  void inject(BNPLLimitCheckFragment bNPLLimitCheckFragment);
}
