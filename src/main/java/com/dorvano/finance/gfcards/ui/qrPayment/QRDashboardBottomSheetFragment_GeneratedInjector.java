/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_QRDashboardBottomSheetFragment casts its
 * component to this type and calls the single method to inject the bottom sheet's fields.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QRDashboardBottomSheetFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRDashboardBottomSheetFragment_GeneratedInjector {
    void injectQRDashboardBottomSheetFragment(QRDashboardBottomSheetFragment qRDashboardBottomSheetFragment);
}
