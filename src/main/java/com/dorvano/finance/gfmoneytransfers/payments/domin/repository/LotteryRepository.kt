/*
 * Defines lottery payment as three calls: init returns LotteryInitModel, while confirm and execute
 * return the shared ConfirmModel and SuccessModel. Each takes a data-layer request and returns a
 * Flow of GFData. The interface leaves the order of steps to its callers.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery.LotteryInitModel
import kotlinx.coroutines.flow.Flow

interface LotteryRepository {
    fun executeLottery(request: LotteryExecuteRequest): Flow<GFData<SuccessModel>>
    fun initLottery(request: LotteryInitRequest): Flow<GFData<LotteryInitModel>>
    fun confirmLottery(request: LotteryConfirmRequest): Flow<GFData<ConfirmModel>>
}
