package com.dorvano.finance.gfcomponents.components.bottomnavigation

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * A data class representing a navigation item in the bottom navigation bar.
 * @param id The item ID.
 * @param icon The icon of the item.
 * @param label The label of the item.
 */
@Immutable
data class GFNavigationItem(
    val id: Int,
    val icon: ImageWrapper,
    val label: TextWrapper?
)
