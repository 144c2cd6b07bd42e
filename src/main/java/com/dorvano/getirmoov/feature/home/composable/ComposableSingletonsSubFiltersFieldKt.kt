/*
 * Builds a sub-filter area from fixed sample data. A flow-row lambda composes three SubFilterItem
 * entries, each with a sample VehicleSubFilterItemUIModel and a click handler that does nothing. A
 * box lambda hosts a FlowRow that runs the first lambda. Both are top-level values, so each is
 * created once and reused wherever it is referenced.
 */
package com.dorvano.getirmoov.feature.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirmoov.domain.model.home.VehicleSubFilterItemUIModel

/**
 * Public lambda references for use in the composable
 */
@OptIn(ExperimentalLayoutApi::class)
val subFiltersFlowRowContent: @Composable FlowRowScope.() -> Unit = {
    // Example usage of SubFilterItem with sample data and no-op click handlers
    val sampleFilter1 = VehicleSubFilterItemUIModel(
        icon = "",
        slug = "example_slug",
        name = "Example Sub Filter"
    )

    val sampleFilter2 = VehicleSubFilterItemUIModel(
        icon = "",
        slug = "example_slug_2",
        name = "Another Sub Filter"
    )

    val sampleFilter3 = VehicleSubFilterItemUIModel(
        icon = "",
        slug = "example_slug_3",
        name = "Third Sub Filter"
    )

    // Render sample sub-filter items
    SubFilterItem(
        item = sampleFilter1,
        onClick = {}
    )
    SubFilterItem(
        item = sampleFilter2,
        onClick = {}
    )
    SubFilterItem(
        item = sampleFilter3,
        onClick = {}
    )
}

/**
 * The box fills the available space on white and insets its content by the theme's container
 * padding. TopStart alignment anchors the row at the top-left corner.
 */
@OptIn(ExperimentalLayoutApi::class)
val subFiltersBoxContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(AtlasTheme.spacing.containerPadding()),
        contentAlignment = Alignment.TopStart
    ) {
        // The lambda runs in FlowRowScope, so each SubFilterItem becomes a child in declaration
        // order. Children wrap onto a new line when they do not fit the padded width.
        FlowRow(
            content = subFiltersFlowRowContent
        )
    }
}
