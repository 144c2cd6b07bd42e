/*
 * Declares the fragment-component entry point whose injectFragment method
 * Hilt_TaxiSearchingDialogFragment.inject calls after casting its component to this interface.
 */
package com.dorvano.getirtaxi.feature.taxisearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TaxiSearchingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxiSearchingDialogFragment_GeneratedInjector {
   void injectFragment(TaxiSearchingDialogFragment fragment);
}
