/*
 * Declares the entry point that Hilt's fragment component implements, which lets the dialog base
 * class cast its component and fill the dialog's fields.
 */
package com.dorvano.table.profile.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject the members of {@link
 * com.dorvano.table.profile.dialog.PreviousOrdersBottomSheetDialog}.
 */
@OriginatingElement(
    topLevelClass = PreviousOrdersBottomSheetDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PreviousOrdersBottomSheetDialog_GeneratedInjector {
  /**
   * Called from Hilt_PreviousOrdersBottomSheetDialog.inject, at most once per dialog instance.
   */
  void injectDialog(PreviousOrdersBottomSheetDialog previousOrdersBottomSheetDialog);
}
