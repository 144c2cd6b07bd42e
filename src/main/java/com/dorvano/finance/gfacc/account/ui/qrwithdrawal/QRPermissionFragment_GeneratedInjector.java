/*
 * Entry point in the fragment component: Hilt_QRPermissionFragment casts its component to this
 * type and calls injectQRPermissionFragment to fill the fragment's injected fields.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRPermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRPermissionFragment_GeneratedInjector {
    void injectQRPermissionFragment(QRPermissionFragment qRPermissionFragment);
}
