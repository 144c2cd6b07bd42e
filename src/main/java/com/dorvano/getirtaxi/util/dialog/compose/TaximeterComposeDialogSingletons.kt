/*
 * Holds two composable lambdas that call taximeterComposeDialog with the rate and extra-fee
 * buttons hidden and the same background; they differ only in isButtonsEnabled.
 */
package com.dorvano.getirtaxi.util.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.atlas.AtlasTheme

internal object TaximeterComposeDialogSingletons {
  @JvmField
  val `lambda-1`: @Composable () -> Unit = {
      taximeterComposeDialog(
          shouldShowRateButton = false, shouldShowExtraFeesButton = false,
          isButtonsEnabled = false, modifier = Modifier.background(color = AtlasTheme.colors.background)
      )
  }

  /**
   * Matches lambda-1 except that isButtonsEnabled is true, which gives the enabled-button variant.
   */
  @JvmField
  val `lambda-2`: @Composable () -> Unit = {
      taximeterComposeDialog(
          shouldShowRateButton = false, shouldShowExtraFeesButton = false,
          isButtonsEnabled = true, modifier = Modifier.background(color = AtlasTheme.colors.background)
      )
  }
}
