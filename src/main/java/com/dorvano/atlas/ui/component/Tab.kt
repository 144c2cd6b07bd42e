package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val tabLambda: @Composable () -> Unit = {
    AtlasTab.renderTabs(
        {
            // Each tab passes the same type argument to getSelected and select, so keep the pair
            // matched when adding or changing tabs.
            Tab<ContentTab.Getir>(
                modifier = Modifier.fillMaxWidth(),
                selected = getSelected<ContentTab.Getir>(),
                onClick = { select<ContentTab.Getir>() }
            )
        },
        {
            Tab<ContentTab.Business>(
                modifier = Modifier.fillMaxWidth(),
                selected = getSelected<ContentTab.Business>(),
                onClick = { select<ContentTab.Business>() }
            )
        }
    )
}
