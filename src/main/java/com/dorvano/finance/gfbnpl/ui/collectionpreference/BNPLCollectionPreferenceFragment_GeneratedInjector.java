/*
 * Hilt entry point in the fragment component. The collection preference fragment's base class
 * casts its component to this type and calls the method to inject itself.
 */
package com.dorvano.finance.gfbnpl.ui.collectionpreference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLCollectionPreferenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLCollectionPreferenceFragment_GeneratedInjector {
  void injectCollectionPreferenceFragment(BNPLCollectionPreferenceFragment fragment);
}
