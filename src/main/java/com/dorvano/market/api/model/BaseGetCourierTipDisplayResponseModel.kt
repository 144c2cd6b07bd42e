/*
 * Wraps the courier tip display payload in the shared base response model.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class BaseGetCourierTipDisplayResponseModel(val data: GetCourierTipDisplayResponseModel) : BaseResponseModel()
