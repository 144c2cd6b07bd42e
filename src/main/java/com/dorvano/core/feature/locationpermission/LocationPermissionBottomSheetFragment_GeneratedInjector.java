/*
 * Injection entry point installed in FragmentComponent, so the fragment component implements it
 * and Hilt_LocationPermissionBottomSheetFragment can cast its component to this type to inject the
 * bottom sheet.
 */
package com.dorvano.core.feature.locationpermission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPermissionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationPermissionBottomSheetFragment_GeneratedInjector {
  void injectLocationPermissionBottomSheetFragment(
      LocationPermissionBottomSheetFragment locationPermissionBottomSheetFragment);
}
