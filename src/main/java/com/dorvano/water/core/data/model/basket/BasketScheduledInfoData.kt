/*
 * Response payload wrapping a single optional ScheduledInfo, which stays null when it is absent.
 */
package com.dorvano.water.core.data.model.basket

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.product.ScheduledInfo

data class BasketScheduledInfoData(
    val scheduledInfo: ScheduledInfo?
) : ResponseModel
