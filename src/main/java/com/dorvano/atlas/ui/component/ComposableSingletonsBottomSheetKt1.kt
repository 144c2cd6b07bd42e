/*
 * Draws the bottom sheet default drag handle by itself, with no parameters or state.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import com.dorvano.atlas.ui.component.bottomsheet.BottomSheetDefaults

internal object ComposableSingletonsBottomSheetKt1 {
  @Composable
  fun defaultSheetPreview() {
    BottomSheetDefaults.DragHandle()
  }
}
