/*
 * Preview that shows packageInformationRow centered in a padded, full-size box. It fills the row
 * with fixed sample strings for duration, current price, old price and extra kilometre price.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun renderPackageInformationRow() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Both a current and an old price are given, so the preview shows the row with a previous
        // price present.
        packageInformationRow(
            duration = "1 saat / 50 km",
            currentPrice = "136",
            oldPrice = "143",
            extraKmPrice = "Ekstra her km basi: 1.84"
        )
    }
}
