/*
 * Shows the vehicle list from the UI model as a vertically scrolling lazy column, spacing the
 * vehicle cards by the theme's list spacing. Each card's click passes that card's vehicle to
 * onShowPackageClick.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleAndPricesUIModel
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleForPricesUIModel

@Composable
fun VehiclesAndPricesScreen(
    uiModel: VehicleAndPricesUIModel,
    onShowPackageClick: (VehicleForPricesUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = AtlasTheme.spacing.listItemSpacing),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.listItemSpacing)
    ) {
        val vehicles = uiModel.vehicleListItems
        items(
            vehicles,
            key = { uiModel -> uiModel.stableIdValue }
        ) { vehicle ->
            vehicleCard(vehicle) {
                onShowPackageClick(vehicle)
            }
        }
    }
}
