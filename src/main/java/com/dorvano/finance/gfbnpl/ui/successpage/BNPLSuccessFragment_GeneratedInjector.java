/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject a BNPLSuccessFragment.
 */
package com.dorvano.finance.gfbnpl.ui.successpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLSuccessFragment_GeneratedInjector {
  void injectFragment(BNPLSuccessFragment fragment);
}
