/*
 * Declares the entry point, installed in Hilt's fragment component, that
 * Hilt_ArtisanProductFragment.inject casts its component to so that it can inject an
 * ArtisanProductFragment.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanProductFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ArtisanProductFragment_GeneratedInjector {
  void injectArtisanProductFragment(ArtisanProductFragment unsafeCasted);
}
