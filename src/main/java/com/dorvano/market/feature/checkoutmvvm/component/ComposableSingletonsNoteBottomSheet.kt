/*
 * Holds two reusable composable lambdas for a bottom sheet: a drag handle in the theme's
 * drag-handle color and a circular close icon.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R

public object ComposableSingletonsNoteBottomSheet {
  /**
   * The opt-in is required because BottomSheetDefaults.DragHandle is experimental Material3 API.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  public val `bottomSheetContent`: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(
            color = AtlasTheme.colors.dragHandle
        )
    }
  
  /**
   * Color.Unspecified applies no tint, so the drawable keeps its own colors.
   */
  public val `closeIconContent`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_circle_close),
            contentDescription = "",
            tint = Color.Unspecified
        )
    }
}
