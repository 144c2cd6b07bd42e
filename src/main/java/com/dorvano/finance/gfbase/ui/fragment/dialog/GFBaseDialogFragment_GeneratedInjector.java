/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method sets the
 * injected fields of a GFBaseDialogFragment.
 */
package com.dorvano.finance.gfbase.ui.fragment.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link GFBaseDialogFragment}.
 */
@OriginatingElement(
    topLevelClass = GFBaseDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GFBaseDialogFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from Hilt_GFBaseDialogFragment.inject.
   */
  void injectGFBaseDialogFragment(GFBaseDialogFragment fragment);
}
