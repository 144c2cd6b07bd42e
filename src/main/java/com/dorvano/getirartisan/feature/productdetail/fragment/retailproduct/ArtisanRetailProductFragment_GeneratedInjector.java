/*
 * Entry point in the fragment component. The retail product fragment's Hilt base class casts its
 * component to this interface and calls it once on the first attach to inject fields.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanRetailProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanRetailProductFragment_GeneratedInjector {
  void injectFragment(ArtisanRetailProductFragment artisanRetailProductFragment);
}
