/*
 * Draws the same default bottom sheet drag handle, separately from the other sheet preview.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import com.dorvano.atlas.ui.component.bottomsheet.BottomSheetDefaults

internal object ComposableSingletonsBottomSheetKt2 {
  @Composable
  fun contentSheetPreview() {
    BottomSheetDefaults.DragHandle()
  }
}
