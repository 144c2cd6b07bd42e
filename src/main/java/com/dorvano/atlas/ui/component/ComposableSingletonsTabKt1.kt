/*
 * Preview of three tab rows (Primary TabRow, White TabRow and SubTabRow) built from one four-item
 * list and driven by one selected index.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

internal val tabPreview: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Remembered across recomposition; all three rows read and write this one value, so a
        // click in any row moves the selection in all of them.
        var selectedIndex by remember { mutableIntStateOf(value = 0) }

        val data = listOf(
            TabData(
                titleText = "Address Bar",
                content = {}
            ),
            TabData(
                titleText = "Buttons",
                content = {}
            ),
            TabData(
                titleText = "Radio Buttons",
                content = {}
            ),
            TabData(
                titleText = "Check Boxes",
                content = {}
            ),
        )

        // onTabClick receives the clicked index; tapping "Check Boxes" sets selectedIndex to 3,
        // and each row recomposes with 3.
        TabRow(
            style = TabStyle.Primary,
            data = data,
            selectedIndex = selectedIndex,
            onTabClick = { selectedIndex = it },
        )

        TabRow(
            style = TabStyle.White,
            data = data,
            selectedIndex = selectedIndex,
            onTabClick = { selectedIndex = it },
        )

        // SubTabRow takes only the titles, so the empty content lambdas are not used here.
        SubTabRow(
            titles = data.map { it.titleText },
            selectedIndex = selectedIndex,
            onTabClick = { selectedIndex = it },
        )
    }
}
