/*
 * Declares the entry point through which the fragment component fills the result fragment's
 * injected fields. Hilt_ArtisanCreateReturnRequestResultFragment casts its component to this
 * interface and calls injectResultFragment once, on its first attach.
 */
package com.dorvano.local.returnorder.ui.fragment.demandresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanCreateReturnRequestResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanCreateReturnRequestResultFragment_GeneratedInjector {
  void injectResultFragment(ArtisanCreateReturnRequestResultFragment artisanCreateReturnRequestResultFragment);
}
