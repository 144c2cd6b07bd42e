package com.dorvano.finance.gfbase.ui.fragment.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component that Hilt_GFBaseSheetFragment.injectIfNecessary() casts to in order
 * to fill sheet fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GFBaseSheetFragment.class
)
public interface GFBaseSheetFragment_GeneratedInjector {
  void injectGFBaseSheetFragment(GFBaseSheetFragment fragment);
}
