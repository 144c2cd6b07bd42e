/*
 * Entry point in the Hilt FragmentComponent; Hilt_OcrBaseFragment.injectIfNecessary casts the
 * fragment's component to it and calls injectOcrBaseFragment once per fragment instance.
 */
package com.dorvano.finance.gfkyc.base.ocr.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OcrBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OcrBaseFragment_GeneratedInjector {
  void injectOcrBaseFragment(OcrBaseFragment ocrBaseFragment);
}
