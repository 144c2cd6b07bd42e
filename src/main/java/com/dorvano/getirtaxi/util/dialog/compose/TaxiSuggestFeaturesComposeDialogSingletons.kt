/*
 * Holds a composable lambda that renders TaxiSuggestFeaturesComposeDialog. The dialog gets a
 * SuggestFeaturesBottomSheet state built from sample pre-tip content and a three-argument
 * selection callback that ignores its input.
 */
package com.dorvano.getirtaxi.util.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirtaxi.data.model.PreTipDialogContent
import com.dorvano.getirtaxi.ui.home.HomeBottomSheetState

internal object TaxiSuggestFeaturesComposeDialogSingletons {
  /**
   * Unlike the pre-tip sample, these tip values carry the ₺ sign, while all other content fields
   * stay null.
   */
  @JvmField
  val `lambda-1`: @Composable () -> Unit = {
      val preTipDialogContent: PreTipDialogContent = PreTipDialogContent(
          preTipInfo = null, totalPrice = null, szTitle = null, szSubtitle = null,
              paymentFee = null, tipValues = listOf(
              ("₺30"),
              ("₺50"),
              ("₺100")
          ), szSkip = null, szConfirm = null
      )
      TaxiSuggestFeaturesComposeDialog(
          state = HomeBottomSheetState.SuggestFeaturesBottomSheet(content = preTipDialogContent),
          modifier = Modifier.background(color = AtlasTheme.colors.background),
          onFeatureSelected = { _, _,
              _ ->
          })
  }
}
