/*
 * Shows one vehicle's detail page: a fixed-height top app bar with a back action above a lazily
 * built, scrolling list. The list content comes from addVehicleItems, which adds the vehicle card,
 * then a package header, then one row per package. Every list item is keyed so Compose can track
 * rows when the package list changes.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.moov.core.ui.vector.ArrowLeft
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.vehiclesandprices.impl.R
import com.dorvano.moov.vehiclesandprices.impl.domain.model.PackageUIModel
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleForPricesUIModel

@Composable
fun VehicleDetailScreen(
    uiModel: VehicleForPricesUIModel,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is pinned at 56dp above the list, and tapping its navigation icon calls onBack.
        TopAppBar(
            title = stringResource(id = R.string.detail_toolbar_title),
            modifier = Modifier.height(56.dp),
            navigationIcon = MoovIcons.Common.ArrowLeft,
            onNavigationClick = onBack,
        )
        // The bottom content padding keeps the last package row from sitting flush against the
        // screen edge, and spacedBy puts equal gaps between all items.
        LazyColumn(
            contentPadding = PaddingValues(
                bottom = AtlasTheme.spacing.bottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing),
        ) {
            // addVehicleItems is a plain function, so the receiver scope is passed in explicitly
            // as this.
            addVehicleItems(uiModel, this)
        }
    }
}

@Composable
fun PackageHeader(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.advantageous_package),
        modifier = modifier,
        color = AtlasTheme.colors.headerText,
        style = AtlasTheme.typography.header,
    )
}

/**
 * Items appear in the order they are added, so the card always comes first, then the header, then
 * the packages.
 */
private fun addVehicleItems(
    vehicleForPricesUIModel: VehicleForPricesUIModel,
    lazyListScope: LazyListScope,
) {

    // LazyColumn keys must be unique, so these fixed keys must never equal any package stableId.
    lazyListScope.item(key = "vehicleCard") {
        vehicleCard(
            vehicleUIModel = vehicleForPricesUIModel,
            isClickable = false,
        )
    }
    lazyListScope.item(key = "packageHeader") {
        PackageHeader()
    }
    // With an empty packageList only the card and header are shown.
    lazyListScope.items(
        items = vehicleForPricesUIModel.packageList,
        key = PackageUIModel::stableId
    ) {
        // Each row gets 16dp side padding and no vertical padding; the vertical gaps come from the
        // list's spacing.
        packageInformationRow(
            packageName = it.name,
            packageDescription = it.descriptionValue,
            packagePrice = it.priceValue,
            packagePriceDiscount = it.discountPriceValue,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
        )
    }
}
