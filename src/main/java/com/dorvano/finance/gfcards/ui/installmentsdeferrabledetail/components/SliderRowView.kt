/*
 * Renders an installment-count slider with the minimum and maximum counts labelled beneath it. The
 * slider position lives in local remembered state, so dragging redraws only this view, and the
 * chosen count reaches changeCount only once a drag finishes. Null installment bounds fall back to
 * 0.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.SimulateOrderModel
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.components.customslider.SliderWithLabel
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.screen.toFloatRange
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography

@Composable
fun SliderRowView(simulateOrderModel:SimulateOrderModel, changeCount: (Int)-> Unit){
    // Seeded once from selectedInstallment, with null giving 0. Because remember has no key, later
    // changes to the model's selectedInstallment do not move the slider.
    val initialSliderValue = remember {  mutableStateOf((simulateOrderModel.selectedInstallment ?:0).toFloat()) }

    // A minimum of 0 installments is shown as 1
    val rangeMin =
        if (simulateOrderModel.minInstallment != null && simulateOrderModel.minInstallment == 0) 1 else simulateOrderModel.minInstallment ?:0
    // Example: minInstallment 0 and maxInstallment 12 give a slider range built from 1 and 12. A
    // null maximum gives 0.
    val maxRange = simulateOrderModel.maxInstallment ?: 0

    Column(
        modifier = Modifier.padding(start =Spacing.spacing16, top =Spacing.spacing12, end =Spacing.spacing16).fillMaxWidth()
    ) {
        // The thumb and the filled track share one colour, and active and inactive ticks look
        // alike.
        val colors = SliderDefaults.colors(
            thumbColor = GFComposeColor.sliderActive,
            activeTrackColor = GFComposeColor.sliderActive,
            activeTickColor= GFComposeColor.heather,
            inactiveTickColor= GFComposeColor.heather
        )

        // onValueChange fires on every move and only updates local state. onValueChangeFinished
        // truncates the final value to an Int, so 3.7 would report 3.
        SliderWithLabel(
            value = initialSliderValue.value,
            onValueChange = {
                initialSliderValue.value = it.toFloat()
            },
            valueRange = toFloatRange(rangeMin, maxRange),
            onValueChangeFinished = {
                changeCount(it.toInt())
            },
            colors = colors
        )

        // SpaceBetween places the minimum label at the left edge and the maximum at the right, and
        // both use the same localised template.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the raw minInstallment, not the adjusted rangeMin.
            Text(
                text = stringLocaliseWithParameters(
                    key = "GF_CARD_DASH_INSTALMENT_INSTALLMENT",
                    parameters = arrayOf((simulateOrderModel.minInstallment ?: 0).toString())
                ),
                color = GFComposeColor.textPrimary,
                style = getTypography().asBold()
            )
            Text(
                text = stringLocaliseWithParameters(
                    key = "GF_CARD_DASH_INSTALMENT_INSTALLMENT",
                    parameters = arrayOf((simulateOrderModel.maxInstallment ?: 0).toString())
                ),
                color = GFComposeColor.textPrimary,
                style = getTypography().asBold()
            )
        }
    }
}
