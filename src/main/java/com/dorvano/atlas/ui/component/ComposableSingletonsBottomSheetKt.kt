/*
 * Holds two composable lambdas as fixed values. Each calls its own preview function, and both of
 * those functions draw only the bottom sheet drag handle.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBottomSheetKt {
  val bottomSheetLambda1: @Composable () -> Unit =
    @Composable {
      ComposableSingletonsBottomSheetKt1.defaultSheetPreview()
    }

  val bottomSheetLambda2: @Composable () -> Unit =
    @Composable {
      ComposableSingletonsBottomSheetKt2.contentSheetPreview()
    }
}
