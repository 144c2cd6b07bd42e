/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * fields of a DobBNPLFragment once that fragment's component exists.
 */
package com.dorvano.finance.gfdob.presentation.common.bnpl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DobBNPLFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DobBNPLFragment_GeneratedInjector {
  void injectDobBNPLFragment(DobBNPLFragment dobBNPLFragment);
}
