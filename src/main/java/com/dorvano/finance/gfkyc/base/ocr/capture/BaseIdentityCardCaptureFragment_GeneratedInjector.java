/*
 * Entry point installed in the Hilt FragmentComponent;
 * Hilt_BaseIdentityCardCaptureFragment.injectIfNecessary casts the fragment's component to it and
 * calls it to inject BaseIdentityCardCaptureFragment fields.
 */
package com.dorvano.finance.gfkyc.base.ocr.capture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseIdentityCardCaptureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseIdentityCardCaptureFragment_GeneratedInjector {
  void injectBaseIdentityCardCaptureFragment(
      BaseIdentityCardCaptureFragment baseIdentityCardCaptureFragment);
}
