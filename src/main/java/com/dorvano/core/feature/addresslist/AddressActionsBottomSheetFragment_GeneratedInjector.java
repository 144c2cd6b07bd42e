/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects
 * the fields of an AddressActionsBottomSheetFragment.
 */
package com.dorvano.core.feature.addresslist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddressActionsBottomSheetFragment.class
)
public interface AddressActionsBottomSheetFragment_GeneratedInjector {
  void injectFragment(AddressActionsBottomSheetFragment fragment);
}
