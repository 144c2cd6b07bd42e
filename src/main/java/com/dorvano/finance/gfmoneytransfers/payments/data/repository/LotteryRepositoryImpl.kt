/*
 * Adapts a lottery data source to the domain's LotteryRepository contract. Each of the three
 * operations passes its request unchanged to the matching data source call. It then converts every
 * GFData the returned flow emits with mapRemoteData and a mapper for that operation. The only
 * state held is the injected data source, and this class enforces no order among init, confirm and
 * execute.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.LotteryDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery.LotteryConfirmMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery.LotteryInitMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery.LotteryInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.LotteryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class LotteryRepositoryImpl @Inject constructor(
    val dataSource: LotteryDataSource
) : LotteryRepository {

    /**
     * The conversion runs per emission, and only once the returned flow is collected. Execution
     * results use the common SuccessMapper rather than a lottery-specific one.
     */
    override fun executeLottery(request: LotteryExecuteRequest): Flow<GFData<SuccessModel>> =
        dataSource.executeLottery(request).map { it.mapRemoteData(SuccessMapper) }

    /**
     * Init responses become a LotteryInitModel through LotteryInitMapper.
     */
    override fun initLottery(request: LotteryInitRequest): Flow<GFData<LotteryInitModel>> =
        dataSource.initLottery(request).map { it.mapRemoteData(LotteryInitMapper) }

    /**
     * Confirm responses become the common ConfirmModel through the lottery-specific
     * LotteryConfirmMapper.
     */
    override fun confirmLottery(request: LotteryConfirmRequest): Flow<GFData<ConfirmModel>> =
        dataSource.confirmLottery(request).map { it.mapRemoteData(LotteryConfirmMapper) }
}
