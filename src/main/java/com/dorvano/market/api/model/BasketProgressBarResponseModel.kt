/*
 * Holds a progress bar payload: a percentage, current and total level counts, and both success and
 * default message texts.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class BasketProgressBarResponseModel(
        val data: Data
): BaseResponseModel() {
    class Data (
            val percentage: Int,
            val currentLevel: Int,
            val totalLevels: Int,
            val message: Message
    )

    class Message(
            val success: String,
            val default: String
    )

}
