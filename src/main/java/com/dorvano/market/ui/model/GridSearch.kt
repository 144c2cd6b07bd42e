/*
 * Wraps a search bar model so it can sit in UIModel lists.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class GridSearch(
    val uiModel: SearchBarUIModel
) : UIModel
