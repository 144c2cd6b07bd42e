/*
 * Entry point in the fragment component. Hilt_QRWithdrawalFragment casts its component to it and
 * calls injectQRWithdrawalFragment to fill a QRWithdrawalFragment's injected fields.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRWithdrawalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRWithdrawalFragment_GeneratedInjector {
    void injectQRWithdrawalFragment(QRWithdrawalFragment qRWithdrawalFragment);
}
