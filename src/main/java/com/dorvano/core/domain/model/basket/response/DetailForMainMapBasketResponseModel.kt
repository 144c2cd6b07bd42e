/*
 * Holds a nullable amount text and title, and extends BaseResponseModel.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class DetailForMainMapBasketResponseModel constructor(
    val amountText: String?,
    val title: String?
) : BaseResponseModel()
