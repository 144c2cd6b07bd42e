/*
 * Wraps an optional PromoCategoryData payload that is null when omitted.
 */
package com.dorvano.commonfeatures.model.promotion

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class PromoCategoryResponse(val data: PromoCategoryData? = null) : BaseResponseModel()
