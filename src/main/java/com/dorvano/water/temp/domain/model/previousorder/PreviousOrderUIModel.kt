/*
 * Wraps the list of past order rows as one model.
 */
package com.dorvano.water.temp.domain.model.previousorder

import com.dorvano.commonlibrary.domain.model.UIModel

data class PreviousOrderUIModel(
    val orderItem: List<PreviousOrderItemUIModel>
) : UIModel
