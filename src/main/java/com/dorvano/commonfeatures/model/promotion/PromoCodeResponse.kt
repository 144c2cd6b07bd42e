/*
 * Response model extending BaseResponseModel whose InfoSheet payload defaults to null.
 */
package com.dorvano.commonfeatures.model.promotion

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class PromoCodeResponse(
    val data: InfoSheet? = null,
) : BaseResponseModel()
