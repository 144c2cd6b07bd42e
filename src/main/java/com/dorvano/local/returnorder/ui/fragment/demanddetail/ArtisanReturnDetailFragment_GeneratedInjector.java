/*
 * Declares the fragment-component entry point through which the detail fragment's base class asks
 * Hilt to fill the ArtisanReturnDetailFragment fields.
 */
package com.dorvano.local.returnorder.ui.fragment.demanddetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanReturnDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanReturnDetailFragment_GeneratedInjector {
  /**
   * Invoked only by inject(), and guarded there so it runs once per fragment.
   */
  void injectArtisanReturnDetailFragment(ArtisanReturnDetailFragment artisanReturnDetailFragment);
}
