/*
 * Carries a SendOTPData payload in data, extending BaseResponseModel like its sibling responses.
 */
package com.dorvano.getiraccount.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getiraccount.network.model.SendOTPData

data class SendOTPResponse(

    val data: SendOTPData

): BaseResponseModel()
