package com.dorvano.finance.gfbase.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component that Hilt_GFBaseFragment.injectIfNecessary() casts to in order to
 * fill fragment fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GFBaseFragment.class
)
public interface GFBaseFragment_GeneratedInjector {
  void injectGFBaseFragment(GFBaseFragment fragment);
}
