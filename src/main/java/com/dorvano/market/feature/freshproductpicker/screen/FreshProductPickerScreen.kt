/*
 * Renders a panel with rounded top corners where the user picks a weight option from a
 * WeightOptionsResponse and then confirms it, removes the product or closes the panel. The
 * response and currentAmount become a list of option labels, which may start with a remove entry,
 * plus a starting index. The picker reports each chosen label into selectedText. The matching
 * WeightOption, the price texts and the footer button state are derived from that label on each
 * recomposition. Confirming calls onTrashClick for the remove entry and onOptionConfirmed for a
 * real option.
 */
package com.dorvano.market.feature.freshproductpicker.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.PriceButtonState
import com.dorvano.market.R
import com.dorvano.market.api.model.RemoveOption
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.api.model.WeightOptionsResponse
import com.dorvano.market.feature.freshproductpicker.screen.components.ApproximateQuantityLabel
import com.dorvano.market.feature.freshproductpicker.screen.components.FreshProductCloseButton
import com.dorvano.market.feature.recipe.detail.view.AddToBasketFooter
import com.dorvano.market.feature.freshproductpicker.screen.components.FreshProductTrashButton
import com.dorvano.market.feature.freshproductpicker.screen.components.WeightOptionPicker

/**
 * currentAmount is the amount already in the basket. A value above zero switches the screen into
 * update mode, with a trash button, a remove entry and an update title. Every action leaves
 * through the three callbacks, which do nothing by default.
 */
