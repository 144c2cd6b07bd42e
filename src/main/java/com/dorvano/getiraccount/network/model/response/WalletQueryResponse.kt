/*
 * Pairs a required FintechWallet payload with the fields inherited from BaseResponseModel.
 */
package com.dorvano.getiraccount.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getiraccount.network.model.FintechWallet

data class WalletQueryResponse(
    val data: FintechWallet
): BaseResponseModel()
