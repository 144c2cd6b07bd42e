/*
 * Wraps a list of previous-order rows as one UiModel.
 */
package com.dorvano.getirwater.domain.model.previousorder

import com.dorvano.core.ui.model.UiModel
import java.util.ArrayList

data class PreviousOrderUIModel(
    val orderViewItems: ArrayList<PreviousOrderViewItem>
) : UiModel
