/*
 * A response extending BaseResponseModel whose nested Data holds a balance with its text form.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class FinanceLoyaltyMemberResponseModel(
    val data: Data
) : BaseResponseModel() {

    /**
     * Both fields have defaults, so Data() gives a balance of 0.0 with empty text.
     */
    data class Data(
        val balance: Double = 0.0,
        val balanceText: String = ""
    )
}
