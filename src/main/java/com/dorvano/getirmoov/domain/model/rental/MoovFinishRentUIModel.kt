/*
 * Groups the result fields of finishing a rent: customer service number, popup, rent ID and state,
 * all nullable.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovFinishRentUIModel(
    val customerServiceNumber: String?,
    val popup: MoovAlertUIModel?,
    val rentID: String?,
    val state: String?
) : UIModel
