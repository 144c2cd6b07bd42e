/*
 * Entry point installed in Hilt's FragmentComponent. Its inject method fills
 * FreshProductPickerBottomSheet's injected members, and Hilt_FreshProductPickerBottomSheet invokes
 * it a single time after attach.
 */
package com.dorvano.market.feature.freshproductpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreshProductPickerBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreshProductPickerBottomSheet_GeneratedInjector {
  void inject(FreshProductPickerBottomSheet freshProductPickerBottomSheet);
}
