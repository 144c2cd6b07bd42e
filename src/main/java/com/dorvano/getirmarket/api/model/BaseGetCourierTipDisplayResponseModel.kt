/*
 * Puts the courier tip display payload under data, on the shared base response.
 */
package com.dorvano.getirmarket.api.model

import com.dorvano.common.api.model.base.BaseResponseModel

data class BaseGetCourierTipDisplayResponseModel(val data: GetCourierTipDisplayResponseModel) : BaseResponseModel()
