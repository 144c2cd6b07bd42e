package com.dorvano.atlas.ui.component

import androidx.compose.foundation.lazy.LazyListScope

/**
 * TabData represents the data structure used for creating tabs and their associated content within a LazyList.
 *
 * @property title The title of the tab, which is displayed as a label.
 * @property content A lambda function representing the content of the tab, which is composed within a LazyListScope.
 */
data class TabData(
    val title: String,
    val content: LazyListScope.() -> Unit
)
