/*
 * Entry point in the activity component through which Hilt injects the fields of a
 * MoovQRScannerActivity. Hilt_MoovQRScannerActivity casts its component to this type and calls the
 * single method.
 */
package com.dorvano.getirmoov.feature.checkout.qrscanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MoovQRScannerActivity.class
)
@GeneratedEntryPoint
public interface MoovQRScannerActivity_GeneratedInjector {
  void injectMoovQRScannerActivity(MoovQRScannerActivity moovQRScannerActivity);
}
