/*
 * Lays out the checkout bottom bar: a price button centred in a full-width box on the theme
 * background with medium padding, plus a preview. Both amounts arrive as already formatted text
 * and are passed straight through.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PriceButton
import com.dorvano.moov.checkout.impl.R

@Composable
fun BottomBarSection(
    discountAmountText: String,
    totalAmountText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its constraints apply outside the width, background
    // and padding added here.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AtlasTheme.colors.background)
            .padding(all = AtlasTheme.spacing.medium),
        contentAlignment = Alignment.Center
    ) {
        // totalAmountText feeds price and discountAmountText feeds discountedPrice, and onClick is
        // forwarded unchanged.
        PriceButton(
            text = stringResource(R.string.checkout_button_text),
            price = totalAmountText,
            discountedPrice = discountAmountText,
            onClick = onClick
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BottomBarSectionPreview() {
    AtlasTheme {
        // Sample amounts show how the button renders a total alongside a discount.
        BottomBarSection(
            discountAmountText = "100.00 TRY",
            totalAmountText = "1,500.00 TRY",
            onClick = {},
        )
    }
}
