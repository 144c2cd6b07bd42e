/*
 * Wraps a TopUpCardData payload in data, on a response that extends BaseResponseModel.
 */
package com.dorvano.getiraccount.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getiraccount.network.model.TopUpCardData

data class TopUpCardResponse(

  val data: TopUpCardData

): BaseResponseModel()
