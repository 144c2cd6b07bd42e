/*
 * Declares the injection entry point that a fragment-scoped Hilt component implements, so
 * Hilt_DobOcrFragment can cast its component here and inject DobOcrFragment.
 */
package com.dorvano.finance.gfkyc.dob.ui.ocr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DobOcrFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DobOcrFragment_GeneratedInjector {
  void inject(DobOcrFragment dobOcrFragment);
}
