/*
 * Holds a single composable lambda that renders TaxiPreTipComposeDialog with fixed sample content
 * and callbacks that do nothing, so the dialog can be drawn without live trip data.
 */
package com.dorvano.getirtaxi.util.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirtaxi.data.model.PreTipDialogContent

internal object TaxiPreTipComposeDialogSingletons {
  /**
   * selectedTip "50" matches the second of the three tip values, and every text and price field in
   * the content is left null.
   */
  @JvmField
  val `lambda-1`: @Composable () -> Unit = {
      val preTipDialogContent: PreTipDialogContent = PreTipDialogContent(
          preTipInfo = null, totalPrice = null, szTitle = null, szSubtitle = null,
              paymentFee = null, tipValues = listOf(
              ("30"),
              ("50"),
              ("100")
          ), szSkip = null, szConfirm = null
      )
      TaxiPreTipComposeDialog(
          content = preTipDialogContent,
          selectedTip = "50", isCustomTipSelected = false, modifier = Modifier.background(
              color = AtlasTheme.colors.background
          ), onTipEdited = { _, _ -> }, onTipSelected = {
            _, _ -> }, onSkipSelected = {
            })
  }
}
