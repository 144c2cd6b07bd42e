/*
 * Declares the Hilt entry point, installed in FragmentComponent, that lets the fragment component
 * inject QRSharingFragment's members through injectFragment.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRSharingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRSharingFragment_GeneratedInjector {
  void injectFragment(QRSharingFragment qRSharingFragment);
}
