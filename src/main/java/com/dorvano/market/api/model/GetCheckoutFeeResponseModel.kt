/*
 * Wraps the checkout fee info sent in the response body.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO

/**
 * With no SerializedName, Gson matches this field by its own name, data.
 */
data class GetCheckoutFeeResponseModel(
    val data: GetirMergeCheckoutFeeInfoBO
) : BaseResponseModel()
