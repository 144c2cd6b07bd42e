/*
 * Describes a search error row with a message and a click callback; its button is hidden by
 * default.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class SearchErrorListItem(
    val message: String,
    val buttonTitle: String = "",
    val showButton: Boolean = false,
    val clickAction: () -> Unit
) : UIModel
