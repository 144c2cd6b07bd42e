/*
 * Describes a search bar: hint text, spacing, and a click callback that does nothing by default.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.ui.model.Spacing

data class SearchBarUIModel(
    val hint: String,
    val spacing: Spacing = Spacing(),
    val clickAction: () -> Unit = {}
) : UIModel
