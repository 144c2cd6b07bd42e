/*
 * Entry point that the fragment component uses to fill MissingPartsIdentityCardCaptureFragment's
 * members; the base fragment calls injectFragment once, on first attach.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MissingPartsIdentityCardCaptureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MissingPartsIdentityCardCaptureFragment_GeneratedInjector {
  void injectFragment(MissingPartsIdentityCardCaptureFragment fragment);
}
