/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_QRCameraPermissionFragment casts its
 * component to this type and calls the one method to inject the fragment's fields.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QRCameraPermissionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRCameraPermissionFragment_GeneratedInjector {
    void injectQRCameraPermissionFragment(QRCameraPermissionFragment qRCameraPermissionFragment);
}
