/*
 * Carries nullable order and transaction ids with an integer domain type.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class PreCheckoutUIModel(
    val orderId: String?,
    val transactionId: String?,
    val domainType: Int
) : UIModel
