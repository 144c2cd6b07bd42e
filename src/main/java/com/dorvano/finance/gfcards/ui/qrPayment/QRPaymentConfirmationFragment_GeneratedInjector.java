/*
 * Declares an entry point, installed in the Hilt fragment component, through which that component
 * fills the injectable members of a QRPaymentConfirmationFragment when inject is called.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRPaymentConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRPaymentConfirmationFragment_GeneratedInjector {
  void inject(QRPaymentConfirmationFragment qRPaymentConfirmationFragment);
}
