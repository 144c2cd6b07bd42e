/*
 * Declares the entry point through which the fragment component fills the summary fragment's
 * injected fields. Hilt_ArtisanCreateReturnRequestSummaryFragment casts its component to this
 * interface and calls injectSummaryFragment once, on its first attach.
 */
package com.dorvano.local.returnorder.ui.fragment.demandsummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanCreateReturnRequestSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanCreateReturnRequestSummaryFragment_GeneratedInjector {
  void injectSummaryFragment(
      ArtisanCreateReturnRequestSummaryFragment artisanCreateReturnRequestSummaryFragment);
}