@Composable
internal fun FreshProductPickerScreen(
    response: WeightOptionsResponse?,
    currentAmount: Int,
    modifier: Modifier = Modifier,
    showApproximateQuantity: Boolean = false,
    onOptionConfirmed: (WeightOption) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onTrashClick: () -> Unit = {},
) {
    // Selection is tracked by label text, so this label also marks when the remove entry is the
    // one selected.
    val removeOptionText = response?.removeOption?.text

    // Recomputed only when response or currentAmount changes. Example: currentAmount 250, options
    // "250 gr" and "500 gr", and remove text "Remove From Basket" give [Remove From Basket, 250
    // gr, 500 gr]. With currentAmount 0 the remove entry is left out.
    val items: List<String> =
        remember(response, currentAmount) {
            // Options with no amountText are dropped, so they can never be selected or confirmed.
            // A null response yields an empty list.
            val options = response?.weightOptions?.mapNotNull { it.amountText }.orEmpty()

            val shouldAddRemove =
                currentAmount > 0 && removeOptionText != null

            if (shouldAddRemove) {
                listOf(removeOptionText) + options
            } else {
                options
            }
        }

    // Label of the option whose amount equals the response's initialAmount. When none matches it
    // is an empty string, which then finds no index below.
    val initialAmountText = remember(response) {
        response?.weightOptions
            ?.firstOrNull { it.amount == response.initialAmount }
            ?.amountText
            .orEmpty()
    }

    // Uses the initial label's position in items, which already counts a leading remove entry. In
    // the preview, "500 gr" sits at index 2.
    val initialSelectedIndex = remember(items, initialAmountText) {
        val matchIndex = items.indexOf(initialAmountText).takeIf { it >= 0 }

        matchIndex
            ?: run {
                // Fallback when the initial label is absent: 1 if the last item is the remove
                // label, otherwise 0.
                if (items.last() == removeOptionText) 1 else 0
            }
    }

    // Remembered without keys, so the user's choice survives recompositions and later changes to
    // response or items do not reset it. An index outside items gives an empty string, which
    // matches no option.
    var selectedText by remember { mutableStateOf(items.getOrNull(initialSelectedIndex).orEmpty()) }


    // Looks up the full WeightOption for the current label. It is null while the remove entry or
    // an unmatched label is selected, and the price and button logic below read that as no option.
    val selectedOption by remember(response, selectedText) {
        derivedStateOf {
            response?.weightOptions?.firstOrNull { it.amountText == selectedText }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                RoundedCornerShape(
                    topStart = AtlasTheme.spacing.xLarge,
                    topEnd = AtlasTheme.spacing.xLarge
                )
            )
            .background(AtlasTheme.colors.surface)
            .padding(
                bottom = AtlasTheme.spacing.small
            ),
    ) {
        // ToolBar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = AtlasTheme.spacing.medium
                )
        ) {
            // The trash button is offered only for a product already in the basket.
            if (currentAmount > 0) {
                FreshProductTrashButton(
                    modifier = Modifier.padding(start = AtlasTheme.spacing.xSmall),
                    onClick = onTrashClick
                )
            }

            // The weighted spacer fills the free width, so the close button stays at the end even
            // when the trash button is absent.
            Spacer(modifier = Modifier.weight(1f))

            FreshProductCloseButton(
                modifier = Modifier.padding(end = AtlasTheme.spacing.xSmall),
                onClick = onCloseClick
            )
        }

        // Heading
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AtlasTheme.spacing.xSmall),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.fresh_product_weight_option_picker_title),
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.title4
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.xSmall),
        )

        // Picker
        WeightOptionPicker(
            items, modifier = Modifier.padding(bottom = AtlasTheme.spacing.large),
            initialSelectedIndex,
            onItemSelected = { text ->
                selectedText = text
            }
        )

        // For the remove entry an empty text is passed instead of the option's unit count, which
        // may itself be null.
        if (showApproximateQuantity) {
            ApproximateQuantityLabel(
                approximateQuantityText = if (selectedText == removeOptionText) "" else selectedOption?.unitCountText,
                modifier = Modifier.fillMaxWidth()
            )
        }

        val buttonTitle = if (currentAmount > 0)
            stringResource(R.string.fresh_product_weight_option_picker_update_basket)
        else
            stringResource(R.string.fresh_product_weight_option_picker_add_to_basket)

        // While the remove entry is selected the price comes from the remove option, otherwise
        // from the selected option. Missing values become empty strings.
        val price = if (selectedText == removeOptionText) response?.removeOption?.priceText.orEmpty()
        else selectedOption?.priceText.orEmpty()

        val struckPrice = if (selectedText != removeOptionText) selectedOption?.struckPriceText.orEmpty()
        else ""

        // Inactive when the selected option's amount equals the basket amount, since confirming
        // would change nothing. Example: with currentAmount 250, "250 gr" gives Inactive and "500
        // gr" gives Enabled. The remove entry is always Enabled.
        val priceButtonState =
            if (selectedText == removeOptionText) PriceButtonState.Enabled
            else {
                val isSelectedOptionInitial = selectedOption?.amount == currentAmount
                if (selectedOption != null && isSelectedOptionInitial) PriceButtonState.Inactive
                else PriceButtonState.Enabled
            }

        AddToBasketFooter(
            buttonText = buttonTitle,
            price = price,
            struckPrice = struckPrice,
            priceButtonState = priceButtonState,
            onButtonCLick = {
                if (selectedText == response?.removeOption?.text) {
                    // Choosing the remove entry and confirming has the same effect as the toolbar
                    // trash button.
                    onTrashClick()
                } else {
                    // When no option matches the selected label, the click does nothing.
                    selectedOption?.let { onOptionConfirmed(it) }
                }
            }
        )
    }
}

/**
 * Previews update mode: currentAmount 250 shows the trash button and the remove entry, and
 * initialAmount 500 preselects "500 gr". Because 500 differs from 250, the footer button starts
 * Enabled.
 */
@Preview
@Composable
fun FreshProductPickerScreenPreview() {
    val weightOptions = listOf(
        WeightOption(
            amountText = "250 gr",
            amount = 250,
            priceText = "19,99₺",
            struckPriceText = null,
            unitCountText = null,
        ),
        WeightOption(
            amountText = "500 gr",
            amount = 500,
            priceText = "39,99₺",
            struckPriceText = null,
            unitCountText = null,
        ),
        WeightOption(
            amountText = "750 gr",
            amount = 750,
            priceText = "59,99₺",
            struckPriceText = null,
            unitCountText = null,
        ),
    )

    FreshProductPickerScreen(
        response = WeightOptionsResponse(
            weightOptions = weightOptions,
            removeOption = RemoveOption(
                text = "Remove From Basket",
                priceText = "0.0 ₺",
            ),
            initialAmount = 500,
        ), currentAmount = 250,
        showApproximateQuantity = false
    )
}
