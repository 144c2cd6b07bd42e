/*
 * Declares the entry point, installed in the fragment component, that injectIfNecessary reaches
 * through generatedComponent() to fill the fields of a
 * MissingPartsIdentityCardCaptureSuccessFragment.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MissingPartsIdentityCardCaptureSuccessFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MissingPartsIdentityCardCaptureSuccessFragment_GeneratedInjector {
  void injectFragment(MissingPartsIdentityCardCaptureSuccessFragment fragment);
}
