/*
 * Wraps a TopUpOrderData payload in data, on a response that extends BaseResponseModel.
 */
package com.dorvano.getiraccount.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getiraccount.network.model.TopUpOrderData

data class TopUpOrderResponse(

  val data: TopUpOrderData

): BaseResponseModel()
