/*
 * Declares the entry point the fragment component implements to inject fields of
 * AddressSelectionBottomSheetFragment. Hilt_AddressSelectionBottomSheetFragment.inject casts its
 * component to this interface and calls inject once per fragment.
 */
package com.dorvano.core.feature.addresslist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressSelectionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressSelectionBottomSheetFragment_GeneratedInjector {
  void inject(AddressSelectionBottomSheetFragment addressSelectionBottomSheetFragment);
}
