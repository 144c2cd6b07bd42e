/*
 * Parcelable holder of an order id, integer domain type and nullable finance response; @Parcelize
 * generates its parceling code.
 */
package com.dorvano.common.feature.finance

import android.os.Parcelable
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessFinanceResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinanceIntentData(
    val orderId: String,
    val domainType: Int,
    val orderSuccessFinanceResponse: OrderSuccessFinanceResponse?
) : Parcelable
