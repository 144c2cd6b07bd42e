/*
 * Entry point installed in the fragment component. Hilt_LocationPickerFragment casts its component
 * to this interface and calls the method to fill the fragment's injected fields.
 */
package com.dorvano.moov.invoice.impl.presentation.location_picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LocationPickerFragment.class
)
public interface LocationPickerFragment_GeneratedInjector {
  void injectLocationPickerFragment(LocationPickerFragment locationPickerFragment);
}
