/*
 * Declares the Hilt entry point, installed in the fragment component, that the fragment base class
 * in this package uses to fill the create-return fragment's injected fields.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanCreateReturnRequestCreateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanCreateReturnRequestCreateFragment_GeneratedInjector {
  /**
   * Called from inject() once per fragment instance, after the component manager has produced the
   * component.
   */
  void injectArtisanCreateReturnRequestCreateFragment(
      ArtisanCreateReturnRequestCreateFragment artisanCreateReturnRequestCreateFragment);
}
