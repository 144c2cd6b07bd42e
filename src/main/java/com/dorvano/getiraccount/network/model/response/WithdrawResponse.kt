/*
 * Carries the same non-null FintechWallet payload shape as WalletQueryResponse, on top of
 * BaseResponseModel.
 */
package com.dorvano.getiraccount.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getiraccount.network.model.FintechWallet

data class WithdrawResponse(
    val data: FintechWallet
): BaseResponseModel()
