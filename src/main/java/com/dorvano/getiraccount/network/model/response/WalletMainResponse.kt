/*
 * Wraps the wallet main data, which may be null, in a response type extending BaseResponseModel.
 */
package com.dorvano.getiraccount.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getiraccount.network.model.WalletMainData

data class WalletMainResponse(
    val data: WalletMainData?
) : BaseResponseModel()
