/*
 * Hilt entry point installed in FragmentComponent, so the fragment component cast to this type can
 * inject a MoovTipsOfUsageBottomSheetDialog.
 */
package com.dorvano.getirmoov.feature.home.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MoovTipsOfUsageBottomSheetDialog.class
)
public interface MoovTipsOfUsageBottomSheetDialog_GeneratedInjector {
  void inject(MoovTipsOfUsageBottomSheetDialog moovTipsOfUsageBottomSheetDialog);
}
