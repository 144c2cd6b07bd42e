/*
 * Entry point that Hilt's fragment component implements to inject FinanceBottomSheetDialog;
 * Hilt_FinanceBottomSheetDialog casts its component to this interface and calls inject.
 */
package com.dorvano.finance.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FinanceBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinanceBottomSheetDialog_GeneratedInjector {
  void inject(FinanceBottomSheetDialog fragment);
}
