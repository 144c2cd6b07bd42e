/*
 * Pairs a required WithdrawQueryData payload with the fields inherited from BaseResponseModel.
 */
package com.dorvano.getiraccount.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getiraccount.network.model.WithdrawQueryData

data class WithdrawQueryResponse(
    val data: WithdrawQueryData,
): BaseResponseModel()
