/*
 * Holds one non-null order read from the JSON key "order" and is typed as a ResponseModel.
 */
package com.dorvano.market.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.google.gson.annotations.SerializedName

data class BulkUpdateResponse(
    @SerializedName("order")
    val order: GetirMergeOrderBO
) : ResponseModel
