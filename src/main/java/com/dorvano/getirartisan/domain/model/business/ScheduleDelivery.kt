/*
 * Wraps one nullable text value as a UI model.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class ScheduleDelivery(
    val text: String?
) : UIModel
