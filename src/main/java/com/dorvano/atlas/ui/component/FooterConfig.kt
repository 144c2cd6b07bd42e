package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * Atlas Component: Footer Props
 * Configures the footer's optional title and subtitle and its items.
 */
@Stable
data class FooterConfig(
    val modifier: Modifier = Modifier,
    val title: String? = null,
    val subTitle: String? = null,
    val items: List<String> = emptyList()
)
