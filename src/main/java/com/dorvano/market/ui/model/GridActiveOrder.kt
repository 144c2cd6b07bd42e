/*
 * Wraps an active order model so it can sit in UIModel lists.
 */
package com.dorvano.market.ui.model

import com.dorvano.common.ui.model.ActiveOrderUIModel
import com.dorvano.commonlibrary.domain.model.UIModel

data class GridActiveOrder(
    val uiModel: ActiveOrderUIModel
) : UIModel
