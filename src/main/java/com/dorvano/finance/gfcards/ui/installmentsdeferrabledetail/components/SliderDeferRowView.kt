/*
 * Lets the user pick a count on a slider bounded by the model's minimum and maximum, with both
 * bounds printed below it. The slider position lives in local remembered state that changes on
 * every drag step. The chosen count reaches the caller through changeCount only when
 * SliderWithLabel reports that the drag has finished.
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
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography

@Composable
fun SliderDeferRowView(simulateOrderModel: SimulateOrderModel, changeCount: (Int) -> Unit) {
    // The start position prefers a previously selected count and falls back to minCount. With
    // selectedCount null and minCount 2 the slider starts at 2.0; with both null it starts at 0.0.
    val prevCount = simulateOrderModel.selectedCount ?: simulateOrderModel.minCount
    // remember has no key, so this value is read only on first composition. A later model with
    // another selectedCount does not move the slider.
    val sliderValue = remember { mutableStateOf((prevCount ?: 0).toFloat()) }

    // A minimum of 0 is shown as 1; a missing minimum falls back to 0
    val rawStartValue = if (simulateOrderModel.minCount == 0) 1 else simulateOrderModel.minCount ?: 0
    val startValue = rawStartValue
    // A missing maxCount gives an end of 0, the same value the right label shows.
    val endValue = simulateOrderModel.maxCount ?: 0
    // For example, minCount 0 and maxCount 12 build the range from 1 and 12.
    val sliderRange = toFloatRange(startValue, endValue)

    val sliderColors = SliderDefaults.colors(
        thumbColor = GFComposeColor.sliderActiveColor,
        activeTrackColor = GFComposeColor.sliderActiveColor,
        activeTickColor = GFComposeColor.sliderTickColor,
        inactiveTickColor = GFComposeColor.sliderTickColor
    )

    fun getSliderValue(): Float = sliderValue.value
    fun setSliderValue(value: Float) {
        sliderValue.value = value
    }

    // SliderWithLabel passes the value back as text and toFloat parses it, so that text must be a
    // plain number.
    fun setSliderValueFromText(value: String) {
        setSliderValue(value.toFloat())
    }

    fun notifyCountChanged(count: Int) {
        changeCount(count)
    }

    Column(
        modifier = Modifier
            .padding(
                start = Spacing.spacing16,
                end = Spacing.spacing16,
                top = Spacing.spacing16
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SliderWithLabel(
            value = getSliderValue(),
            onValueChange = { setSliderValueFromText(it) },
            onValueChangeFinished = { notifyCountChanged(it) },
            sliderRange = sliderRange,
            colors = sliderColors
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The end labels use rawStartValue and the same maxCount fallback as the range, so
            // they show the slider's actual bounds. For example, the left label shows 1 rather
            // than 0 when minCount is 0.
            Text(
                text = stringLocaliseWithParameters(
                    "GF_CARD_DASH_INSTALMENT_MONTH",
                    rawStartValue.toString()
                ),
                color = GFComposeColor.labelTextColor,
                style = getTypography().asBold()
            )
            Text(
                text = stringLocaliseWithParameters(
                    "GF_CARD_DASH_INSTALMENT_MONTH",
                    (simulateOrderModel.maxCount ?: 0).toString()
                ),
                color = GFComposeColor.labelTextColor,
                style = getTypography().asBold()
            )
        }
    }
}
