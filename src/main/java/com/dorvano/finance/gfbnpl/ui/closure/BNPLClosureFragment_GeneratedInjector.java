/*
 * Hilt entry point in the fragment component. The closure fragment's base class casts its
 * component to this type and calls the method to inject itself.
 */
package com.dorvano.finance.gfbnpl.ui.closure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLClosureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLClosureFragment_GeneratedInjector {
  void injectClosureFragment(BNPLClosureFragment fragment);
}
