/*
 * Entry point in the fragment component. Hilt_MoreBottomSheetFragment casts its component to this
 * type and calls the method once to inject the fragment's fields.
 */
package com.dorvano.moov.invoice.impl.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MoreBottomSheetFragment.class
)
public interface MoreBottomSheetFragment_GeneratedInjector {
  void injectMoreBottomSheetFragment(MoreBottomSheetFragment moreBottomSheetFragment);
}
