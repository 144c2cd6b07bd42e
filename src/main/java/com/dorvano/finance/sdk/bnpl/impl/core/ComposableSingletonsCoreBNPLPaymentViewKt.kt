/*
 * Holds one ready-made composable lambda that draws CoreBNPLPaymentView with a fixed, enabled
 * sample model. The model has wrapped text, no images, a three-installment amount block in blue
 * tones and an unspecified disabled color. It takes no input and keeps no state.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfbnpl.core.BNPLAmountUiModel
import com.dorvano.finance.gfbnpl.core.BNPLPaymentComponentModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.wrap

/**
 * As a Kotlin object with a val, the lambda is built once and every caller reads the same
 * instance.
 */
object ComposableSingletonsCoreBNPLPaymentViewKt {
  /**
   * The first installment is built from three items (amount "1", decimal "00", currency "USD"),
   * each paired with the same number, 14.
   */
  val lambda_1: @Composable () -> Unit =
      {
        CoreBNPLPaymentView(
            componentModel = BNPLPaymentComponentModel(
                title = "BNPL Payment".wrap(),
                titleImage = null,
                subTitle = "Pay later with BNPL".wrap(),
                subTitle2 = "No interest, no fees".wrap(),
                image = null,
                amountUiModel = BNPLAmountUiModel(
                    paymentNoteTitle = "Pay in 3 installments".wrap(),
                    paymentNoteTextColorValue = GFComposeColor.Blue100,
                    paymentNoteBackgroundColorValue = GFComposeColor.Blue9,
                    firstInstallment =  GFAmountViewData(
                        amount = GFAmountItemViewData("1", 14),
                        decimal = GFAmountItemViewData("00", 14),
                        currency = GFAmountItemViewData("USD", 14)
                    ),
                    selectedAmountInfo = "$100".wrap(),
                    null,
                ),
                disabledColor = Color.Unspecified,
                null,
            ),
            isEnabled = true
        )
      }
}
